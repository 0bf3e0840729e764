package com.raldeto.ufsacademy.features.signup.listener;

/**
 *
 * Interface to communicate with UI for the create user complete request
 */
public interface IOnCreateUserComplete {

    /*
    * method to detect the user creation from back end
    * */
    public void onCreateUserComplete(Object object, boolean success);

}
