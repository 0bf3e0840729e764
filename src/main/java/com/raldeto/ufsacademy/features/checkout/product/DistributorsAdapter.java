/*
 * RecyclerView adapter for the distributor pop-up. It lists either distributors or distributor
 * locations, marks the row whose id matches the selected id, and reports a tapped row to
 * ICheckoutMyDetailsView. As in the list adapter, the distributor list is checked first for
 * counting and for clicks. Selection shows through the selected state of the row's text and
 * indicator image.
 */
package com.raldeto.ufsacademy.features.checkout.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.checkout.pojomodel.Distributor;
import com.raldeto.ufsacademy.features.checkout.pojomodel.DistributorLocation;
import com.raldeto.ufsacademy.features.utilities.AppUtils;

import java.util.List;

public class DistributorsAdapter extends RecyclerView.Adapter<DistributorsAdapter.DistributorHolder> {
    private Context mContext;
    private ICheckoutMyDetailsView iCheckoutDetailsView;
    private List<Distributor> listDistributor;
    /**
     * Id of the distributor to show as selected; it is compared only with Distributor ids.
     */
    private int mSelectDisId;
    private List<DistributorLocation> listDistributorLocation;
    /**
     * Id of the location to show as selected, taken from the selectedId argument; it is compared
     * with location ids only when no distributor row matched.
     */
    private int mSelectDisLocId;

    public DistributorsAdapter(Context mContext, ICheckoutMyDetailsView iCheckoutDetailsView, List<Distributor> listDistributor, int mSelectDisId,
                               List<DistributorLocation> listDistributorLocation, int selectedId) {
        this.mContext = mContext;
        this.iCheckoutDetailsView = iCheckoutDetailsView;
        this.listDistributor = listDistributor;
        this.mSelectDisId = mSelectDisId;
        this.listDistributorLocation = listDistributorLocation;
        this.mSelectDisLocId = selectedId;
    }

    @Override
    public int getItemCount() {
        if (listDistributor != null)
            return listDistributor.size();
        if (listDistributorLocation != null) {
            return listDistributorLocation.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(DistributorHolder holder, int position) {
        // Updating data's in View
        if (listDistributor != null && !TextUtils.isEmpty(listDistributor.get(holder.getAdapterPosition()).getDistributorName()))
            holder.mTextDistributor.setText(AppUtils.capitalizeCamelCase(listDistributor.get(holder.getAdapterPosition()).getDistributorName()));
        // Runs after the distributor name is set, so with both lists present the location name
        // overwrites it.
        if (listDistributorLocation != null && !TextUtils.isEmpty(listDistributorLocation.get(holder.getAdapterPosition()).getName()))
            holder.mTextDistributor.setText(AppUtils.capitalizeCamelCase(listDistributorLocation.get(holder.getAdapterPosition()).getName()));

        // Recycled holders keep their old selected state, so every bind sets it explicitly and
        // clears it in the last branch; for example, with mSelectDisId 5 only the row whose
        // distributor id is 5 is highlighted.
        if (listDistributor != null && mSelectDisId == listDistributor.get(holder.getAdapterPosition()).getId()) {
            holder.mTextDistributor.setSelected(true);
            holder.mImgSelect.setSelected(true);
        } else if (listDistributorLocation != null && mSelectDisLocId == listDistributorLocation.get(holder.getAdapterPosition()).getId()) {
            {
                holder.mTextDistributor.setSelected(true);
                holder.mImgSelect.setSelected(true);
            }
        } else {
            holder.mTextDistributor.setSelected(false);
            holder.mImgSelect.setSelected(false);
        }

        // Handle Click Event
        holder.mLayout.setOnClickListener(view -> {
            // The position is read at tap time through getAdapterPosition, so the item reported
            // matches the row's current place; exactly one argument is non-null, with distributors
            // taking precedence.
            if (this.iCheckoutDetailsView != null) {
                if (listDistributor != null) {
                    this.iCheckoutDetailsView.updateOnDistributorSelect(listDistributor.get(holder.getAdapterPosition()), null);
                } else if (listDistributorLocation != null) {
                    this.iCheckoutDetailsView.updateOnDistributorSelect(null, listDistributorLocation.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public DistributorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creating Views
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_overlay_contents, parent, false);
        // Child views are looked up once in the holder constructor, not on each bind.
        DistributorHolder holder = new DistributorHolder(view);
        return holder;
    }

    static class DistributorHolder extends RecyclerView.ViewHolder {
        LinearLayout mLayout;
        TextView mTextDistributor;
        ImageView mImgSelect;

        DistributorHolder(View itemView) {
            super(itemView);

            mLayout = itemView.findViewById(R.id.layout_pop_overlay_parent);
            mTextDistributor = itemView.findViewById(R.id.t_overlay_content);
            mImgSelect = itemView.findViewById(R.id.iv_overlay_select_indicator);
        }
    }
}
