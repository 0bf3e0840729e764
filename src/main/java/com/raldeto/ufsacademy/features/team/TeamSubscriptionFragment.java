/*
 * Shows the team subscription plans, lets the user buy one through Google Play Billing or claim it
 * free, and reports the result to the server. When payments are enabled, onCreateView creates a
 * billing client, connects, loads the Play product details for three plan ids into mSkuDetailsMap,
 * checks existing purchases, and only then loads the plan list from the view model. When payments
 * are disabled it loads the plan list directly with server prices. Picking a plan stores it in
 * selectedSubscription, which the payment, offer and code-dialog paths all read. Every server post
 * waits DELAY before its response handler hides the progress dialog and asks the host activity to
 * open the team creation screen.
 */
package com.raldeto.ufsacademy.features.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.FragmentSubscriptionBinding;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.firstlaunch.teaservideo.TeaserVideoActivity;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.home.courses.CourseCodeAccessDialog;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.signup.IteamSubsciptionView;
import com.raldeto.ufsacademy.features.team.api.TeamSubscriptionViewModel;
import com.raldeto.ufsacademy.features.team.model.PostOfferSubsciptionRequest;
import com.raldeto.ufsacademy.features.team.model.PostSubscriptionModelResponse;
import com.raldeto.ufsacademy.features.team.model.TeamSubscriptionAdapter;
import com.raldeto.ufsacademy.features.team.model.TeamSubscriptionAdapterModel;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.AcademyCommonInfoDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class TeamSubscriptionFragment extends BaseFragment implements ITeamSubscriptionFragView, View.OnClickListener {

    /**
     * Milliseconds each server response waits in postDelayed before it is handled; the progress
     * dialog stays visible for that whole time.
     */
    private static final int DELAY = 5000;

    public static final String FRAGMENT_TAG = "TeamSubscriptionFragment";
    /**
     * Plan type codes that querySkuDetailsAsync turns into Play product ids; they match the
     * subscription types "2" and "3" tested in getAdapterContent, with any other type mapped to
     * the six-month id.
     */
    private List<String> mSkuList = Arrays.asList("2", "3", "4");
    private BillingClient mBillingClient;
    /**
     * Play product details keyed by product id; null until a product query succeeds with at least
     * one result, and while null or empty getAdapterContent falls back to server prices.
     */
    private HashMap<String, SkuDetails> mSkuDetailsMap;
    private TeamSubscriptionViewModel viewModel;
    private FragmentSubscriptionBinding binding;
    /**
     * Plan last chosen in the list; set only by the adapter callback in setDataForAdapter and read
     * by every payment, offer and code-dialog path.
     */
    private TeamSubscriptionAdapterModel selectedSubscription;
    /**
     * Set true by queryPurchases when an owned purchase matches a known product; nothing in this
     * class sets it back to false, and while true continuePayment shows a toast instead of opening
     * the billing flow.
     */
    private boolean isSubscriptionLive = false;
    /**
     * Product ids for the three plans, filled by initUi in the same format that
     * querySkuDetailsAsync uses, so they work as keys into mSkuDetailsMap.
     */
    private String ONE_MONTH_SUBSCRIPTION, THREE_MONTH_SUBSCRIPTION, SIX_MONTH_SUBSCRIPTION;
    /**
     * Host activity, set in onAttach only when it implements this interface; null otherwise, and
     * then title bar and navigation calls do nothing.
     */
    private IteamSubsciptionView view;
    /**
     * Static so that the accessGranted callback built in onClick can dismiss the dialog it belongs
     * to.
     */
    private static CourseCodeAccessDialog mCodeAcessDialog;

    /**
     * Treats only the exact strings "0", "0.0" and "0.00" as free; null or empty gives false, and
     * so do "0.000" and "9.99".
     */
    private boolean checkForFree(String strPrice) {
        LogUtil.d(FRAGMENT_TAG, "START of checkForFree");
        LogUtil.d(FRAGMENT_TAG, "Value :" + strPrice);
        if (TextUtils.isEmpty(strPrice)) {
            LogUtil.d(FRAGMENT_TAG, "COMPLETION of checkForFree");
            return false;
        } else {
            return strPrice.equals("0") || strPrice.equals("0.0") || strPrice.equals("0.00");
        }
    }

    /**
     * Consumes a completed purchase so the one-time product can be bought again, and reports it to
     * the server only after consumption succeeds.
     */
    private void consumePurchase(Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

        mBillingClient.consumeAsync(consumeParams, (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Posts to the main looper so that postSelectedSubscription, which shows dialogs
                // and observes LiveData, runs on the main thread; on any other result code the
                // purchase is not reported.
                new Handler(Looper.getMainLooper()).post(() -> postSelectedSubscription(purchase));
            }
        });
    }

    /**
     * Chooses what tapping a price does: with a billing client, a plan that has Play details and
     * no live purchase opens the Play purchase flow, a live purchase shows a toast, and a plan
     * without details is claimed as an offer; without a billing client, non-free plans show the
     * info dialog and free ones are claimed.
     */
    private void continuePayment() {
        if (selectedSubscription != null && mBillingClient != null) {
            if (selectedSubscription.getSkudetail() != null && !isSubscriptionLive) {
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
                        Objects.requireNonNull(selectedSubscription.getSkudetail())
                ).build();

                // The purchase result does not come back here; it arrives in the purchases
                // listener registered in initializeBillingClientWithPurchasesUpdatedListener.
                mBillingClient.launchBillingFlow(Objects.requireNonNull(getActivity()), billingFlowParams);
            } else {
                if (isSubscriptionLive) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.subscription_live), Toast.LENGTH_LONG).show();
                } else {
                    postOfferSubscription();
                }
            }
        } else {
            if (selectedSubscription != null) {
                if (!selectedSubscription.getAmount().equalsIgnoreCase(getResources().getString(R.string.free))) {
                    showInfoDialog();
                } else {
                    postOfferSubscription();
                }
            }
        }
    }

    /**
     * Billing client connection
     */
    private void establishConnectionGooglePlayBillingClient() {
        LogUtil.d(FRAGMENT_TAG, "START of establishConnectionGooglePlayBillingClient");
        // Connects asynchronously; the product query, and so the plan list, is loaded only when
        // setup returns OK and the client reports ready, while the other outcomes only log.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                LogUtil.d(FRAGMENT_TAG, "Billing client set up not connected !");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    LogUtil.d(FRAGMENT_TAG, "Billing client setup completed !");
                    if (mBillingClient.isReady()) {
                        querySkuDetailsAsync();
                    } else {
                        LogUtil.d(FRAGMENT_TAG, "Billing client is no ready !");
                    }
                } else {
                    LogUtil.d(FRAGMENT_TAG, "Billing client setup not completed !");
                }
            }
        });
        LogUtil.d(FRAGMENT_TAG, "COMPLETION of establishConnectionGooglePlayBillingClient");
    }

    /**
     * Fetches the plans from the server and copies each one into a new adapter model, showing a
     * progress dialog until the list is handed to setDataForAdapter; a failure only hides the
     * dialog, and a null response shows an empty list.
     */
    private void getAdapterContent() {
        DialogUtil.showProgressDialog(getActivity(), false);
        String shotClassToken = PreferenceUtil.getShotClassToken(getActivity());
        String tenantSlug = PreferenceUtil.getTenantSlugName(getActivity());
        final List<TeamSubscriptionAdapterModel> adapterModelList = new ArrayList<>();
        viewModel.getSubscriptionPlan(getActivity(), shotClassToken, tenantSlug, new IOnGenericApiResponseListener<List<TeamSubscriptionAdapterModel>>() {
            @Override
            public void onSuccess(List<TeamSubscriptionAdapterModel> responseData) {
                if (responseData!= null) {
                    for (TeamSubscriptionAdapterModel teamSubscriptionAdapterModel : responseData) {
                        TeamSubscriptionAdapterModel teamSubscriptionAdapterModelCurrent = new TeamSubscriptionAdapterModel();

                        teamSubscriptionAdapterModelCurrent.setSubscriptionType(teamSubscriptionAdapterModel.getSubscriptionType());
                        teamSubscriptionAdapterModelCurrent.setBestBuy(Boolean.parseBoolean(teamSubscriptionAdapterModel.getIsBestBuy()));
                        teamSubscriptionAdapterModelCurrent.setDuration(teamSubscriptionAdapterModel.getPlan_Type());
                        teamSubscriptionAdapterModelCurrent.setDesc(teamSubscriptionAdapterModel.getDescription());
                        teamSubscriptionAdapterModelCurrent.setSavePercentage(teamSubscriptionAdapterModel.getOfferText());
                        teamSubscriptionAdapterModelCurrent.setDescriptionOffer(teamSubscriptionAdapterModel.getOfferDescription());
                        teamSubscriptionAdapterModelCurrent.setStrikedPrice(teamSubscriptionAdapterModel.getOriginalPrice());
                        // With Play details loaded, a paid plan carries its SkuDetails so
                        // continuePayment can launch the billing flow, and a free plan carries
                        // none so it goes down the offer path.
                        if (mSkuDetailsMap != null && !mSkuDetailsMap.isEmpty()) {
                            if (teamSubscriptionAdapterModel.getSubscriptionType().equals("2")) {
                                // Example: type "2" with price "4.99" gets the details stored
                                // under ONE_MONTH_SUBSCRIPTION, while price "0" or null gets the
                                // free label and no details.
                                if (teamSubscriptionAdapterModel.getPrice()!= null && !checkForFree(teamSubscriptionAdapterModel.getPrice())) {
                                    teamSubscriptionAdapterModelCurrent.setSkudetail(mSkuDetailsMap.get(ONE_MONTH_SUBSCRIPTION));
                                } else {
                                    teamSubscriptionAdapterModelCurrent.setAmount(getResources().getString(R.string.free));
                                    // requireNonNull throws when the map has no entry for this
                                    // plan's product id.
                                    teamSubscriptionAdapterModelCurrent.setCurrency_Code(Objects.requireNonNull(mSkuDetailsMap.get(ONE_MONTH_SUBSCRIPTION)).getPriceCurrencyCode());
                                    teamSubscriptionAdapterModelCurrent.setSkudetail(null);
                                }
                            } else if (teamSubscriptionAdapterModel.getSubscriptionType().equals("3")) {

                                if (teamSubscriptionAdapterModel.getPrice()!= null && !checkForFree(teamSubscriptionAdapterModel.getPrice())) {
                                    teamSubscriptionAdapterModelCurrent.setSkudetail(mSkuDetailsMap.get(THREE_MONTH_SUBSCRIPTION));
                                } else {
                                    teamSubscriptionAdapterModelCurrent.setAmount(getResources().getString(R.string.free));
                                    teamSubscriptionAdapterModelCurrent.setCurrency_Code(Objects.requireNonNull(mSkuDetailsMap.get(THREE_MONTH_SUBSCRIPTION)).getPriceCurrencyCode());
                                    teamSubscriptionAdapterModelCurrent.setSkudetail(null);
                                }
                            } else {
                                if (teamSubscriptionAdapterModel.getPrice()!= null && !checkForFree(teamSubscriptionAdapterModel.getPrice())) {
                                    teamSubscriptionAdapterModelCurrent.setSkudetail(mSkuDetailsMap.get(SIX_MONTH_SUBSCRIPTION));
                                } else {
                                    teamSubscriptionAdapterModelCurrent.setAmount(getResources().getString(R.string.free));
                                    teamSubscriptionAdapterModelCurrent.setCurrency_Code(Objects.requireNonNull(mSkuDetailsMap.get(SIX_MONTH_SUBSCRIPTION)).getPriceCurrencyCode());
                                    teamSubscriptionAdapterModelCurrent.setSkudetail(null);
                                }
                            }
                        } else {
                            //If there are no SKU details, use the price from the server
                            if (!checkForFree(teamSubscriptionAdapterModel.getPrice())) {
                                teamSubscriptionAdapterModelCurrent.setAmount(teamSubscriptionAdapterModel.getPrice());
                                teamSubscriptionAdapterModelCurrent.setCurrency_Code(teamSubscriptionAdapterModel.getCurrency_Code());
                            } else {
                                teamSubscriptionAdapterModelCurrent.setAmount(getResources().getString(R.string.free));
                            }
                        }
                        // For every non-free plan the displayed amount is the server price,
                        // whichever branch ran above.
                        if (!checkForFree(teamSubscriptionAdapterModel.getPrice())) {
                            teamSubscriptionAdapterModelCurrent.setAmount(teamSubscriptionAdapterModel.getPrice());
                        }
                        // The currency code is finally taken from the server for every plan,
                        // replacing any code copied from the Play details above.
                        teamSubscriptionAdapterModelCurrent.setCurrency_Code(teamSubscriptionAdapterModel.getCurrency_Code());
                        teamSubscriptionAdapterModelCurrent.setPrice_duration(teamSubscriptionAdapterModel.getPrice_duration());
                        adapterModelList.add(teamSubscriptionAdapterModelCurrent);
                    }
                }
                DialogUtil.hideProgressDialog();
                setDataForAdapter(adapterModelList);
            }

            @Override
            public void onFailure(String message) {
                DialogUtil.hideProgressDialog();
            }
        });
    }

    /**
     * Chooses the plan wording by substring: a type containing "4" reads as six months, else one
     * containing "3" as three months, else one month; "2" gives one month.
     */
    private String getOfferSuccessMsg(PostOfferSubsciptionRequest offerSubsciptionRequest) {
        String subscriptionPlanType = offerSubsciptionRequest.getSubScriptionType().contains(Integer.toString(4)) ? getString(R.string.six_months) :
                offerSubsciptionRequest.getSubScriptionType().contains(Integer.toString(3)) ? getString(R.string.three_months) :
                        getString(R.string.one_month);

        return getString(R.string.offer_subsciption_success_msg, subscriptionPlanType);
    }

    /**
     * Builds the request for a plan claimed without Play billing, using a fixed marker as both
     * transaction id and purchase token, status 1, transaction type 0 and the current time in
     * milliseconds.
     */
    private PostOfferSubsciptionRequest getPostOfferSubsciptionRequest() {
        PostOfferSubsciptionRequest postOfferSubsciptionRequest = new PostOfferSubsciptionRequest();
        postOfferSubsciptionRequest.setSubScriptionType(selectedSubscription.getSubscriptionType());
        postOfferSubsciptionRequest.setTransactionId("OFFERING_FOR_FREE");
        postOfferSubsciptionRequest.setTransactionStatus(1);
        // The free label is sent as "0.00"; any other amount is sent as displayed.
        String price = selectedSubscription.getAmount().equalsIgnoreCase(getResources().getString(R.string.free)) ? "0.00" : selectedSubscription.getAmount();
        postOfferSubsciptionRequest.setAmount(price);
        postOfferSubsciptionRequest.setTransactionType(0);
        postOfferSubsciptionRequest.setCurrencyType(AppUtils.fetchCurrencyTypeByCountryCode(getActivity()));
        postOfferSubsciptionRequest.setTransactionDate(String.valueOf(System.currentTimeMillis()));
        postOfferSubsciptionRequest.setPurchaseToken("OFFERING_FOR_FREE");
        return postOfferSubsciptionRequest;
    }

    /**
     * Builds the server request for a Play purchase; the plan type comes from
     * selectedSubscription, so it assumes the selection has not changed since the billing flow was
     * launched.
     */
    private PostOfferSubsciptionRequest getPurchaseRequest(Purchase currentSubscription) {
        LogUtil.d(FRAGMENT_TAG, "START of getPurchaseRequest");
        PostOfferSubsciptionRequest postSubscriptionModelRequest = new PostOfferSubsciptionRequest();
        postSubscriptionModelRequest.setSubScriptionType(selectedSubscription.getSubscriptionType());
        // Joins order id and purchase token with a semicolon, for example order "A" and token "T"
        // give "A;T".
        String orderID = String.format("%1$s;%2$s", currentSubscription.getOrderId(), currentSubscription.getPurchaseToken());
        postSubscriptionModelRequest.setTransactionId(orderID);
        postSubscriptionModelRequest.setPurchaseToken(currentSubscription.getPurchaseToken());
        postSubscriptionModelRequest.setTransactionDate(String.valueOf(currentSubscription.getPurchaseTime()));
        postSubscriptionModelRequest.setTransactionStatus(currentSubscription.getPurchaseState());
        // A plan with Play details sends the numeric price pulled from the Play price string with
        // transaction type 1; otherwise the displayed amount is sent with transaction type 0 and
        // currency type 0.
        if (selectedSubscription.getSkudetail() != null) {
            String price = AppUtils.extractCurrencyValue(selectedSubscription.getSkudetail().getPrice());
            postSubscriptionModelRequest.setAmount(price);
            postSubscriptionModelRequest.setTransactionType(1);
            postSubscriptionModelRequest.setCurrencyType(AppUtils.fetchCurrencyTypeByCountryCode(getActivity()));
            postSubscriptionModelRequest.setCurrencyCode(selectedSubscription.getSkudetail().getPriceCurrencyCode());
        } else {
            String price = selectedSubscription.getAmount();
            postSubscriptionModelRequest.setAmount(price);
            postSubscriptionModelRequest.setTransactionType(0);
            postSubscriptionModelRequest.setCurrencyType(0);
        }
        LogUtil.d(FRAGMENT_TAG, "COMPLETION of getPurchaseRequest");
        return postSubscriptionModelRequest;
    }

    /**
     * Navigates only when the host implements the view interface; the static MainActivity flag is
     * true only for transaction type 1, which only getPurchaseRequest sets.
     */
    private void goToNextScreen(String message, int transactionType) {
        if (view != null) {
            MainActivity.isShowMessage = (transactionType == 1);
            view.goToCreateTeamScreen();
        }
    }

    /**
     * Hides the progress dialog and moves on with transaction type 0 when the server returned a
     * response; a null response leaves the user on this screen.
     */
    private void handleResponseOfFreeTrialSubscription(PostSubscriptionModelResponse postSubscriptionModelResponse) {
        DialogUtil.hideProgressDialog();
        if (postSubscriptionModelResponse != null) {
            goToNextScreen(getString(R.string.free_trial_success_msg), 0);
        }
    }

    /**
     * Shared by the offer path, without popup, and the Play purchase path, with the payment
     * success popup; navigation still needs a non-null response.
     */
    private void handlerResponseOfPostOfferSubs(PostOfferSubsciptionRequest postOfferSubsciptionRequest, PostSubscriptionModelResponse postOfferSubsciptionResponse, boolean doShowPopUp) {
        DialogUtil.hideProgressDialog();
        if (doShowPopUp) {
            showPopUpDialog(getActivity(), getResources().getString(R.string.payment_successful_message), true);
        }

        if (postOfferSubsciptionResponse != null) {
            goToNextScreen(getOfferSuccessMsg(postOfferSubsciptionRequest), postOfferSubsciptionRequest.getTransactionType());
        }
    }

    /**
     * Runs before any billing call in onCreateView, so the three product ids exist before
     * getAdapterContent reads them.
     */
    private void initUi() {
        binding.play.setOnClickListener(this);
        binding.freeTrial.setOnClickListener(this);
        binding.continuePayment.setOnClickListener(this);
        // Example: the one-month id becomes "2_subscription_prod_za".
        ONE_MONTH_SUBSCRIPTION = "2_subscription_prod_" + "za".toLowerCase();
        THREE_MONTH_SUBSCRIPTION = "3_subscription_prod_" + "za".toLowerCase();
        SIX_MONTH_SUBSCRIPTION = "4_subscription_prod_" + "za".toLowerCase();
    }

    /**
     * Builds the client with a listener for purchase updates, enables pending purchases, and
     * starts the connection that eventually loads the plan list.
     */
    private void initializeBillingClientWithPurchasesUpdatedListener() {
        LogUtil.d(FRAGMENT_TAG, "START of initializeBillingClientWithPurchasesUpdatedListener");
        mBillingClient = BillingClient.newBuilder(Objects.requireNonNull(getActivity()))
                .setListener((billingResult, purchases) -> {
                    LogUtil.d(FRAGMENT_TAG, "START of onPurchasesUpdated");

                    // Only an OK result with a non-empty list is processed; other results are
                    // ignored apart from logging.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
                        for (Purchase purchase : purchases) {
                            boolean doConsume = false;
                            // Pending purchases are skipped, and a purchased item is consumed only
                            // when at least one of its products is in mSkuDetailsMap.
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                for (String sku : purchase.getSkus()) {
                                    if (mSkuDetailsMap.containsKey(sku)) {
                                        doConsume = true;
                                        break;
                                    }
                                }

                                if (doConsume) {
                                    consumePurchase(purchase);
                                }
                            }
                        }
                    } else {
                        billingResult.getResponseCode();
                    }
                    LogUtil.d(FRAGMENT_TAG, "COMPLETION of onPurchasesUpdated");
                }).enablePendingPurchases().build();
        establishConnectionGooglePlayBillingClient();
        LogUtil.d(FRAGMENT_TAG, "COMPLETION of initializeBillingClientWithPurchasesUpdatedListener");
    }

    private void initializeViewModel() {
        viewModel = ViewModelProviders.of(this).get(TeamSubscriptionViewModel.class);
    }

    private void intializeTitleBar() {
        if (view != null) {
            view.showTitleBar();
        }
    }

    /**
     * Marks the subscription live when any owned one-time purchase matches a loaded product; it
     * only logs when the client is not ready, as on the first onResume before the connection
     * finishes.
     */
    private void queryPurchases() {
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, purchaseList) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    int count = 0;
                    StringBuilder skuNames = new StringBuilder();
                    if (mSkuDetailsMap != null && !mSkuDetailsMap.isEmpty() && purchaseList != null) {
                        for (Purchase purchase : purchaseList) {
                            // The raw state 1 is the billing library's PURCHASED state.
                            if (purchase.getPurchaseState() == 1) {
                                for (String sku : purchase.getSkus()) {
                                    if (mSkuDetailsMap.containsKey(sku)) {
                                        isSubscriptionLive = true;
                                        LogUtil.d(FRAGMENT_TAG, "SKU :" + sku + " Purchased !");
                                        // The break after the first matching product means each
                                        // purchase counts once, even if it lists several known
                                        // products.
                                        count++;
                                        skuNames.append(sku);
                                        break;
                                    }
                                }
                            }
                        }
                        LogUtil.d(FRAGMENT_TAG, "[" + count + "]" + '/' + skuNames.toString() + " Subscriptions are currently active !");
                    } else {
                        LogUtil.d(FRAGMENT_TAG, "No entry");
                    }
                }
            });
        } else {
            LogUtil.d(FRAGMENT_TAG, "Billing client not ready!");
        }
    }

    /**
     * Builds the product ids from mSkuList, queries their Play details, and on success replaces
     * mSkuDetailsMap and checks existing purchases.
     */
    private void querySkuDetailsAsync() {
        if (mBillingClient != null && mBillingClient.isReady()) {

            List<String> skuCodeList = new ArrayList<>();
            if (mSkuList != null) {
                for (String sku : mSkuList) {
                    skuCodeList.add(sku + "_subscription_prod_" + "za".toLowerCase());
                }
            }

            LogUtil.d(FRAGMENT_TAG, "SKU List with CountryCode :" + skuCodeList);

            SkuDetailsParams skuDetailsParams =
                    SkuDetailsParams.newBuilder()
                            .setType(BillingClient.SkuType.INAPP)
                            .setSkusList(skuCodeList)
                            .build();

            mBillingClient.querySkuDetailsAsync(skuDetailsParams, (billingResult, skuDetailsList) -> {
                LogUtil.d(FRAGMENT_TAG, "Response code :" + billingResult.getResponseCode());
                // Process the result.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    mSkuDetailsMap = new HashMap<>();

                    for (SkuDetails skuDetails : skuDetailsList) {
                        LogUtil.d(FRAGMENT_TAG, "SKU :" + skuDetails.getSku() + ",Price :" + skuDetails.getPrice() + ",Currency :" + skuDetails.getPriceCurrencyCode());
                        mSkuDetailsMap.put(skuDetails.getSku(), skuDetails);
                    }
                    queryPurchases();
                } else {
                    LogUtil.d(FRAGMENT_TAG, "No entry");
                }
                // Runs on success and failure alike, so the plan list still loads with server
                // prices when no product details came back.
                setRecyclerView();
            });
        }
    }

    /**
     * Replaces the adapter with a horizontal list each time; the price tap ignores the tapped item
     * and acts on selectedSubscription, which the selection callback set.
     */
    private void setDataForAdapter(List<TeamSubscriptionAdapterModel> adapterModelList) {
        TeamSubscriptionAdapter teamSubscriptionAdapter = new TeamSubscriptionAdapter(getActivity(), adapterModelList);
        LinearLayoutManager linearLayoutManagerHorizontal = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.listId.setLayoutManager(linearLayoutManagerHorizontal);
        binding.listId.setAdapter(teamSubscriptionAdapter);

        teamSubscriptionAdapter.setPriceItemClickListener(data -> continuePayment());

        // Selecting a plan is what enables the continue button and gives it the orange text color.
        teamSubscriptionAdapter.setCallBack(teamSubscriptionAdapterModel -> {
            if (teamSubscriptionAdapterModel != null) {
                selectedSubscription = teamSubscriptionAdapterModel;
                if (selectedSubscription.getSkudetail() != null) {
                    LogUtil.d(FRAGMENT_TAG, "Selected :" + Objects.requireNonNull(selectedSubscription.getSkudetail()));
                }
                binding.continuePayment.setEnabled(true);
                binding.continuePayment.setTextColor(getResources().getColor(R.color.primary_text_orange, null));
            }
        });
    }

    /**
     * Posts getAdapterContent to the main looper because this is also called from the product
     * query callback, which may run on another thread.
     */
    private void setRecyclerView() {
        LogUtil.e(FRAGMENT_TAG, Thread.currentThread().getName());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getAdapterContent();
            }
        });
    }

    /**
     * Hides the free trial button and its arrow once AppUtils reports the trial as taken.
     */
    private void showFreeTrialIfNotSubscibed() {
        if (AppUtils.isFreeTrialTaken()) {
            binding.freeTrial.setVisibility(View.GONE);
            binding.exploreArrow.setVisibility(View.GONE);
        } else {
            binding.freeTrial.setVisibility(View.VISIBLE);
            binding.exploreArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(FRAGMENT_TAG, "In onAttach");
        if (context instanceof IteamSubsciptionView) {
            view = (IteamSubsciptionView) context;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play:
                launchTeaserVideoActivity();
                break;
            case R.id.free_trial:
                postFreeTrialSubscription();
                break;
            case R.id.continue_payment:
                // Parses the selected plan's type as an int and passes "duration,desc" as text;
                // selectedSubscription is set in the adapter callback, which is also where this
                // button is enabled.
                mCodeAcessDialog = CourseCodeAccessDialog.newInstance(Integer.parseInt(selectedSubscription.getSubScriptionType().trim()), selectedSubscription.getDuration() + "," + selectedSubscription.getDesc(), false, "MMT", new CourseCodeAccessDialog.CorrectCodeEnteredListener() {
                    @Override
                    public void accessGranted(BaseResponseModel message) {
                        mCodeAcessDialog.dismiss();

                        // A correct code moves on with transaction type 0, so the MainActivity
                        // message flag is cleared.
                        goToNextScreen("", 0);
                    }
                });
                mCodeAcessDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "dialog_course_access_by_code");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(FRAGMENT_TAG, "In onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription, container, false);
        initializeViewModel();
        intializeTitleBar();
        showFreeTrialIfNotSubscibed();
        initUi();
        // With payments disabled the plan list loads at once; otherwise it loads only after the
        // billing connection and product query finish.
        if (!PreferenceUtil.isPaymentEnabled(getActivity())) {
            setRecyclerView();
        } else {
            initializeBillingClientWithPurchasesUpdatedListener();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(FRAGMENT_TAG, "In onDestroy");
        if (mBillingClient != null) {
            // Ends the billing connection opened in onCreateView, but only if payments were
            // enabled and the client was created.
            mBillingClient.endConnection();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(FRAGMENT_TAG, "In onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d(FRAGMENT_TAG, "In onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(FRAGMENT_TAG, "In onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(FRAGMENT_TAG, "In onResume");
        // Refreshes isSubscriptionLive on each resume once the billing client is connected, and
        // logs the screen view.
        queryPurchases();
        trackScreenName();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.d(FRAGMENT_TAG, "In onStop");
    }

    /**
     * Requests the free trial after the network check passes; each LiveData emission is handled
     * DELAY milliseconds later, and the progress dialog stays up until then.
     */
    @Override
    public void postFreeTrialSubscription() {
        if (!NetworkUtils.isNetworkAndBasicAPICheck(getActivity())) {
            return;
        }
        DialogUtil.showProgressDialog(getActivity(), false);
        String shotClassToken = PreferenceUtil.getShotClassToken(getActivity());
        String tenantSlug = PreferenceUtil.getTenantSlugName(getActivity());
        viewModel.postFreeTrialSubscitpion(getActivity(), shotClassToken, tenantSlug).observe(this, response -> {
            new Handler().postDelayed(() -> {
                handleResponseOfFreeTrialSubscription(response);
            }, DELAY);
        });
    }

    /**
     * Claims the selected plan without Play billing; nothing happens when no plan is selected or
     * the network check fails.
     */
    @Override
    public void postOfferSubscription() {
        if (selectedSubscription != null) {
            if (!NetworkUtils.isNetworkAndBasicAPICheck(getActivity())) {
                return;
            }
            DialogUtil.showProgressDialog(getActivity(), false);
            PostOfferSubsciptionRequest postOfferSubsciptionRequest = getPostOfferSubsciptionRequest();
            String shotClassToken = PreferenceUtil.getShotClassToken(getActivity());
            String tenantSlug = PreferenceUtil.getTenantSlugName(getActivity());
            viewModel.postOfferSubscription(getActivity(), shotClassToken, tenantSlug, postOfferSubsciptionRequest).observe(this, response -> {
                new Handler().postDelayed(() -> {
                    handlerResponseOfPostOfferSubs(postOfferSubsciptionRequest, response, false);
                }, DELAY);
            });
        }
    }

    /**
     * Called on the main thread after a purchase has been consumed; sends the purchase to the
     * server and shows the payment success popup when the delayed response arrives.
     */
    @Override
    public void postSelectedSubscription(Purchase purchase) {
        LogUtil.d(FRAGMENT_TAG, "START of postSelectedSubscription");
        DialogUtil.showProgressDialog(getActivity(), false);
        LogUtil.d(FRAGMENT_TAG, "Purchase Information :Order Id :" + purchase.getOrderId() + ",Purchase Time:" + purchase.getPurchaseTime() + ",Purchase State :" + purchase.getPurchaseState() + ",Purchase package name :" + purchase.getPackageName());
        PostOfferSubsciptionRequest postOfferSubsciptionRequest = getPurchaseRequest(purchase);
        String shotClassToken = PreferenceUtil.getShotClassToken(getActivity());
        String tenantSlug = PreferenceUtil.getTenantSlugName(getActivity());
        viewModel.postOfferSubscription(getActivity(), shotClassToken, tenantSlug, postOfferSubsciptionRequest).observe(this, response -> {
            new Handler().postDelayed(() -> {
                handlerResponseOfPostOfferSubs(postOfferSubsciptionRequest, response, true);
            }, DELAY);
        });
        LogUtil.d(FRAGMENT_TAG, "COMPLETION of postSelectedSubscription");
    }

    /**
     * Creates the fragment without an arguments bundle; everything it needs is read from
     * preferences and the host at run time.
     */
    public static TeamSubscriptionFragment newInstance() {
        TeamSubscriptionFragment teamFragment = new TeamSubscriptionFragment();
        return teamFragment;
    }

    /**
     * Shown when payments are disabled and a non-free plan is chosen; it is skipped if the
     * fragment is no longer attached to an activity.
     */
    private void showInfoDialog() {
        if (getActivity() != null) {
            AcademyCommonInfoDialog academyCommonInfoDialog = AcademyCommonInfoDialog.newInstance(getString(R.string.manage_your_team),
                    R.drawable.team_bg2, null,
                    getString(R.string.subs_txt_dialog), false, true, "",
                    "", false, "", 0);
            academyCommonInfoDialog.show(getActivity().getSupportFragmentManager(), AcademyCommonInfoDialog.MMT_DIALOG_TAG);
        }
    }

    private void launchTeaserVideoActivity() {
        Intent teaserVideoActivity = new Intent(getActivity(), TeaserVideoActivity.class);
        teaserVideoActivity.putExtra("TeaserVideoURL", "https://streaming.media.example/teaser-video/manifest");
        // Marks the video as not the first-launch playback.
        teaserVideoActivity.putExtra("IsTeaserVideoFirstLaunch", false);
        startActivity(teaserVideoActivity);
    }

    /**
     * Called from onResume, so the screen name is logged every time the screen returns to the
     * foreground.
     */
    private void trackScreenName() {
        Analytics.trackScreenName(getActivity(), "Team Subscription Screen");
    }
}
