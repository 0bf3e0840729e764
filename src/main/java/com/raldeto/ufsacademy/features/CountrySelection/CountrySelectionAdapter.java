/*
 * Fills a RecyclerView with countries, marks the one whose name matches selectedCountry, and
 * reports taps to a host callback. Unlike the business list, the selection is kept inside this
 * adapter: setSelectedCountry seeds it, and each tap overwrites it before the callback runs.
 * Nothing is redrawn on a tap, so the mark moves only when rows are bound again. Rows use the same
 * item_pop_overlay_contents layout and holder shape as the business adapter, and
 * setTradePartnerListner must be called before any row is tapped.
 */
package com.raldeto.ufsacademy.features.CountrySelection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel;

import java.util.List;

public class CountrySelectionAdapter extends RecyclerView.Adapter<CountrySelectionAdapter.ViewHolder> {

    private List<MultiCountryListingModel> countryList;
    private Context mContext;
    /**
     * May be null, which leaves every row unmarked; it is compared with rows by country name, not
     * by reference.
     */
    private MultiCountryListingModel selectedCountry;
    private CountrySelected countrySelected;

    public CountrySelectionAdapter(List<MultiCountryListingModel> countryList, Context mContext) {
        this.countryList = countryList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // countryList must be non-null; an empty list shows no rows.
        return countryList.size();
    }

    public void setSelectedCountry(MultiCountryListingModel selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public void setTradePartnerListner(CountrySelected countrySelected) {
        this.countrySelected = countrySelected;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MultiCountryListingModel currentModel = countryList.get(position);
        holder.mTextValue.setText(currentModel.getCountryName());
        // Because equality is by name, two entries with the same name would both be marked; the
        // else branch clears the state a recycled holder carries over.
        if(selectedCountry!=null && selectedCountry.getCountryName().equals(currentModel.getCountryName())){
            holder.mTextValue.setSelected(true);
            holder.mImgCheck.setSelected(true);
        } else {
            holder.mTextValue.setSelected(false);
            holder.mImgCheck.setSelected(false);
        }
        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than when the row was bound, so
                // it reflects any moves since the last bind.
                selectedCountry = countryList.get(holder.getAdapterPosition());
                // selectedCountry is already updated here, so if the host rebinds the rows, the
                // tapped country is shown as the marked one.
                countrySelected.onCountrySelected(holder.getAdapterPosition());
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
    static class ViewHolder extends RecyclerView.ViewHolder {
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
     * Receives the tapped row's position in countryList.
     */
    public interface CountrySelected {
        void onCountrySelected(int position);
    }
}
