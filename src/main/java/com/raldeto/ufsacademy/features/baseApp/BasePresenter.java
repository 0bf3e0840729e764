/*
 * Decides at startup whether the activity should offer an app update or continue normally.
 * fetchAppVersion asks FetchAppVersion for the server version and compares it with the current
 * version through MathUtil. An empty current version, a null body or version, an unparsable
 * version and a failed call each end in onContinueNormalFlow.
 */
package com.raldeto.ufsacademy.features.baseApp;

import android.text.TextUtils;

import com.raldeto.ufsacademy.features.model.ForeUpdateResponseModel;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.MathUtil;

public class BasePresenter {
    private static final String TAG = "BasePresenter";
    private BaseActivity view;


    BasePresenter(BaseActivity view) {
        this.view = view;
    }


    public void fetchAppVersion(String currentAppVersion) {
        if(TextUtils.isEmpty(currentAppVersion))
        {
            // Without a current version there is nothing to compare, so the network call is
            // skipped entirely.
            view.onContinueNormalFlow();
            return;
        }

        FetchAppVersion.fetchAppVersion(new IOnGenericApiResponseListener<ForeUpdateResponseModel>() {
            @Override
            public void onSuccess(ForeUpdateResponseModel obj) {
                if(obj == null || obj.getVersion() == null )
                {
                    view.onContinueNormalFlow();
                    return;
                }
                if (TextUtils.isEmpty(currentAppVersion))
                    return;

                boolean newVersionAvailble = false;
                boolean isForceUpdate = false;

                // If either version string cannot be parsed, both flags stay false and the flow
                // continues normally instead of showing a dialog.
                try {
                    newVersionAvailble = MathUtil.compareVersionNames(currentAppVersion, obj.getVersion()); // getting value from api
                    isForceUpdate=   MathUtil.isForceUpdate(currentAppVersion, obj.getVersion());


                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


                // isForceUpdate is only passed on when a newer version exists, and it goes to the
                // dialog unchanged.
                if (newVersionAvailble) {
                    view.showForceUpdateDialog(isForceUpdate);
                }else{
                    view.onContinueNormalFlow();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtil.d(TAG, "OnAppUpdateApi Response fails");
                view.onContinueNormalFlow();
            }
        });


    }


}
