/*
 * Walks the user through a free-text answer for each survey topic chosen earlier, one topic per
 * screen, then posts all the answers in one request. initView reads the chosen topic ids and
 * flag_type from the arguments. It turns each id into a header through the host activity's
 * selected-options map, and each header into its help text through the activity's detail map. The
 * 1-based counter optionsShowed marks the topic on screen. showNextOption saves that topic's
 * answer into qaModels and moves on, and the last press of the next button builds the request and
 * passes it to InAppSurveyActivity.submitSurvey.
 */
package com.raldeto.ufsacademy.features.survey.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.survey.api.DisableSurvey;
import com.raldeto.ufsacademy.features.survey.model.PostSurveyRequest;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegMidNight;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SurveySepcifyIssueFragment extends Fragment implements View.OnClickListener {
    private InAppSurveyActivity activity;
    private TextViewMed t_next;
    private RelativeLayout mBaseLayoutHolder;
    private ScrollView mScrollHolder;
    private TextViewRegMidNight header;
    private TextViewRegular helpText;
    private EditText etSurvey;
    private int selectedSize, flag_type;
    private ArrayList<Integer> selectedList = new ArrayList<>();
    /**
     * 1-based position of the topic on screen, so index optionsShowed - 1 into headerTexts,
     * helpTexts and qaModels is the current one; it only grows, from 1 up to selectedSize.
     */
    private int optionsShowed = 1;
    private LinkedHashMap<Integer, String> viewOptionMap = new LinkedHashMap<>();
    private LinkedHashMap<String, String> allOptionsMap = new LinkedHashMap<>();
    /**
     * One answer slot per chosen topic, filled in display order and sent whole on submit.
     */
    private PostSurveyRequest.QAModel[] qaModels;
    /**
     * Headers of the chosen topics, in the iteration order of the activity's options map rather
     * than the order of selectedList.
     */
    private ArrayList<String> headerTexts = new ArrayList<>();
    private ArrayList<String> helpTexts = new ArrayList<>();

    private void initView(View view) {
        view.findViewById(R.id.iv_cancel).setOnClickListener(this);
        mBaseLayoutHolder = view.findViewById(R.id.specific_issue_layout_parent);
        mScrollHolder = view.findViewById(R.id.scroll_holder);
        mBaseLayoutHolder.setOnClickListener(this);
        mScrollHolder.setOnClickListener(this);
        t_next = view.findViewById(R.id.t_next_btn);
        t_next.setOnClickListener(this);
        etSurvey = view.findViewById(R.id.et_survey_detail);
        // The fragment needs InAppSurveyActivity as its host, since the map lookups below call
        // through activity.
        if (getActivity() instanceof InAppSurveyActivity) {
            activity = (InAppSurveyActivity) getActivity();
        }
        header = view.findViewById(R.id.tv_header);
        helpText = view.findViewById(R.id.tv_help_text);
        Bundle bundle = getArguments();
        // The chosen topic ids set how many screens are shown and how many answer slots qaModels
        // gets.
        selectedList = bundle.getIntegerArrayList("bundle_specify_fragment");
        selectedSize = selectedList.size();
        flag_type = bundle.getInt("flag_type");
        qaModels = new PostSurveyRequest.QAModel[selectedSize];

        viewOptionMap = activity.getOptionsSelectedMap();
        // For each map entry, a header is added once per matching id in selectedList; e.g. map
        // {7:A, 3:B} with selection [3, 7] yields [A, B], following map order.
        for (Map.Entry e : viewOptionMap.entrySet()) {
            for (int i = 0; i < selectedSize; i++) {
                if (e.getKey().equals(selectedList.get(i))) {
                    headerTexts.add(e.getValue().toString());
                }
            }
        }

        allOptionsMap = activity.getSurveyDetailHeaderMap_1();
        for (Map.Entry e : allOptionsMap.entrySet()) {
        }

        // Help texts are looked up by header text, so helpTexts lines up index for index with
        // headerTexts; a header missing from the detail map gives null.
        for (int i = 0; i < headerTexts.size(); i++)
            helpTexts.add(allOptionsMap.get(headerTexts.get(i)));

        // The screen opens on the first topic.
        String setHeaderText = headerTexts.get(optionsShowed - 1);
        header.setText(setHeaderText);
        helpText.setText(helpTexts.get(optionsShowed - 1));

        // With one topic the first screen is also the last, so the button reads as send at once.
        if (optionsShowed == selectedSize) {
            t_next.setText(R.string.survey_send);
        }
    }

    private boolean isEditTextFilled() {
        String trimETString = etSurvey.getText().toString().trim();
        return !TextUtils.isEmpty(trimETString);
    }

    public static SurveySepcifyIssueFragment newInstance() {
        Bundle args = new Bundle();
        SurveySepcifyIssueFragment fragment = new SurveySepcifyIssueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Saves the current answer at slot optionsShowed - 1 and shows the next topic in place,
     * clearing the field. With three topics: start at 1; a press gives 2 (answer 0 saved); another
     * gives 3 (answer 1 saved) and the button turns to send. The third answer is saved by onClick,
     * not here. Does nothing once the last topic is on screen.
     */
    private void showNextOption() {
        if (optionsShowed < selectedSize) {
            PostSurveyRequest.QAModel model = new PostSurveyRequest().new QAModel();
            model.setQuestion(headerTexts.get(optionsShowed - 1));
            model.setAnswer(etSurvey.getText().toString().trim());
            model.setComments("");
            qaModels[optionsShowed - 1] = model;
            header.setText(headerTexts.get(optionsShowed));
            helpText.setText(helpTexts.get(optionsShowed));
            etSurvey.setText("");
            optionsShowed++;
            if (optionsShowed == selectedSize) {
                t_next.setText(R.string.survey_send);
            }
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.t_next_btn:
                // The single-topic path and the last-of-many path build the same answer model, with
                // the same ratings and survey type for each flag_type: flag_type 2 gives
                // "5"/"1001", any other "4"/"1". Only flag_type 2 sets the Firebase handle.
                if (selectedSize == 1) {
                    // Disabling the button before the request stops a second tap from submitting
                    // again.
                    t_next.setEnabled(false);
                    PostSurveyRequest request = new PostSurveyRequest();
                    if (flag_type == 2) {
                        request.setRatings("5");
                        request.setSurveyType("1001");
                        request.setHandle(PreferenceUtil.getFirebaseToken(getActivity()));
                    } else {
                        request.setRatings("4");
                        request.setSurveyType("1");
                    }
                    PostSurveyRequest.QAModel model = new PostSurveyRequest().new QAModel();
                    model.setQuestion(headerTexts.get(optionsShowed - 1));
                    // An untouched field is sent as an empty answer rather than skipped, so every
                    // slot in qaModels is filled.
                    if (!etSurvey.getText().toString().isEmpty()) {
                        model.setAnswer(etSurvey.getText().toString().trim());
                    } else {
                        model.setAnswer("");
                    }
                    model.setComments("");
                    qaModels[optionsShowed - 1] = model;
                    request.setQAModel(qaModels);
                    activity.submitSurvey(request);
                } else {
                    // Last topic of several: its answer fills the final slot, so the request
                    // carries every answer collected by showNextOption.
                    if (optionsShowed == selectedSize) {
                        t_next.setEnabled(false);
                        PostSurveyRequest.QAModel model = new PostSurveyRequest().new QAModel();
                        model.setQuestion(headerTexts.get(optionsShowed - 1));
                        if (!etSurvey.getText().toString().isEmpty()) {
                            model.setAnswer(etSurvey.getText().toString().trim());
                        } else {
                            model.setAnswer("");
                        }
                        model.setComments("");
                        qaModels[optionsShowed - 1] = model;
                        PostSurveyRequest request = new PostSurveyRequest();
                        if (flag_type == 2) {
                            request.setRatings("5");
                            request.setSurveyType("1001");
                            request.setHandle(PreferenceUtil.getFirebaseToken(getActivity()));
                        } else {
                            request.setRatings("4");
                            request.setSurveyType("1");
                        }
                        request.setQAModel(qaModels);
                        activity.submitSurvey(request);
                    } else {
                        // Not yet at the last topic, so the button stays usable and the next topic
                        // is shown.
                        t_next.setEnabled(true);
                        showNextOption();
                    }
                }
                break;
            case R.id.iv_cancel:
                // Cancel disables the survey for the stored token and closes the whole host
                // activity, dropping any answers collected so far.
                DisableSurvey.disableSurvey(PreferenceUtil.getShotClassToken(getActivity()));
                getActivity().finish();
                break;
            case R.id.specific_issue_layout_parent:
                // Tapping the background dismisses the soft keyboard opened by the answer field.
                KeyboardUtil.hideKeyboard(getActivity());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_specific_issue, container, false);
        // initView reads the arguments and the inflated views, so it runs only once the layout
        // exists.
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.trackScreenName(getActivity(), "Survey Specific Issues Screen");
    }

}
