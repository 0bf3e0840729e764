/*
 * Guest dialog offering sign-up, log-in or closing, which blurs its host while shown. onAttach
 * keeps the host as either a course video view or a main view, and onResume sizes the window, asks
 * that host to blur its background and logs the screen name. onClick sets a launch type per
 * button; only sign-up leaves it nonzero, and only then does launchSignUpActivity run at the end.
 * Closing goes through the dialog's own back handler, which clears the blur and dismisses, then
 * updates guest counters in PreferenceUtil and may show SignUpImprovementDialog. On dismiss, only
 * a course video host is told to resume.
 */
package com.raldeto.ufsacademy.features.guestlaunch;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.coursevideo.ICourseVideoView;
import com.raldeto.ufsacademy.features.guestlaunch.view.GuestLaunch;
import com.raldeto.ufsacademy.features.home.IMainView;
import com.raldeto.ufsacademy.features.signin.views.SignInNewActivity;
import com.raldeto.ufsacademy.features.signup.SignUpImprovementDialog;
import com.raldeto.ufsacademy.features.signup.SignUpNewActivity;
import com.raldeto.ufsacademy.features.team.model.MemberInfoModelResponse;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

public class SignUpRollSelectionDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "SignUpRollSelectionDialogFragment";
    /**
     * At most one of these two is set in onAttach; the course video interface is checked first, so
     * a context implementing both is kept only as mCourseVideoView.
     */
    private ICourseVideoView mCourseVideoView;
    private IMainView mMainView;
    /**
     * Created in onCreateDialog; onClick needs it non-null both to launch sign-up and to run the
     * close path's back handling.
     */
    private Dialog dialogGuestLoginPrompt;

    private void initializeView(View view) {
        view.findViewById(R.id.close_access).setOnClickListener(this);
        view.findViewById(R.id.access_signup).setOnClickListener(this);
        view.findViewById(R.id.access_login).setOnClickListener(this);
    }

    public static SignUpRollSelectionDialogFragment newInstance() {
        return new SignUpRollSelectionDialogFragment();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ICourseVideoView) {
            mCourseVideoView = (ICourseVideoView) context;
        } else if (context instanceof IMainView) {
            mMainView = (IMainView) context;
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        // a launch type of 0 means the sign-up screen is not opened
        int launchType = 1;
        String loginid = null;
        MemberInfoModelResponse memberInfoModelResponse = null;

        int id = view.getId();
        // Sign-up only fixes the launch type here; the activity is started after the branches, by
        // the check at the end of this method.
        if (id == R.id.access_signup) {
            launchType = 1;
        } else if (id == R.id.access_login) {
            // Login opens the sign-in screen at once and leaves this dialog open; launch type 0
            // keeps the sign-up launch below from running.
            launchType = 0;
            startActivity(new Intent(getActivity(), SignInNewActivity.class));
        } else if (id == R.id.close_access) {
            launchType = 0;
            // A main-view host is used as a GuestLaunch to reset its navigation item icon before
            // the dialog closes.
            if (mMainView != null) {
                ((GuestLaunch) mMainView).setNavigationItemIcon();
            }
            if (dialogGuestLoginPrompt != null) {
                // Calls the overridden back handler, which clears the host's blur and dismisses
                // the dialog, so the close icon and the back key share one path.
                dialogGuestLoginPrompt.onBackPressed();
            }
            if (getActivity() != null && getActivity().getApplication() != null) {
                // Stores 1 as the close-button number, then asks PreferenceUtil whether the
                // feedback dialog is due; if so, it stores 1 as the guest-popup number and shows
                // SignUpImprovementDialog on the activity's fragment manager.
                PreferenceUtil.setGuestFeedbackCloseButtonNumber(getActivity(), 1);
                boolean shouldShowFeedback = PreferenceUtil.showGuestFeedbackDialog(getActivity());
                if (shouldShowFeedback) {
                    PreferenceUtil.setNumberForShowingGuestPopup(getActivity(), 1);
                    SignUpImprovementDialog.getInstance().show(getActivity().getSupportFragmentManager(), "SIGN_UP_IMPROVEMENT_DIALOG_FRAGMENT");
                }
            }
        }

        // Only the sign-up branch arrives here with a nonzero launch type, so this is where
        // sign-up opens, provided the activity and the stored dialog both exist.
        if (getActivity() != null && dialogGuestLoginPrompt != null && launchType != 0) {
            launchSignUpActivity(launchType, loginid, memberInfoModelResponse);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            // Back is overridden to clear the host's blur before dismissing, undoing what onResume
            // applied.
            dialogGuestLoginPrompt = new Dialog(getActivity(), R.style.GuestPromptDialogTheme) {
                @Override
                public void onBackPressed() {
                    if (dialogGuestLoginPrompt != null) {
                        clearBackgroundView();
                        dismiss();
                    }
                }
            };
            dialogGuestLoginPrompt.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogGuestLoginPrompt.setCanceledOnTouchOutside(false);
            if (dialogGuestLoginPrompt.getWindow() != null) {
                // The window background is transparent, so the host view, blurred in onResume,
                // shows around the layout.
                dialogGuestLoginPrompt.getWindow().setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.color_transparent)));
            }
            return dialogGuestLoginPrompt;
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_access_everything, container, false);
        initializeView(view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only a course video host is told to resume here; a main-view host's blur is cleared only
        // through the back handler.
        if (mCourseVideoView != null) {
            mCourseVideoView.resumeVideoAfterPopUp();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            if (getDialog() != null && getDialog().getWindow() != null) {
                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                int width, height;
                {
                    width = getResources().getDisplayMetrics().widthPixels;
                    height = getResources().getDisplayMetrics().heightPixels;
                }
                // The window takes 90% of screen width and 80% of height, truncated: a 1080 x 2400
                // px screen gives 972 x 1920 px.
                params.width = (int) (width * 0.90F);
                params.height = (int) (height * 0.80F);
                getDialog().getWindow().setAttributes(params);
            }
        }
        // Blur and screen tracking run on every resume, not only the first, so coming back from
        // the sign-in screen reapplies the blur and logs the screen again.
        blurBackgroundView();
        trackScreenName();
    }

    private void trackScreenName() {
        Analytics.trackScreenName(getActivity(), "Sign Up Roll Selection Screen");
    }

    private void blurBackgroundView() {
        // The course video host takes precedence; with neither host set, nothing is blurred.
        if (mCourseVideoView != null) {
            mCourseVideoView.blurBackgroundView();
        } else if (mMainView != null) {
            mMainView.blurBackgroundView();
        }
    }

    private void clearBackgroundView() {
        // Mirrors blurBackgroundView's host order, so the blur is cleared on whichever host
        // applied it.
        if (mCourseVideoView != null) {
            mCourseVideoView.clearBlurView();
        } else if (mMainView != null) {
            mMainView.clearBlurView();
        }
    }

    private void launchSignUpActivity(int launchType, String loginid, MemberInfoModelResponse memberInfoModelResponse) {
        // Only the launch type goes into the intent, under the key launch_type_key, and this
        // dialog stays open when sign-up starts.
        Intent intent1 = new Intent(getActivity(), SignUpNewActivity.class);
        intent1.putExtra("launch_type_key", launchType);
        startActivity(intent1);
    }
}
