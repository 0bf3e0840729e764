/*
 * Base holder that sizes its item so a chosen number of items span the device width, with the
 * height set by a subclass-supplied aspect ratio.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.features.utilities.AppUtils;

public abstract class CustomItemVisibleViewHolder  extends RecyclerView.ViewHolder {


    public  CustomItemVisibleViewHolder(View  view){
        super(view);

    }


    public abstract float getItemVisibleCount();

    public abstract float getAspectRatio();




    protected void setItemForResizingBasedOnScreenSize(View itemView){

        if(itemView != null ) {
            // Example: a 1080 px device width and 2.5 visible items give an item 432 px wide and,
            // at ratio 1.5, 648 px high; the int casts truncate.
            int itemWidth =(int)( AppUtils.getDeviceWidth(itemView.getContext())  / getItemVisibleCount());
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

            float ratio = getAspectRatio();
            layoutParams.width = itemWidth;
            layoutParams.height = (int) (ratio * itemWidth);
        }

    }
}
