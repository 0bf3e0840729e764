/*
 * A dialog that asks for a course access code and reports a valid one to the listener given to
 * newInstance. It also shows the program's name, description, video length and quiz count.
 * onCreate reads the arguments and, unless the code type is "MMT", requests program info; the
 * reply fills the labels through updateUi. For "MMT" the name and description come instead from
 * topicId split at a comma. The unlock button turns on at three characters, and a tap sends the
 * code for validation; the reply either shows an error in the input hint or calls accessGranted.
 */
package com.raldeto.ufsacademy.features.home.courses;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.textfield.TextInputLayout;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.home.courses.coursesapi.HomePageViewModel;
import com.raldeto.ufsacademy.features.home.courses.model.ProgramInfoResponse;
import com.raldeto.ufsacademy.features.utilities.DateUtils;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.text.ParseException;

public class CourseCodeAccessDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "CourseCodeAccessDialog";
    /**
     * Set by newInstance; it is not restored from arguments after recreation.
     */
    private CorrectCodeEnteredListener mCorrectCodeEnteredListener;
    private ImageView closeIv;
    /**
     * Text shorter than this keeps the unlock button grey and disabled. For example, "AB" (2)
     * stays off and "ABC" (3) turns it on.
     */
    private int MIN_TEXT_LENGTH = 3;
    private TextInputLayout codeHintTTL;
    private TextView codeEt, codeBtn;
    private LinearLayout codeLl;
    private TextView courseNameTv, videoDurationTv, quizCountTv, whereCodeTv, courseDescriptionTv;
    private HomePageViewModel mHomePageViewModel;
    /**
     * mCodeType, topicId and programId are read from the arguments in onCreate. courseAccessCode
     * holds the text most recently submitted.
     */
    private String courseAccessCode, topicId, mCodeType;
    private int programId;

    /**
     * The program id, topic id and code type are saved under the same keys that initParameter
     * reads back.
     */
    public static CourseCodeAccessDialog newInstance(int programId, String topicId, boolean dailogType, String mCodeType, CorrectCodeEnteredListener correctCodeEnteredListener) {
        Bundle args = new Bundle();
        CourseCodeAccessDialog fragment = new CourseCodeAccessDialog();
        args.putInt("program_id", programId);
        args.putString("topic_id", topicId);
        args.putString("code_type", mCodeType);
        fragment.setArguments(args);
        fragment.mCorrectCodeEnteredListener = correctCodeEnteredListener;
        return fragment;
    }

    /**
     * Must run before initApi and before onCreateView, because both use the values it sets. It
     * relies on newInstance having set the arguments.
     */
    private void initParameter() {
        mCodeType = getArguments().getString("code_type");
        programId = getArguments().getInt("program_id");
        topicId = getArguments().getString("topic_id");
    }

    /**
     * A successful reply goes to updateUi. If that throws a ParseException, the exception is
     * printed and the update stops at that point. A failed request changes nothing on screen.
     */
    private void initApi(int programId) {
        mHomePageViewModel.getProgramInfo(getActivity(), PreferenceUtil.getShotClassToken(getActivity()), PreferenceUtil.getTenantSlugName(getActivity()), programId, new IOnGenericApiResponseListener<ProgramInfoResponse>() {
            @Override
            public void onSuccess(ProgramInfoResponse response) {
                try {
                    updateUi(response);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Called from onCreateView, which runs after onCreate, so mCodeType is already set when the
     * "MMT" check below runs.
     */
    private void initializeView(View view) {
        closeIv = view.findViewById(R.id.crs_acs_close_iv);
        codeEt = view.findViewById(R.id.crs_acs_code_et);
        codeHintTTL = view.findViewById(R.id.crs_acs_code_tit);
        codeBtn = view.findViewById(R.id.crs_acs_unlock_btn_tv);
        codeLl = view.findViewById(R.id.crs_acs_code_ll);
        courseNameTv = view.findViewById(R.id.crs_acs_course_name_tv);
        videoDurationTv = view.findViewById(R.id.crs_acs_duration_tv);
        quizCountTv = view.findViewById(R.id.crs_acs_quiz_count_tv);
        whereCodeTv = view.findViewById(R.id.crs_acs_where_code_tv);
        courseDescriptionTv = view.findViewById(R.id.crs_acs_description_tv);
        codeHintTTL.setHintTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.correct_grey, null)));
        closeIv.setOnClickListener(this);
        whereCodeTv.setOnClickListener(this);
        codeBtn.setOnClickListener(this);
        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit, so deleting back below three characters turns the
                // button off again.
                if (codeEt.getText().toString().length() >= MIN_TEXT_LENGTH) {
                    codeBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_corner_orange_selector, null));
                    codeBtn.setEnabled(true);
                } else {
                    codeBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_corner_button_gray, null));
                    codeBtn.setEnabled(false);
                }
            }
        });
        // For "MMT", topicId must hold the name and description joined by a comma. For example,
        // "Knife Skills,Basics" shows "Knife Skills" as the name and "Basics" as the description.
        if (mCodeType.equalsIgnoreCase("MMT")) {
            courseNameTv.setText(topicId.split(",")[0]);
            courseDescriptionTv.setText(topicId.split(",")[1]);
            view.findViewById(R.id.view1).setVisibility(View.GONE);
        }
    }

    private void initializeViewModel() {
        mHomePageViewModel = new ViewModelProvider(this).get(HomePageViewModel.class);
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onClick(View v) {
        // Only the close icon and unlock button are handled here. The back key and taps outside
        // the dialog close it through the settings in onCreateDialog.
        switch (v.getId()) {
            case R.id.crs_acs_close_iv:
                dismiss();
                break;

            case R.id.crs_acs_unlock_btn_tv:
                validateAccessCode();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog restored by the system has no listener to grant access to, so it closes.
        if (mCorrectCodeEnteredListener == null) {
            dismiss();
        }
        // The view model has to exist before initApi uses it, and initParameter must supply
        // programId and mCodeType first.
        initializeViewModel();
        initParameter();
        // "MMT" dialogs skip the program info request because their labels come from topicId.
        if (!mCodeType.equalsIgnoreCase("MMT")) {
            initApi(programId);
        }
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a title-less themed dialog that closes on back or on a tap outside. With no
        // attached activity it returns null.
        if (getActivity() != null) {
            Dialog mDialog = new Dialog(getActivity(), R.style.GuestPromptDialogTheme) {

                @Override
                public void onBackPressed() {
                    if (getActivity() != null) {
                        dismiss();
                    }
                }
            };
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_course_code_access, container, false);
        initializeView(view);
        return view;
    }

    private void validateAccessCode() {
        courseAccessCode = codeEt.getText().toString();
        // For "MMT" the topic argument is the fixed "1" instead of topicId, and programId is sent
        // both as a number and as text.
        mHomePageViewModel.validateCourseAccessCode(getActivity(), PreferenceUtil.getShotClassToken(getActivity()),
                PreferenceUtil.getTenantSlugName(getActivity()), programId, mCodeType.equalsIgnoreCase("MMT") ? "1" : topicId, courseAccessCode, mCodeType, String.valueOf(programId), new IOnGenericApiResponseListener<BaseResponseModel>() {
                    @Override
                    public void onFailure(String msg) {
                        // A reply that comes after the dialog has closed is dropped.
                        if (!isAdded()) {
                            return;
                        }
                        // The failure message replaces the hint, which turns red above an error
                        // border.
                        codeHintTTL.setHint(msg);
                        codeLl.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_error_bg, null));
                        codeHintTTL.setHintTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.error_red, null)));
                    }

                    @Override
                    public void onSuccess(BaseResponseModel response) {
                        if (!isAdded()) {
                            return;
                        }
                        // Status "0" means the code was refused, and its message is shown like a
                        // failure. Any other reply, including a null response or a missing status,
                        // restores the normal look and is passed to accessGranted.
                        if (response != null && response.getStatus() != null && response.getStatus().equals("0")) {
                            codeHintTTL.setHint(response.getMessage());
                            codeLl.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_error_bg, null));
                            codeHintTTL.setHintTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.error_red, null)));
                        } else {
                            codeLl.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_rounded_corner, null));
                            codeHintTTL.setHintTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.correct_grey, null)));
                            mCorrectCodeEnteredListener.accessGranted(response);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged each time the dialog resumes, so coming back to it records the screen again.
        Analytics.trackScreenName(getActivity(), "Course Code Access Screen");
    }

    void updateUi(ProgramInfoResponse response) throws ParseException {
        // A reply that arrives before the dialog is resumed, or while it is paused, is ignored, so
        // the labels keep their layout text.
        if (isResumed() && response != null) {
            courseNameTv.setText(response.getName());
            courseDescriptionTv.setText(response.getDescription());
            // Each of the hour, minute and second parts that equals "00" is left out. For example,
            // hour "00", minute "05" and second "30" give the minute text and the second text,
            // each preceded by a space, so the string starts with a space.
            String duration = "";
            if (!DateUtils.getHourFromTime(response.getVideoDuration()).equals("00")) {
                duration = getString(R.string.time_hour, DateUtils.getHourFromTime(response.getVideoDuration()));
            }

            if (!DateUtils.getMinuteFromTime(response.getVideoDuration()).equals("00")) {
                duration = duration + " " + getString(R.string.time_min, DateUtils.getMinuteFromTime(response.getVideoDuration()));
            }

            if (!DateUtils.getSecondFromTime(response.getVideoDuration()).equals("00")) {
                duration = duration + " " + getString(R.string.time_sec, DateUtils.getSecondFromTime(response.getVideoDuration()));
            }
            videoDurationTv.setText(duration);
            quizCountTv.setText(getString(R.string.quiz_count, response.getQuizCount()));
        }
    }

    /**
     * Implemented by whoever opens the dialog. accessGranted receives the whole validation reply
     * each time a code is accepted.
     */
    public interface CorrectCodeEnteredListener {
        void accessGranted(BaseResponseModel response);
    }
}
