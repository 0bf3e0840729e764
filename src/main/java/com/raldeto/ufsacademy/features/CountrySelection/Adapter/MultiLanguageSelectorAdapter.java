/*
 * Lists MultiLangSelectorModel entries as rows of text with a selection indicator. The row whose
 * text matches the constructor's language string, ignoring case, is marked selected. A tap
 * anywhere on a row's layout reports that row's position to the LanguageSelected listener. No
 * method here changes selectedLang after construction. setLanguageSelectedListner has to be called
 * before rows are tapped, because the click handler calls the listener without a null check.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiLangSelectorModel;

import java.util.ArrayList;

public class MultiLanguageSelectorAdapter extends RecyclerView.Adapter<MultiLanguageSelectorAdapter.ViewHolder> {

    private ArrayList<MultiLangSelectorModel> jobTypeArrayList;
    Context mContext;
    /**
     * Compared case-insensitively with each entry's getSelectedLanguage, so "english" matches an
     * entry showing "English". If this is null, equalsIgnoreCase returns false for every row and
     * nothing is marked.
     */
    private String selectedLang;

    private LanguageSelected languageselected;

    public interface LanguageSelected {
        /**
         * Only the row position is passed, so the receiver looks up the entry in its own copy of
         * the list.
         */
        void onJobTypeSelected(int position);

    }

    public MultiLanguageSelectorAdapter(ArrayList<MultiLangSelectorModel> dynNavGrpPorducts, Context mContext, String lang) {
        this.jobTypeArrayList = dynNavGrpPorducts;
        this.mContext = mContext;
        this.selectedLang = lang;
    }

    @Override
    public int getItemCount() {
        return jobTypeArrayList.size();
    }

    public void setLanguageSelectedListner(LanguageSelected lisnLanguageSelected) {
        languageselected = lisnLanguageSelected;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final MultiLangSelectorModel filter = jobTypeArrayList.get(position);
        // The same text serves as both the row label and the match key. Each entry needs a
        // non-null value here because it is dereferenced for the comparison.
        holder.mTextValue.setText(filter.getSelectedLanguage());

        // Sets selected to true for the matching language and clears it for any other, since
        // rows are reused.
        if (filter.getSelectedLanguage().equalsIgnoreCase(selectedLang)) {
            holder.mTextValue.setSelected(true);
            holder.mImgCheck.setSelected(true);
        } else {
            holder.mTextValue.setSelected(false);
            holder.mImgCheck.setSelected(false);
        }
        // A new listener is attached on every bind and replaces the one from this holder's
        // previous row. It captures the position given to this bind.
        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageselected.onJobTypeSelected(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_overlay_contents, null, false);
        return new ViewHolder(view);
    }


    /**
     * Static because it holds only view references. Click handling is wired up in
     * onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextValue;
        ImageView mImgCheck;
        LinearLayout mLayout;

        ViewHolder(View itemView) {
            super(itemView);
            mLayout = itemView.findViewById(R.id.layout_pop_overlay_parent);
            mTextValue = itemView.findViewById(R.id.t_overlay_content);
            mImgCheck = itemView.findViewById(R.id.iv_overlay_select_indicator);
        }
    }
}
