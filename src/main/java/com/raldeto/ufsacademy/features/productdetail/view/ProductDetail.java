/*
 * Shows one product's details, a quantity picker and order buttons. The data comes from a
 * parcelable model in the launching intent or, when none is given, from the presenter. onCreate
 * inflates the layout, builds the presenter, binds views in initView and registers as an observer,
 * then calls either updateUI or fetchProductDetail. updateUI writes each field, hides sections
 * whose data is empty, builds the nutrition table and sets totalPriceProduct from the price in
 * cents. onClick handles collapsible sections, variant choice, quantity steps that rescale price
 * and loyalty points from the displayed text, and the buy and sample actions that pass the model
 * and totalPriceProduct to checkout services; an observed Intent can close the screen, and the
 * observer is removed in onDestroy.
 */
package com.raldeto.ufsacademy.features.productdetail.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.checkout.model.UserProfileDistributorService;
import com.raldeto.ufsacademy.features.checkout.pojomodel.CheckoutProductDisplay;
import com.raldeto.ufsacademy.features.checkout.sampleproduct.model.SampleOrderServiceModel;
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuizDataRepository;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.productdetail.presenter.ProductDetailPresenter;
import com.raldeto.ufsacademy.features.productdetail.usecase.IProductDetailView;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

import java.util.Observable;
import java.util.Observer;

/**
 * Acts as its own click listener, as the presenter's view and as an observer of ObservableManager,
 * so all three roles share the fields below.
 */
public class ProductDetail extends AppCompatActivity implements View.OnClickListener, IProductDetailView, Observer {
    /**
     * Tracks whether the product-info section is open; it starts false, so the first tap on
     * prodDropDown expands it.
     */
    private boolean prodInfoExpanded = false;
    private ImageView prodDropDown;
    private LinearLayout mBackLayout;
    /**
     * Two variant layouts whose selected states onClick keeps opposite, so exactly one is selected
     * at a time.
     */
    private RelativeLayout mlayout_select_variant, mlayout_unselect_variant;

    private TextViewRegular tvUpdateQuantity, mQuantity;
    private ImageView removeQuantity, addQuantity;
    private TextViewBold tvLoyalty;
    private TextView productHeader;
    private TextView productRating;
    private ImageView prodImage;
    private TextViewBold tv_more_prod_info;
    private TextViewRegular productDesc;
    private TextViewRegular productPackaging;
    private TextViewRegular productContainer;
    private TextViewRegular productCode;
    private TextViewRegular tvPrice, sellingPoint1, sellingPoint2, sellingPoint3, sellingPoint4, productStorage;
    private TextView productAllergies;
    private TextViewRegular productShelfLife;
    private TextViewRegular productPreparation, productYield, productBenefits;
    private TextViewRegular productIngredients;
    private LinearLayout layoutAllergy, layoutMutritionalInfo;
    private RelativeLayout layout_product_use;
    private TextViewMed nutrients_header;
    private RelativeLayout layout_prod_info;
    private LinearLayout mProdInfoLayout, mNutritionLayout, mUseLayout, mSellingPointLayout;
    private LinearLayout layout_ingredients, layout_prod_desc, layout_prod_packagin, layout_prep, layout_yield,
            layout_benefits, layout_shelflife, layout_storage, layout_prod_container, layout_prod_code;
    private TableLayout tableNutrition;
    private ScrollView pdpScroll;
    private TextViewMed btnProductorder;
    private TextViewMed btnSampleOrder;
    private View nutrition_info_end;
    private LinearLayout sample_order_layout;
    private View sellpoint_divider;

