/*
 * Fills a RecyclerView with business types, marks the row whose id equals the shared
 * AppConstants.SelectedBusinessId, and forwards taps to a host callback. Each row is inflated from
 * item_pop_overlay_contents, and its layout, text and check icon are looked up once in ViewHolder.
 * Rows call businessSelected directly, so setBusinessSelectedListner has to be called before any
 * tap reaches them.
 */
package com.raldeto.ufsacademy.features.BusinessTypeSelection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.model.Business;
import com.raldeto.ufsacademy.features.utilities.AppConstants;

import java.util.ArrayList;

public class BusinessSelectionAdapter extends RecyclerView.Adapter<BusinessSelectionAdapter.ViewHolder>{

    /**
     * Held by reference, so the adapter shows whatever the caller's list currently contains.
     */
    private ArrayList<Business> businessList;

    Context mContext;
    private BusinessSelected businessSelected;



    public BusinessSelectionAdapter(ArrayList<Business> businessList, Context mContext) {
        this.businessList = businessList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // businessList must be non-null; an empty list shows no rows.
        return businessList.size();
    }

    public void setBusinessSelectedListner(BusinessSelected businessSelected) {
        this.businessSelected = businessSelected;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Business currentModel = businessList.get(position);
        holder.mTextValue.setText(currentModel.getBusniessName());
        int curBuzId = currentModel.getBusinessId();
        // Selection is matched by id, not position; the else branch resets both views because a
        // recycled holder keeps the selected state from its previous row.
        if(AppConstants.SelectedBusinessId==curBuzId){
            holder.mTextValue.setSelected(true);
            holder.mImgCheck.setSelected(true);
        } else {
            holder.mTextValue.setSelected(false);
            holder.mImgCheck.setSelected(false);
        }
        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this row was bound at; the host maps it back to a Business
                // in its own list.
                businessSelected.onCountrySelected(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_overlay_contents, null, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the three child views so binding a row does not search the hierarchy again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout mLayout;
        TextView mTextValue;
        ImageView mImgCheck;

        ViewHolder(View view) {
            super(view);
            mLayout = (LinearLayout)view.findViewById(R.id.layout_pop_overlay_parent);
            mTextValue = (TextView)view.findViewById(R.id.t_overlay_content);
            mImgCheck = (ImageView) view.findViewById(R.id.iv_overlay_select_indicator);
        }
    }

    /**
     * Receives the position of the tapped row in the adapter's list.
     */
    public interface BusinessSelected {
        void onCountrySelected(int position);
    }
}
