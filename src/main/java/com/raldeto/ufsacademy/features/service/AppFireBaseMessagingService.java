/*
 * Turns incoming Firebase data messages into system notifications and reacts to team changes.
 * onMessageReceived copies the payload keys into instance fields, logs an analytics event and
 * refreshes the member role when the body reports a removal or the team is flagged deleted. It
 * then either posts at once with the launcher icon or first loads the payload image with Glide.
 * sendNotification reads those same fields to fill the tap intent's extras, so they must be set
 * for the message being shown before it runs. onNewToken stores a refreshed token.
 */
package com.raldeto.ufsacademy.features.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.signin.api.TeamRoleService;
import com.raldeto.ufsacademy.features.signin.views.SignInNewActivity;
import com.raldeto.ufsacademy.features.signup.SignUpNewActivity;
import com.raldeto.ufsacademy.features.team.model.MemberRollIdResponse;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

import java.util.Objects;

public class AppFireBaseMessagingService extends FirebaseMessagingService {
    /**
     * The payload fields below are overwritten on every message and later read by
     * sendNotification.
     */
    String titleName = "";
    /**
     * One-element holder for the image Glide delivers; the last loaded bitmap stays here after
     * posting.
     */
    final Bitmap[] bitmap = {null};
    String message = null;
    String summary = null;
    String actionName = null;
    /**
     * Substring searched for in the message body; a match triggers a role refresh.
     */
    private static final String REMOVE_JUNIOR_CHEF_STR = "You have been removed";
    String image = null;
    String code = null;
    String videoId = null;
    private String trackingId = null;
    private String notifyId = null;
    String isMasterClass = null;
    String isCourseLockedByCode = null;
    String isCourseUnlockedByUser = null;
    String isTeamDeleted = null;
    String body = null;
    String action = null;
    /**
     * Starts as "1" but is replaced by the payload's type value, which is null when that key is
     * absent.
     */
    String type = "1";
    private static final String TAG = AppFireBaseMessagingService.class.getSimpleName();


    /**
     * Fetches the user's team role using the stored class token and tenant slug name. A null
     * response is ignored. On failure the progress dialog is hidden, and the message is logged and
     * shown as a short toast.
     */
    private void getTeamMemberRoleService() {
        TeamRoleService.getTeamMemberRole(this, PreferenceUtil.getShotClassToken(this), PreferenceUtil.getTenantSlugName(this), new IOnGenericApiResponseListener<MemberRollIdResponse>() {
            @Override
            public void onFailure(String message) {
                DialogUtil.hideProgressDialog();
                LogUtil.d(TAG, "error " + message);
                ToastUtils.getInstance(AppFireBaseMessagingService.this).showShortToast(message);
            }

            @Override
            public void onSuccess(MemberRollIdResponse memberRollIdResponse) {
                if (memberRollIdResponse != null) {
                    PreferenceUtil.saveRollId(AppFireBaseMessagingService.this, memberRollIdResponse.getRoleId());
                    // Role 3 also resets the stored team code to 0 after the role id is saved.
                    if (memberRollIdResponse.getRoleId() == 3) {
                        PreferenceUtil.setTeamCode(AppFireBaseMessagingService.this, 0);
                    }
                    // An intent with update_junior=true is pushed through ObservableManager so
                    // observers can react to the role change.
                    Intent intent = new Intent();
                    intent.putExtra("update_junior", true);
                    ObservableManager.getInstance().notifyData(intent);
                }
            }
        });
    }

