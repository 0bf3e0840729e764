/*
 * Shows an order-success dialog with a randomly chosen animated image and the reward points given
 * in its arguments. onCreateDialog builds a custom Dialog whose back handling finishes the host
 * activity and broadcasts a close signal. onCreateView inflates the layout, and initUi fills it
 * from the arguments. One click listener serves both the close icon and the rewards link, and the
 * link opens TermsAndRewardsFAQActivity in its rewards mode. newInstance sets no arguments, so
 * callers must add them for any points to appear.
 */
package com.raldeto.ufsacademy.features.checkout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

import java.util.Random;

public class OrderSuccessDialogFragment extends DialogFragment {

    /**
     * Remote animated images; initUi picks one at random each time the view is built.
     */
    private static String[] ORDER_SUCCESS_GIF_IMGS = new String[]{"https://media.giphy.com/media/demgpwJ6rs2DS/giphy.gif",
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
     * Both clickable views get a listener from setListener, which tells them apart by view id.
     */
    private void initUi(View view) {
        view.findViewById(R.id.iv_order_success_close).setOnClickListener(setListener());
        TextView tPointsEarned = (TextView) view.findViewById(R.id.t_order_success_rewards_earned);
        TextView tBalance = (TextView) view.findViewById(R.id.t_order_success_total_balance);
        ((TextViewRegular) view.findViewById(R.id.t_order_success_hyper_link)).setOnClickListener(setListener());
        ImageView iv_load_img = (ImageView) view.findViewById(R.id.iv_order_success_image);
        // nextInt(length) returns 0 to length minus one, so the index always falls inside the
        // array.
        int selectedIndex = new Random().nextInt(ORDER_SUCCESS_GIF_IMGS.length);

        // Glide is told to apply no transformations, so it neither crops nor fits the image.
        Glide.with(view)
                .load(ORDER_SUCCESS_GIF_IMGS[selectedIndex]).apply(RequestOptions.noTransformation().dontTransform()).into(iv_load_img);

        // Without arguments, none of the reward views are touched and they keep their layout
        // state.
        if (getArguments() != null) {
            // Missing keys default to showing the points and to -1 for both counts.
            boolean isDisplayVisible = getArguments().getBoolean("Reward_Points_Display", true);
            int rewardsEarned = getArguments().getInt("Reward_Points_Earned", -1);
            int rewardsTotal = getArguments().getInt("Balance_Points", -1);

            if (rewardsTotal <= 0) // a missing or zero balance falls back to the points earned
                rewardsTotal = rewardsEarned;

            // With the points hidden, the "you have" label and the earned text are removed, and
            // the image takes its size from two dimension resources.
            if (!isDisplayVisible) {
                view.findViewById(R.id.t_order_success_you_have).setVisibility(View.GONE);
                tPointsEarned.setVisibility(View.GONE);

                ViewGroup.LayoutParams params = iv_load_img.getLayoutParams();
                params.height = (int) getResources().getDimension(R.dimen.dialog_order_sample_img_height);
                params.width = (int) getResources().getDimension(R.dimen.dialog_order_sample_img_width);
                iv_load_img.setLayoutParams(params);
            } else {
                // A negative earned value, such as the -1 default, leaves the earned text as the
                // layout set it.
                if (rewardsEarned >= 0) {
                    String temp = getString(R.string.order_success_reward_points_earned, String.valueOf(rewardsEarned));
                    tPointsEarned.setText(temp);
                }
            }

            // The balance is shown only when it is non-negative after the fallback. A balance of 0
            // with 20 earned shows 20. With both keys missing it stays -1, and the view is not
            // made visible.
            if (rewardsTotal >= 0) {
                tBalance.setVisibility(View.VISIBLE);
                String points = String.valueOf(rewardsTotal);
                String temp = getString(R.string.order_success_total_balance).concat(points);
                SpannableString span = new SpannableString(temp);
                // The bold span starts at the first place the digits occur in the combined text;
                // for the label plus "150" it bolds the trailing "150".
                span.setSpan(new StyleSpan(Typeface.BOLD), temp.indexOf(points), temp.indexOf(points) + points.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tBalance.setText(span);
            }
        }
    }

    /**
     * Returns a fragment with no arguments set.
     */
    public static OrderSuccessDialogFragment newInstance() {
        OrderSuccessDialogFragment fragment = new OrderSuccessDialogFragment();
        return fragment;
    }

    /**
     * Each call makes a new lambda; initUi calls this twice, once for each clickable view.
     */
    private View.OnClickListener setListener() {
        return v -> {
            switch (v.getId()) {
                // Closing goes through the dialog's overridden onBackPressed, so it finishes the
                // host activity rather than only dismissing the dialog.
                case R.id.iv_order_success_close:
                    if (getDialog() != null) {
                        getDialog().onBackPressed();
                    }
                    break;
                case R.id.t_order_success_hyper_link:
                    // The flag makes TermsAndRewardsFAQActivity show the rewards FAQ, and slide_up
                    // pairs with the slide_down that activity plays when it closes.
                    if (getDialog() != null && getActivity() != null) {
                        Intent termsAndRewardsFaq = new Intent(getActivity(), TermsAndRewardsFAQActivity.class);
                        termsAndRewardsFaq.putExtra("NavigationForUFSRewards", true);
                        startActivity(termsAndRewardsFaq);
                        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim);
                    }
                    break;
            }
        };
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            // A back press, from the device or from the close icon, finishes the host activity and
            // sends an intent with destroy_pdp_status set to true to ObservableManager's
            // observers.
            Dialog dialog = new Dialog(getActivity(), R.style.DialogCustomTheme) {
                @Override
                public void onBackPressed() {
                    if (getActivity() != null) {
                        getActivity().finish();
                        Intent intent = new Intent();
                        intent.putExtra("destroy_pdp_status", true);
                        ObservableManager.getInstance().notifyData(intent);
                    }
                }
            };
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touching outside does not dismiss the dialog, so only back or the close icon leave
            // it.
            dialog.setCanceledOnTouchOutside(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.translucent_medium)));
            }
            return dialog;
        }
        // Reached only when the fragment has no activity.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_successfull_dialog, container, false);
        initUi(view);
        return view;
    }
}
