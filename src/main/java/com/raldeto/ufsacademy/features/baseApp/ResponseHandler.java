/*
 * Recovers from rejected API calls by logging in again with the stored credentials. handleError
 * reacts to 401 and 404 by starting fetchSifuToken. That chains a login, then a ShotClass token
 * request, then push-token registration, storing each token in PreferenceUtil before reporting
 * success or a status code to the SifuValidationCallBack. handleGenricError turns such a code into
 * a toast.
 */
package com.raldeto.ufsacademy.features.baseApp;

import android.content.Context;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.model.ShotClassTokenResponse;
import com.raldeto.ufsacademy.features.signin.api.Login;
import com.raldeto.ufsacademy.features.signin.api.ShotClassToken;
import com.raldeto.ufsacademy.features.signin.listener.IOnLogInFinished;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

import java.net.HttpURLConnection;

import retrofit2.Response;

public class ResponseHandler {

  public static final String TAG = "ResponseHandler";

  /**
   * A null response is dropped with no callback. Any status other than 401 or 404 reaches
   * onValidateFailures unchanged; for example, 500 arrives as 500.
   */
  public static <T> void handleError(Context context, Response<T> response,
      final SifuValidationCallBack sifuValidationCallBack) {
    if (response == null) {
      return;
    }
    int errorCode = response.code();
    if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED
        || errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
      fetchSifuToken(context, sifuValidationCallBack);
    } else {
      sifuValidationCallBack.onValidateFailures(response.code());
    }

  }

  private static void fetchSifuToken(final Context context, final SifuValidationCallBack sifuValidationCallBack) {
      // One listener object handles both the login result and the ShotClass token result, because
      // it passes itself to getShotClassToken.
      Login.LogIn(context, PreferenceUtil.getUserName(context), PreferenceUtil.getEncodedPassword(context), new IOnLogInFinished() {
        @Override
        public void onLogInFinished(String token, boolean status) {
          // If login fails, the failure is reported to the validation callback.
          if (status) {
            // The new auth token is saved before the ShotClass token is requested with it.
            PreferenceUtil.setAuthToken(context,token);
                ShotClassToken.getShotClassToken(token, this);

          } else if(token != null && (token.contains("AUTH_USER_NOT_FOUND"))){
            // Reported as 404 so that handleGenricError shows the user-not-found message; every
            // other login failure is reported as 401.
            sifuValidationCallBack.onValidateFailures(HttpURLConnection.HTTP_NOT_FOUND);
          } else {
            sifuValidationCallBack.onValidateFailures(HttpURLConnection.HTTP_UNAUTHORIZED);
          }
        }

        @Override
        public void onShotClassTokenReceived(Object apiResponseData, boolean status) {
          // Anything other than a successful ShotClassTokenResponse is reported as a failure.
          if (status && apiResponseData instanceof ShotClassTokenResponse) {
            ShotClassTokenResponse shotClassTokenResponse = (ShotClassTokenResponse) apiResponseData;
            PreferenceUtil.setShotClassToken(context, shotClassTokenResponse.getAuthenticationToken());
                    // The tenant slug is stored first because registerFCMToken reads it back from
                    // preferences on the next line.
                    PreferenceUtil.setTenantSlugName(context, shotClassTokenResponse.getTenantSlugName());
                    ShotClassToken.registerFCMToken(shotClassTokenResponse.getAuthenticationToken(), PreferenceUtil.getTenantSlugName(context), PreferenceUtil.getFirebaseToken(context), this);
                    // onValidateSuccess receives the ShotClass token, not the login auth token.
                    sifuValidationCallBack.onValidateSuccess(shotClassTokenResponse.getAuthenticationToken());
          } else {
            sifuValidationCallBack.onValidateFailures(HttpURLConnection.HTTP_UNAUTHORIZED);
          }
        }
      });

  }

  /**
   * Only 404 maps to the user-not-found text; any other code, including 401, shows the
   * token-regenerated message.
   */
  public static void handleGenricError(Context context, int errorCode) {
    if (errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
      ToastUtils.getInstance(context)
              .showLongToast(context.getString(R.string.user_not_found));
    } else {
        ToastUtils.getInstance(context)
                .showLongToast(context.getString(R.string.shot_class_token_regenerated_message));

    }
  }
}
