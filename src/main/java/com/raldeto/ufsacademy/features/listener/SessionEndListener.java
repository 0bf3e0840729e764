/*
 * Single-method callback for code to run when a session ends.
 */
package com.raldeto.ufsacademy.features.listener;

public interface SessionEndListener {
   void onSessionEnd();
}
