/*
 * Callback for asynchronous API calls: onSuccess receives the parsed body and onFailure receives a
 * message.
 */
package com.raldeto.ufsacademy.features.baseApp;

public interface IOnGenericApiResponseListener<T> {

    void onSuccess(T obj);

    void onFailure(String errorMsg);

}
