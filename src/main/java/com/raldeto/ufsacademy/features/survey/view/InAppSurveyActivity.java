/*
 * Runs the in-app survey as a two-step fragment flow and posts its result. onCreate fills two
 * lookup maps from string resources, then reads an optional flag_type extra and adds a topics
 * fragment that carries it. switchFragment moves on to an issue-detail fragment once the topics
 * fragment reports a selection, and the public getters expose both maps. submitSurvey posts a
 * request with the stored flag, and onPostSurveyComplete closes the flow according to that flag.
 */
package com.raldeto.ufsacademy.features.survey.view;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.IBaseViewV2;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.growthhack.SurveyCompletionDialog;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.survey.api.PostSurvey;
import com.raldeto.ufsacademy.features.survey.model.PostSurveyRequest;
import com.raldeto.ufsacademy.features.survey.usecase.IOnPostSurveyComplete;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class InAppSurveyActivity extends AppCompatActivity implements IOnPostSurveyComplete, IBaseViewV2 {

    private SurveySepcifyIssueFragment surveySepcifyIssueFragment;
    private SurveyTopicsFragment surveyTopicsFragment;
    /**
     * Maps each option view id to its label; insertion order follows ids rb_1 to rb_7, and the
     * labels are the keys of surveyDetailHeaderMap_1.
     */
    private LinkedHashMap<Integer, String> optionsSelectedMap = new LinkedHashMap<>();
    /**
     * Maps each option label to the prompt asking the user to explain it, so a selected id
     * resolves to a label in optionsSelectedMap and then to its prompt here; the two maps are
     * filled in different orders.
     */
    private LinkedHashMap<String, String> surveyDetailHeaderMap_1 = new LinkedHashMap<>();
    /**
     * Stays 1 unless the launching intent overrides it; onPostSurveyComplete treats 1, 2 and every
     * other value differently.
     */
    private int flag_type = 1;

    private Handler handler = new Handler();

    private void generateHashMap() {
        surveyDetailHeaderMap_1.put(getString(R.string.survey_app_confusing_to_use), getString(R.string.survey_explain_confusion));
        surveyDetailHeaderMap_1.put(getString(R.string.survey_too_simple_course), getString(R.string.survey_explain_too_simple));
        surveyDetailHeaderMap_1.put(getString(R.string.survey_too_difficult_course), getString(R.string.survey_explain_too_difficult));
        surveyDetailHeaderMap_1.put(getString(R.string.survey_experienced_bug), getString(R.string.survey_explain_bug));
        surveyDetailHeaderMap_1.put(getString(R.string.survey_topic_not_interesting), getString(R.string.survey_explain_not_interesting));
        surveyDetailHeaderMap_1.put(getString(R.string.survey_app_missing_functionalities), getString(R.string.survey_explain_missing_functionalities));
        surveyDetailHeaderMap_1.put(getString(R.string.survey_other_issue), getString(R.string.survey_explain_other_issues));

        optionsSelectedMap.put(R.id.iv_survey_rb_1, getString(R.string.survey_app_confusing_to_use));
        optionsSelectedMap.put(R.id.iv_survey_rb_2, getString(R.string.survey_experienced_bug));
        optionsSelectedMap.put(R.id.iv_survey_rb_3, getString(R.string.survey_topic_not_interesting));
        optionsSelectedMap.put(R.id.iv_survey_rb_4, getString(R.string.survey_too_simple_course));
        optionsSelectedMap.put(R.id.iv_survey_rb_5, getString(R.string.survey_too_difficult_course));
        optionsSelectedMap.put(R.id.iv_survey_rb_6, getString(R.string.survey_app_missing_functionalities));
        optionsSelectedMap.put(R.id.iv_survey_rb_7, getString(R.string.survey_other_issue));
    }

    private void setView() {
        Bundle bundle = getIntent().getExtras();
        // The key check keeps the default: without it getInt would return 0, which
        // onPostSurveyComplete handles in its last branch.
        if (bundle != null && bundle.containsKey("flag_type")) {
            flag_type = bundle.getInt("flag_type");
        }
        surveyTopicsFragment = new SurveyTopicsFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("flag_type", flag_type);
        surveyTopicsFragment.setArguments(bundle1);
        // Adding to the back stack makes the count 1 here, which onBackPressed compares against.
        getSupportFragmentManager().beginTransaction().add(R.id.container, surveyTopicsFragment, "survey_topics_fragment").addToBackStack("survey_topics_fragment").commit();
    }

    private void trackScreen() {
        Analytics.trackScreenName(this, "In App Survey Screen");
    }


    public LinkedHashMap<Integer, String> getOptionsSelectedMap() {
        return optionsSelectedMap;
    }

    public LinkedHashMap<String, String> getSurveyDetailHeaderMap_1() {
        return surveyDetailHeaderMap_1;
    }

    @Override
    public void hideProgress() {
        DialogUtil.hideProgressDialog();
    }

    @Override
    public void onBackPressed() {
        // switchFragment replaces without adding to the back stack, so after switching the count
        // is still 1 and back finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_survey);
        // The maps are filled before setView, so they are ready before the topics fragment is
        // added.
        generateHashMap();
        setView();
    }

    @Override
    public void onPostSurveyComplete(Object result, boolean success) {
        // Flag 1 and any flag other than 2 set a static flag on the screen they return to and
        // finish; flag 2 keeps the activity for the completion dialog. super.onBackPressed runs
        // after every branch.
        if (success) {
            if (flag_type == 1) {
                MainActivity.mainActivitySurvey = true;
                finish();
            } else if (flag_type == 2) {
                DialogFragment dialogFragment = SurveyCompletionDialog.newInstance(3);
                FragmentManager manager = getSupportFragmentManager();
                // Showing after the state is saved would throw IllegalStateException, so the
                // dialog is skipped in that case.
                if(!isFinishing() && !isDestroyed() && !manager.isStateSaved()) {
                    dialogFragment.show(manager, "surveycompletiondialogfragment");
                }
            } else {
                CourseVideoActivity.mCourseVideoActivity_survey = true;
                finish();
            }
            super.onBackPressed();
        } else {
            // On failure, result is rendered with toString() when it is present.
            if (result != null) {
                Toast.makeText(this, result.toString(), Toast.LENGTH_SHORT).show();
            }
            // Failure finishes the activity whether or not a message was shown.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs it again.
        trackScreen();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showProgress() {
        DialogUtil.showProgressDialog(this, false);
    }

    public void submitSurvey(PostSurveyRequest postSurveyRequest) {
        // The stored flag and this activity go with the post, so its result arrives in
        // onPostSurveyComplete.
        PostSurvey.postSurvey(PreferenceUtil.getShotClassToken(this), "ufssa", postSurveyRequest, flag_type, this);
    }

    public void switchFragment() {
        // Needs the topics fragment created in setView; a null or empty selection leaves the
        // current fragment in place.
        ArrayList<Integer> selectedList = surveyTopicsFragment.getSelectedList();
        if (selectedList != null && selectedList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("bundle_specify_fragment", selectedList);
            bundle.putInt("flag_type", flag_type);
            surveySepcifyIssueFragment = new SurveySepcifyIssueFragment();
            surveySepcifyIssueFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, surveySepcifyIssueFragment, "survey_specify_fragment").commit();
        }

    }


}
