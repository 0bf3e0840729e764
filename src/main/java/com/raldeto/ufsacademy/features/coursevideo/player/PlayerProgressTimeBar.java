/*
 * Makes the course player's seek bar a DefaultTimeBar subclass so that the layout can name it;
 * every constructor only passes its arguments to DefaultTimeBar.
 */
package com.raldeto.ufsacademy.features.coursevideo.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * The seek bar of the course video player (exo_progress in video_progress_bar_control_view): the
 * ExoPlayer time bar, inflated from the layout.
 */
public class PlayerProgressTimeBar extends DefaultTimeBar {

    public PlayerProgressTimeBar(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so it must stay.
     */
    public PlayerProgressTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerProgressTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
