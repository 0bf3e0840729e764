/*
 * Navigation callbacks for a team subscription flow.
 */
package com.raldeto.ufsacademy.features.signup;

public interface IteamSubsciptionView {
   void goToCreateTeamScreen();
   void showTeamSubcriptionFragment();
   public void showTitleBar();

}
