/*
 * Maps one distributor from JSON through Gson, with one annotated field per key. The only key that
 * differs from its Java name is "name", which fills distributorName. It has a minimum order value,
 * a selling packaging type in text and enum-named forms, and eight boolean options, plus a
 * toString that prints every field for logging. Missing keys leave 0, false or null.
 */
package com.raldeto.ufsacademy.features.checkout.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distributor {
    @Override
    public String toString() {
        // Prints all twelve fields in declaration order. The three string fields are wrapped in
        // single quotes, so a null value prints as 'null' inside the quotes.
        return "Distributor{" +
                "id=" + id +
                ", distributorName='" + distributorName + '\'' +
                ", minOrderValue=" + minOrderValue +
                ", directOperatorPartner=" + directOperatorPartner +
                ", apiEnabled=" + apiEnabled +
                ", forcedApi=" + forcedApi +
                ", directShop=" + directShop +
                ", sellingPackagingType='" + sellingPackagingType + '\'' +
                ", locationMandatory=" + locationMandatory +
                ", hasDynamicCatalog=" + hasDynamicCatalog +
                ", sellingPackagingTypeEnum='" + sellingPackagingTypeEnum + '\'' +
                ", userTradePartner=" + userTradePartner +
                '}';
    }

    public String getDistributorName() {
        return distributorName;
    }

    public int getId() {
        return id;
    }

    /**
     * An int read straight from JSON. It is not checked or converted here, and 0 when the key is
     * missing.
     */
    public int getMinOrderValue() {
        return minOrderValue;
    }

    public String getSellingPackagingType() {
        return sellingPackagingType;
    }

    public String getSellingPackagingTypeEnum() {
        return sellingPackagingTypeEnum;
    }

    public boolean isApiEnabled() {
        return apiEnabled;
    }

    public boolean isDirectOperatorPartner() {
        return directOperatorPartner;
    }

    public boolean isDirectShop() {
        return directShop;
    }

    public boolean isForcedApi() {
        return forcedApi;
    }

    /**
     * The getter name keeps the "is" prefix before the field name hasDynamicCatalog.
     */
    public boolean isHasDynamicCatalog() {
        return hasDynamicCatalog;
    }

    public boolean isLocationMandatory() {
        return locationMandatory;
    }

    public boolean isUserTradePartner() {
        return userTradePartner;
    }

    public void setApiEnabled(boolean apiEnabled) {
        this.apiEnabled = apiEnabled;
    }

    public void setDirectOperatorPartner(boolean directOperatorPartner) {
        this.directOperatorPartner = directOperatorPartner;
    }

    public void setDirectShop(boolean directShop) {
        this.directShop = directShop;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setForcedApi(boolean forcedApi) {
        this.forcedApi = forcedApi;
    }

    public void setHasDynamicCatalog(boolean hasDynamicCatalog) {
        this.hasDynamicCatalog = hasDynamicCatalog;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocationMandatory(boolean locationMandatory) {
        this.locationMandatory = locationMandatory;
    }

    public void setMinOrderValue(int minOrderValue) {
        this.minOrderValue = minOrderValue;
    }

    public void setSellingPackagingType(String sellingPackagingType) {
        this.sellingPackagingType = sellingPackagingType;
    }

    public void setSellingPackagingTypeEnum(String sellingPackagingTypeEnum) {
        this.sellingPackagingTypeEnum = sellingPackagingTypeEnum;
    }

    public void setUserTradePartner(boolean userTradePartner) {
        this.userTradePartner = userTradePartner;
    }

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * The JSON key "name" fills distributorName. A payload with a "distributorName" key instead
     * would leave this field null.
     */
    @SerializedName("name")
    @Expose
    private String distributorName;

    @SerializedName("minOrderValue")
    @Expose
    private int minOrderValue;

    @SerializedName("directOperatorPartner")
    @Expose
    private boolean directOperatorPartner;

    @SerializedName("apiEnabled")
    @Expose
    private boolean apiEnabled;

    @SerializedName("forcedApi")
    @Expose
    private boolean forcedApi;

    @SerializedName("directShop")
    @Expose
    private boolean directShop;

    /**
     * sellingPackagingType and sellingPackagingTypeEnum come from separate keys and are stored
     * independently. Nothing here keeps the two in agreement.
     */
    @SerializedName("sellingPackagingType")
    @Expose
    private String sellingPackagingType;

    @SerializedName("locationMandatory")
    @Expose
    private boolean locationMandatory;

    @SerializedName("hasDynamicCatalog")
    @Expose
    private boolean hasDynamicCatalog;

    @SerializedName("sellingPackagingTypeEnum")
    @Expose
    private String sellingPackagingTypeEnum;

    @SerializedName("userTradePartner")
    @Expose
    private boolean userTradePartner;

}