    private ImageView nutritionToggle;
    /**
     * Starts false like the other toggle flags, so the first tap on nutritionToggle opens the
     * nutrition section.
     */
    private boolean nutritionexpanded;
    private ImageView useToggle;
    private boolean useExpanded;
    /**
     * Counts empty nutrition inputs (ingredients, allergens, nutrient types); when it reaches 3,
     * updateUI hides the nutrition header, toggle and end marker.
     */
    private int unavailableNutrients = 0;
    /**
     * Counts empty usage fields; updateUI hides the whole usage block when it reaches 5.
     */
    private int unavailableUsage = 0;
    /**
     * Counts empty product-info fields; updateUI hides the product-info block when it reaches 4.
     */
    private int unavailableProductInfo = 0;
    /**
     * Model for the shown product. It is set from the intent in onCreate or, if still null, by the
     * first updateUI call, and the buy and sample-order actions do nothing while it is null.
     */
    private ProductDetailModel mProductDetailModel = null;
    private ProductDetailPresenter mPresenter;
    /**
     * Whole-currency total for the current quantity. updateUI sets it from the price in cents and
     * updateLoyaltyPoints rescales it; it stays 0 when the model has no price.
     */
    private int totalPriceProduct = 0;
    /**
     * Key used to ask QuizDataRepository whether a free sample exists; taken from the intent
     * model, or from the first model passed to updateUI when still null.
     */
    private String productId;

    /**
     * Subscribes to the shared ObservableManager so update can receive close requests;
     * unRegisterObserver in onDestroy removes this activity again.
     */
    private void RegisterObserver() {
        ObservableManager.getInstance().addObserver(this);
    }

    /**
     * Binds every view and wires the click listeners. It must run after setContentView and before
     * updateUI, which checks tvUpdateQuantity and tvLoyalty for null.
     */
    private void initView() {

        mBackLayout = findViewById(R.id.layout_back_icon);
        mBackLayout.setOnClickListener(this);
        productHeader = findViewById(R.id.tv_product_name);
        productRating = findViewById(R.id.tv_product_rate);
        prodImage = findViewById(R.id.iv_product);
        tv_more_prod_info = findViewById(R.id.tv_more_prod_info);
        productDesc = findViewById(R.id.tv_prod_desc);
        productPackaging = findViewById(R.id.tv_packaging);
        productContainer = findViewById(R.id.tv_container);
        productCode = findViewById(R.id.tv_product_code);
        productIngredients = findViewById(R.id.tv_ingredients);
        productAllergies = findViewById(R.id.tv_allergies);
        productPreparation = findViewById(R.id.tv_pdp_prep);
        productYield = findViewById(R.id.tv_pdp_yield);
        productBenefits = findViewById(R.id.tv_pdp_benefits);
        productShelfLife = findViewById(R.id.tv_pdp_shelf_life);
        productStorage = findViewById(R.id.tv_pdp_storage);


        layout_prod_desc = findViewById(R.id.layout_prod_desc);
        layout_prod_packagin = findViewById(R.id.layout_prod_packaging);
        layout_prod_code = findViewById(R.id.layout_prod_code);
        layout_prod_container = findViewById(R.id.layout_prod_container);

        mlayout_unselect_variant = findViewById(R.id.layout_unselect_variant);
        mlayout_select_variant = findViewById(R.id.layout_select_variant);
        mQuantity = findViewById(R.id.tv_unit_unselected);

        mlayout_select_variant.setOnClickListener(this);
        mlayout_unselect_variant.setOnClickListener(this);

        // Starts with the unselect variant marked selected, so one of the two variant layouts is
        // selected from the first frame.
        mlayout_unselect_variant.setSelected(true);

        prodDropDown = findViewById(R.id.product_info_open_close_image);
        prodDropDown.setOnClickListener(this);
        mProdInfoLayout = findViewById(R.id.layout_prod_info_expanded);

        nutritionToggle = findViewById(R.id.nutrition_info_open_close_image);
        nutritionToggle.setOnClickListener(this);
        mNutritionLayout = findViewById(R.id.layout_prod_nutrition_expanded);

        mSellingPointLayout = findViewById(R.id.lyt_sellingPoints);

        useToggle = findViewById(R.id.use_info_open_close_image);
        useToggle.setOnClickListener(this);
        mUseLayout = findViewById(R.id.layout_use_info_expanded);

        tvUpdateQuantity = findViewById(R.id.textViewUpdateQuantity);
        addQuantity = findViewById(R.id.btnAddQuantity);
        removeQuantity = findViewById(R.id.btnReduceQuantity);
        addQuantity.setOnClickListener(this);
        removeQuantity.setOnClickListener(this);
        tvLoyalty = findViewById(R.id.tvLoyaltyPoints);

        sellingPoint1 = findViewById(R.id.sellingPoint1);
        sellingPoint2 = findViewById(R.id.sellingPoint2);
        sellingPoint3 = findViewById(R.id.sellingPoint3);
        sellingPoint4 = findViewById(R.id.sellingPoint4);


        tvPrice = findViewById(R.id.tv_price);
        layoutAllergy = findViewById(R.id.layout_allergies);
        layoutMutritionalInfo = findViewById(R.id.layout_nutritional_info);

        pdpScroll = findViewById(R.id.scroll_pdp);
        nutrition_info_end = findViewById(R.id.nutrition_info_end);
        layout_ingredients = findViewById(R.id.layout_ingredients);
        nutrients_header = findViewById(R.id.nutrients_header);
        tableNutrition = findViewById(R.id.table_nutrition);
        layout_prod_info = findViewById(R.id.layout_prod_info);
        layout_prep = findViewById(R.id.layout_prep);
        layout_yield = findViewById(R.id.layout_yield);
        layout_benefits = findViewById(R.id.layout_benefits);
        layout_shelflife = findViewById(R.id.layout_shelf_life);
        layout_storage = findViewById(R.id.layout_storage);
        btnProductorder = findViewById(R.id.btn_buy_product);
        btnSampleOrder = findViewById(R.id.btn_sample_order);

        btnProductorder.setOnClickListener(this);
        btnSampleOrder.setOnClickListener(this);
        layout_product_use = findViewById(R.id.layout_product_use);
        sample_order_layout = findViewById(R.id.sample_order_layout);
        sellpoint_divider = findViewById(R.id.sellpoint_divider);

    }

