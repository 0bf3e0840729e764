/*
 * Holds the four Strings of a token request, each starting with a preset value that its setter can
 * replace. The class offers setters only, so the values can be read back only by reflection, such
 * as a serializer using the field names as keys.
 */
package com.raldeto.ufsacademy.features.model;

public class ShotClassTokenRequest {


    private String LoginId="sample.user@mail.example";

    private String Password="YOUR_PASSWORD";

    private String TenantName="YOUR_TENANT_NAME";

    private String UDID="SHOTCLASS";

    public void setLoginId(String loginId) {
        LoginId = loginId;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setTenantName(String tenantName) {
        TenantName = tenantName;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }
}
