/*
 * Calls the presenter makes on the screen: showing and hiding progress, plus separate outcomes for
 * email confirmation and password reset.
 */
package com.raldeto.ufsacademy.features.forgotpassword.usecase;

import retrofit2.Response;

public interface IForgotPasswordView {
    void showProgress();

    void hideProgress();

    void onError();

    void onSuccess();

    void onResetPasswordSuccess();

    void onResetPasswordFailure(Response<Void> response);

}
