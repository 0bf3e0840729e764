/*
 * Collects free-text feedback inside the sign-up flow and posts it through
 * SignUpImprovementViewModel. onAttach keeps the host context, and onViewCreated binds the input,
 * the three buttons and a view model scoped to this fragment. While the dialog is visible,
 * onResume blurs the host and, inside CourseVideoActivity, pauses the video; onStop and the cancel
 * path undo both. The OK button checks the text with isFormFilled and shows host progress. When
 * the delayed response arrives, the dialog is dismissed and either SurveyCompletionDialog opens
 * and 100 is stored through PreferenceUtil.setNumberForShowingGuestPopup, or a retry toast
 * appears.
 */
package com.raldeto.ufsacademy.features.signup;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.IBaseViewV2;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.growthhack.SurveyCompletionDialog;
import com.raldeto.ufsacademy.features.guestlaunch.view.GuestLaunch;
import com.raldeto.ufsacademy.features.signup.viewmodel.SignUpImprovementViewModel;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

import java.util.Objects;

/**
 *
 *  This class for survey popup while Signing Up the app
 */
public class SignUpImprovementDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "SignUpImprovementDialog";
    private ImageView closeIcon;
    private TextView cancelButton;
    private TextView okButton;
    private EditText editText;
    /**
     * Runs the delayed response handling; built with the no-argument constructor, so it binds to
     * the looper of the thread that creates the fragment.
     */
    private Handler handler = new Handler();
    private SignUpImprovementViewModel signUpImprovementViewModel;
    /**
     * Set only when the host activity implements IBaseViewV2 and null otherwise, so every progress
     * call checks it first.
     */
    private IBaseViewV2 progressView;
    /**
     * Host context saved in onAttach; its concrete type, GuestLaunch or CourseVideoActivity,
     * decides which blur and video calls run.
     */
    private Context context;

    public SignUpImprovementDialog() {
    }

    public static SignUpImprovementDialog getInstance() {
        return new SignUpImprovementDialog();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof IBaseViewV2) {
            progressView = (IBaseViewV2) context;
        }
    }


    @Override
    public void onClick(View view) {
        // The close icon and the cancel button both dismiss and restore the host; OK only submits
        // and leaves dismissal to the response handler.
        switch (view.getId()) {
            case R.id.Iv_cancel:
            case R.id.cancelButton:
                dismiss();
                // Repeats the host restore steps that onStop also performs: unblur, and in
                // CourseVideoActivity resume the video.
                if (context instanceof GuestLaunch) {
                    ((GuestLaunch) context).clearBlurView();
                }
                else if (context instanceof CourseVideoActivity) {
                    ((CourseVideoActivity) context).clearBlurView();
                    ((CourseVideoActivity) context).resumeVideoAfterPopUp();
                }
                break;
            case R.id.okButton:
                // The text is passed exactly as typed; deciding whether it counts as filled is
                // left to the view model in submitComments.
                String inputText = editText.getText().toString();
                submitComments(inputText);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain editInput, okButton, cancelButton, Iv_cancel and error_message,
        // because onViewCreated and the validation look them up by id.
        return inflater.inflate(R.layout.dialog_improvesignup_reason, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * While the popup is shown
         * Blur the background content
         */
        if (context instanceof GuestLaunch)
            ((GuestLaunch) context).blurBackgroundView();
        else if (context instanceof CourseVideoActivity) {
            ((CourseVideoActivity) context).blurBackgroundView();
            ((CourseVideoActivity) context).stopVideoOnPopUp();
        }
        // Runs on every resume, so returning to the dialog logs the screen view again.
        trackScreenName();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, including when the app goes to the background with the dialog open,
        // so the host is unblurred and the video resumed until onResume blurs and pauses them
        // again.
        if (context instanceof GuestLaunch)
            ((GuestLaunch) context).clearBlurView();
        else if (context instanceof CourseVideoActivity) {
            ((CourseVideoActivity) context).clearBlurView();
            ((CourseVideoActivity) context).resumeVideoAfterPopUp();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editText = view.findViewById(R.id.editInput);
        // Focuses the input so the user can start typing at once.
        editText.requestFocus();
        okButton = view.findViewById(R.id.okButton);
        cancelButton = view.findViewById(R.id.cancelButton);
        closeIcon = view.findViewById(R.id.Iv_cancel);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        // requireNonNull throws if the fragment has no activity; the Application is required by
        // AndroidViewModelFactory.
        Application application = Objects.requireNonNull(getActivity()).getApplication();
        ViewModelProvider.AndroidViewModelFactory androidViewModelFactory
                = new ViewModelProvider.AndroidViewModelFactory(application);
        // Scoped to this fragment, so the view model lives only as long as this dialog instance.
        signUpImprovementViewModel = new ViewModelProvider(this, androidViewModelFactory)
                .get(SignUpImprovementViewModel.class);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Hides the error as soon as any character exists and shows it again once the
                // field is emptied; for example, deleting the last letter makes error_message
                // visible.
                if (charSequence.length() > 0) {
                    Objects.requireNonNull(getView()).findViewById(R.id.error_message).setVisibility(View.GONE);
                } else {
                    Objects.requireNonNull(getView()).findViewById(R.id.error_message).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * After clicking Ok button and entry is not empty POST the data to Server
     * @param inputText the entered feedback
     */
    private void submitComments(String inputText) {

        // Progress is shown only for accepted input; rejected input just reveals error_message.
        if (signUpImprovementViewModel.isFormFilled(inputText)) {
            if (progressView != null) {
                progressView.showProgress();
            }
            // The result is observed against the activity, not this dialog, so the callback can
            // still run after the dialog is gone. Every response waits 2000 ms before the dialog,
            // if still shown, is dismissed and the progress indicator is hidden.
            signUpImprovementViewModel.postGuestFeedback(inputText).observe(Objects.requireNonNull(getActivity()), response -> handler.postDelayed(() -> {
                // isAdded guards dismiss because, 2000 ms later, the user may already have closed
                // the dialog.
                if (isAdded()) {
                    dismiss();
                }
                if (progressView != null) {
                    progressView.hideProgress();
                }
                // The feedback call reports a Boolean. True shows the completion dialog with
                // argument 3 while this dialog is still attached, and false shows a retry toast.
                if (Boolean.TRUE.equals(response)) {
                    if (isAdded()) {
                        // The completion dialog goes to the activity's fragment manager because
                        // this dialog has just been dismissed.
                        DialogFragment surveyCompletionDialog = SurveyCompletionDialog.newInstance(3);
                        surveyCompletionDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "surveycompletiondialogfragment");
                    }
                    // Stored on every success, whether or not the completion dialog could be
                    // shown.
                    PreferenceUtil.setNumberForShowingGuestPopup(context, 100);
                } else {
                    // Uses the saved context rather than getActivity, so the toast does not depend
                    // on the fragment still being attached.
                    ToastUtils.getInstance(context).showLongToast(context.getResources().getString(R.string.please_try_after_sometime));
                }
            }, 2000));
        } else {
            // Rejected input keeps the dialog open and only shows the inline error.
            Objects.requireNonNull(getView()).findViewById(R.id.error_message).setVisibility(View.VISIBLE);
        }

    }

    private void trackScreenName() {
        Analytics.trackScreenName(getActivity(), "Sign Up Improvement Screen");
    }


}
