/*
 * Shared base for fragments. It wraps closing and building popups through PopUpWindowView, records
 * screen engagement through AppUtils, and lets a subclass hear when its fragment transition
 * animation ends. A subclass registers the end callback with setAnimationListener, and
 * onCreateAnimation attaches a listener that reports back through it.
 */
package com.raldeto.ufsacademy.features.baseApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.PopUpWindowView;

public class BaseFragment extends Fragment {
    private int alreadyTracked; // used to maintain already tracked screen and engagement type
    // then only consider the next available state
    private AnimationEndListenerCallBack animationCallBack;


    protected void closePopUp() {
        PopUpWindowView.closePopWindow();
    }

    protected void closeAllPopup() {
        PopUpWindowView.closeAllPopupWindow();
    }


    /**
     * AppUtils receives the previous tracked value and returns the new one. That value is stored,
     * so the next call for this fragment starts from it.
     */
    protected void findScreenEngagement(int screenEngagement, int screenValue) {
        alreadyTracked = AppUtils.findScreenEngagement(getActivity(), screenEngagement, screenValue, alreadyTracked);
    }


    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);

        // A zero resource id means no custom animation was requested. In that case the super
        // result is returned and no end callback fires.
        if (nextAnim != 0) {
            anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The field is read when the animation ends, so a callback registered after
                    // the animation was created is still used; a null field is skipped.
                    if (animationCallBack != null) {
                        animationCallBack.onAnimationEndlLisntener();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }


        return anim;
    }

    protected void setAnimationListener(AnimationEndListenerCallBack param) {
        this.animationCallBack = param;
    }

    /**
     * Builds a popup carrying the message for the given activity through PopUpWindowView's
     * builder.
     */
    protected void showPopUpDialog(Activity activity, String message, boolean doTypeText) {
        new PopUpWindowView.PopUpBuilder(activity, message)
                .build();
    }

    /**
     * Implemented by subclasses that need to act once a fragment enter or exit animation
     * completes.
     */
    public interface AnimationEndListenerCallBack {
        void onAnimationEndlLisntener();
    }
}
