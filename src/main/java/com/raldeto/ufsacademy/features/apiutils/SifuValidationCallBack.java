/*
 * Callback reporting validation: an integer error code on failure, a message on success.
 */
package com.raldeto.ufsacademy.features.apiutils;

public interface SifuValidationCallBack {
    void onValidateFailures(int errorCode);

    void onValidateSuccess(String message);
}
