/*
 * Single-method callback that hands a response of type T to its receiver.
 */
package com.raldeto.ufsacademy.features.baseApp;

public interface IGenericCallback<T> {

    void onResponse(T responseData);
}
