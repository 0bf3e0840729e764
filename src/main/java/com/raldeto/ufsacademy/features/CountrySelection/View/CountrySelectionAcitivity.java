/*
 * Shows a pop-up list of countries and returns the one the user taps to the calling activity. The
 * list comes from the country response held in a static field of UFSAcademyApplication, which must
 * be filled before this screen opens; otherwise the list gets no adapter and stays empty. A
 * country passed in under "key_country" goes to the adapter as the current selection. A tap
 * returns the chosen model under the same key with RESULT_OK, and the cancel icon returns
 * RESULT_CANCELED.
 */
package com.raldeto.ufsacademy.features.CountrySelection.View;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.CountrySelection.CountrySelectionAdapter;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingResponseModel;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;

import java.util.List;

public class CountrySelectionAcitivity extends Activity {

    private RecyclerView  mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_up_selector);
        // Portrait is requested only below Android 8.0 (API 26); on API 26 and above this screen
        // requests no orientation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        initView();
    }

    private void initView()
    {
        mRecyclerView = findViewById(R.id.recycler_pop_overlay_container);

        TextView textView = findViewById(R.id.t_pop_title);
        textView.setText(R.string.select_country);
        findViewById(R.id.iv_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
                // Runs after finish so that closing uses the slide-down exit animation instead of
                // the default transition.
                overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
            }
        });
        MultiCountryListingResponseModel multiCountryListingResponseModel = UFSAcademyApplication.multiCountryListingResponseModel;
        // A null cached response skips setAdapter entirely, so the title and cancel icon still
        // work.
        if(multiCountryListingResponseModel != null) {
            setAdapter(multiCountryListingResponseModel.getMultiCountryListing());
        }


    }

    private void setAdapter(List<MultiCountryListingModel> countryList)
    {
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(llm);
        CountrySelectionAdapter countrySelectionAdapter=new CountrySelectionAdapter(countryList,this);

        // Each check guards against a null intent or extras, so a launch with no arguments shows
        // the list with no preselection.
        if(getIntent()!=null && getIntent().getExtras()!=null && getIntent().getExtras().containsKey("key_country"))
        {
            MultiCountryListingModel selectedCountry=getIntent().getExtras().getParcelable("key_country");
            countrySelectionAdapter.setSelectedCountry(selectedCountry);
        }

        mRecyclerView.setAdapter(countrySelectionAdapter);
        countrySelectionAdapter.setTradePartnerListner(new CountrySelectionAdapter.CountrySelected() {
            @Override
            public void onCountrySelected(int position) {
                Intent intent = new Intent();
                // The position indexes the same list given to the adapter, and the cast matches
                // the way the incoming selection is read with getParcelable, so the caller reads
                // the result the same way.
                intent.putExtra("key_country", (Parcelable) countryList.get(position));
                setResult(RESULT_OK,intent);
                finish();
                overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
            }
        });

    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs on every resume, so coming back to this screen logs it again.
        Analytics.trackScreenName(this,"Country Selection Screen");
    }
}
