/*
 * Shows one sticky popup window at a time and holds further requests in a first-in, first-out
 * queue. PopUpBuilder gathers the settings, and build posts a task to the activity's content view
 * that either shows the popup now or queues it. Showing a popup inflates a layout, fills in the
 * text, the upgrade button and the clickable span, opens the window, fades it in, and wires the
 * close icon and the optional timer. Closing fades the window out, dismisses it, notifies the
 * listener, resets the state and shows the next queued entry. Every field is static, so every
 * caller shares the same current window, timer and queue.
 */
package com.raldeto.ufsacademy.features.utilities;

import android.app.Activity;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldeto.ufsacademy.R;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;

public class PopUpWindowView {
    /**
     * Weak reference to the current window, so this class does not keep it alive; null until the
     * first popup is created.
     */
    private static WeakReference<PopupWindow> weakReferenceWindow;
    /**
     * Records whether the current popup closes itself; build reads it to decide whether a new
     * request forces the current one to close.
     */
    private static boolean enable7secTimer;
    private static OnSevenSecDismissListener onSevenSecDismissListener;
    /**
     * Pending auto-close task and its handler; closePopWindow cancels and clears both so a manual
     * close stops the timer.
     */
    private static Handler sHandler;
    private static Runnable sRunnable;
    /**
     * Duration in milliseconds used for both the fade-in and the fade-out.
     */
    private static int FADE_DURATION = 500;
    private static Queue<PopUpWindowParameters> popUpWindowQueueList = new LinkedList<>();

    private PopUpWindowView() {
    }

    /**
     * Fades the window to alpha 0 over FADE_DURATION, then runs the rest in the end action. State
     * is reset before the next entry is shown because showPopUpWindow stores the next popup's
     * listener; resetting afterward would wipe that new listener.
     */
    private static void animateAndDismiss() {
        weakReferenceWindow.get().getContentView().animate().alpha(0f).setDuration(FADE_DURATION).
                withEndAction(() -> {
                    weakReferenceWindow.get().dismiss();
                    if (onSevenSecDismissListener != null) {
                        onSevenSecDismissListener.onDismiss();
                    }
                    resetInstanceVariable();
                    showPopupFromTheQueue();
                });

    }

    /**
     * The queue is cleared first so the fade-out's end action finds nothing to show next.
     */
    public static void closeAllPopupWindow() {
        if (popUpWindowQueueList != null && popUpWindowQueueList.size() > 0) {
            popUpWindowQueueList.clear();
        }
        closePopWindow();
    }

    public static void closePopWindow() {
        // Cancels the timer before closing so it cannot fire again later; when the timer itself
        // calls this method, the removal is harmless.
        if (sHandler != null) {
            sHandler.removeCallbacks(sRunnable);
            sHandler = null;
            sRunnable = null;
        }
        // When there is no window or it is not showing, nothing happens, and no queued entry is
        // shown by this call.
        if (weakReferenceWindow != null && weakReferenceWindow.get() != null &&
                weakReferenceWindow.get().isShowing()) {
            animateAndDismiss();
        }
    }

    /**
     * Clearing the listener first means a close triggered from the clickable text does not call
     * onSevenSecDismissListener.
     */
    public static void closePopupforClickableString() {
        onSevenSecDismissListener = null;
        closePopWindow();
    }

