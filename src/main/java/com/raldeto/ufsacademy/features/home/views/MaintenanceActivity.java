/*
 * Shows a maintenance screen whose title and message come from intent extras, and lets the user
 * retry a status check. A tap on the retry image disables it and spins it, asks
 * MaintenanceStatusUseCase for the current status, then re-enables it and stops the spin when the
 * callback arrives; a status of "0" closes the screen. Back press moves the task to the
 * background, and each resume reports the screen to analytics.
 */
package com.raldeto.ufsacademy.features.home.views;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.domain.MaintenanceStatusUseCase;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;

public class MaintenanceActivity extends BaseActivity {
    private ObjectAnimator objectAnimator;

    /**
     * Empty body, so any call to this hook does nothing on this screen.
     */
    @Override
    public void onContinueNormalFlow() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        initUi();
        setMessage();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    private void initUi() {
        ImageView imgViewRetry = findViewById(R.id.retry);

        imgViewRetry.setOnClickListener(v -> {
            // Disabled until the callback runs so a second tap cannot start another request and a
            // second animator while one is pending.
            imgViewRetry.setEnabled(false);
            rotateView(imgViewRetry);

            MaintenanceStatusUseCase.getMaintenanceStatus(this, data -> {
                imgViewRetry.setEnabled(true);
                stopRotation();
                String maintenanceResponseStatus = data.getStatus();
                // Only the exact text "0" finishes the screen; any other status leaves the user
                // here with retry shown.
                if (maintenanceResponseStatus.equals("0")) {
                    finish();
                } else {
                    imgViewRetry.setVisibility(View.VISIBLE);
                }
            });
        });

    }

    private void rotateView(ImageView imageView) {
        // Each turn takes 500 ms at constant speed and repeats until stopRotation, so a slow reply
        // keeps it spinning.
        objectAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
        objectAnimator.setDuration(500);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }

    private void stopRotation() {
        if (objectAnimator != null) {
            objectAnimator.end();
            objectAnimator.cancel();
        }
    }

    private void setMessage() {
        // Only the message extra gates both texts; the title is read even when its own extra is
        // absent.
        if (getIntent() != null && getIntent().hasExtra("maintenance_msg")) {
            String maintenanceTitle = getIntent().getStringExtra("maintenance_title");
            String maintenanceMessage = getIntent().getStringExtra("maintenance_msg");
            TextView txtTitle = findViewById(R.id.txt_title);
            TextView txtMaintenance = findViewById(R.id.txt_maintenance);
            txtTitle.setText(maintenanceTitle);
            txtMaintenance.setText(maintenanceMessage);
        }
    }

    private void closeApp() {
        moveTaskToBack(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen();
    }

    private void trackScreen() {
        Analytics.trackScreenName(this, "Maintenance Screen");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeApp();
    }
}
