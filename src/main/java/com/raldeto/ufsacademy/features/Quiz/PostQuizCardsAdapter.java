/*
 * Builds the cards of a swipeable post-quiz stack from a list of QuizCards, choosing one of six
 * layouts per card from its view type: 0 reward, 1 start training, 2 suggested course, 3 failed
 * quiz, 4 product carousel and 5 order success. getView either inflates a layout and stores a
 * holder in the view's tag, or reuses the tag of a recycled view, then binds the card's payload
 * object. Course actions go to the PostQuizCards listener set through setOnPostQuizCardListner.
 * Product, order, home and share actions go to the IProductView given to the constructor. setData
 * swaps the backing list and triggers a redraw.
 */
package com.raldeto.ufsacademy.features.Quiz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.RelatedVideoResponse;
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuizDataRepository;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.model.QuizCards;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The backing list is held here rather than in ArrayAdapter's own storage, so getCount, getItem
 * and getItemViewType all read quizCardsArrayList.
 */
public class PostQuizCardsAdapter extends ArrayAdapter<QuizCards> {

    private Context mCtx;
    private ArrayList<QuizCards> quizCardsArrayList;
    private PostQuizCards postQuizCardsListner;
    private int programId;
    private final IProductView mView;
    private int viewPagerPos;

    /**
     * The layout id passed to super is -1 because getView inflates its own layouts. The superclass
     * list stays empty and is bypassed by the overridden accessors. viewPagerPos picks the
     * carousel page to open on: -1 means none, and 0 to 2 are honoured in
     * ProductCouroselHolder.setData.
     */
    public PostQuizCardsAdapter(Context mCtx, ArrayList<QuizCards> quizCardsArrayList, int programId, IProductView view, int viewPagerPos) {
            super(mCtx, -1);
            mView = view;
            this.mCtx = mCtx;
            this.quizCardsArrayList = quizCardsArrayList;
            this.programId = programId;
            this.viewPagerPos = viewPagerPos;
        }

    /**
     * Pool of animation URLs for the order-success card; OrderSuccessViewHolder.setData picks one
     * index at random on each bind.
     */
    private static String []ORDER_SUCCESS_GIF_IMGS = {"https://media.giphy.com/media/demgpwJ6rs2DS/giphy.gif",
            "https://media.giphy.com/media/pXJksds5tRAic/giphy.gif",
            "https://media.giphy.com/media/8pUgs7JXe4LBK/giphy.gif",
            "https://media.giphy.com/media/hJAhtnP3PFoIM/giphy.gif",
            "https://media.giphy.com/media/l4Jz3a8jO92crUlWM/giphy.gif",
            "https://media.giphy.com/media/GCpeJgCgS4i88/giphy.gif",
            "https://media.giphy.com/media/ahFwMZTzuZXOw/giphy.gif",
            "https://media.giphy.com/media/cOA15zHCWWN3O/giphy.gif",
            "https://media.giphy.com/media/CgPuW8cy3Eh4k/giphy.gif",
            "https://media.giphy.com/media/7mINowfX9GZyM/giphy.gif",
            "https://media.giphy.com/media/Zguen4lLEsOtO/giphy.gif",
            "https://media.giphy.com/media/ivILyklng9fI4/giphy.gif",
            "https://media.giphy.com/media/jXUyVmc9wbrxe/giphy.gif",
            "https://media.giphy.com/media/snhp7A9wjgzza/giphy.gif"};

