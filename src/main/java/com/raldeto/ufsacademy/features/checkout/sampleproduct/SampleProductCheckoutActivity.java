/*
 * Runs the free sample checkout as three steps that replace one another in a single container.
 * switchFragmentOptions does the fragment replace and then rebuilds the three-step header from the
 * step's tag. It also records that tag in currentFragment, which onBackPressed uses to choose the
 * earlier step. initializeView reads the product and price extras before it shows any step, so the
 * summary step can read productDetailModel and productPrice from this activity. After a system
 * re-creation, the restored step keeps its fragment and only the header is rebuilt from its tag.
 */
package com.raldeto.ufsacademy.features.checkout.sampleproduct;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;
import com.raldeto.ufsacademy.features.utilities.views.FontCache;

/**
 * Hosts the three free sample checkout steps (my details, delivery, summary) in one container,
 * keeps the step header in step with the shown step and owns the shared "next step" button that
 * each step wires to itself.
 */
public class SampleProductCheckoutActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Tag of the step last passed to switchFragmentOptions; back navigation reads it.
     */
    private String currentFragment = null;

    /**
     * Step header views, bound in initializeView. switchFragmentOptions styles them, so they must
     * be bound before its first call.
     */
    ImageView iToggleCheckMyDetails, iToggleCheckDelivery;
    RelativeLayout lToggleMyDetails, lToggleSummary, lToggleDelivery;
    TextView tToggleMyDetails, tToggleSummary, tToggleDelivery;
    View layoutFooter;

    /**
     * Medium marks an unselected step label and bold marks the selected one. Both are loaded from
     * FontCache before the first step is shown.
     */
    private Typeface typefaceMedium;
    private Typeface typefaceBold;

    /**
     * The sample's product and price from the launching intent ("product_detail",
     * "product_price"); read by SampleCheckoutSummaryFragment straight from these fields.
     */
    ProductDetailModel productDetailModel = null;
    /**
     * Stays 0 when the launching intent has no "product_price" extra, and the summary then shows
     * "0" with the currency.
     */
    int productPrice = 0;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only delegates to the superclass; no extras are added.
        return super.getDefaultViewModelCreationExtras();
    }

    private void initializeView() {
        lToggleMyDetails = findViewById(R.id.layout_sample_prod_my_details_step);
        tToggleMyDetails = findViewById(R.id.t_sample_prod_my_details_step);
        iToggleCheckMyDetails = findViewById(R.id.iv_sample_prod_my_details_check);
        lToggleDelivery = findViewById(R.id.layout_sample_prod_delivery_step);
        tToggleDelivery = findViewById(R.id.t_sample_prod_delivery_step);
        iToggleCheckDelivery = findViewById(R.id.iv_sample_prod_delivery_check);
        lToggleSummary = findViewById(R.id.layout_sample_prod_summary_step);
        tToggleSummary = findViewById(R.id.t_sample_prod_summary_step);
        layoutFooter = findViewById(R.id.layout_sample_prod_footer);
        // The fonts are fetched before switchFragmentOptions runs below, because it applies them
        // to the header labels.
        typefaceBold = FontCache.get("dinpro_bold.otf", this);
        typefaceMedium = FontCache.get("dinpro_medium.otf", this);

        findViewById(R.id.layout_sample_prod_back_icon).setOnClickListener(this);

        // Extras are read before the first step is shown, so the summary step finds them set.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getParcelable returns null when the key is missing. The summary then skips the
            // product name and image but still shows the price.
            productDetailModel = bundle.getParcelable("product_detail");
            productPrice = bundle.getInt("product_price", 0);
        }
        //start the checkout with the my details step, or keep the step restored by the system
        final Fragment restoredStep = getSupportFragmentManager()
                .findFragmentById(R.id.frame_sample_prod_container);
        // On a fresh start the container is empty, so the my details step is shown. After
        // re-creation, the restored fragment's tag restores the header and currentFragment, and
        // false keeps that from adding another back-stack entry.
        if (restoredStep == null || restoredStep.getTag() == null) {
            switchFragmentOptions(SampleCheckoutMyDetailsFragment.newInstance(),
                    "SampleProductMyDetailsFragment",
                    true);
        } else {
            switchFragmentOptions(restoredStep, restoredStep.getTag(), false);
        }
        // Returning false lets the touch carry on to child views; the keyboard is hidden on every
        // touch in the content area.
        findViewById(R.id.layout_sample_prod_parent_content).setOnTouchListener((v, event) -> {
            // performClick keeps click semantics for accessibility services, since the view now
            // has a touch listener.
            v.performClick();
            KeyboardUtil.hideKeyboard(this);
            return false;
        });
    }

    @Override
    public void onBackPressed() {
        // Before any step has been recorded, back does nothing.
        if (currentFragment == null) {
            return;
        }
        // Back walks one step earlier; only the my details step closes the activity.
        switch (currentFragment) {
            // Back replaces the current step with a new instance of the earlier one through
            // switchFragmentOptions. It does not pop the fragment back stack, so the header is
            // updated along the same path as forward navigation.
            case "SampleProductDeliveryFragment":
                switchFragmentOptions(SampleCheckoutMyDetailsFragment.newInstance(),
                        "SampleProductMyDetailsFragment",
                        true);
                break;
            case "SampleProductSummaryFragment":
                switchFragmentOptions(SampleCheckoutDeliveryFragment.newInstance(),
                        "SampleProductDeliveryFragment",
                        true);
                break;
            default:
                // The my details step and any unknown tag close the checkout.
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view registered with this listener, and it goes the same way
        // as the system back button.
        if (v.getId() == R.id.layout_sample_prod_back_icon) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_product_checkout);
        // initializeView must run after setContentView, because every findViewById in it looks in
        // that layout.
        initializeView();
    }

    /* switch fragments here..*/
    public void switchFragmentOptions(Fragment fragment,
                                      String name,
                                      boolean addToBackStack) {
        // A null fragment leaves both the container and the header unchanged.
        if (fragment == null) {
            // With a null fragment, currentFragment also keeps its old value.
            return;
        }
        // The transaction is committed asynchronously, so the header below changes before the new
        // fragment is attached.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            // The back-stack entry is named by the same tag that identifies the step.
            transaction.addToBackStack(name);
        }
        // The tag is also the fragment's tag, which initializeView reads back from the restored
        // fragment after re-creation.
        transaction.replace(R.id.frame_sample_prod_container, fragment, name);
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
        layoutFooter.setVisibility(View.VISIBLE);
        switch (name) {
            case "SampleProductMyDetailsFragment":
                currentFragment = name;
                // My details is the first step, so no completed checks are shown for it.
                lToggleMyDetails.setBackgroundResource(R.drawable.ic_detail_select);
                tToggleMyDetails.setTypeface(typefaceBold);
                tToggleMyDetails.setSelected(true);
                break;
            case "SampleProductDeliveryFragment":
                currentFragment = name;
                lToggleDelivery.setBackgroundResource(R.drawable.ic_delivery_select);
                tToggleDelivery.setTypeface(typefaceBold);
                tToggleDelivery.setSelected(true);
                // On the delivery step, the my details step shows as completed.
                iToggleCheckMyDetails.setVisibility(View.VISIBLE);
                break;
            // On the summary step both earlier steps show as completed and the footer with the
            // shared next button is hidden: the summary places the order with its own button.
            case "SampleProductSummaryFragment":
                // The delivery background changes from the incomplete to the completed drawable
                // here, while my details keeps its reset drawable.
                currentFragment = name;
                lToggleDelivery.setBackgroundResource(R.drawable.ic_delivery_unselect_comp);
                lToggleSummary.setBackgroundResource(R.drawable.ic_summary_select);
                tToggleSummary.setTypeface(typefaceBold);
                tToggleSummary.setSelected(true);
                iToggleCheckMyDetails.setVisibility(View.VISIBLE);
                iToggleCheckDelivery.setVisibility(View.VISIBLE);
                layoutFooter.setVisibility(View.GONE);
                break;
        }
    }
}
