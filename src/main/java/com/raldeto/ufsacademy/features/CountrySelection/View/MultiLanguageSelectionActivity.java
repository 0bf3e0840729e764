/*
 * Shows a pop-up list of the languages stored in preferences and returns the chosen one to the
 * caller. The current language arrives in the "selected__language" extra and is passed to the
 * adapter, while the list items carry only each stored language's name. On a tap, that name is
 * matched case-insensitively against the stored list again to recover its language code and SIFU
 * language code. The three values are joined as "name,code,sifuCode" into a bundle under
 * "key_multi_lang_bundle_data" and returned with result code 10006. The cancel icon returns
 * RESULT_CANCELED instead.
 */
package com.raldeto.ufsacademy.features.CountrySelection.View;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.CountrySelection.Adapter.MultiLanguageSelectorAdapter;
import com.raldeto.ufsacademy.features.CountrySelection.Model.LanguageItemModel;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiLangSelectorModel;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.ArrayList;

public class MultiLanguageSelectionActivity extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    /**
     * Starts as an empty string, but initView overwrites it with the intent extra, which is null
     * when the caller leaves it out.
     */
    private String selectedLang = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_language_selection);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        initView();

    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler_pop_overlay_container);
        TextView textView = findViewById(R.id.t_pop_title);
        textView.setText(R.string.select_language);
        findViewById(R.id.iv_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling returns no data, so the caller tells it apart only by the result
                // code.
                setResult(RESULT_CANCELED);
                finish();
                overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
            }
        });

        Intent incomingIntent = getIntent();
        selectedLang = incomingIntent.getStringExtra("selected__language");

        //Get available languages from PreferenceUtil.
        ArrayList<LanguageItemModel> languageArrayList = PreferenceUtil.getAvailableLanguageList(this);
        ArrayList<MultiLangSelectorModel> multiLanguageSelector = new ArrayList<>();

        // A null list from preferences gives an empty adapter rather than failing.
        if (languageArrayList != null) {
            for (int i = 0; i < languageArrayList.size(); i++) {
                MultiLangSelectorModel langSelectorModel = new MultiLangSelectorModel();
                // Only the display name is copied here; the codes are looked up again when a
                // language is chosen.
                langSelectorModel.setSelectedLanguage(languageArrayList.get(i).getLanguageName());
                multiLanguageSelector.add(langSelectorModel);
            }
        }

        //Set data to recyclerview
        setAdapter(multiLanguageSelector);
    }

    /**
     * Sets adapter for recyclerview
     *
     * @param languageArrayList Contains list of language items
     */
    private void setAdapter(ArrayList<MultiLangSelectorModel> languageArrayList) {

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        llm.isSmoothScrollbarEnabled();
        mRecyclerView.setLayoutManager(llm);

        MultiLanguageSelectorAdapter multiLanguageSelectorAdapter = new MultiLanguageSelectorAdapter(languageArrayList, this, selectedLang);

        mRecyclerView.setAdapter(multiLanguageSelectorAdapter);
        multiLanguageSelectorAdapter.setLanguageSelectedListner(new MultiLanguageSelectorAdapter.LanguageSelected() {
            @Override
            public void onJobTypeSelected(int position) {
                // The adapter items hold only names, so the stored list is read again to find the
                // codes for the tapped name.
                ArrayList<LanguageItemModel> availableLanguageList = PreferenceUtil.getAvailableLanguageList(MultiLanguageSelectionActivity.this);
                String selectedLanguage = languageArrayList.get(position).getSelectedLanguage();
                String selectedLanguageCode = "";
                String sifuLanguageCode = "";
                // If no entry matches, both codes stay empty strings, and if several match, the
                // last one wins. Example: tapping "English" with a stored entry English/en/EN
                // builds "English,en,EN".
                for (int i_lang = 0; i_lang < availableLanguageList.size(); i_lang++) {
                    LanguageItemModel langItemModel = availableLanguageList.get(i_lang);
                    if (selectedLanguage.equalsIgnoreCase(langItemModel.getLanguageName())) {
                        selectedLanguageCode = langItemModel.getLanguageCode();
                        sifuLanguageCode = langItemModel.getSIFULanguageCode();
                    }
                }
                Intent intent = new Intent();
                Bundle bundleAudioCategory = new Bundle();
                // The values are joined with commas, so a name or code that contains a comma would
                // split differently when the caller parses it.
                bundleAudioCategory.putString("key_selected_language", String.format("%s,%s,%s", selectedLanguage, selectedLanguageCode, sifuLanguageCode));
                intent.putExtra("key_multi_lang_bundle_data", bundleAudioCategory);
                // The caller must look for result code 10006, not RESULT_OK, to read this bundle.
                setResult(10006, intent);
                finish();
                overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
            }
        });
    }

    /**
     * Tracks current screen
     */
    private void trackScreen() {
        //Track this screen name to analytics
        Analytics.trackScreenName(this, "Multi Language Selection Screen");
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs it to analytics again.
        trackScreen();
    }
}
