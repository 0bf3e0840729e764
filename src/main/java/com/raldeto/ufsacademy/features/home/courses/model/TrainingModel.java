/*
 * A training item that adds a master-class id, price amount, symbol, in-app-purchase switch and
 * purchase state to AssignedTraining. Only the in-app-purchase field has Gson annotations; the
 * others use Gson's default field-name mapping.
 */
package com.raldeto.ufsacademy.features.home.courses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TrainingModel extends AssignedTraining {

    private int MasterClassId;
    private float Amount;
    private String Symbol;
    /**
     * Expose matters only when Gson is built to exclude fields without that annotation.
     */
    @SerializedName("IsInAppPurchaseEnabled")
    @Expose
    private boolean IsInAppPurchaseEnabled;
    /**
     * The overrides below read and write this field instead of any purchase state kept by the
     * parent.
     */
    private boolean isPurchased;

    public TrainingModel(){
        // Fills the parent with empty defaults: zeros, empty strings, false, -1 and a new empty
        // list.
        super(0, "", 0, "", "", "", 0, false, "", false, false, false, false, "", false, false, false, "", "", false, -1, new ArrayList<>());
    }

    public void setAmount(float amount) {
        Amount = amount;
    }

    public void setMasterClassId(int masterClassId) {
        MasterClassId = masterClassId;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public float getAmount() {
        return Amount;
    }

    public int getMasterClassId() {
        return MasterClassId;
    }

    public String getSymbol() {
        return Symbol;
    }

    public boolean isInAppPurchaseEnabled() {
        return IsInAppPurchaseEnabled;
    }

    public void setInAppPurchaseEnabled(boolean inAppPurchaseEnabled) {
        IsInAppPurchaseEnabled = inAppPurchaseEnabled;
    }

    @Override
    public boolean isPurchased() {
        return isPurchased;
    }

    @Override
    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }
}
