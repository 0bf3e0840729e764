/*
 * Carries every setting for one popup from PopUpWindowView.PopUpBuilder to the code that draws it.
 * The builder creates an instance inside a posted task, and PopUpWindowView either shows it at
 * once or holds it in its queue. The fields are set once in the constructor and have no setters,
 * so a queued entry keeps the values it had when it was built.
 */
package com.raldeto.ufsacademy.features.utilities;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;

public class PopUpWindowParameters {
    private Activity context;
    /**
     * Anchor view passed to showAtLocation; when null, the activity's content root is used
     * instead.
     */
    private View placingLocationview;
    private String msg;
    private String clickableString;
    /**
     * Color applied to the clickable text; zero means no color span is added and the default text
     * color is kept.
     */
    private int clickablColor;
    /**
     * When true, the popup closes itself after AppConstants.STICKY_DIALOG_TIME_OUT.
     */
    private boolean enableTimer;
    private ClickableSpan listener;
    private boolean showUpgradeBut;
    private String upgradeText;
    /**
     * Chooses the info layout, which shows msg in info_txt, over the in-app layout.
     */
    private boolean showInfoView;
    /**
     * Selects the bottom-styled layout instead of the default sticky layout.
     */
    private boolean showPopUpInBottom;
    private View.OnClickListener buttonClickListener;
    private PopupWindow.OnDismissListener dismissListener;
    /**
     * Called after the fade-out dismissal unless it is cleared first by
     * closePopupforClickableString.
     */
    private PopUpWindowView.OnSevenSecDismissListener onSevenSecDismissListener;

    /**
     * Package-private, so only code in this package can create one; the builder's build method is
     * the caller shown here.
     */
    PopUpWindowParameters(Activity context, View placingLocationView, String msg,
                                 String clickableString, int clickablColor,
                                 boolean enableTimer, ClickableSpan listener, boolean showUpgradeBut,
                                        String upgradeText, boolean showInfoView,
                                        View.OnClickListener buttonClickListener,
                                        PopupWindow.OnDismissListener dismissListener, PopUpWindowView.OnSevenSecDismissListener onSevenSecDismissListener,
                               boolean showPopUpInBottom){
        this.context = context;
        this.placingLocationview = placingLocationView;
        this.msg = msg;
        this.clickableString = clickableString;
        this.clickablColor = clickablColor;
        this.enableTimer = enableTimer;
        this.listener = listener;
        this.showUpgradeBut = showUpgradeBut;
        this.upgradeText = upgradeText;
        this.showInfoView = showInfoView;
        this.showPopUpInBottom=showPopUpInBottom;
        this.buttonClickListener = buttonClickListener;
        this.dismissListener = dismissListener;
        this.onSevenSecDismissListener = onSevenSecDismissListener;
    }

    public Activity getContext() {
        return context;
    }

    public View getPlacingLocationview() {
        return placingLocationview;
    }

    public String getMsg() {
        return msg;
    }

    public String getClickableString() {
        return clickableString;
    }

    public int getClickablColor() {
        return clickablColor;
    }

    public boolean isEnableTimer() {
        return enableTimer;
    }

    public ClickableSpan getListener() {
        return listener;
    }

    public boolean isShowUpgradeBut() {
        return showUpgradeBut;
    }

    public String getUpgradeText() {
        return upgradeText;
    }

    public boolean isShowInfoView() {
        return showInfoView;
    }

    public boolean isshowPopUpInBottom() {
        return showPopUpInBottom;
    }

    public View.OnClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    public PopupWindow.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public PopUpWindowView.OnSevenSecDismissListener getOnSevenSecDismissListener() {
        return onSevenSecDismissListener;
    }
}
