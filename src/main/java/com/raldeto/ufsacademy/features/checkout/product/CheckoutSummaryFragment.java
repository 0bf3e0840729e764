/*
 * Final checkout step. It shows the user, distributor and delivery/billing details from the shared
 * CheckoutUserProductRepository, and the product, quantity, total price and loyalty points from
 * the host activity's checkoutProductDisplay. The change links call the host's
 * switchFragmentOptions to reopen an earlier step for editing. The place-order buttons build a
 * CheckoutSummaryPresenter with the cart reference id, which gets this fragment as its view; the
 * result comes back through updateForPlaceOrderService. On success it opens PostQuizActivity with
 * the earned and balance points; on failure it shows a toast. Placing an order depends on
 * updateUIWithInitialData having stored productCheckoutDetails.
 */
package com.raldeto.ufsacademy.features.checkout.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.Quiz.View.PostQuizActivity;
import com.raldeto.ufsacademy.features.checkout.TermsAndRewardsFAQActivity;
import com.raldeto.ufsacademy.features.checkout.model.CheckoutUserProductRepository;
import com.raldeto.ufsacademy.features.checkout.pojomodel.CheckoutProductDisplay;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

public class CheckoutSummaryFragment extends Fragment implements View.OnClickListener, ICheckoutSummaryView {

    /**
     * Points earned for the product. updateUIWithInitialData sets it, and on success it is sent as
     * "Reward_Points_Earned". It stays 0 when no product is available.
     */
    private int mRewardsPointsEarn = 0;
    private TextView tPlaceOrder, tMyDetailsChange, tDistributorChange, tBillDeliveryChange, tDistributorDetails;
    private TextView tTermsCond, tPlaceOrderBottom, tCartItems, tProductName, tTotalItems, tTotalPrice;
    private TextView tMyDetailsProfile, tBillDeliveryDetails, tLoyaltyPoints;

    /**
     * Copied from the host activity in updateUIWithInitialData. While it is null, or has no cart
     * reference id, placing an order does nothing.
     */
    private CheckoutProductDisplay productCheckoutDetails;