    private void unRegisterObserver() {
        ObservableManager.getInstance().deleteObserver(this);
    }

    // Rescales the shown loyalty points and price from the old quantity to the new one.
    private void updateLoyaltyPoints(int oldQuantity, int newQuantity) {
        int updateLoyalty = 0;
        // Both inputs are read back from the displayed text, so tvLoyalty must hold a plain
        // integer and tvPrice an integer followed by whitespace; anything else makes parseInt
        // throw NumberFormatException.
        int currentLoyalty = Integer.parseInt(tvLoyalty.getText().toString());
        int oldPrice = Integer.parseInt(tvPrice.getText().toString().split("\\s+")[0]);
        // Integer division gives a per-unit value before scaling: 25 points at quantity 2 gives 12
        // per unit, and stepping to 3 shows 36. The price follows the same path, so 120 at
        // quantity 2 becomes 60 and then 180. oldQuantity is at least 1 because the quantity steps
        // never go below 1.
        updateLoyalty = currentLoyalty / oldQuantity;
        updateLoyalty = updateLoyalty * newQuantity;
        oldPrice = oldPrice / oldQuantity;
        oldPrice = oldPrice * newQuantity;
        // totalPriceProduct is the value later handed to checkout, so it is updated together with
        // the text.
        totalPriceProduct = oldPrice;
        tvLoyalty.setText(String.valueOf(updateLoyalty));
        // Writes the price back in the same "number space currency" form that the parse above
        // expects on the next step.
        tvPrice.setText(String.valueOf(oldPrice).concat(" ").concat(getString(R.string.currency_default)));
    }

