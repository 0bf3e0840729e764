/*
 * Shows job types in a RecyclerView, one row per item, and highlights the row whose id equals the
 * global AppConstants.SelectedJobId. The adapter does not act on a tap itself: a row click hands
 * its position to the JobTypeSelected listener. That listener must be set with
 * setBusinessSelectedListner before any row is tapped, because the click handler calls it
 * directly. The activity that owns the list then reads the item at that position from its own copy
 * of the list.
 */
package com.raldeto.ufsacademy.features.JobTypeSelection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.model.JobType;
import com.raldeto.ufsacademy.features.utilities.AppConstants;

import java.util.ArrayList;

public class JobTypeAdapter extends RecyclerView.Adapter<JobTypeAdapter.ViewHolder> {

    public interface JobTypeSelected {
        public void onJobTypeSEelcted(int postion);
    }

    static class ViewHolder  extends RecyclerView.ViewHolder{
        LinearLayout mLayout;
        TextView mTextValue;
        ImageView mImgCheck;

        ViewHolder(View view) {
            super(view);
            mLayout = view.findViewById(R.id.layout_pop_overlay_parent);
            mTextValue = view.findViewById(R.id.t_overlay_content);
            mImgCheck = view.findViewById(R.id.iv_overlay_select_indicator);

        }
    }

    private ArrayList<JobType> jobTypeArrayList;

    private JobTypeSelected jobTypeSelected;
    Context mContext;

    public JobTypeAdapter(ArrayList<JobType> jobTypeArrayList, Context context) {

        this.jobTypeArrayList = jobTypeArrayList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return this.jobTypeArrayList.size();
    }

    public void setBusinessSelectedListner(JobTypeSelected businessSelectedListner) {
        this.jobTypeSelected = businessSelectedListner;
    }



    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {


        JobType jobType = jobTypeArrayList.get(position);
        viewHolder.mTextValue.setText(jobType.getJobTypeName());
        // Both branches set the selected state on purpose. A recycled holder keeps the state from
        // the row it showed before, so a previously highlighted row would stay highlighted without
        // the else branch.
        if (AppConstants.SelectedJobId == jobType.getJobTypeId()) {
            viewHolder.mTextValue.setSelected(true);
            viewHolder.mImgCheck.setSelected(true);
        }
        else {
            viewHolder.mTextValue.setSelected(false);
            viewHolder.mImgCheck.setSelected(false);
        }

        viewHolder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was bound. The listener uses it
                // as an index into the same list given to the constructor.
                jobTypeSelected.onJobTypeSEelcted(position);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with a null parent, so the inflater ignores the layout_
        // attributes on the row's root view.
        View view  = LayoutInflater.from(mContext).inflate(R.layout.item_pop_overlay_contents,null,false);
        ViewHolder viewHolder  = new ViewHolder(view);
        return viewHolder;
    }


}
