/*
 * Lets the user pick a job type from a pop-up list and returns the choice to the caller as an
 * activity result. initView builds JobType items from a string array resource and hands them to
 * setAdapter. setAdapter wires a JobTypeAdapter whose click callback stores the chosen id in
 * AppConstants.SelectedJobId, packs the id and name into a bundle, and finishes the activity with
 * result code 10005. The cancel icon finishes with RESULT_CANCELED instead. Both exits use the
 * same slide-down animation.
 */
package com.raldeto.ufsacademy.features.JobTypeSelection;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.model.JobType;
import com.raldeto.ufsacademy.features.utilities.AppConstants;

import java.util.ArrayList;

public class JobTypeSelectionActivity extends BaseActivity {

    private RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_up_selector);
        // The portrait lock applies only below Android O (API 26); newer versions keep the
        // orientation from the manifest or theme.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        initView();

    }

    @Override
    public void onContinueNormalFlow() {
    }

    private void initView() {

        mRecyclerView = findViewById(R.id.recycler_pop_overlay_container);

        TextView mTextView = findViewById(R.id.t_pop_title);
        mTextView.setText(R.string.select_job_type);

        //back btn
        findViewById(R.id.iv_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
                overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
            }
        });


        String[] options = getResources().getStringArray(R.array.type_of_job_array);
        ArrayList<JobType> jobTypeArrayList = new ArrayList<>();

        // Each id is the entry's index in the array, so the first name gets id 0, the second id 1,
        // and so on. The adapter's highlight compares SelectedJobId against these ids, so
        // reordering the array changes which name a stored id points to.
        for (int i = 0;i<options.length;i++){
            JobType jobType  = new JobType();
            jobType.setJobTypeId(i);
            jobType.setJobTypeName(options[i]);
            jobTypeArrayList.add(jobType);
        }

        setAdapter(jobTypeArrayList);


    }

    private void setAdapter(final ArrayList<JobType> jobTypeArrayList) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.isSmoothScrollbarEnabled();

        mRecyclerView.setLayoutManager(layoutManager);
        JobTypeAdapter jobTypeAdapter = new JobTypeAdapter(jobTypeArrayList, this);
        mRecyclerView.setAdapter(jobTypeAdapter);

        jobTypeAdapter.setBusinessSelectedListner(new JobTypeAdapter.JobTypeSelected() {
            @Override
            public void onJobTypeSEelcted(int postion) {

                // The position indexes the same list that was passed to the adapter, so the id and
                // name both come from the tapped row.
                int typeofJobId = jobTypeArrayList.get(postion).getJobTypeId();
               String typeofJobName = jobTypeArrayList.get(postion).getJobTypeName();
                // The id is stored globally before finishing, so the next time this list opens the
                // adapter highlights this row.
                AppConstants.SelectedJobId = typeofJobId;

                Intent intent = new Intent();
                Bundle bundle = new Bundle();


                bundle.putInt("key_job_id",typeofJobId);
                bundle.putString("key_job_name",typeofJobName);

                intent.putExtra("key_job_bundle_data",bundle);
                // The custom code 10005 is used instead of RESULT_OK. The caller gets the chosen
                // id and name from the "key_job_bundle_data" bundle under "key_job_id" and
                // "key_job_name".
                setResult(10005, intent);
                finish();
                // Called right after finish so the screen closes with the slide-down animation
                // instead of the default transition.
                overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
            }
        });



    }

    @Override
    public void onResume() {
        super.onResume();
       // Tracking runs on every resume, not only on creation, so each return to this screen is
       // logged again.
       trackScreen();
    }

    private void trackScreen() {
        Analytics.trackScreenName(this, "Job Type Screen");

    }
}
