package com.raldeto.ufsacademy.features.growthhack;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.growthhack.api.SurveyFlowApi;
import com.raldeto.ufsacademy.features.growthhack.model.SurveyModel;
import com.raldeto.ufsacademy.features.growthhack.model.SurveyQuizModel;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is having the functionality for Survey Disappointed UI
 */

public class SurveyDisappointedDialog extends DialogFragment implements View.OnClickListener, ISurveyFlowOne {

    private TextView tv_question_msg;
    private TextView tv_very_disappointed;
    private TextView tv_somewhat_disappointed;
    private TextView tv_not_disappointed;
    private TextView disappointed_send;
    private RelativeLayout layout_disappointed;
    private ImageView Iv_cancel;
    /**
     * At most one of the three selection flags is true at a time; the onClick cases keep them
     * mutually exclusive.
     */
    private Boolean isVeryDisappoited = false;
    private Boolean isSomeWhatDisappointed = false;
    private Boolean isNotDisappointed = false;
    /**
     * Holds the text of the chosen button; setselected keeps it in step with the flags and clears
     * it when nothing is chosen.
     */
    private String survey_message = "";
    private RelativeLayout main_survey_rl;

    /**
     * @param mView - mView is root view of the layout
     * @apiNote - This will fetch views from the xml for the corresponding view Id
     */

    private void initializeView(View mView) {

        tv_question_msg = (TextView) mView.findViewById(R.id.tv_question_msg);
        layout_disappointed = (RelativeLayout) mView.findViewById(R.id.layout_disappointed);
        main_survey_rl = (RelativeLayout) mView.findViewById(R.id.main_survey_rl);
        disappointed_send = (TextView) mView.findViewById(R.id.disappointed_send);
        tv_very_disappointed = (TextView) mView.findViewById(R.id.tv_very_disappointed);
        tv_somewhat_disappointed = (TextView) mView.findViewById(R.id.tv_some_what_disappointed);
        Iv_cancel = (ImageView) mView.findViewById(R.id.Iv_cancel);

        disappointed_send.setOnClickListener(this);
        tv_very_disappointed.setOnClickListener(this);
        tv_somewhat_disappointed.setOnClickListener(this);
        tv_somewhat_disappointed.setOnClickListener(this);

        tv_not_disappointed = (TextView) mView.findViewById(R.id.tv_not_disappointed);

        tv_not_disappointed.setOnClickListener(this);
        Iv_cancel.setOnClickListener(this);

    }