    /**
     * Builds and posts one notification. Its content text comes from the message field set in
     * onMessageReceived. The intent's action extra comes from the actionName field, which holds
     * the landingPage key. When isNotificationSentLocally is true, a downloaded image is present
     * and custom layouts are used.
     */
    private void sendNotification(String messageBody, String title, String actionName, String type, Bitmap icon, boolean isNotificationSentLocally) {
        String channelId = "666";

        String channelName = "c1";
        // Below Android N importance stays 0. It only matters for the channel, which is created
        // from Android O onward.
        int importance = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        }

        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(channelId, channelName, importance);
        }

        Intent intent = null;
        // The tap target depends on sign-in state: a signed-in user opens MainActivity, a
        // signed-out non-guest opens SignInNewActivity, and a guest opens SignUpNewActivity.
        if (PreferenceUtil.getSignInState(this)) {
            intent = new Intent(this, MainActivity.class);

        } else if (!PreferenceUtil.isGuestUser(this)) {
            intent = new Intent(this, SignInNewActivity.class);

        } else {
            intent = new Intent(this, SignUpNewActivity.class);
        }

        intent.putExtra("titleName", title);
        intent.putExtra("action", this.actionName);
        intent.putExtra("code", code);
        intent.putExtra("videoId", videoId);
        intent.putExtra("trackingId", trackingId);
        intent.putExtra("notificationId", notifyId);
        intent.putExtra("IsMasterClass", isMasterClass);
        intent.putExtra("IsCourseLockedByCode", isCourseLockedByCode);
        intent.putExtra("IsCourseUnlockedByUser", isCourseUnlockedByUser);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target and finishes
        // activities above it, instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is the notification id, so each notification has its own PendingIntent
        // and keeps its own extras.
        int notificationId = NotificationId.getID();
        // FLAG_ONE_SHOT lets the intent fire only once. FLAG_UPDATE_CURRENT replaces extras on a
        // matching PendingIntent. FLAG_IMMUTABLE is required from Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId,
                intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = null;

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Auto-cancel removes the notification when it is tapped. The sound set here applies only
        // before Android O, where channels do not control sound.
        notificationBuilder = new NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.icon_android_notification).setContentTitle(title).setContentText(message).setColor(getResources().getColor(R.color.primary_text_orange, null))
                .setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent);

        if (isNotificationSentLocally) {
            // Image is available, use DecoratedCustomViewStyle
            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

            // The collapsed and expanded layouts both receive the same title, text and downloaded
            // image.
            RemoteViews customCollapsedView = new RemoteViews(getPackageName(), R.layout.layout_notification_collapsed);
            customCollapsedView.setTextViewText(R.id.notification_title, title);
            customCollapsedView.setTextViewText(R.id.notification_body, message);
            customCollapsedView.setImageViewBitmap(R.id.notification_image, icon);

            RemoteViews customExpandedView = new RemoteViews(getPackageName(), R.layout.layout_notification_expanded);
            customExpandedView.setImageViewBitmap(R.id.notification_image, icon);
            customExpandedView.setTextViewText(R.id.notification_title, title);
            customExpandedView.setTextViewText(R.id.notification_body, message);

            notificationBuilder.setCustomContentView(customCollapsedView);
            notificationBuilder.setCustomBigContentView(customExpandedView);
        } else {
            // Image is not available, use BigTextStyle
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message).setSummaryText(body));
            notificationBuilder.setLargeIcon(icon);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not change its importance, so a new
        // importance needs a new channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && null != notificationManager) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Throws NullPointerException if the notification service is unavailable. A fresh id from
        // NotificationId keeps each message as a separate notification instead of replacing the
        // previous one.
        Objects.requireNonNull(notificationManager).notify(
                notificationId, notificationBuilder.build());
        LogUtil.d(TAG, "COMPLETION of sendNotification");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A key missing from the data map sets its field to null, replacing any value left from
        // the previous message.
        if (remoteMessage.getData() != null) {
            type = remoteMessage.getData().get("type");
            image = remoteMessage.getData().get("image");
            titleName = remoteMessage.getData().get("title");
            summary = remoteMessage.getData().get("summary");
            message = remoteMessage.getData().get("message");
            body = remoteMessage.getData().get("body");
            action = remoteMessage.getData().get("click_action");
            actionName = remoteMessage.getData().get("landingPage");
            code = remoteMessage.getData().get("contentId");
            trackingId = remoteMessage.getData().get("trackingId");
            notifyId = remoteMessage.getData().get("notificationId");
            isMasterClass = remoteMessage.getData().get("IsMasterClass");
            isCourseLockedByCode = remoteMessage.getData().get("IsCourseLockedByCode");
            isCourseUnlockedByUser = remoteMessage.getData().get("IsCourseUnlockedByUser");
            isTeamDeleted = remoteMessage.getData().get("IsTeamDeleted");
            videoId = remoteMessage.getData().get("videoId");
        }
        //sending analytics
        Analytics.trackEvents(this, "Notification", "Notification Received", titleName + " - " + actionName, "Notification flow");


        // This check and the IsTeamDeleted check can both match one message, and then the role
        // service is called twice.
        if (!TextUtils.isEmpty(body)) {
            if (body.contains(REMOVE_JUNIOR_CHEF_STR)) {
                getTeamMemberRoleService();
            }
        }
        // Only the text "true", in any letter case, triggers the refresh; null and other values
        // skip it.
        if ("true".equalsIgnoreCase(isTeamDeleted)) {
            getTeamMemberRoleService();
        }


        // Only a non-guest with no image posts straight away. Guests and messages with an image go
        // through Glide, whose failure path posts with the launcher icon and no custom layout.
        if (TextUtils.isEmpty(image) && !PreferenceUtil.isGuestUser(this)) {
            sendNotification(body, titleName, action, type, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), false);
        } else {
            // Both listener methods return false so Glide goes on to the target. On failure this
            // listener has already posted the fallback notification, and on success the
            // CustomTarget below posts.
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(this).asBitmap().load(image).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    sendNotification(body, titleName, action, type, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), false);
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            });
            // The notification with the downloaded image and custom layouts is posted from
            // onResourceReady once Glide delivers the bitmap.
            bitmapRequestBuilder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    bitmap[0] = resource;

                    sendNotification(body, titleName, action, type, bitmap[0], true);
                }
            });
        }
    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        LogUtil.d(TAG, "Refreshed token");
        PreferenceUtil.setFirebaseToken(this, token);
        PreferenceUtil.setIsFCMTokenRegisteredToShotClassRegisteredUser(this, false);
    }
}
