/*
 * Binds a list of country entries into single-choice rows. Each row shows the visible name, a flag
 * loaded through Glide with a placeholder, and a checkbox. The constructor's preselected index
 * sets both the checked position and a one-shot override. Tapping a checkbox stores that row's
 * layout position and redraws every row so only it is checked. It then passes the position, the
 * displayed name and the entry to the SelectedCountry callback.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel;

import java.util.List;

public class CountrySelectorAdapter extends RecyclerView.Adapter<CountrySelectorAdapter.ViewHolder> {

    private List<MultiCountryListingModel> countryList;
    Context mContext;
    public SelectedCountry selectedCountry;

    /**
     * The checked row: the caller's preselected position until a row is tapped; -1 matches no row.
     */
    private int lastCheckedPosition = -1;

    /**
     * One-shot copy of the preselected index. The first bind that sees a non-negative value uses
     * it and then resets it to -1.
     */
    private int selectedCountryPosition;

    public interface SelectedCountry {
        void onSelectedCountry(int position, String countryName, MultiCountryListingModel country);
    }


    /**
     * selectedCountry_ID is used as a list position. For example, passing 2 checks the third row,
     * and -1 leaves every row unchecked.
     */
    public CountrySelectorAdapter(List<MultiCountryListingModel> countryList, Context context, SelectedCountry selectedCountry,int selectedCountry_ID) {
        this.countryList = countryList;
        mContext = context;
        this.selectedCountry = selectedCountry;
        selectedCountryPosition = selectedCountry_ID;
        lastCheckedPosition = selectedCountry_ID;
    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.countryName.setText(countryList.get(position).getVisibleName());
        Glide.with(mContext)
                .load(countryList.get(position).getCountryFlag())
                .placeholder(R.drawable.flag_placeholder)
                .into(holder.flagCountrySelector);
        // The checked state is set on every bind, checked or not, because a recycled holder keeps
        // the state of the row it showed before.
        holder.chkBoxCountry.setChecked(position == lastCheckedPosition);
        // Only the first bind after construction enters here. The override still equals
        // lastCheckedPosition at that point, so it checks the same row and clears itself to -1;
        // later binds rely on lastCheckedPosition alone.
        if (selectedCountryPosition >= 0){
            holder.chkBoxCountry.setChecked(position == selectedCountryPosition);
            selectedCountryPosition  = -1;
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_country_selector_adapter, null, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox chkBoxCountry;
        TextView countryName;
        ImageView flagCountrySelector;
        LinearLayout rowItem;

        ViewHolder(View itemView) {
            super(itemView);
            chkBoxCountry = itemView.findViewById(R.id.chkBoxCountry);
            countryName = itemView.findViewById(R.id.countryName);
            flagCountrySelector = itemView.findViewById(R.id.flagCountrySelector);
            rowItem = itemView.findViewById(R.id.rowItem);
            chkBoxCountry.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the row's place as currently laid out.
                    // notifyDataSetChanged then rebinds all rows, so the box that was checked
                    // before is cleared.
                    lastCheckedPosition = getLayoutPosition();
                    notifyDataSetChanged();
                    // The name passed on is read from the row's TextView, which holds the visible
                    // name set at bind time. The entry itself is looked up in the list by the same
                    // position.
                    selectedCountry.onSelectedCountry(lastCheckedPosition,countryName.getText().toString(),countryList.get(lastCheckedPosition));
                }
            });
        }
    }

}
