/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.raldeto.ufsacademy.features.model;

public class DeviceRegistrationResponseModel {
}
