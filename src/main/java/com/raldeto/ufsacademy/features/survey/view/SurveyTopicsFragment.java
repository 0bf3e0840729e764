/*
 * Shows seven survey topics as tappable rows and keeps the ids of the checked ones in
 * selectedList. Each row tap flips the check image inside that row and adds or removes the image's
 * id. The next button asks the host InAppSurveyActivity to switch fragments, and getSelectedList
 * hands out the list itself. A flag_type of 2 in the arguments swaps in a sign-up title, and
 * cancel disables the survey and closes the activity.
 */
package com.raldeto.ufsacademy.features.survey.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.survey.api.DisableSurvey;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegMidNight;

import java.util.ArrayList;

public class SurveyTopicsFragment extends Fragment implements View.OnClickListener{
    private InAppSurveyActivity activity;
    private ArrayList<Integer> selectedList;

    private void addToSelectedList(Integer item) {
        selectedList.add(item);
    }

    private void initView(View view, int flagType) {
        if (getActivity() instanceof InAppSurveyActivity) {
            activity = (InAppSurveyActivity) getActivity();
        }
        // A fresh list on each view creation, so selections do not carry over when the view is
        // rebuilt.
        selectedList = new ArrayList<>();
        if (flagType == 2) {
            TextViewRegMidNight tvTitle = view.findViewById(R.id.tv_tittle);
            tvTitle.setText(R.string.title_for_signup);
        }
        // All seven rows share one listener, and onClick tells them apart by view id.
        view.findViewById(R.id.t_next_btn).setOnClickListener(this);
        view.findViewById(R.id.survey_layout_1).setOnClickListener(this);
        view.findViewById(R.id.survey_layout_2).setOnClickListener(this);
        view.findViewById(R.id.survey_layout_3).setOnClickListener(this);
        view.findViewById(R.id.survey_layout_4).setOnClickListener(this);
        view.findViewById(R.id.survey_layout_5).setOnClickListener(this);
        view.findViewById(R.id.survey_layout_6).setOnClickListener(this);
        view.findViewById(R.id.survey_layout_7).setOnClickListener(this);
        view.findViewById(R.id.iv_cancel).setOnClickListener(this);

    }

    public static SurveyTopicsFragment newInstance() {
        Bundle args = new Bundle();
        SurveyTopicsFragment fragment = new SurveyTopicsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes an Integer so that remove(Object) runs and drops the id by value; an int argument
     * would pick remove(int) and remove by position.
     */
    private void removeFromSelectedList(Integer item) {
        selectedList.remove(item);
    }

    /**
     * The selected state of the tagged check image records the choice, and the id stored is that
     * image's id, not the row's.
     */
    private void toggleSelection(View view) {
        ImageView iv = (ImageView) view.findViewWithTag("iv_selection");
        if (iv.isSelected()) {
            iv.setSelected(false);
            iv.setImageResource(R.drawable.edit_white_bg);
            removeFromSelectedList(iv.getId());
        } else {
            iv.setSelected(true);
            iv.setImageResource(R.drawable.checkbox_checked);
            addToSelectedList(iv.getId());
        }
    }

    private void trackScreen() {
        Analytics.trackScreenName(getActivity(), "Survey Topics Screen");
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * Returns the live list, so later taps still change what a caller holds.
     */
    public ArrayList<Integer> getSelectedList() {
        return selectedList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.survey_layout_1:
            case R.id.survey_layout_2:
            case R.id.survey_layout_3:
            case R.id.survey_layout_4:
            case R.id.survey_layout_5:
            case R.id.survey_layout_6:
            case R.id.survey_layout_7:
                toggleSelection(v);
                break;
            case R.id.t_next_btn:
                // Without an InAppSurveyActivity host the next button does nothing.
                if (activity != null) {
                    activity.switchFragment();
                }
                break;
            case R.id.iv_cancel:
                // Same cancel handling as the specific-issue screen: disable for the stored token,
                // then close the host activity.
                DisableSurvey.disableSurvey(PreferenceUtil.getShotClassToken(getActivity()));
                getActivity().finish();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_topics, container, false);

        // Stays 0 when there are no arguments; Bundle.getInt also returns 0 for an absent key, as
        // with the empty bundle from newInstance.
        int flagType = 0;
        if (getArguments() != null) {
            flagType = getArguments().getInt("flag_type");
        }

        initView(view,flagType);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is logged on every resume, not just on first display.
        trackScreen();
    }
}