    public static CheckoutSummaryFragment newInstance() {
        return new CheckoutSummaryFragment();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    private void initializeView(View view) {
        tPlaceOrder = view.findViewById(R.id.t_checkout_place_order);
        tMyDetailsChange = view.findViewById(R.id.t_summary_my_details_change);
        tMyDetailsProfile = view.findViewById(R.id.t_summary_my_details_profile);
        tDistributorChange = view.findViewById(R.id.t_summary_distributor_change);
        tDistributorDetails = view.findViewById(R.id.t_summary_distributor_details);
        tBillDeliveryChange = view.findViewById(R.id.t_summary_delivery_bill_change);
        tBillDeliveryDetails = view.findViewById(R.id.t_summary_delivery_bill_details);
        tTermsCond = view.findViewById(R.id.t_summary_terms_cond);
        tPlaceOrderBottom = view.findViewById(R.id.t_checkout_place_order_bottom);
        tCartItems = view.findViewById(R.id.t_summary_cart_items);
        tProductName = view.findViewById(R.id.t_summary_product_name);
        tTotalItems = view.findViewById(R.id.t_summary_total_items);
        tTotalPrice = view.findViewById(R.id.t_summary_total_price);
        tLoyaltyPoints = view.findViewById(R.id.t_summary_loyalty_points);

        tPlaceOrder.setOnClickListener(this);
        tMyDetailsChange.setOnClickListener(this);
        tDistributorChange.setOnClickListener(this);
        tBillDeliveryChange.setOnClickListener(this);
        tTermsCond.setOnClickListener(this);
        tPlaceOrderBottom.setOnClickListener(this);
        // Scrolls the host's scroll view back to the top, so the summary always opens at its start
        // even if an earlier step was scrolled down.
        if (getActivity() != null && getActivity() instanceof CheckoutProductActivity) {
            ScrollView scrollView = getActivity().findViewById(R.id.scroll_checkout_content);
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        }
        // Runs last because it writes into the views found above.
        updateUIWithInitialData();

    }

    @Override
    public void initiatePlaceOrderService(CheckoutUserProductRepository checkoutUserProductRepository) {
        // Without an activity, a repository or a product with a cart reference id, the click does
        // nothing and no progress dialog appears.
        if (getActivity() == null || checkoutUserProductRepository == null ||
                productCheckoutDetails == null || productCheckoutDetails.getCartReferenceId() == null) {
            return;
        }
        final CheckoutSummaryPresenter checkoutSummaryPresenter = new CheckoutSummaryPresenter(getActivity(),
                this,
                productCheckoutDetails.getCartReferenceId());
        // The progress dialog stays up until updateForPlaceOrderService hides it.
        DialogUtil.showProgressDialog(getActivity(), false);
        checkoutSummaryPresenter.checkForProfileAndPlaceOrder(checkoutUserProductRepository);
    }

    @Override
    public void navigateToDetailsOrDeliveryForEdit(boolean navigateToDetails, boolean distributorEdit) {
        if (getActivity() == null || !(getActivity() instanceof CheckoutProductActivity)) {
            return;
        }
        if (navigateToDetails) {
            ((CheckoutProductActivity) getActivity()).switchFragmentOptions(CheckoutMyDetailsFragment.newInstance(distributorEdit),
                    "CheckoutMyDetailsFragment",
                    true);
        } else {
            ((CheckoutProductActivity) getActivity()).switchFragmentOptions(CheckoutDeliveryFragment.newInstance(),
                    "CheckoutDeliveryFragment",
                    true);
        }
    }

    @Override
    public void onClick(View v) {
        // The three change links map to (true, false) for my details, (true, true) for distributor
        // and (false, false) for the delivery/billing address. Both place-order buttons share one
        // path.
        switch (v.getId()) {
            case R.id.t_summary_my_details_change:
                navigateToDetailsOrDeliveryForEdit(true, false);
                break;
            case R.id.t_summary_distributor_change:
                navigateToDetailsOrDeliveryForEdit(true, true);
                break;
            case R.id.t_summary_delivery_bill_change:
                navigateToDetailsOrDeliveryForEdit(false, false);
                break;
            case R.id.t_checkout_place_order_bottom:
            case R.id.t_checkout_place_order:
                if (CheckoutUserProductRepository.getInstance() == null) {
                    return;
                }
                initiatePlaceOrderService(CheckoutUserProductRepository.getInstance());
                break;
            case R.id.t_summary_terms_cond:
                if (getActivity() != null) {
                    // Opens the terms screen with a slide-up enter animation and no exit animation
                    // for this screen.
                    startActivity(new Intent(getActivity(), TermsAndRewardsFAQActivity.class));
                    getActivity().overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout_summary, container, false);
        initializeView(view);
        return view;
    }

    @Override
    public void updateForPlaceOrderService(boolean isSuccess, String message,int balancePoints) {
        // Hides the dialog before the activity check, so it is dismissed even when the fragment is
        // detached.
        DialogUtil.hideProgressDialog();
        if (getActivity() == null) {
            return;
        }
        if (isSuccess) {
            // The points travel in a nested bundle under "sample_checkout_screen". CLEAR_TOP with
            // SINGLE_TOP means that if PostQuizActivity is already in the task, the activities
            // above it, including this checkout, are removed and that instance receives the
            // intent.
            Bundle bundle = new Bundle();
            bundle.putBoolean("Reward_Points_Display", true);
            bundle.putInt("Reward_Points_Earned", mRewardsPointsEarn);
            bundle.putInt("Balance_Points", balancePoints);
            final Intent intent = new Intent(getActivity(), PostQuizActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("sample_checkout_screen", bundle);
            startActivity(intent);
        } else {
            ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.service_error_failure_message));
        }
    }

    @Override
    public void updateUIWithInitialData() {
        CheckoutUserProductRepository repository = CheckoutUserProductRepository.getInstance();
        if (repository == null) {
            return;
        }
        String userDetails = "";
        if (!TextUtils.isEmpty(repository.getFirstName())) {
            userDetails = repository.getFirstName();
        }
        if (!TextUtils.isEmpty(repository.getSurName())) {
            userDetails = userDetails + " " + repository.getSurName();
        }
        if (!TextUtils.isEmpty(repository.getEmail())) {
            userDetails = userDetails + "\n" + repository.getEmail();
        }
        if (!TextUtils.isEmpty(repository.getPhoneNumber())) {
            userDetails = userDetails + "\n" + repository.getPhoneNumber();
        }

        tMyDetailsProfile.setText(userDetails);

        // The distributor text is its name, location and account number, joined by newlines and
        // skipping empty values.
        userDetails = "";
        if (!TextUtils.isEmpty(repository.getDistributorName())) {
            userDetails = repository.getDistributorName();
        }

        if (!TextUtils.isEmpty(repository.getDistributorLocationName())) {
            userDetails = userDetails + "\n" + repository.getDistributorLocationName();
        }

        if (!TextUtils.isEmpty(repository.getDistributorAccountNumb())) {
            userDetails = userDetails + "\n" + repository.getDistributorAccountNumb();
        }
        tDistributorDetails.setText(userDetails);

        // The address starts with the business name. The house number gets a newline only when
        // something comes before it, so it can be the first line; street and city are always
        // prefixed with a newline.
        userDetails = "";
        if (!TextUtils.isEmpty(repository.getBusinessName())) {
            userDetails = repository.getBusinessName();
        }

        if (!TextUtils.isEmpty(repository.getHouseNumber())) {
            if (!userDetails.equalsIgnoreCase("")) {
                userDetails = userDetails + "\n";
            }
            userDetails = userDetails + repository.getHouseNumber();
        }
        if (!TextUtils.isEmpty(repository.getStreet())) {
            userDetails = userDetails + "\n" + repository.getStreet();
        }

        if (!TextUtils.isEmpty(repository.getCity())) {
            userDetails = userDetails + "\n" + repository.getCity();
        }

        // A separate billing address is added after a blank line. With a bill business name it is
        // prefixed by "\n\n "; without one a single "\n" makes the blank line. Example: delivery
        // "Shop\n12", no bill business, bill house "5" gives "Shop\n12\n\n5".
        if (!repository.isSameBillDelivery()) {

            if (!TextUtils.isEmpty(repository.getBillBusinessName())) {
                userDetails = userDetails + "\n\n " + repository.getBillBusinessName();
            } else {
                userDetails = userDetails + "\n";
            }

            if (!TextUtils.isEmpty(repository.getBillHouseNumber())) {
                userDetails = userDetails + "\n" + repository.getBillHouseNumber();
            }

            if (!TextUtils.isEmpty(repository.getBillStreet())) {
                userDetails = userDetails + "\n" + repository.getBillStreet();
            }

            if (!TextUtils.isEmpty(repository.getBillCity())) {
                userDetails = userDetails + "\n" + repository.getBillCity();
            }
        }


        tBillDeliveryDetails.setText(userDetails);
        // The product section needs the host activity. The three detail texts above are already
        // set even when this returns early.
        if (getActivity() == null || !(getActivity() instanceof CheckoutProductActivity)) {
            return;
        }
        productCheckoutDetails = ((CheckoutProductActivity) getActivity()).checkoutProductDisplay;
        if (productCheckoutDetails == null) {
            return;
        }
        tCartItems.setText(getString(R.string.checkout_summary_items,
                String.valueOf(productCheckoutDetails.getQuantityOrder())));
        tProductName.setText(productCheckoutDetails.getProductName());
        tTotalItems.setText(getString(R.string.checkout_summary_total_items,
                String.valueOf(productCheckoutDetails.getQuantityOrder())));
        // Price text is the total, a space and the default currency string; for example a total of
        // 250 gives "250 " followed by the currency.
        userDetails = String.valueOf(productCheckoutDetails.getPriceTotal()).concat(" ").concat(getString(R.string.currency_default));
        tTotalPrice.setText(userDetails);
        // Stored so a successful order can report the same points that were shown here.
        mRewardsPointsEarn = productCheckoutDetails.getLoyaltyPointsProduct();
        tLoyaltyPoints.setText(getString(R.string.loyalty_points_value, String.valueOf(mRewardsPointsEarn)));
    }
}
