/*
 * Holds the reply to a placed order as Gson reads it: the order's id, status, reference id, cart
 * and profile ids, currency, loyalty point total, and a nested orderInfo block with its own ids
 * and notes. Only orderInfo carries @Expose, so with a Gson instance built to require that
 * annotation, every flat field would stay 0 or null.
 */
package com.raldeto.ufsacademy.features.checkout.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceOrderResponse {
    /**
     * Flat fields bind by their Java names. A missing key leaves an int at 0 and a string at null,
     * so a 0 here can mean either a zero value or an absent key.
     */
    private int totalLoyaltyPoints;
    private int id;
    private String status;
    private String orderReferenceId;
    private int cartId;
    private int ecomUserProfileId;
    private String currencyCode;
    @Expose
    @SerializedName("orderInfo")
    private OrderInfo orderInfo;

    public PlaceOrderResponse() {
    }

    public int getCartId() {
        return cartId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getEcomUserProfileId() {
        return ecomUserProfileId;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null when the JSON has no orderInfo object.
     */
    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public String getOrderReferenceId() {
        return orderReferenceId;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalLoyaltyPoints() {
        return totalLoyaltyPoints;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setEcomUserProfileId(int ecomUserProfileId) {
        this.ecomUserProfileId = ecomUserProfileId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderReferenceId(String orderReferenceId) {
        this.orderReferenceId = orderReferenceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalLoyaltyPoints(int totalLoyaltyPoints) {
        this.totalLoyaltyPoints = totalLoyaltyPoints;
    }

    /**
     * Private, so only code inside PlaceOrderResponse can name this type; its fields bind to JSON
     * keys by their own names.
     */
    private class OrderInfo {

        /**
         * id and ecomOrderId come from separate keys and are both 0 when absent.
         */
        private int id,ecomOrderId;
        private String deliveryNotes,orderNotes;

        public OrderInfo() {
        }

        public String getDeliveryNotes() {
            return deliveryNotes;
        }

        public int getEcomOrderId() {
            return ecomOrderId;
        }

        public int getId() {
            return id;
        }

        public String getOrderNotes() {
            return orderNotes;
        }

        public void setDeliveryNotes(String deliveryNotes) {
            this.deliveryNotes = deliveryNotes;
        }

        public void setEcomOrderId(int ecomOrderId) {
            this.ecomOrderId = ecomOrderId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderNotes(String orderNotes) {
            this.orderNotes = orderNotes;
        }
    }


}
