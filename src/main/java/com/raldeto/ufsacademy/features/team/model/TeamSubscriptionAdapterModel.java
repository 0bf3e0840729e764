/*
 * Holds one subscription plan for display, combining values Gson reads from JSON with state the
 * app sets later through setters. The annotated fields come from the server's JSON keys. The plain
 * fields (duration, desc, strikedPrice, savePercentage, amount, the boolean best-buy flag, the
 * selection flag and the billing SkuDetails) are filled by setters. Apart from trimming in
 * getAmount, every accessor just reads or writes one field.
 */
package com.raldeto.ufsacademy.features.team.model;

import com.android.billingclient.api.SkuDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamSubscriptionAdapterModel {

    /**
     * Gson matches each annotated field to the exact JSON key in its SerializedName string, so
     * renaming the Java field keeps parsing intact but editing the string changes which key is
     * read.
     */
    @SerializedName("Plan_Type")
    @Expose
    private String Plan_Type;

    @SerializedName("Description")
    @Expose
    private String Description;

    @SerializedName("Price")
    @Expose
    private String Price;

    @SerializedName("Currency_Code")
    @Expose
    private String Currency_Code;

    @SerializedName("Price_duration")
    @Expose
    private String Price_duration;

    /**
     * Two accessor pairs, getSubScriptionType/setSubScriptionType and
     * getSubscriptionType/setSubscriptionType, both read and write this one field.
     */
    @SerializedName("SubScriptionType")
    @Expose
    private String SubScriptionType;
    /**
     * The JSON best-buy value stays a String here and is separate from the boolean isBestBuy
     * below; setting one never changes the other.
     */
    @SerializedName("IsBestBuy")
    @Expose
    private String IsBestBuy;

    @SerializedName("OriginalPrice")
    @Expose
    private String OriginalPrice;

    @SerializedName("OfferDescription")
    @Expose
    private String OfferDescription;

    @SerializedName("OfferText")
    @Expose
    private String OfferText;

    /**
     * Fields from here on have no Expose annotation, so a Gson instance that excludes fields
     * without Expose leaves them at their defaults (null or false) until a setter runs.
     */
    private String duration;
    private String desc;
    private boolean isBestBuy;

    public String getPlan_Type() {
        return Plan_Type;
    }

    public void setPlan_Type(String plan_Type) {
        Plan_Type = plan_Type;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getCurrency_Code() {
        return Currency_Code;
    }

    public void setCurrency_Code(String currency_Code) {
        Currency_Code = currency_Code;
    }

    public String getPrice_duration() {
        return Price_duration;
    }

    public void setPrice_duration(String price_duration) {
        Price_duration = price_duration;
    }

    public String getSubScriptionType() {
        return SubScriptionType;
    }

    public void setSubScriptionType(String subScriptionType) {
        SubScriptionType = subScriptionType;
    }

    /**
     * strikedPrice is set only through setStrikedPrice and does not appear in toString.
     */
    public String getStrikedPrice() {
        return strikedPrice;
    }

    public void setStrikedPrice(String strikedPrice) {
        this.strikedPrice = strikedPrice;
    }

    private String strikedPrice;

    /**
     * Returns the boolean field; getIsBestBuy returns the separate String from JSON.
     */
    public boolean isBestBuy() {
        return isBestBuy;
    }

    public void setBestBuy(boolean bestBuy) {
        isBestBuy = bestBuy;
    }
    
    private String descriptionOffer;

    public String getSavePercentage() {
        return savePercentage;
    }

    public void setSavePercentage(String savePercentage) {
        this.savePercentage = savePercentage;
    }

    private String savePercentage;
    private String amount;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIsBestBuy() {
        return IsBestBuy;
    }

    public void setIsBestBuy(String isBestBuy) {
        IsBestBuy = isBestBuy;
    }

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        OriginalPrice = originalPrice;
    }

    public String getOfferDescription() {
        return OfferDescription;
    }

    public void setOfferDescription(String offerDescription) {
        OfferDescription = offerDescription;
    }

    public String getOfferText() {
        return OfferText;
    }

    public void setOfferText(String offerText) {
        OfferText = offerText;
    }

    public String getDescriptionOffer() {
        return descriptionOffer;
    }

    public void setDescriptionOffer(String descriptionOffer) {
        this.descriptionOffer = descriptionOffer;
    }

    /**
     * Trims surrounding whitespace, so " 9.99 " comes back as "9.99"; setAmount must have been
     * called with a non-null value first, or trim throws NullPointerException.
     */
    public String getAmount() {
        return amount.trim();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Reads amount directly, so it neither trims nor fails on null; strikedPrice, savePercentage,
     * descriptionOffer and the boolean best-buy flag are left out, and skudetail prints through
     * its own toString.
     */
    @Override
    public String toString() {
        return "TeamSubscriptionAdapterModel{" +
                "Plan_Type='" + Plan_Type + '\'' +
                ", Description='" + Description + '\'' +
                ", Price='" + Price + '\'' +
                ", Currency_Code='" + Currency_Code + '\'' +
                ", Price_duration='" + Price_duration + '\'' +
                ", SubScriptionType='" + SubScriptionType + '\'' +
                ", IsBestBuy='" + IsBestBuy + '\'' +
                ", OriginalPrice='" + OriginalPrice + '\'' +
                ", OfferDescription='" + OfferDescription + '\'' +
                ", OfferText='" + OfferText + '\'' +
                ", duration='" + duration + '\'' +
                ", desc='" + desc + '\'' +
                ", amount='" + amount + '\'' +
                ", isSelected=" + isSelected +
                ", skudetail=" + skudetail +
                '}';
    }

    /**
     * Same field as getSubScriptionType; both accessor spellings stay interchangeable.
     */
    public String getSubscriptionType() {
        return SubScriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        SubScriptionType = subscriptionType;
    }

    /**
     * Selection flag, false until setSelected changes it.
     */
    private boolean isSelected;

    public SkuDetails getSkudetail() {
        return skudetail;
    }

    public void setSkudetail(SkuDetails skudetail) {
        this.skudetail = skudetail;
    }

    /**
     * Play Billing product details for this plan, null until setSkudetail is called.
     */
    private SkuDetails skudetail;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