    /**
     * The reference is stored before the window is shown so isPopUpShowing sees it. The width is
     * 95% of the screen, for example 1080 px becomes 1026 px, and the window is placed at the top,
     * offset by the margin_15 dimension.
     */
    private static PopupWindow createPopupView(Activity context, View rootView, View view) {
        PopupWindow popUpWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        weakReferenceWindow = new WeakReference<>(popUpWindow);
        popUpWindow.setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.95f));
        popUpWindow.showAtLocation(rootView, Gravity.TOP, 0,
                (int) context.getResources().getDimension(R.dimen.margin_15));
        return popUpWindow;
    }

    public static boolean isEnableTimer() {
        return enable7secTimer;
    }

    /**
     * Returns false when no window has been created yet or the window has been collected.
     */
    public static boolean isPopUpShowing() {
        boolean isPopUpShowing = false;
        if (weakReferenceWindow != null && weakReferenceWindow.get() != null) {
            isPopUpShowing = weakReferenceWindow.get().isShowing();
        }
        return isPopUpShowing;
    }

    /**
     * The timer flag goes back to true, so between popups a new request is queued rather than
     * forcing a close.
     */
    private static void resetInstanceVariable() {
        onSevenSecDismissListener = null;
        enable7secTimer = true;
    }

    /**
     * Handler() binds to the calling thread's looper, which is the UI thread when the call comes
     * through build. The timer starts after the window is shown, so the timeout counts from
     * display.
     */
    private static void setClickListeners(boolean enableTimer, PopupWindow.OnDismissListener dismissListener,
                                          ImageView crossIcon, PopupWindow popUpWindow) {
        enable7secTimer = enableTimer;
        if (dismissListener != null) {
            // Runs when the PopupWindow is dismissed, which is after the fade-out ends.
            popUpWindow.setOnDismissListener(dismissListener);
        }
        crossIcon.setOnClickListener(view -> {
            closePopWindow();
        });
        if (enableTimer) {
            sRunnable = () -> closePopWindow();
            sHandler = new Handler();
            sHandler.postDelayed(sRunnable, AppConstants.STICKY_DIALOG_TIME_OUT);
        }
    }

    /**
     * Does nothing when clickableString is empty, so the title keeps the plain msg. For example,
     * msg "Sign in" and clickable "here" give "Sign in here", with a span from 8 to 12. indexOf
     * takes the first match, so if msg already contains the clickable text, the span covers that
     * earlier occurrence.
     */
    private static void setSpannableString(String msg, String clickableString,  int clickableColor, ClickableSpan listener,
                                           TextView titleTxt) {
        if (!TextUtils.isEmpty(clickableString)) {
            String mainContentString = msg + " " + clickableString;
            SpannableStringBuilder spanTxt = new SpannableStringBuilder(mainContentString);
            int startIndexOfLink = mainContentString.indexOf(clickableString);
            int endIndexOfLink = startIndexOfLink + clickableString.length();
            spanTxt.setSpan(listener, startIndexOfLink, endIndexOfLink,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (clickableColor != 0) {
                spanTxt.setSpan(new ForegroundColorSpan(clickableColor), startIndexOfLink, endIndexOfLink,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            titleTxt.setText(spanTxt);
            // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
            titleTxt.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The button is shown only when the flag is set and a listener is present, and it replaces the
     * cross icon. In every other case, the button keeps the visibility defined in the layout.
     */
    private static void setUpgradeView(boolean showUpgradeBut, String upgradeText,
                                       View.OnClickListener buttonClickListener, View view, ImageView crossIcon) {
        TextView upgradeButton = (TextView) view.findViewById(R.id.button_txt);
        if (showUpgradeBut && buttonClickListener != null) {
            upgradeButton.setVisibility(View.VISIBLE);
            crossIcon.setVisibility(View.GONE);
            upgradeButton.setText(upgradeText);
            upgradeButton.setOnClickListener(buttonClickListener);
        }
    }

    /**
     * The listener is stored before the destroyed-activity check. When the activity is null or
     * destroyed, nothing is shown and the queue does not advance.
     */
    private static void showPopUpWindow(PopUpWindowParameters popUpWindowParameters) {
        onSevenSecDismissListener = popUpWindowParameters.getOnSevenSecDismissListener();
        Activity context = popUpWindowParameters.getContext();
        if(context != null && !context.isDestroyed()) {
            View rootView = popUpWindowParameters.getPlacingLocationview();
            if (rootView == null) {
                rootView = context.findViewById(android.R.id.content);
            }
            View view;
            if (popUpWindowParameters.isshowPopUpInBottom()) {
              view = LayoutInflater.from(context).inflate(R.layout.view_guest_login_register_sticky_bottom, null);
            } else {
               view = LayoutInflater.from(context).inflate(R.layout.view_guest_login_register_sticky,(ViewGroup)null);
            }

            if (popUpWindowParameters.isShowInfoView()) {
                view.findViewById(R.id.info_lyt).setVisibility(View.VISIBLE);
                view.findViewById(R.id.in_app_lyt).setVisibility(View.GONE);
                TextView titleTxt = view.findViewById(R.id.info_txt);
                titleTxt.setText(popUpWindowParameters.getMsg());

            } else {
                view.findViewById(R.id.in_app_lyt).setVisibility(View.VISIBLE);
                view.findViewById(R.id.info_lyt).setVisibility(View.GONE);
            }
            LinearLayout stickyLayout =  (LinearLayout) view.findViewById(R.id.cardview_guest_login_sticky_parent);
            // Makes the sticky layout fill its parent, with its content pulled to the bottom.
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            frameLayoutParams.gravity = Gravity.BOTTOM;
            stickyLayout.setLayoutParams(frameLayoutParams);
            ImageView crossIcon =  (ImageView) view.findViewById(R.id.iv_guest_sticky_arrow);
            crossIcon.setImageDrawable(context.getDrawable(R.drawable.btn_close_selector));
            TextView titleTxt = view.findViewById(R.id.t_guest_sticky_title);
            // Plain msg first; setSpannableString replaces it only when there is clickable text.
            titleTxt.setText(popUpWindowParameters.getMsg());

            setUpgradeView(popUpWindowParameters.isShowUpgradeBut(),
                    popUpWindowParameters.getUpgradeText(), popUpWindowParameters.getButtonClickListener(), view, crossIcon);
            setSpannableString(popUpWindowParameters.getMsg(), popUpWindowParameters.getClickableString(),
                    popUpWindowParameters.getClickablColor(), popUpWindowParameters.getListener(), titleTxt);
            PopupWindow popupWindow = createPopupView(context, rootView, view);
            startAnimation(popupWindow);
            setClickListeners(popUpWindowParameters.isEnableTimer(), popUpWindowParameters.getDismissListener(), crossIcon, popupWindow);
        }
    }

    /**
     * Removes and shows the head entry only when the queue is non-empty; it runs after each
     * fade-out dismissal.
     */
    private static void showPopupFromTheQueue() {
        if (popUpWindowQueueList != null && popUpWindowQueueList.size() > 0) {
            PopUpWindowParameters popUpWindowParameters = popUpWindowQueueList.remove();
            showPopUpWindow(popUpWindowParameters);
        }
    }

    private static void startAnimation(PopupWindow popupWindow) {
        if (popupWindow != null) {
            // Alpha is set to 0 first so the fade starts from invisible rather than from fully
            // shown.
            popupWindow.getContentView().setAlpha(0f);
            popupWindow.getContentView().animate().alpha(1f).setDuration(FADE_DURATION).start();
        }
    }

    public interface OnSevenSecDismissListener {
        void onDismiss();
    }

    public static class PopUpBuilder {
        private Activity context;
        private View placingLocationview;
        private String msg;
        private String clickableString;
        private int clickablColor;
        /**
         * Popups close on a timer unless enableTimer(false) is set.
         */
        private boolean enableTimer = true;
        private ClickableSpan listener;
        private boolean showUpgradeBut;
        private String upgradeText;
        private boolean showInfoView;
        private View.OnClickListener buttonClickListener;
        private PopupWindow.OnDismissListener dismissListener;
        private OnSevenSecDismissListener onSevenSecDismissListener;
        private boolean showPopUpInBottom;

        public PopUpBuilder(Activity context, String msg) {
            this.context = context;
            this.msg = msg;
        }

        /**
         * Does nothing when context is null. The lambda reads the builder's fields when it runs,
         * so setters called after build but before the posted task still take effect, and each
         * call to build adds one more popup.
         */
        public PopUpBuilder build() {
            if (context != null) {
                View rootView = context.findViewById(android.R.id.content);
                rootView.post(() -> {
                    PopUpWindowParameters popUpWindowParameters = new PopUpWindowParameters(context,
                            placingLocationview, msg, clickableString
                            , clickablColor, enableTimer, listener, showUpgradeBut
                            , upgradeText, showInfoView, buttonClickListener, dismissListener,
                            onSevenSecDismissListener,showPopUpInBottom);
                    if (!isPopUpShowing()) {
                        showPopUpWindow(popUpWindowParameters);
                    } else {
                        popUpWindowQueueList.add(popUpWindowParameters);
                        // A popup without a timer would otherwise stay open indefinitely, so it is
                        // closed and the queued request follows after the fade-out; a timed popup
                        // is left to expire on its own.
                        if (!isEnableTimer()) {
                            closePopWindow();
                        }
                    }
                });
            }
            return this;
        }

        public PopUpBuilder clickablColor(int clickableColor) {
            this.clickablColor = clickableColor;
            return this;
        }

        public PopUpBuilder clickableSpanListener(ClickableSpan listener) {
            this.listener = listener;
            return this;
        }

        public PopUpBuilder clickableString(String clickableString) {
            this.clickableString = clickableString;
            return this;
        }

        public PopUpBuilder enableTimer(boolean enableTimer) {
            this.enableTimer = enableTimer;
            return this;
        }

        public PopUpBuilder placingLocationview(View placingLocationview) {
            this.placingLocationview = placingLocationview;
            return this;
        }

        public PopUpBuilder popUpDismissListener(PopupWindow.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public PopUpBuilder sevenSecDismissLisntener(OnSevenSecDismissListener onSevenSecDismissListener) {
            this.onSevenSecDismissListener = onSevenSecDismissListener;
            return this;
        }

        public PopUpBuilder showInfoView(boolean showInfoView) {
            this.showInfoView = showInfoView;
            return this;
        }

        public PopUpBuilder showPopUpInBottom(boolean showPopUpInBottom) {
            this.showPopUpInBottom = showPopUpInBottom;
            return this;
        }

        public PopUpBuilder showupGradeBut(boolean showUpgradeBut) {
            this.showUpgradeBut = showUpgradeBut;
            return this;
        }

        public PopUpBuilder upgradeButClickListener(View.OnClickListener buttonClickListener) {
            this.buttonClickListener = buttonClickListener;
            return this;
        }

        public PopUpBuilder upgradeText(String upgradeText) {
            this.upgradeText = upgradeText;
            return this;
        }
    }

}
