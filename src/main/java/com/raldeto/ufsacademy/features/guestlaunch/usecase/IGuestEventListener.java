/*
 * Callback with one method, for asking the host to open the sign-up screen.
 */
package com.raldeto.ufsacademy.features.guestlaunch.usecase;

public interface IGuestEventListener {

    void navigateToSignUpScreen();
}
