/*
 * Pairs an integer business id with a name string; the accessors use the field's own spelling
 * busniessName, so callers must too.
 */
package com.raldeto.ufsacademy.features.model;

public class Business {

    private int businessId;

    public int getBusinessId() {
        return businessId;
    }

    public String getBusniessName() {
        return busniessName;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setBusniessName(String busniessName) {
        this.busniessName = busniessName;
    }

    private String busniessName;
}