    /**
     * Pool for the reward card, indexed with random.nextInt(pass_gifs.length), so adding or
     * removing entries needs no other change.
     */
    private String[] pass_gifs = {"https://media.giphy.com/media/demgpwJ6rs2DS/giphy.gif",
            "https://media.giphy.com/media/pXJksds5tRAic/giphy.gif",
            "https://media.giphy.com/media/8pUgs7JXe4LBK/giphy.gif",
            "https://media.giphy.com/media/hJAhtnP3PFoIM/giphy.gif",
            "https://media.giphy.com/media/l4Jz3a8jO92crUlWM/giphy.gif",
            "https://media.giphy.com/media/GCpeJgCgS4i88/giphy.gif",
            "https://media.giphy.com/media/ahFwMZTzuZXOw/giphy.gif",
            "https://media.giphy.com/media/cOA15zHCWWN3O/giphy.gif",
            "https://media.giphy.com/media/CgPuW8cy3Eh4k/giphy.gif",
            "https://media.giphy.com/media/7mINowfX9GZyM/giphy.gif",
            "https://media.giphy.com/media/Zguen4lLEsOtO/giphy.gif",
            "https://media.giphy.com/media/ivILyklng9fI4/giphy.gif"};

    /**
     * Pool for the failed-quiz card, picked at random the same way as pass_gifs.
     */
    private String[] fail_gifs = {
            "https://media.giphy.com/media/xUA7aUxCScDJLTwemA/giphy.gif",
            "https://media.giphy.com/media/xT0xeFlNpzfmvpw29q/giphy.gif",
            "https://media.giphy.com/media/26uffnOsShrW4HAqY/giphy.gif",
            "https://media.giphy.com/media/7LP4zjhIfLssg/giphy.gif",
            "https://media.giphy.com/media/xUOxeQDcY0Plq8uj2E/giphy.gif"};

    /**
     * Creates a fresh listener that routes by view id, so the same instance can be attached to the
     * carousel buttons and to the order-success close and link views. The three product ids all
     * open product detail. Any other id does nothing.
     */
    private View.OnClickListener setListener() {
        return view -> {
            switch (view.getId()) {
                case R.id.iv_order_success_close:
                    mView.onCloseProduct();
                    break;
                case R.id.t_order_success_hyper_link:
                    mView.launchTermsAndRewardsFAQActivity();
                    break;
                case R.id.view_product:
                case R.id.buy_btn:
                case R.id.btn_sample_order:
                    mView.launchProductDetailActivity();
                    break;
                default:
                    break;
            }
        };
    }

    /**
     * Inner rather than static because it reads mView, viewPagerPos and setListener of the
     * enclosing adapter.
     */
    class ProductCouroselHolder {
        private ViewPager mViewPager;
        private TabLayout mTabLayout;
        private View mFreeSampleLyt;
        private Button mBuyBtn;
        private Button mFreeSampleBut;
        private Button mFreeBuyBut;
        private TextView  textView;
        private List<ProductDetailModel> mProductDetailModelList;
        private CardView cardView;

        /**
         * The card payload is cast to a product list without a type check, so view type 4 cards
         * must carry a List<ProductDetailModel>. Runs on every bind, so the pager adapter is
         * rebuilt each time the card is drawn.
         */
        private void setData(QuizCards object, IProductView view) {
            mProductDetailModelList = (List<ProductDetailModel>) object.getObject();
            ProductPagerAdapter adapter = new ProductPagerAdapter(mProductDetailModelList, view);
            mViewPager.setAdapter(adapter);
            // Keeps every product page alive. With 3 products the limit is 2, so no page is torn
            // down while swiping. ViewPager raises values below 1 to its default of 1.
            mViewPager.setOffscreenPageLimit(mProductDetailModelList.size() - 1);
            mTabLayout.setupWithViewPager(mViewPager, true);
            mFreeSampleBut.setOnClickListener(setListener());
            mFreeBuyBut.setOnClickListener(setListener());
            mBuyBtn.setOnClickListener(setListener());
            mViewPager.addOnPageChangeListener(setPagerListener());

            if (mProductDetailModelList != null) {
                // A lone product needs no page indicator, so the tab dots are removed from the
                // layout.
                if (mProductDetailModelList.size() == 1) {
                    mTabLayout.setVisibility(View.GONE);
                }
                // Syncs the buy / free-sample buttons with whatever page the pager shows now,
                // before any swipe fires onPageSelected.
                checkForSampleProductAndUpdateUi(mViewPager.getCurrentItem());
            }

            // Only positions 0 to 2 are applied; -1 or larger values leave the pager where it is.
            // Posting defers the jump until the pager has been laid out with its new adapter. For
            // example, viewPagerPos 2 moves to the third product on the next frame.
            if (viewPagerPos != -1 && viewPagerPos < 3) {
                mViewPager.post(() -> mViewPager.setCurrentItem(viewPagerPos));
            }

        }

