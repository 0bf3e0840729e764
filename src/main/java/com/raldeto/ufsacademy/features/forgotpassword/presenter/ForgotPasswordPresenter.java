/*
 * Sits between the forgot-password view and the ConfirmEmail calls, passing itself as the listener
 * so results come back through onEmailConfirm and onResetPasswordConfirm. Each request shows the
 * progress dialog first, and each callback hides it before routing the outcome to a view method.
 */
package com.raldeto.ufsacademy.features.forgotpassword.presenter;

import com.raldeto.ufsacademy.features.forgotpassword.api.ConfirmEmail;
import com.raldeto.ufsacademy.features.forgotpassword.listener.IOnEmailConfirm;
import com.raldeto.ufsacademy.features.forgotpassword.usecase.IForgotPasswordView;
import com.raldeto.ufsacademy.features.model.ResetPasswordRequestModel;
import com.raldeto.ufsacademy.features.model.ValidateEmailRequest;

import retrofit2.Response;

public class ForgotPasswordPresenter implements IForgotPasswordPresenter, IOnEmailConfirm {

    private IForgotPasswordView view;

    public ForgotPasswordPresenter(IForgotPasswordView _view) {
        view = _view;
    }

    @Override
    public void onConfirmClick(String userEmail, String country) {
        view.showProgress();
        ValidateEmailRequest validateEmailRequest = new ValidateEmailRequest();
        validateEmailRequest.setEmail(userEmail);
        validateEmailRequest.setSite(country);
        // The result arrives later in onEmailConfirm, which hides the progress shown just above.
        ConfirmEmail.confirmEmail(validateEmailRequest, this);
    }

    @Override
    public void onResetPasswordConfirm(Response<Void> response, boolean status) {
        view.hideProgress();
        // The status flag alone picks the branch; the response is passed on only on failure.
        if (status) {
            view.onResetPasswordSuccess();
        } else {
            view.onResetPasswordFailure(response);
        }

    }

    @Override
    public void passwordResetApiCall(ResetPasswordRequestModel resetPasswordRequestModel) {
        view.showProgress();
        // The outcome comes back through onResetPasswordConfirm.
        ConfirmEmail.resetPassword(resetPasswordRequestModel, this);
    }

    @Override
    public void onEmailConfirm(Object response, boolean status) {
        view.hideProgress();
        // The response is cast to String, so the listener must supply one. The text "false", in
        // any letter case, counts as success; anything else, including "true", goes to onError.
        String resultstring = (String) response;
        if (resultstring.equalsIgnoreCase("false")) {
            view.onSuccess();
        } else {
            view.onError();
        }
    }
}
