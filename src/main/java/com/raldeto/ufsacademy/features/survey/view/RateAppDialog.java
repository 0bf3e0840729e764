/*
 * Asks the user to rate the app and, on agreement, opens its store listing, blurring the host
 * screen while open. onAttach stores the context and picks a course-video or main view host, as
 * the survey prompt does. The blur is applied when the view is built and cleared on each way out:
 * not now, rate, back, or an outside touch through onCancel. The screen is logged to analytics on
 * every resume.
 */
package com.raldeto.ufsacademy.features.survey.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.coursevideo.ICourseVideoView;
import com.raldeto.ufsacademy.features.home.IMainView;

/**
 * RateAppDialog class.
 */
public class RateAppDialog extends DialogFragment implements View.OnClickListener {

    private ICourseVideoView mCourseVideoView;
    private IMainView mMainView;
    private Context mContext;

    private void blurBackgroundView() {
        if (mCourseVideoView != null) {
            mCourseVideoView.blurBackgroundView();
        } else if (mMainView != null) {
            mMainView.blurBackgroundView();
        }
    }

    private void clearBackgroundView() {
        if (mCourseVideoView != null) {
            mCourseVideoView.clearBlurView();
        } else if (mMainView != null) {
            mMainView.clearBlurView();
        }
    }

    private void initializeView(View view) {
        view.findViewById(R.id.tv_rate_app_not_now).setOnClickListener(this);
        view.findViewById(R.id.tv_rate_app).setOnClickListener(this);

        blurBackgroundView();
    }

    /**
     * No arguments are needed; the bundle stays empty.
     */
    public static RateAppDialog newInstance() {
        Bundle args = new Bundle();
        RateAppDialog fragment = new RateAppDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        if (context instanceof ICourseVideoView) {
            mCourseVideoView = (ICourseVideoView) context;
        } else if (context instanceof IMainView) {
            mMainView = (IMainView) context;
        }
    }


    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rate_app_not_now:
                clearBackgroundView();
                dismiss();
                break;
            case R.id.tv_rate_app:
                clearBackgroundView();
                dismiss();
                // The market scheme targets an installed store app, and the package name points
                // the listing at this app.
                Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The store opens in its own document task and is not kept in the activity
                // history.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                }
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        if (getActivity() != null) {
            Dialog dialog = new Dialog(getActivity(), R.style.GuestPromptDialogTheme) {
                @Override
                public void onBackPressed() {
                    // Back goes through dismiss rather than cancel, so it clears the blur here
                    // instead of in onCancel.
                    if(getActivity() != null) {
                        clearBackgroundView();
                        dismiss();
                    }
                }
            };

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Unlike the survey prompt, tapping outside closes this dialog. That path clears
            // the blur in onCancel.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;

        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_rate_app, container, false);
        initializeView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity is attached by resume, so the screen name is tracked against the host
        // activity.
        Analytics.trackScreenName(getActivity(), "Rate Screen");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs for outside touches; the not now and rate paths dismiss directly and clear the blur
        // themselves.
        clearBackgroundView();
    }
}