        /**
         * Shows either the buy button or the free-sample block for the product at currentItem,
         * based on the repository singleton. INVISIBLE rather than GONE keeps the hidden control's
         * space, so the card does not change height when swiping between products.
         */
        private void checkForSampleProductAndUpdateUi(int currentItem) {
            ProductDetailModel productDetailModel = mProductDetailModelList.get(currentItem);
            if (!QuizDataRepository.getInstance().hasFreeSampleProduct(productDetailModel.getProductNumber())) {
                mBuyBtn.setVisibility(View.VISIBLE);
                mFreeSampleLyt.setVisibility(View.INVISIBLE);
            } else {
                mFreeSampleLyt.setVisibility(View.VISIBLE);
                mBuyBtn.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Only page selection matters here; scroll progress and state callbacks are left empty.
         */
        private ViewPager.OnPageChangeListener setPagerListener() {

            return new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Buttons are refreshed first, then the host view is told the page index, if a
                    // host was supplied.
                    checkForSampleProductAndUpdateUi(position);
                    if (mView != null) {
                        mView.onPageSelected(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
        }
    }

    /**
     * Callbacks for the course-related card buttons. The click lambdas call postQuizCardsListner
     * without a null check, so it must be set before any such button is tapped.
     */
    public interface PostQuizCards{
        void startTrainingCourse(AssignedTraining mAssignedTraining);

        void takeSuggestedCourse(RelatedVideoResponse.Program program);

        void retakeQuiz(int programId);

        void watchCourseAgain(int programId);

        void gotoHome();

        void onCloseClick();
    }

    /**
     * Holder for the reward layout. ufs_creti_txt is only looked up when the certificate flag is
     * set at inflation time, so it may stay null.
     */
    static class QuizRewardViewHolder {
        private CardView cardView;
        private Button check_leaderboard, button_share_app;
        private TextView marks_text,ufs_creti_txt;
        private WebView pass_view;
        private ImageView close, pass_image;
    }


    static class FailedViewHolder {
        private CardView cardView;
        private ImageView close, fail_image;
        private TextView btn_redo, btn_rewatch;
        private WebView wv_fail_view;
    }

    static class SuggestedViewholder {
        private CardView cardView;
        private ImageView close, parentBackground;
        private TextView tv_suggested, start_course;
        private LinearLayout lockLl;
    }

    static class StartTrainingViewHolder {
        private CardView cardViewTrain;
        private ImageView imgCloseTrain;
        private TextView tTrainCourseName;
        private ImageView imgTrainBackground;
        private TextView tTrainStartTraining;
        private LinearLayout completedLl;
        private LinearLayout lockLl;
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after
     * notifyDataSetChanged.
     */
    public List<QuizCards> getAdapterData() {
        return quizCardsArrayList;
    }

    @Override
    public int getCount() {
        return quizCardsArrayList.size();
    }

    @Override
    public QuizCards getItem(int position) {
        return quizCardsArrayList.get(position);
    }

    /**
     * Must cover every value getVIEW_TYPE can return. The recycler expects types in the range 0 to
     * 5 so convertView always matches the requested layout.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }

    /**
     * The view type comes straight from the card, so the card's creator decides which layout and
     * payload class is used.
     */
    @Override
    public int getItemViewType(int position) {
        QuizCards quizCards = quizCardsArrayList.get(position);
        return quizCards.getVIEW_TYPE();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuggestedViewholder suggestedViewholder = null;
        StartTrainingViewHolder startTrainingViewHolder = null;
        QuizRewardViewHolder quizRewardViewHolder = null;
        FailedViewHolder failedViewHolder = null;
        OrderSuccessViewHolder mOrderSuccessViewHolder = null;
        ProductCouroselHolder mProductCouroselHolder = null;
        final View view;
        int rnd;
        int viewType = getItemViewType(position);
        QuizCards quizCards = quizCardsArrayList.get(position);
        switch (viewType) {
            case 1: // start training
                if (convertView == null) {
                    LayoutInflater layoutInflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if (layoutInflater != null) {
                        convertView = layoutInflater.inflate(R.layout.item_start_training_card, parent, false);
                        startTrainingViewHolder = new StartTrainingViewHolder();
                        startTrainingViewHolder.cardViewTrain = convertView.findViewById(R.id.cardview_start_training);
                        startTrainingViewHolder.imgCloseTrain = convertView.findViewById(R.id.iv_close_start_training);
                        startTrainingViewHolder.tTrainCourseName = convertView.findViewById(R.id.t_start_training_course_name);
                        startTrainingViewHolder.imgTrainBackground = convertView.findViewById(R.id.iv_start_training_background);
                        startTrainingViewHolder.tTrainStartTraining = convertView.findViewById(R.id.t_start_training_btn);
                        startTrainingViewHolder.lockLl = convertView.findViewById(R.id.crs_assign_lock_ll);
                        convertView.setTag(startTrainingViewHolder);
                    }
                } else {
                    // Safe to cast because getViewTypeCount and getItemViewType make the list pass
                    // back only views built for this same type.
                    startTrainingViewHolder = (StartTrainingViewHolder) convertView.getTag();
                }
                // Binding is skipped entirely when the payload is not an AssignedTraining, leaving
                // a recycled view showing its previous content.
                if (quizCardsArrayList.get(position).getObject() instanceof AssignedTraining) {
                    if (startTrainingViewHolder != null) {
                        startTrainingViewHolder.cardViewTrain.setCardBackgroundColor(quizCards.getColorCode());
                        final AssignedTraining assignedTraining = (AssignedTraining) quizCardsArrayList.get(position).getObject();
                        // Lock overlay shows only when the course is code-locked, the user has not
                        // unlocked it, and its status is not "Completed" in any letter case. A
                        // completed course is never drawn as locked. trainingStatus must be
                        // non-null here.
                        if (assignedTraining.isCourseLockedByCode && !assignedTraining.isCourseUnlockedByUser &&
                            !assignedTraining.trainingStatus.equalsIgnoreCase("Completed")) {
                            startTrainingViewHolder.lockLl.setVisibility(View.VISIBLE);
                        }else{
                            startTrainingViewHolder.lockLl.setVisibility(View.GONE);
                        }

                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.bg_first_launch)
                                .error(R.drawable.bg_first_launch)
                                .centerCrop();

                        // Placeholder and error images share the same drawable, so a missing or
                        // failing imageURL still fills the background.
                        Glide.with(mCtx)
                                .applyDefaultRequestOptions(options)
                                .load(assignedTraining.imageURL)
                                .into(startTrainingViewHolder.imgTrainBackground);

                        if (!TextUtils.isEmpty(assignedTraining.programName)) {
                            startTrainingViewHolder.tTrainCourseName.setText(assignedTraining.programName);
                        }
                        // Listeners are reassigned on every bind so a recycled view acts on the
                        // current card's training, not the one it was built for.
                        startTrainingViewHolder.tTrainStartTraining.setOnClickListener(v -> postQuizCardsListner.startTrainingCourse(assignedTraining));
                        startTrainingViewHolder.imgCloseTrain.setOnClickListener(v -> postQuizCardsListner.onCloseClick());
                    }
                }
                view = convertView;
                return view;
            case 0: // rewards
                if (convertView == null) {
                    LayoutInflater layoutInflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if (layoutInflater != null) {
                        convertView = layoutInflater.inflate(R.layout.layout_quiz_reward, parent, false);
                        quizRewardViewHolder = new QuizRewardViewHolder();
                        quizRewardViewHolder.close = convertView.findViewById(R.id.close);
                        quizRewardViewHolder.marks_text = convertView.findViewById(R.id.marks_text);
                        quizRewardViewHolder.pass_image = convertView.findViewById(R.id.image);
                        quizRewardViewHolder.cardView = convertView.findViewById(R.id.card_view_lyt);
                        quizRewardViewHolder.check_leaderboard = convertView.findViewById(R.id.check_leaderbd);
                        quizRewardViewHolder.button_share_app = convertView.findViewById(R.id.button_share_app);
                        // Checked only when the view is first inflated; a recycled reward view
                        // keeps whatever certificate visibility it had.
                        if (PreferenceUtil.getIsCourseLevelCertificateGenerated(getContext(),"IsCourseLevelCertificateGenerated")){
                            quizRewardViewHolder.ufs_creti_txt = convertView.findViewById(R.id.ufs_creti_txt);
                            quizRewardViewHolder.ufs_creti_txt.setVisibility(View.VISIBLE);
                        }
                        // Any role id other than 2 relabels the leaderboard button as go-to-home.
                        // Its click handler below calls navToHomeScreen for every role.
                        if (PreferenceUtil.getRollId(getContext()) != 2)
                            quizRewardViewHolder.check_leaderboard.setText(R.string.go_to_home);
                        convertView.setTag(quizRewardViewHolder);
                    }
                } else {
                    quizRewardViewHolder = (QuizRewardViewHolder) convertView.getTag();
                }
                if (quizRewardViewHolder != null) {
                    // The top card of the stack gets a fixed colour; cards further down use their
                    // own colour code.
                    if (position == 0) {
                        quizRewardViewHolder.cardView.setCardBackgroundColor(mCtx.getResources().getColor(R.color.card_stack_default));
                    } else {
                        quizRewardViewHolder.cardView.setCardBackgroundColor(quizCards.getColorCode());
                    }
                    // The percentage is truncated by the int cast before the two string resources
                    // are appended, so 87.9 shows as 87 followed by the percent sign and
                    // completion text.
                    quizRewardViewHolder.marks_text.setText(String.valueOf((int) quizCardsArrayList.get(position).getPercentage()).concat(mCtx.getString(R.string.percentage_str).concat(mCtx.getString(R.string.quiz_percentage_complete_text))));
                    quizRewardViewHolder.close.setOnClickListener(v -> postQuizCardsListner.onCloseClick());
                    quizRewardViewHolder.check_leaderboard.setOnClickListener(v -> mView.navToHomeScreen());
                    quizRewardViewHolder.button_share_app.setOnClickListener(v -> mView.shareApplication());
                    // A new random index on each bind means the animation can change when the same
                    // card is redrawn.
                    Random random = new Random();
                    rnd = random.nextInt(pass_gifs.length);
                    Glide.with(mCtx)
                            .load(pass_gifs[rnd])
                            .into(quizRewardViewHolder.pass_image);
                }
                view = convertView;
                return view;
            case 3: // failed
                if (convertView == null) {
                    LayoutInflater layoutInflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if (layoutInflater != null) {
                        convertView = layoutInflater.inflate(R.layout.layout_quiz_fail_card, parent, false);
                        failedViewHolder = new FailedViewHolder();
                        failedViewHolder.close = convertView.findViewById(R.id.close);
                        failedViewHolder.btn_redo = convertView.findViewById(R.id.btn_redo);
                        failedViewHolder.btn_rewatch = convertView.findViewById(R.id.btn_rewatch);
                        failedViewHolder.fail_image = convertView.findViewById(R.id.fail_image);
                        failedViewHolder.cardView = convertView.findViewById(R.id.card_view_lyt);
                        convertView.setTag(failedViewHolder);
                    }
                } else {
                    failedViewHolder = (FailedViewHolder) convertView.getTag();
                }
                if (failedViewHolder != null) {
                    if (position == 0) {
                        failedViewHolder.cardView.setCardBackgroundColor(mCtx.getResources().getColor(R.color.card_stack_fail));
                    } else {
                        failedViewHolder.cardView.setCardBackgroundColor(quizCards.getColorCode());
                    }
                    failedViewHolder.close.setOnClickListener(v -> postQuizCardsListner.onCloseClick());
                    // Both actions pass the programId fixed at construction, not a value read from
                    // the card.
                    failedViewHolder.btn_redo.setOnClickListener(v -> postQuizCardsListner.retakeQuiz(programId));
                    failedViewHolder.btn_rewatch.setOnClickListener(v -> postQuizCardsListner.watchCourseAgain(programId));
                    Random random = new Random();
                    rnd = random.nextInt(fail_gifs.length);
                    // DiskCacheStrategy.ALL keeps both the source and the decoded result on disk,
                    // so repeat fail cards reuse downloaded animations.
                    Glide.with(mCtx)
                            .load(fail_gifs[rnd])
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(failedViewHolder.fail_image);
                }
                view = convertView;
                return view;
            case 2: // suggested courses
                if (convertView == null) {
                    LayoutInflater layoutInflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if (layoutInflater != null) {
                        convertView = layoutInflater.inflate(R.layout.item_suggested_course, parent, false);
                        suggestedViewholder = new SuggestedViewholder();
                        suggestedViewholder.close = convertView.findViewById(R.id.close);
                        suggestedViewholder.tv_suggested = convertView.findViewById(R.id.tv_suggested);
                        suggestedViewholder.start_course = convertView.findViewById(R.id.start_course);
                        suggestedViewholder.parentBackground = convertView.findViewById(R.id.parentBackground);
                        suggestedViewholder.cardView = convertView.findViewById(R.id.card_view_lyt);
                        suggestedViewholder.lockLl = convertView.findViewById(R.id.quiz_adp_lock_ll);
                        convertView.setTag(suggestedViewholder);
                    }
                } else {
                    suggestedViewholder = (SuggestedViewholder) convertView.getTag();
                }
                // Suggested-course cards bind only when the payload is a
                // RelatedVideoResponse.Program.
                if (quizCardsArrayList.get(position).getObject() instanceof RelatedVideoResponse.Program) {
                    if (suggestedViewholder != null) {
                        suggestedViewholder.cardView.setCardBackgroundColor(quizCards.getColorCode());
                        final RelatedVideoResponse.Program program = (RelatedVideoResponse.Program) quizCardsArrayList.get(position).getObject();

                        // Non-master-class rule: locked by code, not unlocked by the user and not
                        // completed.
                        if (program.isCourseLockedByCode() && !program.isCourseUnlockedByUser() && !program.isCompletedByUser() && !program.isMasterClass()){
                            suggestedViewholder.lockLl.setVisibility(View.VISIBLE);
                        }else if ((program.isCourseLockedByCode() && !program.isCourseUnlockedByUser() || !program.isPurchased()) && !program.isCompletedByUser() && program.isMasterClass()){
                            suggestedViewholder.lockLl.setVisibility(View.VISIBLE);
                        }else {
                            suggestedViewholder.lockLl.setVisibility(View.GONE);
                        }

                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.bg_first_launch)
                                .error(R.drawable.bg_first_launch)
                                .centerCrop();

                        Glide.with(mCtx)
                                .applyDefaultRequestOptions(options)
                                .load(program.getImageUrl())
                                .into(suggestedViewholder.parentBackground);

                        suggestedViewholder.tv_suggested.setText(program.getProgramName());
                        suggestedViewholder.start_course.setOnClickListener(v -> postQuizCardsListner.takeSuggestedCourse(program));
                        suggestedViewholder.close.setOnClickListener(v -> postQuizCardsListner.onCloseClick());
                    }
                }
                view = convertView;
                return view;

            case 4: // product carousel
                if (convertView == null) {
                    // The holder is created before inflation here, unlike the other cases, but is
                    // only tagged when inflation succeeds.
                    mProductCouroselHolder = new ProductCouroselHolder();
                    LayoutInflater layoutInflater =
                            (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if (layoutInflater != null) {
                        convertView = layoutInflater.inflate(R.layout.dialog_product, parent, false);
                        mProductCouroselHolder.mViewPager = convertView.findViewById(R.id.view_pager);
                        mProductCouroselHolder.mTabLayout = convertView.findViewById(R.id.tab_lyt);
                        mProductCouroselHolder.mFreeSampleLyt = convertView.findViewById(R.id.free_sample_lyt);
                        mProductCouroselHolder.mBuyBtn = convertView.findViewById(R.id.view_product);
                        mProductCouroselHolder.mFreeSampleBut = convertView.findViewById(R.id.btn_sample_order);
                        mProductCouroselHolder.mFreeBuyBut = convertView.findViewById(R.id.buy_btn);
                        mProductCouroselHolder.textView = convertView.findViewById(R.id.txt);
                        mProductCouroselHolder.cardView = convertView.findViewById(R.id.card_view_lyt);
                        convertView.setTag(mProductCouroselHolder);
                    }
                } else {
                    mProductCouroselHolder = (ProductCouroselHolder) convertView.getTag();
                }
                if (mProductCouroselHolder != null) {
                    // The colour is applied before setData, which rebuilds the pager and button
                    // state for the current card.
                    mProductCouroselHolder.cardView.setCardBackgroundColor(quizCards.getColorCode());
                    mProductCouroselHolder.setData(quizCards, mView);
                }
                view = convertView;
                return view;

            case 5: // order success
                if (convertView == null) {
                    mOrderSuccessViewHolder = new OrderSuccessViewHolder();
                    LayoutInflater layoutInflater =
                            (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if (layoutInflater != null) {
                        convertView = layoutInflater.inflate(R.layout.order_successfull_dialog, parent, false);
                        mOrderSuccessViewHolder.mBalancePoints = convertView.findViewById(R.id.t_order_success_total_balance);
                        mOrderSuccessViewHolder.mRewardPoints = convertView.findViewById(R.id.t_order_success_rewards_earned);
                        mOrderSuccessViewHolder.mHyperTxt = convertView.findViewById(R.id.t_order_success_hyper_link);
                        mOrderSuccessViewHolder.mImgSuccess = convertView.findViewById(R.id.iv_order_success_image);
                        mOrderSuccessViewHolder.mYouHaveEarnedTxt = convertView.findViewById(R.id.t_order_success_you_have);
                        mOrderSuccessViewHolder.mClose = convertView.findViewById(R.id.iv_order_success_close);
                        convertView.setTag(mOrderSuccessViewHolder);
                    }
                } else {
                    // Reused holders are bound again with the current card, which also re-picks
                    // the animation.
                    mOrderSuccessViewHolder = (OrderSuccessViewHolder) convertView.getTag();
                }
                if (mOrderSuccessViewHolder != null) {
                    mOrderSuccessViewHolder.setData(quizCards, mView);
                }
                view = convertView;
                return view;

        }

        // Reached only for view types outside 0 to 5, which yields no view for that position.
        return null;
    }

    /**
     * Replaces the list reference outright; the caller's list becomes the adapter's storage and
     * later edits to it are visible on the next redraw.
     */
    public void setData(ArrayList<QuizCards> data) {
        quizCardsArrayList = data;
        notifyDataSetChanged();
    }

    /**
     * Must be called before the user interacts with course cards, since the click lambdas read
     * this field when tapped.
     */
    public void setOnPostQuizCardListner(PostQuizCards postQuizCardsListner) {
        this.postQuizCardsListner = postQuizCardsListner;
    }


    /**
     * Inner class so it can use mCtx, setListener and the static order-success animation pool.
     */
    class OrderSuccessViewHolder{
        TextView mBalancePoints;
        TextView mRewardPoints;
        TextView mHyperTxt;
        ImageView mImgSuccess;
        TextView mYouHaveEarnedTxt;
        ImageView mClose;

        /**
         * The payload must be an Intent carrying a "sample_checkout_screen" bundle. Close and the
         * link view route through setListener to onCloseProduct and
         * launchTermsAndRewardsFAQActivity.
         */
        private void setData(QuizCards object, IProductView view){
            Random random = new Random();
            // The random index is bounded by the array length, so it always falls within
            // ORDER_SUCCESS_GIF_IMGS.
            int  rnd = random.nextInt(ORDER_SUCCESS_GIF_IMGS.length);
            mHyperTxt.setOnClickListener(setListener());
            mClose.setOnClickListener(setListener());
            Glide.with(mCtx)
                    .load(ORDER_SUCCESS_GIF_IMGS[rnd])
                    .apply(RequestOptions.noTransformation().dontTransform())
                    .into(mImgSuccess);

            // Missing keys fall back to defaults in the reads below: display defaults to true, and
            // both point counts default to -1.
            Bundle checkoutBundle = ((Intent)object.getObject()).getBundleExtra("sample_checkout_screen");
            boolean rewardPointsDisplay = checkoutBundle.getBoolean("Reward_Points_Display", true);
            int earnedPtsFromBundle = checkoutBundle.getInt("Reward_Points_Earned",-1);
            int balanceBundle = checkoutBundle.getInt("Balance_Points",-1);
            // A positive balance wins; otherwise the earned count stands in. Balance 0 with earned
            // 20 shows 20. Balance missing (-1) with earned 50 shows 50. Both missing gives -1,
            // and the balance line is left untouched.
            int balancePoints = balanceBundle > 0 ? balanceBundle : earnedPtsFromBundle;

            // The earned-points text is set only when display is allowed and a non-negative count
            // was sent. A count of 0 still shows.
            if(rewardPointsDisplay) {
                if (earnedPtsFromBundle >= 0) {
                    mRewardPoints.setText(mCtx.getString(R.string.order_success_reward_points_earned, String.valueOf(earnedPtsFromBundle)));
                }
            } else {
                // With points hidden, the two reward texts collapse and the image is resized to
                // fixed dimensions to fill the freed space.
                mYouHaveEarnedTxt.setVisibility(View.GONE);
                mRewardPoints.setVisibility(View.GONE);

                ViewGroup.LayoutParams params = mImgSuccess.getLayoutParams();
                params.height = (int) mCtx.getResources()
                        .getDimension(R.dimen.dialog_order_sample_img_height);
                params.width = (int) mCtx.getResources()
                        .getDimension(R.dimen.dialog_order_sample_img_width);
                mImgSuccess.setLayoutParams(params);
            }

            // The balance line becomes visible only for a value of 0 or more, and its text is the
            // label resource followed by the number.
            if(balancePoints >= 0) {
                mBalancePoints.setVisibility(View.VISIBLE);
                String pointsEarnedStr = String.valueOf(balancePoints);
                String balancePointsMsg = mCtx.getString(R.string.order_success_total_balance).concat(pointsEarnedStr);
                Spannable spannable = new SpannableString(balancePointsMsg);
                // Bold covers the characters from the first occurrence of the number string to its
                // end. For a label followed by 120, the three digits are bold.
                spannable.setSpan(new StyleSpan(Typeface.BOLD), balancePointsMsg.indexOf(pointsEarnedStr),
                        balancePointsMsg.indexOf(pointsEarnedStr) + pointsEarnedStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBalancePoints.setText(spannable);
            }


        }
    }

}
