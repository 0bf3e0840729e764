/*
 * Runs a three-step checkout (my details, delivery, summary) in one fragment container, using the
 * product passed in the launching intent. switchFragmentOptions replaces the container's fragment,
 * redraws the step indicator and footer, and records the step's tag in CURRENT_FRAGMENT.
 * onBackPressed reads that tag to move back one step. The continue-shopping controls post a
 * "destroy_pdp_status" intent through ObservableManager and then finish. When the activity is
 * finishing, it clears the address and distributor data held in the shared
 * CheckoutUserProductRepository.
 */
package com.raldeto.ufsacademy.features.checkout.product;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.checkout.model.CheckoutUserProductRepository;
import com.raldeto.ufsacademy.features.checkout.pojomodel.CheckoutProductDisplay;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;
import com.raldeto.ufsacademy.features.utilities.views.FontCache;

public class CheckoutProductActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Tag of the step on screen. Only switchFragmentOptions writes it, and only for one of the
     * three known tags; onBackPressed reads it. Because it is static, it is shared by every
     * instance of this activity and outlives any one of them.
     */
    private static String CURRENT_FRAGMENT = null;

    LinearLayout layoutBack;
    TextView tContinueShop;
    ImageView imgBackShop, iToggleCheckMyDetails, iToggleCheckDelivery;
    RelativeLayout lToggleMyDetails, lToggleSummary, lToggleDelivery, layoutCheckFooter;
    TextView tToggleMyDetails, tToggleSummary, tToggleDelivery;

    private Typeface typefaceMedium;
    private Typeface typefaceBold;

    /**
     * Product read from the "product_detail" extra. It stays null when the activity is started
     * without extras. CheckoutSummaryFragment reads this field directly to fill its product
     * section.
     */
    CheckoutProductDisplay checkoutProductDisplay = null;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies the default view model creation extras for this activity.
        return super.getDefaultViewModelCreationExtras();
    }

    private void initializeView() {
        layoutBack = findViewById(R.id.layout_checkout_back_icon);
        //checkout toggles
        lToggleMyDetails = findViewById(R.id.layout_my_details);
        tToggleMyDetails = findViewById(R.id.t_my_details);
        lToggleDelivery = findViewById(R.id.layout_delivery);
        tToggleDelivery = findViewById(R.id.t_delivery);
        lToggleSummary = findViewById(R.id.layout_summary);
        iToggleCheckMyDetails = findViewById(R.id.iv_my_details_check);
        iToggleCheckDelivery = findViewById(R.id.iv_delivery_check);
        tToggleSummary = findViewById(R.id.t_summary);
        layoutCheckFooter = findViewById(R.id.layout_checkout_footer);
        imgBackShop = findViewById(R.id.iv_check_cont_shop);
        tContinueShop = findViewById(R.id.t_check_cont_shop);
        typefaceBold = FontCache.get("dinpro_bold.otf", this);
        typefaceMedium = FontCache.get("dinpro_medium.otf", this);

        layoutBack.setOnClickListener(this);
        imgBackShop.setOnClickListener(this);
        tContinueShop.setOnClickListener(this);

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            checkoutProductDisplay = bundle.getParcelable("product_detail");
        }
        //start the checkout with the my details step, or keep the step restored by the system
        final Fragment restoredStep = getSupportFragmentManager()
                .findFragmentById(R.id.frame_checkout_container);
        // With an empty container (first launch) or an untagged fragment, checkout starts at my
        // details. Otherwise the fragment restored by the system is shown again under its own tag,
        // so the indicator and CURRENT_FRAGMENT match it. false is passed so no extra back-stack
        // entry is added.
        if (restoredStep == null || restoredStep.getTag() == null) {
            switchFragmentOptions(CheckoutMyDetailsFragment.newInstance(false),
                    "CheckoutMyDetailsFragment",
                    true);
        } else {
            switchFragmentOptions(restoredStep, restoredStep.getTag(), false);
        }
        // Touching anywhere on the background hides the soft keyboard. Returning false leaves the
        // touch unconsumed, so it still reaches the usual handling.
        findViewById(R.id.layout_checkout_parent_content).setOnTouchListener((v, event) -> {
            v.performClick();
            KeyboardUtil.hideKeyboard(this);
            return false;
        });
    }

    /**
     * Sends an intent carrying "destroy_pdp_status" = true to the observers registered with
     * ObservableManager, then closes checkout.
     */
    private void notifyObserver() {
        Intent intent = new Intent();
        intent.putExtra("destroy_pdp_status", true);
        ObservableManager.getInstance().notifyData(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Until a step has been recorded, back does nothing, so the activity is not closed.
        if (CURRENT_FRAGMENT == null) {
            return;
        }

        // Goes back one step: summary goes to delivery, delivery goes to my details, and my
        // details closes the activity. Each step is a new fragment pushed onto the stack rather
        // than a pop. Any other tag is ignored.
        switch (CURRENT_FRAGMENT) {
            case "CheckoutMyDetailsFragment":
                finish();
                break;
            case "CheckoutDeliveryFragment":
                switchFragmentOptions(CheckoutMyDetailsFragment.newInstance(false),
                        "CheckoutMyDetailsFragment",
                        true);
                break;
            case "CheckoutSummaryFragment":
                switchFragmentOptions(CheckoutDeliveryFragment.newInstance(),
                        "CheckoutDeliveryFragment",
                        true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon shares the step logic with the system back button. The continue-shopping
        // icon and its text both call notifyObserver.
        switch (v.getId()) {
            case R.id.layout_checkout_back_icon:
                onBackPressed();
                break;
            case R.id.iv_check_cont_shop:
            case R.id.t_check_cont_shop:
                notifyObserver();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_product);
        initializeView();
    }

    /**
     * The repository is a shared singleton, so the address and distributor entries are cleared
     * when checkout closes, to keep a later checkout from seeing them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the reset only when the activity is really closing, not when it is destroyed and
        // recreated, such as on rotation.
        if (isFinishing()) {
            CheckoutUserProductRepository.getInstance().resetProfileAddressDetails();
            CheckoutUserProductRepository.getInstance().resetDistributorDetails();
        }
    }

    /* switch fragments here..*/
    public void switchFragmentOptions(Fragment fragment,
                                      String name,
                                      boolean addToBackStack) {
        // A null fragment is ignored, so the indicator is not redrawn either.
        if (fragment == null) {
            return;
        }
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            // The back-stack entry is named after the step tag.
            transaction.addToBackStack(name);
        }
        transaction.replace(R.id.frame_checkout_container,
                fragment, name);
        transaction.commit();
        // toggle states here...
        lToggleMyDetails.setBackgroundResource(R.drawable.ic_detail_unselect_comp);
        lToggleDelivery.setBackgroundResource(R.drawable.ic_delivery_unselect_inc);
        lToggleSummary.setBackgroundResource(R.drawable.ic_summary_unselect_inc);
        tToggleMyDetails.setTypeface(typefaceMedium);
        tToggleMyDetails.setSelected(false);
        tToggleDelivery.setTypeface(typefaceMedium);
        tToggleDelivery.setSelected(false);
        tToggleSummary.setTypeface(typefaceMedium);
        tToggleSummary.setSelected(false);
        iToggleCheckMyDetails.setVisibility(View.INVISIBLE);
        iToggleCheckDelivery.setVisibility(View.INVISIBLE);
        layoutCheckFooter.setVisibility(View.VISIBLE);
        // Example for "CheckoutSummaryFragment": the my details and delivery check marks are
        // shown, delivery gets its completed background, summary is bold and selected, and the
        // footer is hidden. An unknown name leaves everything reset and CURRENT_FRAGMENT
        // unchanged.
        switch (name) {
            case "CheckoutMyDetailsFragment":
                CURRENT_FRAGMENT = name;
                lToggleMyDetails.setBackgroundResource(R.drawable.ic_detail_select);
                tToggleMyDetails.setTypeface(typefaceBold);
                tToggleMyDetails.setSelected(true);
                break;
            case "CheckoutDeliveryFragment":
                CURRENT_FRAGMENT = name;
                lToggleDelivery.setBackgroundResource(R.drawable.ic_delivery_select);
                tToggleDelivery.setTypeface(typefaceBold);
                tToggleDelivery.setSelected(true);
                iToggleCheckMyDetails.setVisibility(View.VISIBLE);
                break;
            case "CheckoutSummaryFragment":
                CURRENT_FRAGMENT = name;
                lToggleDelivery.setBackgroundResource(R.drawable.ic_delivery_unselect_comp);
                lToggleSummary.setBackgroundResource(R.drawable.ic_summary_select);
                tToggleSummary.setTypeface(typefaceBold);
                tToggleSummary.setSelected(true);
                iToggleCheckMyDetails.setVisibility(View.VISIBLE);
                iToggleCheckDelivery.setVisibility(View.VISIBLE);
                layoutCheckFooter.setVisibility(View.GONE);
                break;
        }
    }


}