    /**
     * @return SurveyDisappointedDialog class object
     */
    public static SurveyDisappointedDialog newInstance() {

        Bundle bundleArgs = new Bundle();

        SurveyDisappointedDialog mSurveyDissappointed = new SurveyDisappointedDialog();
        mSurveyDissappointed.setArguments(bundleArgs);
        return mSurveyDissappointed;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * @apiNote This method is for selection of type of field[Somewhat,very,not]
     */
    private void setselected() {

        // Highlights only the chosen option and copies its label as the answer text.
        if (isVeryDisappoited) {
            tv_very_disappointed.setBackgroundResource(R.drawable.rounded_corner_btn_orange);
            tv_somewhat_disappointed.setBackgroundResource(R.drawable.rounded_corner_btn_grey);
            tv_not_disappointed.setBackgroundResource(R.drawable.rounded_corner_btn_grey);
            survey_message = tv_very_disappointed.getText().toString();
        } else if (isSomeWhatDisappointed) {
            tv_very_disappointed.setBackgroundResource(R.drawable.rounded_corner_btn_grey);
            tv_somewhat_disappointed.setBackgroundResource(R.drawable.rounded_corner_btn_orange);
            tv_not_disappointed.setBackgroundResource(R.drawable.rounded_corner_btn_grey);
            survey_message = tv_somewhat_disappointed.getText().toString();
        } else if (isNotDisappointed) {
            tv_very_disappointed.setBackgroundResource(R.drawable.rounded_corner_btn_grey);
            tv_somewhat_disappointed.setBackgroundResource(R.drawable.rounded_corner_btn_grey);
            tv_not_disappointed.setBackgroundResource(R.drawable.rounded_corner_btn_orange);
            survey_message = tv_not_disappointed.getText().toString();
        } else {
            tv_very_disappointed.setBackgroundResource(R.drawable.rounded_corner_btn_grey);
            tv_somewhat_disappointed.setBackgroundResource(R.drawable.rounded_corner_btn_grey);
            tv_not_disappointed.setBackgroundResource(R.drawable.rounded_corner_btn_grey);
            survey_message = "";
        }

    }


    /**
     * This is the first question flow where it has TextView and different buttons(Very disappointed,..)
     * which has to be selected accordingly
     *
     * @apiNote This will perform different task on different types of view Id's
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Iv_cancel:
                dismiss();
                break;
            case R.id.tv_very_disappointed:
                isVeryDisappoited = true;
                isSomeWhatDisappointed = false;
                isNotDisappointed = false;
                setselected();
                break;
            case R.id.tv_some_what_disappointed:
                isVeryDisappoited = false;
                isSomeWhatDisappointed = true;
                isNotDisappointed = false;
                setselected();
                break;
            case R.id.tv_not_disappointed:
                isVeryDisappoited = false;
                isSomeWhatDisappointed = false;
                isNotDisappointed = true;
                setselected();
                break;
            case R.id.disappointed_send:
                // Sending requires a selection first; otherwise a snackbar is shown and nothing is
                // posted.
                if (isVeryDisappoited || isSomeWhatDisappointed || isNotDisappointed) {

                    SurveyQuizModel mQA = new SurveyQuizModel();
                    mQA.setAnswer(survey_message);
                    mQA.setComments("");
                    mQA.setQuestion(tv_question_msg.getText().toString());
                    // The first question is always posted as number "1" with engagement position
                    // 1.
                    addtoHashMap("1", mQA, 1);

                } else {
                    AppUtils.customSnackbar(getActivity(), main_survey_rl, "Please select any one type");
                }
                break;

        }
    }

    /**
     * @param questionNumber - number of the question being answered
     * @param question       - It is a POJO class of SurveyQuizModel.java
     * @apiNote Builds the survey data from the selected answer and posts it
     */

    private void addtoHashMap(String questionNumber, SurveyQuizModel question, int engagementPosition) {
        //This is the object creation of SurveyModel
        SurveyModel mSurveyModel = new SurveyModel();
        //initializing arraylist
        ArrayList<SurveyQuizModel> surveyArraylist = new ArrayList<>();
        //adding question values from SurveyQuizModel to arraylist
        surveyArraylist.add(question);
        //Request headers
        HashMap<String, String> hashMapQuestion = new HashMap<>();
        //This will fetch the tenant slug name
        hashMapQuestion.put("TenantSlugName", PreferenceUtil.getTenantSlugName(getActivity()));
        //This will fetch Authentication Key
        hashMapQuestion.put("AuthenticationToken", PreferenceUtil.getShotClassToken(getActivity()));
        //This will add Q and A from POJO class
        mSurveyModel.setQAModel(surveyArraylist);
        //This type will set 5 points for Ratings
        mSurveyModel.setRatings(5);
        // The fixed rating of 5 and survey type 1001 are sent with every answer from this dialog.
        mSurveyModel.setSurveyType(1001);

        // The built string is never used after this point.
        StringBuilder mStringBuilder = new StringBuilder().append(" ");
        mStringBuilder.append(mSurveyModel.toString());


        // The progress dialog is hidden in both moveToSuccess and onError, so every request must
        // end in one of those callbacks.
        DialogUtil.showProgressDialog(getActivity(), true);
        //SurveyFlowApi built for hitting API endpoint
        SurveyFlowApi.postSurveyFlowOne(hashMapQuestion, mSurveyModel, this, engagementPosition);
    }

    /**
     * @return This will create a Dialog box
     */

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            Dialog dialog = new Dialog(getActivity(), R.style.GuestPromptDialogTheme) {
                @Override
                public void onBackPressed() {
                    if (getActivity() != null) {

                        dismiss();
                    }
                }
            };
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Unlike the completion dialog, this one may be closed by touching outside.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        } else {
            return null;
        }
    }

    /**
     * @param inflater           - This is layout inflater for inflating .xml layouts
     * @param container          - This is view group. Acts as a pointer for storing
     * @param savedInstanceState - This is for saving the state of the instance
     * @return - root view of the layout
     * @apiNote - This will create view for "survey_fragment_disappointed_question.xml"
     */

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.survey_fragment_disappointed_question, container, false);
        initializeView(root);
        return root;
    }

    //This is for API hitting successful

    @Override
    public void moveToSuccess() {
        DialogUtil.hideProgressDialog();
        if (getActivity() == null) {
            return;
        }
        // Dismiss comes first, then the completion dialog opens with flag 1, which selects the
        // thank-you greeting rather than the already-completed one.
        dismiss();
        //shows the Dialog as a fragment
        SurveyCompletionDialog.newInstance(1).show(getActivity().getSupportFragmentManager(), "surveycompletiondialogfragment");
    }

    //Shows the error message
    @Override
    public void onError(String errMsg) {
        DialogUtil.hideProgressDialog();
        if (getActivity() == null) {
            return;
        }
        // The error is only shown as a toast; the dialog stays open so the answer can be sent
        // again.
        Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
    }
}
