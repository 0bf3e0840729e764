/*
 * Carries the product name, price total, ordered quantity, loyalty points and cart reference into
 * CheckoutProductActivity as an Intent extra, through Android's Parcelable.
 * UserProfileDistributorService reads the quantity from it and sets the cart reference on it
 * before starting the activity.
 */
package com.raldeto.ufsacademy.features.checkout.pojomodel;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckoutProductDisplay implements Parcelable {

    private String cartReferenceId;
    private String productName;
    private int priceTotal;
    private int quantityOrder;
    private int loyaltyPointsProduct;

    public String getCartReferenceId() {
        return cartReferenceId;
    }

    public int getLoyaltyPointsProduct() {
        return loyaltyPointsProduct;
    }

    public int getPriceTotal() {
        return priceTotal;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantityOrder() {
        return quantityOrder;
    }

    public void setCartReferenceId(String cartReferenceId) {
        this.cartReferenceId = cartReferenceId;
    }

    public void setLoyaltyPointsProduct(int loyaltyPointsProduct) {
        this.loyaltyPointsProduct = loyaltyPointsProduct;
    }

    public void setPriceTotal(int priceTotal) {
        this.priceTotal = priceTotal;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantityOrder(int quantityOrder) {
        this.quantityOrder = quantityOrder;
    }

    /**
     * The Intent machinery uses CREATOR to rebuild the object on the receiving side. It calls the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<CheckoutProductDisplay> CREATOR = new Parcelable.Creator<CheckoutProductDisplay>() {
        @Override
        public CheckoutProductDisplay createFromParcel(Parcel source) {
            return new CheckoutProductDisplay(source);
        }

        @Override
        public CheckoutProductDisplay[] newArray(int size) {
            return new CheckoutProductDisplay[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors; it has only strings and ints.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is cartReferenceId, productName, priceTotal, quantityOrder,
        // loyaltyPointsProduct. The Parcel constructor must read in exactly this order, because a
        // Parcel has no field names and a swap would put values in the wrong fields.
        dest.writeString(this.cartReferenceId);
        dest.writeString(this.productName);
        dest.writeInt(this.priceTotal);
        dest.writeInt(this.quantityOrder);
        dest.writeInt(this.loyaltyPointsProduct);
    }

    /**
     * Public no-argument constructor for building the object in code before its fields are set.
     * Unset ints stay 0 and the strings stay null.
     */
    public CheckoutProductDisplay() {
    }

    /**
     * Reads back in the same order as writeToParcel. writeString and readString carry null, so an
     * unset cartReferenceId stays null after the trip.
     */
    private CheckoutProductDisplay(Parcel in) {
        this.cartReferenceId = in.readString();
        this.productName = in.readString();
        this.priceTotal = in.readInt();
        this.quantityOrder = in.readInt();
        this.loyaltyPointsProduct = in.readInt();
    }

}
