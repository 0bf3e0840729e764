/*
 * Actions the forgot-password screen can trigger: confirming an email with its site, and sending a
 * reset request.
 */
package com.raldeto.ufsacademy.features.forgotpassword.presenter;

import com.raldeto.ufsacademy.features.model.ResetPasswordRequestModel;

public interface IForgotPasswordPresenter {



    void onConfirmClick(String userEmail, String country);
    void passwordResetApiCall(ResetPasswordRequestModel resetPasswordRequestModel);
}
