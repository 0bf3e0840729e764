/*
 * Completion callback that receives a fetched result as an untyped object, plus a success flag.
 */
package com.raldeto.ufsacademy.features.guestlaunch.usecase;

public interface IOnGuestProgramByIdFetchComplete {

    void onGuestProgramByIdFetchComplete(Object o, boolean isSuccess);

}
