/*
 * Holds read-only version details: store version, creation date, OS, platform and tenant name.
 * getVersion returns the AppStoreVersion field, whose getter is not named after it.
 */
package com.raldeto.ufsacademy.features.model;

public class ForeUpdateResponseModel {


    private String AppStoreVersion;

    public String getCreatedDate() {
        return CreatedDate;
    }

    private String CreatedDate;

    public String getOS() {
        return OS;
    }

    private String OS;

    public String getPlatform() {
        return Platform;
    }

    private String Platform;

    public String getTenantName() {
        return TenantName;
    }

    private String TenantName;

    public String getVersion() {
        return AppStoreVersion;
    }


}
