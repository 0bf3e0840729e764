/*
 * Lets an overlay view switch between landscape and portrait layouts and release its handler.
 */
package com.raldeto.ufsacademy.features.coursevideo;

public interface IOverlayQuizNextTrackFragmentView {
    void overlayQuizInLandscape();

    void releaseOverlayHandler();

    void overlayQuizInPortrait();
}
