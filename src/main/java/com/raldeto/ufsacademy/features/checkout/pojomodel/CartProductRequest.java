/*
 * Holds the body of a cart "add product" request, with one Gson-mapped field per JSON key of the
 * same name. UserProfileDistributorService fills in every field except cartReference and passes
 * the object to CartProductService. navigateToCheckoutProduct later reads cartReference back from
 * the same object to tag the checkout display.
 */
package com.raldeto.ufsacademy.features.checkout.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartProductRequest {

    public String getCartReference() {
        return cartReference;
    }

    public String getEanCode() {
        return eanCode;
    }

    public String getPackagingType() {
        return packagingType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * A quantity that was never set stays 0, the default for an int field.
     */
    public int getQuantity() {
        return quantity;
    }

    public String getUserId() {
        return userId;
    }

    public void setCartReference(String cartReference) {
        this.cartReference = cartReference;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    public void setPackagingType(String packagingType) {
        this.packagingType = packagingType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * cartReference is the one field the builder in UserProfileDistributorService does not set.
     * The value is read after the cart step, so it stays null until something sets it.
     */
    @SerializedName("cartReference")
    @Expose
    private String cartReference;

    @SerializedName("eanCode")
    @Expose
    private String eanCode;

    @SerializedName("packagingType")
    @Expose
    private String packagingType;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("productNumber")
    @Expose
    private String productNumber;

    @SerializedName("productType")
    @Expose
    private String productType;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("userId")
    @Expose
    private String userId;

}
