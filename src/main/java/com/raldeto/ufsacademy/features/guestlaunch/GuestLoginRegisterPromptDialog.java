/*
 * Guest prompt shown as a dialog offering sign-in, sign-up or closing. onCreateDialog builds and
 * stores the Dialog, onCreateView inflates the layout and routes the close icon and both buttons
 * to onClick, and onResume sizes the window each time the fragment resumes. The stored dialog is
 * also checked before either button starts its activity, so clicks do nothing before the dialog
 * exists. When the host implements ICourseVideoView, any dismissal tells it to resume its video.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.coursevideo.ICourseVideoView;
import com.raldeto.ufsacademy.features.signin.views.SignInNewActivity;
import com.raldeto.ufsacademy.features.signup.SignUpNewActivity;

public class GuestLoginRegisterPromptDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach only when the host context implements ICourseVideoView; otherwise it stays
     * null and dismissal resumes nothing.
     */
    private ICourseVideoView mView;
    /**
     * Assigned in onCreateDialog and read by the click handlers and the back override, so it is
     * null until the dialog has been created.
     */
    private Dialog dialogGuestLoginPrompt;

    public static GuestLoginRegisterPromptDialog newInstance() {
        return new GuestLoginRegisterPromptDialog();
    }

    private void initializeView(View view) {
        ImageView iv_guest_prompt_close = view.findViewById(R.id.iv_guest_prompt_close);
        TextView t_prompt_signup_btn = view.findViewById(R.id.t_prompt_signup_btn);
        TextView t_prompt_login_btn = view.findViewById(R.id.t_prompt_login_btn);
        iv_guest_prompt_close.setOnClickListener(this);
        t_prompt_signup_btn.setOnClickListener(this);
        t_prompt_login_btn.setOnClickListener(this);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ICourseVideoView) {
            mView = (ICourseVideoView) context;
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        // Both buttons open their screen without dismissing this dialog; only the close icon and
        // the back key dismiss it.
        switch (view.getId()) {
            case R.id.t_prompt_login_btn:
                if (getActivity() != null && dialogGuestLoginPrompt != null) {
                    Intent intentSignInNewActivity = new Intent(getActivity(), SignInNewActivity.class);
                    startActivity(intentSignInNewActivity);
                } else {
                    return;
                }
                break;
            case R.id.t_prompt_signup_btn:
                if (getActivity() != null && dialogGuestLoginPrompt != null) {
                    Intent intentSignUpNewActivity = new Intent(getActivity(), SignUpNewActivity.class);
                    startActivity(intentSignUpNewActivity);
                } else {
                    return;
                }
                break;
            case R.id.iv_guest_prompt_close:
                if (dialogGuestLoginPrompt != null) {
                    dialogGuestLoginPrompt.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            // The back key is overridden to dismiss the dialog directly instead of taking the
            // default back handling.
            dialogGuestLoginPrompt = new Dialog(getActivity(), R.style.GuestPromptDialogTheme) {
                @Override
                public void onBackPressed() {
                    if (dialogGuestLoginPrompt != null) {
                        dialogGuestLoginPrompt.dismiss();
                    }
                }
            };
            dialogGuestLoginPrompt.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touches outside the window do not close it, leaving the close icon and back key as
            // the user's ways out.
            dialogGuestLoginPrompt.setCanceledOnTouchOutside(false);
            if (dialogGuestLoginPrompt.getWindow() != null) {
                dialogGuestLoginPrompt.getWindow().setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.quiz_blur_background)));
            }
            return dialogGuestLoginPrompt;
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment adds the returned view to its dialog
        // itself.
        View view = inflater.inflate(R.layout.view_guest_login_register_prompt, container, false);
        initializeView(view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whichever path caused it, so the host's video resumes after the
        // close icon, the back key or any other dismiss.
        if (mView != null) {
            mView.resumeVideoAfterPopUp();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, after DialogFragment has shown the dialog in onStart, so the window
        // exists to be resized.
        if (getActivity() != null) {
            if (getDialog() != null && getDialog().getWindow() != null) {
                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                // Width is the screen width less a 50 dp margin in pixels, and height is 1.35
                // times that width: on a 1080 px wide screen at density 3 this gives 1080 - 150 =
                // 930 px wide and 930 * 1.35 = 1255.5, truncated to 1255 px tall.
                final int width = getResources().getDisplayMetrics().widthPixels - (int) (50 * getResources().getDisplayMetrics().density);
                params.width = width;
                params.height = (int) (width * 1.35);
                getDialog().getWindow().setAttributes(params);
            }
        }
    }
}