    @Override
    public void fetchProductDetail() {
        // Delegates loading to the presenter created in onCreate, so it must not run before
        // mPresenter is set.
        mPresenter.fetchData();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; each id here was given this listener in initView.
        switch (v.getId()) {
            case R.id.layout_back_icon:
                this.finish();
                break;
            case R.id.product_info_open_close_image:
                // Flips the section's visibility, its flag and the arrow icon together, so the
                // icon always matches the open state.
                if (prodInfoExpanded) {
                    mProdInfoLayout.setVisibility(View.GONE);
                    prodInfoExpanded = false;
                    prodDropDown.setImageResource(R.drawable.arrow_down_icon);
                } else {
                    mProdInfoLayout.setVisibility(View.VISIBLE);
                    prodInfoExpanded = true;
                    prodDropDown.setImageResource(R.drawable.arrow_up_icon);
                }
                // Posting the scroll defers it until after the visibility change is laid out, so
                // fullScroll sees the new content height.
                pdpScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        pdpScroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.layout_select_variant:
                // Selecting an already selected variant does nothing; otherwise the other variant
                // is cleared.
                if (!mlayout_select_variant.isSelected()) {
                    mlayout_select_variant.setSelected(true);
                    mlayout_unselect_variant.setSelected(false);
                }
                break;
            case R.id.layout_unselect_variant:
                if (!mlayout_unselect_variant.isSelected()) {
                    mlayout_unselect_variant.setSelected(true);
                    mlayout_select_variant.setSelected(false);
                }
                break;
            case R.id.btnAddQuantity:

                // Reads the current count from the label. The add step stops at 99; at 99
                // updateLoyaltyPoints still runs with equal old and new values, so the totals do
                // not change.
                int newQuantity = Integer.valueOf(tvUpdateQuantity.getText().toString());
                int oldQuantity = newQuantity;
                if (newQuantity < 99) {
                    ++newQuantity;
                }
                tvUpdateQuantity.setText(String.valueOf(newQuantity));
                updateLoyaltyPoints(oldQuantity, newQuantity);

                break;
            case R.id.btnReduceQuantity:
                // The reduce step stops at 1, which keeps the divisor in updateLoyaltyPoints above
                // zero.
                newQuantity = Integer.valueOf(tvUpdateQuantity.getText().toString());
                oldQuantity = newQuantity;
                if (newQuantity > 1) {
                    --newQuantity;
                }
                tvUpdateQuantity.setText(String.valueOf(newQuantity));
                updateLoyaltyPoints(oldQuantity, newQuantity);

                break;
            case R.id.nutrition_info_open_close_image:
                if (nutritionexpanded) {
                    mNutritionLayout.setVisibility(View.GONE);
                    nutritionexpanded = false;
                    nutritionToggle.setImageResource(R.drawable.arrow_down_icon);
                } else {
                    mNutritionLayout.setVisibility(View.VISIBLE);
                    nutritionexpanded = true;
                    nutritionToggle.setImageResource(R.drawable.arrow_up_icon);
                }
                pdpScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        pdpScroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.use_info_open_close_image:
                if (useExpanded) {
                    mUseLayout.setVisibility(View.GONE);
                    useExpanded = false;
                    useToggle.setImageResource(R.drawable.arrow_down_icon);
                    // This break leaves the switch when collapsing, so, unlike the other two
                    // sections, no scroll is posted when the usage section closes.
                    break;
                } else {
                    mUseLayout.setVisibility(View.VISIBLE);
                    useExpanded = true;
                    useToggle.setImageResource(R.drawable.arrow_up_icon);
                }
                pdpScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        pdpScroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                break;

            case R.id.btn_buy_product:
                // Checkout needs an auth token, a loaded model and non-empty quantity and loyalty
                // labels; if any of these is missing, the tap is ignored.
                String mTokenID = PreferenceUtil.getAuthToken(this);
                if (mTokenID != null && mProductDetailModel != null
                        && !TextUtils.isEmpty(tvUpdateQuantity.getText().toString())
                        && !TextUtils.isEmpty(tvLoyalty.getText().toString())) {
                    CheckoutProductDisplay mCheckoutProductDisplay = new CheckoutProductDisplay();
                    mCheckoutProductDisplay.setProductName(mProductDetailModel.getName());
                    // The total comes from totalPriceProduct, not from the price label, so it
                    // reflects the last quantity rescale.
                    mCheckoutProductDisplay.setPriceTotal(totalPriceProduct);
                    mCheckoutProductDisplay.setQuantityOrder(Integer.parseInt(tvUpdateQuantity.getText().toString().trim()));
                    mCheckoutProductDisplay.setLoyaltyPointsProduct(Integer.parseInt(tvLoyalty.getText().toString().trim()));
                    // The service receives this activity, the token, the model and the display
                    // values, and starts its API calls from initiateUserProfileAPICalls.
                    UserProfileDistributorService mUserProfileDistributorService = new UserProfileDistributorService(this, mTokenID,
                            mProductDetailModel, mCheckoutProductDisplay);
                    mUserProfileDistributorService.initiateUserProfileAPICalls();

                }
                break;
            case R.id.btn_sample_order:
                String userProfileToken = PreferenceUtil.getAuthToken(this);

                // The sample order needs only a token and a loaded model, not the quantity or
                // loyalty labels.
                if (userProfileToken != null && mProductDetailModel != null) {
                    SampleOrderServiceModel mSampleOrderServiceModel = new SampleOrderServiceModel(this);
                    // The sample flow gets the model and the same whole-currency total that the
                    // buy path uses.
                    mSampleOrderServiceModel.initiateSampleCheckoutFlow(mProductDetailModel, totalPriceProduct);
                }

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initView, whose findViewById calls would otherwise
        // return null.
        setContentView(R.layout.activity_product_detail);
        // The presenter is built, with the stored auth token, before any fetch, so
        // fetchProductDetail has a target.
        mPresenter = new ProductDetailPresenter(this, PreferenceUtil.getAuthToken(this));
        initView();
        RegisterObserver();
        // A product passed under the key product_detail is shown at once; with no extras or no
        // such parcelable, the presenter fetches the data instead.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mProductDetailModel = mBundle.getParcelable("product_detail");
            if (mProductDetailModel != null) {
                // productId is set here, or in updateUI for a fetched product. updateUI uses it to
                // decide whether the sample-order block is shown.
                productId = mProductDetailModel.getNumber();
                updateUI(mProductDetailModel);
            } else {
                fetchProductDetail();
            }
        } else {
            fetchProductDetail();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the shared observable before teardown, so no notification
        // reaches a destroyed screen.
        unRegisterObserver();
        super.onDestroy();
    }

    @Override
    public void update(Observable observable, Object o) {
        // Only Intent arguments are handled. One carrying destroy_pdp_status set to true closes
        // this screen; other notifications are ignored.
        if (o instanceof Intent) {
            Intent mIntent = (Intent) o;
            if (mIntent.hasExtra("destroy_pdp_status")) {
                if (mIntent.getExtras().getBoolean("destroy_pdp_status", false)) {
                    finish();
                }
            }
        }

    }

    @Override
    public void updateUI(ProductDetailModel mProductDetailModelRef) {
        // A model already set from the intent is kept, and the argument is stored only when none
        // was set; the fields below are read from the argument.
        if (mProductDetailModel == null) {
            mProductDetailModel = mProductDetailModelRef;
        }
        // Skips rendering when there is no model or the views are not yet bound.
        if (mProductDetailModel != null && tvUpdateQuantity != null && tvLoyalty != null) {
            productHeader.setText(mProductDetailModelRef.getName());


            // Glide loads the packshot URL asynchronously into prodImage.
            Glide.with(this).load(mProductDetailModelRef.getPackshotUrl()).into(prodImage);


            if (productId == null) {
                productId = mProductDetailModelRef.getNumber();
            }
            // Shows the sample-order block only when the repository reports a free sample for
            // productId.
            if (QuizDataRepository.getInstance().hasFreeSampleProduct(productId)) {
                sample_order_layout.setVisibility(View.VISIBLE);
            } else {
                sample_order_layout.setVisibility(View.GONE);
            }

            // Each render resets the quantity to 1, matching the price and points shown for one
            // unit, which updateLoyaltyPoints later divides by.
            tvUpdateQuantity.setText("1");

            String loyaltyPoints = mProductDetailModelRef.getDuLoyaltyPoints();
            if (!TextUtils.isEmpty(loyaltyPoints)) {
                tvLoyalty.setText(loyaltyPoints);
            } else {
                // An absent loyalty value is shown as 0, so parsing in updateLoyaltyPoints and the
                // buy action gets a number.
                tvLoyalty.setText("0");
            }

            String mVariantText = mProductDetailModelRef.getPackagingName();
            if (!TextUtils.isEmpty(mVariantText)) {
                // The variant label is "Case" on one line and the packaging name on the next; it
                // is left unchanged when the packaging is empty.
                mQuantity.setText("Case" + "\n" + mVariantText);
            }

            String prodDesc = mProductDetailModelRef.getDescription();
            if (!TextUtils.isEmpty(prodDesc)) {
                productDesc.setText(prodDesc);
            } else {
                unavailableProductInfo++;
                layout_prod_desc.setVisibility(View.GONE);
            }

            String prodPack = mProductDetailModelRef.getPackagingName();
            if (!TextUtils.isEmpty(prodPack)) {
                productPackaging.setText(prodPack);

            } else {
                unavailableProductInfo++;
                layout_prod_packagin.setVisibility(View.GONE);
            }

            String prodContainer = mProductDetailModelRef.getContainerName();
            if (!TextUtils.isEmpty(prodContainer)) {
                productContainer.setText(prodContainer);
            } else {
                layout_prod_container.setVisibility(View.GONE);
                unavailableProductInfo++;
            }
            String productSKU = mProductDetailModelRef.getProductNumber();
            if (!TextUtils.isEmpty(productSKU)) {
                productCode.setText(productSKU);
            } else {
                layout_prod_code.setVisibility(View.GONE);
                unavailableProductInfo++;
            }
            // Four checks feed unavailableProductInfo (description, packaging, container, code);
            // when all four are empty, the whole product-info block is hidden.
            if (unavailableProductInfo == 4) {
                layout_prod_info.setVisibility(View.GONE);
            }
            String ingredients = mProductDetailModelRef.getIngredients();
            if (!TextUtils.isEmpty(ingredients)) {
                productIngredients.setText(ingredients);
            } else {
                layout_ingredients.setVisibility(View.GONE);
                unavailableNutrients++;
            }
            String allergies = mProductDetailModelRef.getAllergens();
            if (!TextUtils.isEmpty(allergies)) {
                productAllergies.setText(allergies);
                layoutAllergy.setVisibility(View.VISIBLE);
            } else {
                layoutAllergy.setVisibility(View.GONE);
                unavailableNutrients++;
            }

            String[] nutrientType = mProductDetailModelRef.getNutrientTypes();
            // Nutrient types drive the table. Values and portions are indexed with the same i, so
            // their arrays need at least as many entries as the types array.
            if (nutrientType != null && nutrientType.length > 0) {
                layoutMutritionalInfo.setVisibility(View.VISIBLE);

                // Three rows are built: nutrient names, their values and their portions. Each row
                // gets one cell per nutrient, so each nutrient reads as a column.
                TableRow tableRow_type = new TableRow(this);
                tableRow_type.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 10));
                TableRow.LayoutParams params1 = (TableRow.LayoutParams) tableRow_type.getLayoutParams();
                float scale = getResources().getDisplayMetrics().density;
                // Converts 50 dp to pixels with rounding: at density 2.0, 50 * 2.0 + 0.5 = 100.5,
                // which the cast turns into 100 px.
                int dpAsPixels = (int) (50 * scale + 0.5f);
                params1.setMarginEnd(dpAsPixels);
                tableRow_type.setLayoutParams(params1);
                // These padding values are raw pixels, not converted from dp.
                tableRow_type.setPadding(15, 15, 15, 15);

                TableRow tableRow_value = new TableRow(this);
                tableRow_value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 10));
                tableRow_value.setPadding(15, 15, 15, 15);

