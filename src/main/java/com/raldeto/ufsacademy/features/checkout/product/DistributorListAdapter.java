/*
 * Backs an AdapterView list that shows either distributors or distributor locations, one name per
 * row, in the overlay item layout. Every method checks the distributor list first, so when both
 * lists are given the distributor list decides count, items and ids. With neither list, the list
 * is empty. Rows reuse their views through a holder stored in the view tag.
 */
package com.raldeto.ufsacademy.features.checkout.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.checkout.pojomodel.Distributor;
import com.raldeto.ufsacademy.features.checkout.pojomodel.DistributorLocation;
import com.raldeto.ufsacademy.features.utilities.AppUtils;

import java.util.List;

public class DistributorListAdapter extends BaseAdapter {
    private Context mContext;
    private List<Distributor> listDistributor;
    private List<DistributorLocation> listDistributorLocation;

    public DistributorListAdapter(Context mContext, List<Distributor> listDistributor, List<DistributorLocation> listDistributorLocation) {
        this.mContext = mContext;
        this.listDistributor = listDistributor;
        this.listDistributorLocation = listDistributorLocation;
    }

    @Override
    public int getCount() {
        // The distributor list takes precedence over the location list; when both are null there
        // are 0 rows.
        if (listDistributor != null)
            return listDistributor.size();
        if (listDistributorLocation != null)
            return listDistributorLocation.size();

        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (listDistributor != null)
            return listDistributor.get(position);
        if (listDistributorLocation != null)
            return listDistributorLocation.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the model objects' own ids rather than from positions; 0 when no list is
        // set.
        if (listDistributor != null)
            return listDistributor.get(position).getId();
        if (listDistributorLocation != null)
            return listDistributorLocation.get(position).getId();

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistributorHolder holder;
        // A new row is inflated and its TextView looked up once; recycled rows take the holder
        // back from the tag and skip findViewById.
        if (convertView == null) {
            holder = new DistributorHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_overlay_contents, parent, false);

            holder.tDistributorName = convertView.findViewById(R.id.t_overlay_content);
            convertView.setTag(holder);

        } else {
            holder = (DistributorHolder) convertView.getTag();
        }

            // Names go through AppUtils.capitalizeCamelCase and are set only when non-empty; the
            // location check runs after the distributor check, so with both lists set the location
            // name is the one displayed.
            if (listDistributor != null && !TextUtils.isEmpty(listDistributor.get(position).getDistributorName())) {
                holder.tDistributorName.setText(AppUtils.capitalizeCamelCase(listDistributor.get(position).getDistributorName()));
            }
            if (listDistributorLocation != null && !TextUtils.isEmpty(listDistributorLocation.get(position).getName())) {
                holder.tDistributorName.setText(AppUtils.capitalizeCamelCase(listDistributorLocation.get(position).getName()));
            }


        return convertView;
    }

    private static class DistributorHolder {
        private TextView tDistributorName;
    }
}
