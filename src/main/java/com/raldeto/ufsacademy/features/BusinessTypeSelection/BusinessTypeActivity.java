/*
 * Shows a pop-up list of business types built from the type_of_business_array resource and returns
 * the user's choice to the caller. initView sets the title, wires the cancel icon and turns each
 * array entry into a Business whose id is its array index. setAdapter then attaches a
 * BusinessSelectionAdapter together with its tap callback. Picking a row stores the id in
 * AppConstants.SelectedBusinessId, so the adapter highlights it next time. The activity then
 * finishes with result 10004 and a bundle holding the id and name, while cancelling finishes with
 * RESULT_CANCELED. Both exits play the slide-down animation, and each resume reports the screen
 * name to Analytics.
 */
package com.raldeto.ufsacademy.features.BusinessTypeSelection;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.model.Business;
import com.raldeto.ufsacademy.features.utilities.AppConstants;

import java.util.ArrayList;

public class BusinessTypeActivity extends BaseActivity {

    private RecyclerView mRecyclerView;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onContinueNormalFlow() {
        //Continue using the App
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initView, which looks up its views.
        setContentView(R.layout.activity_pop_up_selector);
        // Below API 26 the screen is locked to portrait; from 26 on, the requested orientation is
        // not changed here.
        if(Build.VERSION.SDK_INT<26)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initView();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler_pop_overlay_container);

        ((TextView) findViewById(R.id.t_pop_title)).setText(R.string.select_business);
        //Cancel Selection
        findViewById(R.id.iv_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller receives RESULT_CANCELED with no data intent.
                setResult(RESULT_CANCELED);
                finish();
                // Runs after finish so the closing transition uses no animation for the screen
                // underneath and slide_down for this one.
                overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
            }
        });

        String[] typeOfBusinessArray = getResources().getStringArray(R.array.type_of_business_array);
        ArrayList<Business> businessArrayList = new ArrayList<>();

        // The array index becomes the id, so the third entry gets id 2; ids therefore follow the
        // resource order, and a stored SelectedBusinessId only matches the same entry while that
        // order is unchanged.
        for (int i=0;i<typeOfBusinessArray.length;i++){
            Business currentBusiness = new Business();
            currentBusiness.setBusinessId(i);
            currentBusiness.setBusniessName(typeOfBusinessArray[i]);
            businessArrayList.add(currentBusiness);
        }

        setAdapter(businessArrayList);
    }

    private void setAdapter(final ArrayList<Business> businessList) {
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        llm.isSmoothScrollbarEnabled();
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setLayoutManager(llm);
        BusinessSelectionAdapter businessSelectionAdapter = new BusinessSelectionAdapter(businessList,this);
        mRecyclerView.setAdapter(businessSelectionAdapter);

        businessSelectionAdapter.setBusinessSelectedListner(new BusinessSelectionAdapter.BusinessSelected() {
            @Override
            public void onCountrySelected(int position) {
                // businessList is the same list the adapter shows, so the position maps straight
                // to the tapped row.
                int mSelectedBusinessId = businessList.get(position).getBusinessId();
                String mBusinessName = businessList.get(position).getBusniessName();
                // Stored globally before finishing so that the adapter of a later instance of this
                // screen marks the same business as selected.
                AppConstants.SelectedBusinessId = mSelectedBusinessId;
                Intent sendBackIntent = new Intent();
                Bundle mBusinessTypeBundle = new Bundle();
                // The caller reads this bundle under key_business_bundle_data and takes the id and
                // name from it with these keys.
                mBusinessTypeBundle.putInt("key_business_id",mSelectedBusinessId);
                mBusinessTypeBundle.putString("key_business_name",mBusinessName);
                sendBackIntent.putExtra("key_business_bundle_data",mBusinessTypeBundle);
                // The caller has to check for result code 10004; it is not RESULT_OK, which is -1.
                setResult(10004,sendBackIntent);
                finish();
                overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Tracking here rather than in onCreate reports the screen every time it returns to the
        // foreground.
        trackScreen();
    }

    private void trackScreen() {
        Analytics.trackScreenName(BusinessTypeActivity.this, "Business Type Screen");
    }
}