                TableRow tableRow_portion = new TableRow(this);
                tableRow_portion.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 10));
                tableRow_portion.setPadding(15, 15, 15, 15);
                for (int i = 0; i < nutrientType.length; i++) {

                    TextViewBold nutType = new TextViewBold(this);
                    nutType.setGravity(Gravity.START);
                    nutType.setTextColor(getResources().getColor(R.color.primary_text_black));
                    nutType.setPadding(5, 5, 5, 5);
                    // Long nutrient names are cut at two lines with a trailing ellipsis.
                    nutType.setMaxLines(2);
                    nutType.setEllipsize(TextUtils.TruncateAt.END);

                    TextViewRegular nutValue = new TextViewRegular(this);
                    nutValue.setGravity(Gravity.START);
                    nutValue.setTextColor(getResources().getColor(R.color.primary_text_black));
                    nutValue.setPadding(5, 5, 5, 5);

                    TextViewRegular nutPortion = new TextViewRegular(this);
                    nutPortion.setGravity(Gravity.START);
                    nutPortion.setTextColor(getResources().getColor(R.color.primary_text_black));
                    nutPortion.setPadding(5, 5, 0, 5);

                    nutType.setText(nutrientType[i]);
                    nutValue.setText(mProductDetailModelRef.getNutrientValues()[i]);
                    nutPortion.setText(mProductDetailModelRef.getNutrientPortionValues()[i]);

                    new StringBuilder().append("nutrientType[i]").append(nutrientType[i]).append(" model.getNutrientValues()[i]").append(mProductDetailModelRef.getNutrientValues()[i]).append(" model.getNutrientPortionValues()[i]").append(mProductDetailModelRef.getNutrientPortionValues()[i]);

                    tableRow_type.addView(nutType, new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 3));
                    tableRow_value.addView(nutValue, new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 3));
                    tableRow_portion.addView(nutPortion, new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 3));

                    // addView just above attached these params, so changing the width here sets
                    // each name cell to the nutrition_table_width dimension.
                    TableRow.LayoutParams param = (TableRow.LayoutParams) nutType.getLayoutParams();
                    param.width = (int) getResources().getDimension(R.dimen.nutrition_table_width);
                }


                // The rows are inserted at positions 0, 1 and 2, ahead of any children the table
                // already has.
                tableNutrition.addView(tableRow_type, 0);
                tableNutrition.addView(tableRow_value, 1);
                tableNutrition.addView(tableRow_portion, 2);

            } else {
                layoutMutritionalInfo.setVisibility(View.GONE);
                unavailableNutrients++;
            }

            // When ingredients, allergens and nutrient types are all missing, the nutrition
            // header, its toggle and the end marker are hidden too.
            if (unavailableNutrients == 3) {
                nutrients_header.setVisibility(View.GONE);
                nutritionToggle.setVisibility(View.GONE);
                nutrition_info_end.setVisibility(View.GONE);
            }


            String prep = mProductDetailModelRef.getPreparation();
            if (!TextUtils.isEmpty(prep)) {
                // Preparation text is parsed as HTML only when it contains the exact tag <br />;
                // other text is shown as is. API 24 and later use the Html.fromHtml overload that
                // takes a mode, older versions the single-argument one.
                if (prep.contains("<br />")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        productPreparation.setText(Html.fromHtml(prep, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        productPreparation.setText(Html.fromHtml(prep));
                    }
                } else {
                    productPreparation.setText(prep);
                }
            } else {
                layout_prep.setVisibility(View.GONE);
                unavailableUsage++;
            }

            String yield = mProductDetailModelRef.getProductiveness();
            if (!TextUtils.isEmpty(yield)) {
                productYield.setText(yield);
            } else {
                layout_yield.setVisibility(View.GONE);
                unavailableUsage++;
            }

            String benefits = mProductDetailModelRef.getBenefits();
            if (!TextUtils.isEmpty(benefits)) {
                // Benefits are parsed as HTML whenever present, with the same API-level split as
                // preparation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    productBenefits.setText(Html.fromHtml(benefits, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    productBenefits.setText(Html.fromHtml(benefits));
                }
            } else {
                layout_benefits.setVisibility(View.GONE);
                unavailableUsage++;
            }


            String shelfLife = mProductDetailModelRef.getShelfLife();
            if (!TextUtils.isEmpty(shelfLife)) {
                productShelfLife.setText(shelfLife);
            } else {
                layout_shelflife.setVisibility(View.GONE);
                unavailableUsage++;
            }

            String storage = mProductDetailModelRef.getStorage();
            if (!TextUtils.isEmpty(storage)) {
                productStorage.setText(storage);
            } else {
                layout_storage.setVisibility(View.GONE);
                unavailableUsage++;
            }

            // Five usage fields feed unavailableUsage (preparation, yield, benefits, shelf life,
            // storage); when all five are empty, the usage block is hidden.
            if (unavailableUsage == 5) {
                layout_product_use.setVisibility(View.GONE);
            }


            // Each non-empty claim reveals its own selling-point view plus the shared header and
            // layout; with no claims, nothing here changes their visibility.
            String value1 = mProductDetailModelRef.getClaim1();
            String value2 = mProductDetailModelRef.getClaim2();
            String value3 = mProductDetailModelRef.getClaim3();
            String value4 = mProductDetailModelRef.getClaim4();

            if (!TextUtils.isEmpty(value1)) {
                sellingPoint1.setVisibility(View.VISIBLE);
                tv_more_prod_info.setVisibility(View.VISIBLE);
                sellingPoint1.setText(value1);
                mSellingPointLayout.setVisibility(View.VISIBLE);
                sellpoint_divider.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(value2)) {
                sellingPoint2.setVisibility(View.VISIBLE);
                tv_more_prod_info.setVisibility(View.VISIBLE);
                sellingPoint2.setText(value2);
                mSellingPointLayout.setVisibility(View.VISIBLE);
                sellpoint_divider.setVisibility(View.VISIBLE);

            }
            if (!TextUtils.isEmpty(value3)) {
                sellingPoint3.setVisibility(View.VISIBLE);
                tv_more_prod_info.setVisibility(View.VISIBLE);
                sellingPoint3.setText(value3);
                mSellingPointLayout.setVisibility(View.VISIBLE);
                sellpoint_divider.setVisibility(View.VISIBLE);


            }
            // The fourth claim shows its view, the header and the layout, but does not change the
            // visibility of sellpoint_divider.
            if (!TextUtils.isEmpty(value4)) {
                sellingPoint4.setVisibility(View.VISIBLE);
                tv_more_prod_info.setVisibility(View.VISIBLE);
                sellingPoint4.setText(value4);
                mSellingPointLayout.setVisibility(View.VISIBLE);


            }


            String price = mProductDetailModelRef.getDuPriceInCents();
            if (!TextUtils.isEmpty(price)) {
                // The price arrives in cents as a string, and integer division drops the
                // remainder: 12345 becomes 123. That value is shown with the currency string and
                // stored in totalPriceProduct; a missing price leaves both untouched.
                int finalPrice = Integer.valueOf(price) / 100;
                totalPriceProduct = finalPrice;
                tvPrice.setText(String.valueOf(finalPrice).concat(" ").concat(getString(R.string.currency_default)));
            }
        }
    }
}
