/*
 * Holds the two loyalty balances Gson reads from the keys currentLoyaltyBalance and
 * absoluteLoyaltyBalance.
 */
package com.raldeto.ufsacademy.features.checkout.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyPointsResponse  {

    /**
     * The Java name differs from its key, currentLoyaltyBalance; a missing key leaves 0, which
     * looks the same as a zero balance.
     */
    @Expose
    @SerializedName("currentLoyaltyBalance")
    private int userLoyaltyPoints;
    @Expose
    @SerializedName("absoluteLoyaltyBalance")
    private int absoluteLoyaltyBalance;

    public int getAbsoluteLoyaltyBalance() {
        return absoluteLoyaltyBalance;
    }

    public int getUserLoyaltyPoints() {
        return userLoyaltyPoints;
    }

    public void setAbsoluteLoyaltyBalance(int absoluteLoyaltyBalance) {
        this.absoluteLoyaltyBalance = absoluteLoyaltyBalance;
    }

    public void setUserLoyaltyPoints(int userLoyaltyPoints) {
        this.userLoyaltyPoints = userLoyaltyPoints;
    }

}
