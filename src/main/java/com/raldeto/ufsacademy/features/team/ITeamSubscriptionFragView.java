/*
 * Actions to post an offer, a completed billing Purchase, or a free-trial subscription.
 */
package com.raldeto.ufsacademy.features.team;

import com.android.billingclient.api.Purchase;

public interface ITeamSubscriptionFragView {

    void postOfferSubscription();

    void postSelectedSubscription(Purchase purchase);

    void postFreeTrialSubscription();

}
