/*
 * Shows a list of products in a paged dialog and switches between a free-sample area and a buy
 * button to match the product on the current page. newInstance stores the list and starting
 * position as arguments, and onCreateView reads them back before it builds the pager and wires the
 * listeners. Clicks and page changes go to the host activity, but only when that activity
 * implements IProductView, which onAttach checks. onCreateDialog makes a titleless window with a
 * transparent background, and onResume sizes it to 80% of the screen.
 */
package com.raldeto.ufsacademy.features.Quiz.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.Quiz.IProductView;
import com.raldeto.ufsacademy.features.Quiz.ProductPagerAdapter;
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuizDataRepository;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Stays null when the host does not implement IProductView, so every callback checks it before
     * use.
     */
    private IProductView mView;
    private ViewPager mViewPager;
    private View mFreeSampleLyt;
    /**
     * Starting page taken from the arguments; it is applied only after layout, through the posted
     * runnable in initUi.
     */
    private int mSelectedPosition;
    private Button mBuyBtn;
    List<ProductDetailModel> mProductList = null;

    /**
     * Looks up the product's number in the repository. If it has a free sample, the sample layout
     * is shown and mBuyBtn (id view_product) is hidden; otherwise the reverse. Because the two
     * visibilities are always set together, exactly one of the two is showing after each call.
     */
    private void checkForSampleProductAndUpdateUi(int position) {
        ProductDetailModel pdm = mProductList.get(position);
        if (!QuizDataRepository.getInstance().hasFreeSampleProduct(pdm.getProductNumber())) {
            mFreeSampleLyt.setVisibility(View.GONE);
            mBuyBtn.setVisibility(View.VISIBLE);
        } else {
            mFreeSampleLyt.setVisibility(View.VISIBLE);
            mBuyBtn.setVisibility(View.GONE);
        }
    }

    private void getProductDetailFromBundle() {
        // Without the list key, mProductList stays null and mSelectedPosition stays 0.
        if (getArguments() != null && getArguments().containsKey("product_list_key")) {
            mProductList = getArguments().getParcelableArrayList("product_list_key");
            // This key must match the one written in newInstance character for character.
            mSelectedPosition = getArguments().getInt("seleted_product_position");

        }
    }

    private void initUi(View view) {
        mViewPager = view.findViewById(R.id.view_pager);
        mFreeSampleLyt = view.findViewById(R.id.free_sample_lyt);
        mBuyBtn = view.findViewById(R.id.view_product);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_lyt);
        ProductPagerAdapter mProductAdapt = new ProductPagerAdapter(mProductList, mView);
        mViewPager.setAdapter(mProductAdapt);
        // Keeps every page alive off screen: with 3 products the limit is 2, so no page is
        // destroyed while swiping.
        mViewPager.setOffscreenPageLimit(mProductList.size() - 1);
        tabLayout.setupWithViewPager(mViewPager, true);
        if (mProductList != null) {
            if (mProductList.size() == 1) {
                tabLayout.setVisibility(View.GONE);
            }
            // The current item is still 0 here, so this shows the first product's state. A
            // different starting page corrects it later through onPageSelected.
            checkForSampleProductAndUpdateUi(mViewPager.getCurrentItem());

        }
        // Posted so that it runs after layout and after setListener has added the page listener.
        // Moving to a different page therefore fires onPageSelected, which refreshes the sample
        // and buy views.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(mSelectedPosition);
            }
        });
    }

    /**
     * Arguments persist when the fragment is recreated, so the dialog can rebuild itself from this
     * bundle.
     */
    public static ProductDialogFragment newInstance(ArrayList<ProductDetailModel> productList, int selectedPosition) {
        ProductDialogFragment fragment = new ProductDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("product_list_key", productList);
        bundle.putInt("seleted_product_position", selectedPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setListener(View view) {
        view.findViewById(R.id.btn_sample_order).setOnClickListener(this);
        view.findViewById(R.id.buy_btn).setOnClickListener(this);
        view.findViewById(R.id.view_product).setOnClickListener(this);
        // Each page change refreshes the sample/buy views first and then tells the host which
        // position is now showing.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                checkForSampleProductAndUpdateUi(position);
                if (null != mView) {
                    mView.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IProductView) {
            mView = (IProductView) context;
        }
    }

    @Override
    public void onClick(View view) {
        if (null != mView) {
            // All three registered buttons lead to the same host call.
            switch (view.getId()) {
                case R.id.view_product:
                case R.id.btn_sample_order:
                case R.id.buy_btn:
                    mView.launchProductDetailActivity();
            }

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws if the fragment is not attached to an activity.
        Dialog quizCorrectPopupDialog = new Dialog(Objects.requireNonNull(getActivity())) {
            @Override
            public void onBackPressed() {
                // Dismisses through the dialog before default back handling, so the back key
                // always closes it.
                dismiss();
                super.onBackPressed();
            }
        };
        quizCorrectPopupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        quizCorrectPopupDialog.setCanceledOnTouchOutside(false);
        // Transparent window background, so only what the inflated layout draws is visible.
        Objects.requireNonNull(quizCorrectPopupDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return quizCorrectPopupDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product, container, false);
        // The order matters: the list must be read before initUi uses it, and initUi must run
        // before setListener, which needs mViewPager.
        getProductDetailFromBundle();
        initUi(view);
        setListener(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. For example, a 1080x1920 screen gives an 864x1536 dialog.
        if (null != getActivity() && null != getDialog()) {
            if (null != getDialog().getWindow()) {
                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                int height = getResources().getDisplayMetrics().heightPixels;
                int width = getResources().getDisplayMetrics().widthPixels;
                params.height = (int) (height * 0.8f);
                params.width = (int) (width * 0.8f);
                getDialog().getWindow().setAttributes(params);
            }
        }
    }
}
