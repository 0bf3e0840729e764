/*
 * Maps a cart returned by the server, with its totals, status and one ProductLineItem per product,
 * from JSON through Gson annotations. Several Java names differ from their JSON keys: the cart's
 * "id", "status", "open" and "totalLoyaltyRewardPoints" fill cartId, cartStatus, isCartOpen and
 * totalLoyaltyPoints, and a line item's "id" fills productCartId. Any key missing from the JSON
 * leaves its field at the Java default: 0, false or null.
 */
package com.raldeto.ufsacademy.features.checkout.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartResponse {


    public int getCartId() {
        return cartId;
    }

    public String getCartStatus() {
        return cartStatus;
    }

    public int getCartTotalLoyaltyPoints() {
        return cartTotalLoyaltyPoints;
    }

    public int getCartTotalPrice() {
        return cartTotalPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Null when the JSON has no productLineItemList key. An empty JSON array gives an empty list
     * instead.
     */
    public List<ProductLineItem> getProductLineItemList() {
        return productLineItemList;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public int getTotalLoyaltyPoints() {
        return totalLoyaltyPoints;
    }

    public String getVisitorReferenceId() {
        return visitorReferenceId;
    }

    /**
     * The getter and setter follow the boolean property name cartOpen, while the field is
     * isCartOpen and the JSON key is "open".
     */
    public boolean isCartOpen() {
        return isCartOpen;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setCartOpen(boolean cartOpen) {
        isCartOpen = cartOpen;
    }

    public void setCartStatus(String cartStatus) {
        this.cartStatus = cartStatus;
    }

    public void setCartTotalLoyaltyPoints(int cartTotalLoyaltyPoints) {
        this.cartTotalLoyaltyPoints = cartTotalLoyaltyPoints;
    }

    public void setCartTotalPrice(int cartTotalPrice) {
        this.cartTotalPrice = cartTotalPrice;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setProductLineItemList(List<ProductLineItem> productLineItemList) {
        this.productLineItemList = productLineItemList;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public void setTotalLoyaltyPoints(int totalLoyaltyPoints) {
        this.totalLoyaltyPoints = totalLoyaltyPoints;
    }

    public void setVisitorReferenceId(String visitorReferenceId) {
        this.visitorReferenceId = visitorReferenceId;
    }

    /**
     * One product row in the cart. It is an inner class, not a static one, so any instance created
     * in code needs an enclosing CartResponse. It has two EAN fields, eanCode and
     * referenceEanCode, plus a type and a packaging value each in a text and an enum-named form.
     */
    public class ProductLineItem {

        public String getBrandName() {
            return brandName;
        }

        /**
         * cartId here maps the JSON key "cartId". The row's own identifier is productCartId, under
         * the key "id".
         */
        public int getCartId() {
            return cartId;
        }

        public String getEanCode() {
            return eanCode;
        }

        public int getLineItemLoyaltyPointsTotal() {
            return lineItemLoyaltyPointsTotal;
        }

        /**
         * The row has both per-unit values (price, loyaltyPoints) and line totals
         * (lineItemPriceTotal, lineItemLoyaltyPointsTotal). All of them come from the server as
         * is; no total is worked out here.
         */
        public int getLineItemPriceTotal() {
            return lineItemPriceTotal;
        }

        public int getLoyaltyPoints() {
            return loyaltyPoints;
        }

        public String getPackagingDescription() {
            return packagingDescription;
        }

        public String getPackagingType() {
            return packagingType;
        }

        public String getPackagingTypeEnum() {
            return packagingTypeEnum;
        }

        public int getPrice() {
            return price;
        }

        public int getProductCartId() {
            return productCartId;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductImageUrl() {
            return productImageUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductTypeEnum() {
            return productTypeEnum;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getReferenceEanCode() {
            return referenceEanCode;
        }

        public boolean isTopProduct() {
            return topProduct;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public void setEanCode(String eanCode) {
            this.eanCode = eanCode;
        }

        public void setLineItemLoyaltyPointsTotal(int lineItemLoyaltyPointsTotal) {
            this.lineItemLoyaltyPointsTotal = lineItemLoyaltyPointsTotal;
        }

        public void setLineItemPriceTotal(int lineItemPriceTotal) {
            this.lineItemPriceTotal = lineItemPriceTotal;
        }

        public void setLoyaltyPoints(int loyaltyPoints) {
            this.loyaltyPoints = loyaltyPoints;
        }

        public void setPackagingDescription(String packagingDescription) {
            this.packagingDescription = packagingDescription;
        }

        public void setPackagingType(String packagingType) {
            this.packagingType = packagingType;
        }

        public void setPackagingTypeEnum(String packagingTypeEnum) {
            this.packagingTypeEnum = packagingTypeEnum;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setProductCartId(int productCartId) {
            this.productCartId = productCartId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductImageUrl(String productImageUrl) {
            this.productImageUrl = productImageUrl;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setProductTypeEnum(String productTypeEnum) {
            this.productTypeEnum = productTypeEnum;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setReferenceEanCode(String referenceEanCode) {
            this.referenceEanCode = referenceEanCode;
        }

        public void setTopProduct(boolean topProduct) {
            this.topProduct = topProduct;
        }

        @SerializedName("brandName")
        @Expose
        private String brandName;

        @SerializedName("cartId")
        @Expose
        private int cartId;

        @SerializedName("eanCode")
        @Expose
        private String eanCode;

        @SerializedName("lineItemLoyaltyPointsTotal")
        @Expose
        private int lineItemLoyaltyPointsTotal;

        @SerializedName("lineItemPriceTotal")
        @Expose
        private int lineItemPriceTotal;

        @SerializedName("loyaltyPoints")
        @Expose
        private int loyaltyPoints;

        @SerializedName("packagingDescription")
        @Expose
        private String packagingDescription;

        @SerializedName("packagingType")
        @Expose
        private String packagingType;

        @SerializedName("packagingTypeEnum")
        @Expose
        private String packagingTypeEnum;

        @SerializedName("price")
        @Expose
        private int price;

        /**
         * The JSON "id" key goes to productCartId. This keeps it apart from cartId, which above
         * holds the "cartId" key.
         */
        @SerializedName("id")
        @Expose
        private int productCartId;

        @SerializedName("productId")
        @Expose
        private String productId;

        @SerializedName("productImageUrl")
        @Expose
        private String productImageUrl;

        @SerializedName("productName")
        @Expose
        private String productName;

        @SerializedName("productNumber")
        @Expose
        private String productNumber;

        @SerializedName("productType")
        @Expose
        private String productType;

        @SerializedName("productTypeEnum")
        @Expose
        private String productTypeEnum;

        @SerializedName("quantity")
        @Expose
        private int quantity;

        @SerializedName("referenceEanCode")
        @Expose
        private String referenceEanCode;

        @SerializedName("topProduct")
        @Expose
        private boolean topProduct;

    }

    /**
     * The cart-level "id" becomes cartId, while line items store their own "id" under
     * productCartId.
     */
    @SerializedName("id")
    @Expose
    private int cartId;

    @SerializedName("status")
    @Expose
    private String cartStatus;

    @SerializedName("cartTotalLoyaltyPoints")
    @Expose
    private int cartTotalLoyaltyPoints;

    @SerializedName("cartTotalPrice")
    @Expose
    private int cartTotalPrice;

    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    /**
     * The JSON key "open" fills this field, which is read through isCartOpen() and written through
     * setCartOpen().
     */
    @SerializedName("open")
    @Expose
    private boolean isCartOpen;

    @SerializedName("productLineItemList")
    @Expose
    private List<ProductLineItem> productLineItemList;

    @SerializedName("siteCode")
    @Expose
    private String siteCode;

    @SerializedName("totalItemCount")
    @Expose
    private int totalItemCount;

    /**
     * The JSON key is "totalLoyaltyRewardPoints", unlike the key "cartTotalLoyaltyPoints" used on
     * the field above.
     */
    @SerializedName("totalLoyaltyRewardPoints")
    @Expose
    private int totalLoyaltyPoints;

    @SerializedName("visitorReferenceId")
    @Expose
    private String visitorReferenceId;

}
