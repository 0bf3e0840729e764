/*
 * Shows the sample order for review, places it and then reports the user's loyalty balance.
 * onCreateView binds the views, resets the host's scroll view, and fills the text from two
 * sources: the SampleOrderData singleton, which the earlier steps filled, and the host activity's
 * productDetailModel and productPrice fields. The place-order click adds the site, language and
 * product values to that same singleton and sends it through OrderSampleProductInteractor. On
 * success it asks SifuRetrofitClient for the loyalty balance, and only that answer closes the
 * progress dialog and opens OrderSuccessDialogFragment. A single progress dialog therefore stays
 * up across two network calls, and every branch of both calls must end in onSampleOrderFailure or
 * onUserLoyaltyPointsUpdate, the only two methods that hide it.
 */
package com.raldeto.ufsacademy.features.checkout.sampleproduct;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient;
import com.raldeto.ufsacademy.features.checkout.OrderSuccessDialogFragment;
import com.raldeto.ufsacademy.features.checkout.TermsAndRewardsFAQActivity;
import com.raldeto.ufsacademy.features.checkout.pojomodel.LoyaltyPointsResponse;
import com.raldeto.ufsacademy.features.checkout.sampleproduct.model.SampleOrderData;
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuizDataRepository;
import com.raldeto.ufsacademy.features.productdetail.api.OrderSampleProductInteractor;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last sample checkout step: shows the details and delivery address collected in SampleOrderData
 * together with the sample product, places the sample order, then reads the user's loyalty
 * balance and shows the order success dialog.
 */
public class SampleCheckoutSummaryFragment extends Fragment implements View.OnClickListener, ISampleCheckoutSummaryView {

    /**
     * Bound in initializeView. populateTheUIWithInitialData writes into these fields, so
     * onCreateView must bind them before filling them.
     */
    private TextView tMyDetails, tDeliveryDetails, tProductName, tProductPrice;
    private ImageView imgProduct;

