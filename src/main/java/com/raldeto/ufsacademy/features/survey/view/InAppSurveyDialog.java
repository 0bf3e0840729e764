/*
 * Shows a yes/no survey prompt over a host screen, blurring that screen while it is open. onAttach
 * keeps the host as a course-video view or a main view, whichever the context implements, and both
 * blur helpers call only that one. The close button dismisses and disables the survey, no opens
 * InAppSurveyActivity with the flag given to newInstance, and yes posts a fixed top-rated answer
 * and opens the rate dialog. Each button clears the blur before dismissing.
 */
package com.raldeto.ufsacademy.features.survey.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.coursevideo.ICourseVideoView;
import com.raldeto.ufsacademy.features.home.IMainView;
import com.raldeto.ufsacademy.features.survey.api.DisableSurvey;
import com.raldeto.ufsacademy.features.survey.api.PostSurvey;
import com.raldeto.ufsacademy.features.survey.model.PostSurveyRequest;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

/**
 * InAppSurveyDialog class.
 */
public class InAppSurveyDialog extends DialogFragment implements View.OnClickListener {

    /**
     * At most one of these is set; the course-video host wins when the context implements both,
     * and with neither the blur helpers do nothing.
     */
    private ICourseVideoView mCourseVideoView;
    private IMainView mMainView;
    private PostSurveyRequest.QAModel[] qaModels;
    private int falg_value = 1;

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
        view.findViewById(R.id.t_no_btn).setOnClickListener(this);
        view.findViewById(R.id.t_yes_btn).setOnClickListener(this);
        view.findViewById(R.id.iv_cancel).setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // No key check here: a bundle without survey_flag yields 0, though newInstance always
            // puts it.
            falg_value = bundle.getInt("survey_flag");
        }
        // Blur is applied whenever the view is built, so a recreated view blurs the host again.
        blurBackgroundView();
    }

    public static InAppSurveyDialog newInstance(int flag_type) {
        Bundle args = new Bundle();
        args.putInt("survey_flag", flag_type);
        InAppSurveyDialog fragment = new InAppSurveyDialog();
        fragment.setArguments(args);
        return fragment;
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
    public void onClick(View view) {
        // The token lookup, the intent and the rate dialog all need the activity, so clicks after
        // detach are ignored.
        if (getActivity() == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_cancel:
                clearBackgroundView();
                dismiss();
                DisableSurvey.disableSurvey(PreferenceUtil.getShotClassToken(getActivity()));
                break;
            case R.id.t_no_btn:
                clearBackgroundView();
                dismiss();
                Intent intent = new Intent(getActivity(), InAppSurveyActivity.class);
                // Sent under the key InAppSurveyActivity reads, so this prompt's flag becomes that
                // activity's flag_type.
                intent.putExtra("flag_type", falg_value);
                startActivity(intent);
                break;
            case R.id.t_yes_btn:
                clearBackgroundView();
                dismiss();
                // Yes skips the questionnaire, yet the request still carries a one-element entry
                // array filled with placeholder values.
                qaModels = new PostSurveyRequest.QAModel[1];
                PostSurveyRequest postSurveyRequest = new PostSurveyRequest();
                postSurveyRequest.setRatings("5");
                postSurveyRequest.setSurveyType("1001");

                // The entry is an inner class, so it is created through the request instance.
                PostSurveyRequest.QAModel qaModel = postSurveyRequest.new QAModel();
                qaModel.setQuestion("NA");
                qaModel.setAnswer("NA");
                qaModel.setComments("");
                qaModels[0] = qaModel;
                postSurveyRequest.setQAModel(qaModels);
                // Posted with no callback, so nothing here reacts to the result; the rate dialog
                // opens without waiting for it.
                submitSurvey(postSurveyRequest);
                DialogFragment rateAppDialog = RateAppDialog.newInstance();
                // Shown through the activity's fragment manager, since this dialog has just been
                // dismissed.
                rateAppDialog.show(getActivity().getSupportFragmentManager(), "rate_app_dialog");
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
                    // Back clears the blur and dismisses like close, but leaves the survey
                    // enabled.
                    if (getActivity() != null) {
                        clearBackgroundView();
                        dismiss();
                    }
                }
            };

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Outside touches are ignored, so only the buttons and back close the prompt, each
            // clearing the blur first.
            dialog.setCanceledOnTouchOutside(false);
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

        View view = inflater.inflate(R.layout.dialog_survey_pop_up, container, false);
        initializeView(view);
        return view;
    }

    public void submitSurvey(PostSurveyRequest postSurveyRequest) {
        // Uses flag 1 and a null callback, unlike the activity's submitSurvey, which passes its
        // own flag and itself.
        PostSurvey.postSurvey(PreferenceUtil.getShotClassToken(getActivity()), "ufssa", postSurveyRequest, 1, null);
    }
}
