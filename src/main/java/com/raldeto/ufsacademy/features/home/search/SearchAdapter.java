/*
 * Shows a list of search text entries in a RecyclerView, one TextView row per entry, and reports a
 * tapped row's search text through the supplied callback. The list reference can be swapped at any
 * time with setData, which redraws every row. Item count and click lookups read whatever list is
 * current at that moment.
 */
package com.raldeto.ufsacademy.features.home.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.baseApp.IGenericCallback;
import com.raldeto.ufsacademy.features.home.search.model.InstaRecentSearchResponse;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.InstantSearchAdapterHolder> {

    private List<InstaRecentSearchResponse> list;
    private final IGenericCallback<String> callBack;

    public SearchAdapter(List<InstaRecentSearchResponse> list, IGenericCallback<String> callBack) {
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built or updated with null
        // without crashing.
        return list == null ? 0 : list.size();
    }

    public void setData(List<InstaRecentSearchResponse> list) {
        // The caller's list is stored by reference, and notifyDataSetChanged rebinds every visible
        // row instead of computing a diff.
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull InstantSearchAdapterHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @NonNull
    @Override
    public InstantSearchAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
        return new InstantSearchAdapterHolder(view);
    }


    class InstantSearchAdapterHolder extends RecyclerView.ViewHolder {

        TextView textView;

        InstantSearchAdapterHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            // The listener is attached once per holder, and the position is read at click time, so
            // a recycled row always reports the entry it currently shows.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION occurs while the adapter is being refreshed; skipping it avoids
                // indexing the list with -1.
                if (callBack != null && position != RecyclerView.NO_POSITION) {
                    InstaRecentSearchResponse response = list.get(position);
                    callBack.onResponse(response.getSearchText());
                }
            });
        }

        void bind(InstaRecentSearchResponse response) {
            // A null entry leaves the TextView's existing text unchanged.
            if (response != null) {
                textView.setText(response.getSearchText());
            }
        }

    }


}