    /**
     * The fragment manager re-creates fragments through the no-argument constructor when it
     * restores them, so this constructor must stay public and empty.
     */
    public SampleCheckoutSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment SampleCheckoutSummaryFragment.
     */
    public static SampleCheckoutSummaryFragment newInstance() {
        // No arguments are set on the fragment. Everything it shows comes from the SampleOrderData
        // singleton and the host activity's fields.
        return new SampleCheckoutSummaryFragment();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only delegates to Fragment; no extras are added for view models.
        return super.getDefaultViewModelCreationExtras();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sample_prod_summary, container, false);
        // initializeView must run first, because populateTheUIWithInitialData writes into the
        // views it binds.
        initializeView(view);
        populateTheUIWithInitialData();
        return view;
    }

    private void initializeView(View view) {
        tMyDetails = view.findViewById(R.id.t_sample_summary_my_details);
        tDeliveryDetails = view.findViewById(R.id.t_sample_summary_delivery);
        tProductName = view.findViewById(R.id.t_sample_summary_product_name);
        tProductPrice = view.findViewById(R.id.t_sample_summary_product_price);
        imgProduct = view.findViewById(R.id.iv_sample_summary_product);

        // All four clickable views share this fragment as their listener, and onClick tells them
        // apart by view id.
        view.findViewById(R.id.t_sample_summary_my_details_change).setOnClickListener(this);
        view.findViewById(R.id.t_sample_summary_delivery_change).setOnClickListener(this);
        view.findViewById(R.id.t_sample_summary_terms_cond).setOnClickListener(this);
        view.findViewById(R.id.t_sample_prod_place_order).setOnClickListener(this);

        // Resets the shared scroll position left by the previous step.
        if ((getActivity() != null) && (getActivity() instanceof SampleProductCheckoutActivity)) {
            // The scroll view belongs to the activity's layout, not to this fragment, so it is
            // looked up through getActivity().
            ScrollView scrollView = getActivity().findViewById(R.id.scroll_sample_prod_content);
            if (scrollView != null) {
                // FOCUS_UP scrolls to the top, so the summary opens at its first block rather than
                // at the offset the previous step scrolled to.
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }
    }

    /**
     * Fills the details and delivery blocks from SampleOrderData, and the product block from the
     * host activity's product and price.
     */
    private void populateTheUIWithInitialData() {
        // This is the same instance the earlier steps filled. Any changes the user made in those
        // steps show up here without being passed along.
        SampleOrderData data = SampleOrderData.getInstance();
        String details = "";
        if (!TextUtils.isEmpty(data.getFirstName())) {
            details = data.getFirstName();
        }
        if (!TextUtils.isEmpty(data.getLastName())) {
            details = details + " " + data.getLastName();
        }
        if (!TextUtils.isEmpty(data.getEmail())) {
            details = details + "\n" + data.getEmail();
        }
        if (!TextUtils.isEmpty(data.getPhoneNumber())) {
            details = details + "\n" + data.getPhoneNumber();
        }
        // trim removes the leading space or newline left when an earlier part was empty. Example:
        // no first name and last name "Lee" gives " Lee", which is shown as "Lee".
        tMyDetails.setText(details.trim());

        // The same variable is reused for the delivery block, so it must be reset here, or the
        // user's details would be prefixed to the address.
        details = "";
        if (!TextUtils.isEmpty(data.getBusinessName())) {
            details = data.getBusinessName();
        }
        if (!TextUtils.isEmpty(data.getHouseNumber())) {
            details = details + "\n" + data.getHouseNumber();
        }
        if (!TextUtils.isEmpty(data.getStreet())) {
            details = details + "\n" + data.getStreet();
        }
        if (!TextUtils.isEmpty(data.getZipCode())) {
            details = details + "\n" + data.getZipCode();
        }
        if (!TextUtils.isEmpty(data.getCity())) {
            // The city goes on the zip code's line, separated by a space, when there is a zip
            // code, and on its own line when there is not. Example: zip "1010" and city "X" end
            // the block with "\n1010 X".
            details = details + (TextUtils.isEmpty(data.getZipCode()) ? "\n" : " ") + data.getCity();
        }
        // trim removes the leading newline left when the business name is empty.
        tDeliveryDetails.setText(details.trim());

        // Outside SampleProductCheckoutActivity the product name, image and price keep their
        // layout defaults.
        if (getActivity() == null || !(getActivity() instanceof SampleProductCheckoutActivity)) {
            return;
        }
        SampleProductCheckoutActivity host = (SampleProductCheckoutActivity) getActivity();
        // Package-private fields of the host activity are read directly; the activity set them
        // from its intent before it showed the first step.
        ProductDetailModel product = host.productDetailModel;
        if (product != null) {
            tProductName.setText(product.getName());
            if (!TextUtils.isEmpty(product.getPackshotUrl())) {
                // The image is loaded only for a non-empty packshot URL; otherwise the ImageView
                // keeps its layout content.
                Glide.with(this).load(product.getPackshotUrl()).into(imgProduct);
            }
        }
        // The price is the host's int followed by a space and the default currency string.
        // Example: productPrice 0, which is the host's value when the extra is missing, shows "0 "
        // followed by the currency.
        tProductPrice.setText(String.valueOf(host.productPrice).concat(" ").concat(getString(R.string.currency_default)));
    }

    /**
     * Copies the sample product and the defaults of this app's market into SampleOrderData, the
     * body of the order request.
     */
    private void fillSampleOrderProductData(SampleOrderData data) {
        // Site and language are overwritten on every order. The country code is filled only when
        // blank, so a value set in an earlier step is kept.
        data.setSite(getString(R.string.site_code));
        data.setLanguageCode(getString(R.string.language_code_default));
        if (TextUtils.isEmpty(data.getCountryCode())) {
            data.setCountryCode(getString(R.string.country_code_default));
        }
        // Quantity and terms acceptance are set unconditionally; this fragment reads no quantity
        // or acceptance input.
        data.setQuantity(1);
        data.setTermsAndConditions(true);
        if (getActivity() instanceof SampleProductCheckoutActivity) {
            SampleProductCheckoutActivity host = (SampleProductCheckoutActivity) getActivity();
            // The int price is stored as its decimal string, for example 0 becomes "0".
            data.setProductPrice(String.valueOf(host.productPrice));
            ProductDetailModel product = host.productDetailModel;
            if (product != null) {
                data.setProductName(product.getName());
                data.setProductNumber(product.getNumber());
                // The data source id and sample id are written only when non-empty, so a blank
                // lookup leaves any value already held in the singleton.
                if (!TextUtils.isEmpty(product.getDataSourceId())) {
                    data.setDataSourceId(product.getDataSourceId());
                }
                // The sample id is looked up in QuizDataRepository's free sample list by the
                // product number.
                String sampleId = QuizDataRepository.getInstance().getSampleOrderIdFromFreeSampleList(product.getNumber());
                if (!TextUtils.isEmpty(sampleId)) {
                    data.setSampleId(sampleId);
                }
            }
        }
    }

    /**
     * A new map is built on each call, with the auth token read from preferences at call time.
     * Both the order call and the loyalty call use these headers.
     */
    private Map<String, String> getAuthHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", PreferenceUtil.getAuthToken(getActivity()));
        headers.put("x-api-key", "YOUR_API_KEY");
        return headers;
    }

    /**
     * Places the order; the progress dialog stays until the loyalty points answer or the order
     * fails.
     */
    private void placeSampleOrder() {
        // Without an activity or an auth token the click does nothing at all: no dialog and no
        // toast.
        if (getActivity() == null || PreferenceUtil.getAuthToken(getActivity()) == null) {
            return;
        }
        SampleOrderData data = SampleOrderData.getInstance();
        // The singleton is filled before the dialog appears, and the same instance is sent as the
        // request body.
        fillSampleOrderProductData(data);
        // From here on, the dialog is hidden only in onSampleOrderFailure or
        // onUserLoyaltyPointsUpdate.
        DialogUtil.showProgressDialog(getActivity(), false);
        // The interactor reports only a boolean, so a failure passes a null message and the user
        // sees the generic service error.
        OrderSampleProductInteractor.orderSampleProduct(getAuthHeaders(), data, isSuccess -> {
            if (isSuccess) {
                onSampleOrderSuccess();
            } else {
                onSampleOrderFailure(null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.t_sample_summary_my_details_change:
                // The change links push a new instance of the earlier step with a back-stack
                // entry. The host's switchFragmentOptions also moves the step header.
                if (getActivity() instanceof SampleProductCheckoutActivity) {
                    ((SampleProductCheckoutActivity) getActivity()).switchFragmentOptions(
                            SampleCheckoutMyDetailsFragment.newInstance(), "SampleProductMyDetailsFragment", true);
                }
                break;
            case R.id.t_sample_summary_delivery_change:
                if (getActivity() instanceof SampleProductCheckoutActivity) {
                    ((SampleProductCheckoutActivity) getActivity()).switchFragmentOptions(
                            SampleCheckoutDeliveryFragment.newInstance(), "SampleProductDeliveryFragment", true);
                }
                break;
            case R.id.t_sample_summary_terms_cond:
                if (getActivity() != null) {
                    // The terms screen is a separate activity. The slide-up transition replaces
                    // the default one and is applied right after startActivity.
                    startActivity(new Intent(getActivity(), TermsAndRewardsFAQActivity.class));
                    getActivity().overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim);
                }
                break;
            case R.id.t_sample_prod_place_order:
                placeSampleOrder();
                break;
        }
    }

    /**
     * A sample earns no points, so the earned line is hidden and only the balance is shown; with
     * no earned value passed, a balance of 0 or less (-1 = unknown) is hidden by the dialog.
     */
    @Override
    public void showOrderSuccessDialog(int points) {
        // Showing a DialogFragment after the state is saved throws IllegalStateException, so in
        // that case the success dialog is silently skipped.
        if (getActivity() == null || !isAdded() || getActivity().getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Bundle bundle = new Bundle();
        // OrderSuccessDialogFragment reads these argument keys. The earned-points line is turned
        // off and only the balance is passed.
        bundle.putBoolean("Reward_Points_Display", false);
        bundle.putInt("Balance_Points", points);
        OrderSuccessDialogFragment orderSuccessDialogFragment = OrderSuccessDialogFragment.newInstance();
        orderSuccessDialogFragment.setArguments(bundle);
        orderSuccessDialogFragment.show(getActivity().getSupportFragmentManager(), "OrderSuccessDialogFragment");
    }

    @Override
    public void onSampleOrderSuccess() {
        // The order is placed; the balance is read before the success dialog is shown.
        callForUserLoyaltyPoints();
    }

    @Override
    public void onSampleOrderFailure(String message) {
        // The dialog is hidden before the activity check, so it is closed even when the fragment
        // is detached.
        DialogUtil.hideProgressDialog();
        if (getActivity() == null) {
            return;
        }
        // A null or empty message falls back to the generic service error string.
        ToastUtils.getInstance(getActivity()).showShortToast(TextUtils.isEmpty(message)
                ? getString(R.string.service_error_failure_message) : message);
    }

    /**
     * The order already went through, so the success dialog is shown either way; points is -1
     * when the balance could not be read.
     */
    @Override
    public void onUserLoyaltyPointsUpdate(boolean isSuccess, int points) {
        // This ends the order-then-balance chain, so the dialog started in placeSampleOrder closes
        // here on every branch of callForUserLoyaltyPoints.
        DialogUtil.hideProgressDialog();
        showOrderSuccessDialog(isSuccess ? points : -1);
    }

    /**
     * Reads the balance with the same query as the product checkout summary (the user's id).
     */
    @Override
    public void callForUserLoyaltyPoints() {
        // With no activity, the chain still completes with -1, so the progress dialog is hidden
        // rather than left on screen.
        if (getActivity() == null) {
            onUserLoyaltyPointsUpdate(false, -1);
            return;
        }
        // The user id from preferences is the query. The Retrofit callback reports back to
        // onUserLoyaltyPointsUpdate with the balance or -1.
        SifuRetrofitClient.getInstance().getUserLoyaltyPoints(getAuthHeaders(), PreferenceUtil.getUserId(getActivity()))
                .enqueue(new Callback<LoyaltyPointsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LoyaltyPointsResponse> call, @NonNull Response<LoyaltyPointsResponse> response) {
                        // A non-2xx response or an empty body counts as unknown and becomes -1,
                        // the same as a network failure.
                        if (response.isSuccessful() && response.body() != null) {
                            onUserLoyaltyPointsUpdate(true, response.body().getUserLoyaltyPoints());
                        } else {
                            onUserLoyaltyPointsUpdate(false, -1);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<LoyaltyPointsResponse> call, @NonNull Throwable t) {
                        onUserLoyaltyPointsUpdate(false, -1);
                    }
                });
    }
}
