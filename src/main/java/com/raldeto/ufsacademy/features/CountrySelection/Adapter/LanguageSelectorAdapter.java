/*
 * Shows the entries of a LanguagesModel as rows with a name and a checkbox, with at most one row
 * checked. lastCheckedPosition starts at -1, so no row is checked at first. A checkbox tap stores
 * the row's adapter position and redraws all rows so only that row is checked. It then passes the
 * position and entry to the SelectedLanguage callback.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.CountrySelection.Model.LanguageItemModel;
import com.raldeto.ufsacademy.features.CountrySelection.Model.LanguagesModel;

import java.util.List;

public class LanguageSelectorAdapter extends RecyclerView.Adapter<LanguageSelectorAdapter.ViewHolder> {

    private List<LanguageItemModel> languagesModelList;
    private LanguagesModel model;
    private Context mContext;
    public SelectedLanguage selectedLanguage;
    private int lastCheckedPosition = -1;

    public interface SelectedLanguage {
        void onSelectedLanguage(int position, LanguageItemModel model);
    }

    public LanguageSelectorAdapter(LanguagesModel model, Context context, SelectedLanguage selectedLanguage) {
        this.model = model;
        mContext = context;
        this.selectedLanguage = selectedLanguage;
        // The list reference is read once here. A list set on the model later with
        // setLanguageItemModel is not seen by this adapter.
        this.languagesModelList = model.getLanguageItemModel();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows. For example, a model parsed from JSON without a
        // languageItem array shows an empty list.
        return (languagesModelList != null) ? languagesModelList.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (languagesModelList != null)
            holder.languageName.setText(languagesModelList.get(position).getLanguageName());
        // Set on every bind, checked or not, because recycled holders keep the previous row's
        // checkbox state.
        holder.chkBoxLanguage.setChecked(position == lastCheckedPosition);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_language_selector_adapter, null, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox chkBoxLanguage;
        TextView languageName;

        ViewHolder(View itemView) {
            super(itemView);
            chkBoxLanguage = itemView.findViewById(R.id.chkBoxLanguage);
            languageName = itemView.findViewById(R.id.languageName);
            chkBoxLanguage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Adapter position can be NO_POSITION (-1) while an update is pending; such
                    // a click is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    lastCheckedPosition = position;
                    // A full rebind is what unchecks the row that was checked before. Only the box
                    // that was tapped changes state by itself.
                    notifyDataSetChanged();
                    selectedLanguage.onSelectedLanguage(lastCheckedPosition, languagesModelList.get(lastCheckedPosition));
                }
            });
        }
    }
}
