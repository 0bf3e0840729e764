/*
 * Carries a device handle and a platform name as strings; the fields are package-visible and also
 * reachable through public accessors, and toString quotes both values.
 */
package com.raldeto.ufsacademy.features.model;

public class DeviceRegistrationRequestModel {

    String Handle;
    String Platform;

    public String getHandle() {
        return Handle;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setHandle(String handle) {
        Handle = handle;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    @Override
    public String toString() {
        return "DeviceRegistrationRequestModel{" +
                "Handle='" + Handle + '\'' +
                ", Platform='" + Platform + '\'' +
                '}';
    }
}
