/*
 * Page transformer that raises the page nearest a shifted center, keeps it at full height, and
 * shrinks the other pages vertically, interpolating linearly over one page width.
 */
package com.raldeto.ufsacademy.features.utilities.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.raldeto.ufsacademy.features.utilities.LogUtil;

public class CustomPagerTransformation implements ViewPager.PageTransformer {

    public static final String TAG = "CustomPagerTransformation";
    private float baseElevation;
    private float raisingElevation;
    private float smallerScale;
    private float startOffset;



    public CustomPagerTransformation(float startOffset,float baseElevation, float raisingElevation, float smallerScale) {
        this.startOffset = startOffset;
        this.baseElevation = baseElevation;
        this.raisingElevation = raisingElevation;
        this.smallerScale = smallerScale;}


    @Override
    public void transformPage(@NonNull View view, float position) {


        // startOffset moves the point treated as centered; a page one page width or more away gets
        // the base elevation and smallerScale.
        float pos = position - startOffset;
        float mPosition = Math.abs(pos);
        LogUtil.d(TAG,"position "+position+"AbsPosition "+mPosition);

        if (mPosition >= 1.0F) {
            view.setElevation(baseElevation);
            view.setScaleY(smallerScale);
        } else {
            // Example: offset 0.1, position 0.6, base 2, raising 8 and scale 0.8 give a distance
            // of 0.5, an elevation of 6 and a scaleY of 0.9.
            view.setElevation(baseElevation+raisingElevation*(1.0f-mPosition));
            view.setScaleY(1+((smallerScale-1)* mPosition));
        }
    }
}
