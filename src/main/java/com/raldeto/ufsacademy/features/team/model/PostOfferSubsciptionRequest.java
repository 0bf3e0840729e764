/*
 * Mutable request body describing a subscription purchase: type, transaction type, status, date,
 * id, currency type, purchase token, amount and currency code. setTransactionDate is the only
 * setter that transforms its input; every other setter stores the value as given.
 */
package com.raldeto.ufsacademy.features.team.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PostOfferSubsciptionRequest {

    private String SubScriptionType;
    private int TransactionType;
    private int TransactionStatus;
    private String TransactionDate;
    private String TransactionId;
    private int CurrencyType;
    private String PurchaseToken;
    private String Amount;
    private String CurrencyCode;

    public String getSubScriptionType() {
        return SubScriptionType;
    }

    public int getTransactionType() {
        return TransactionType;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setCurrencyType(int currencyType) {
        CurrencyType = currencyType;
    }

    public void setPurchaseToken(String purchaseToken) {
        PurchaseToken = purchaseToken;
    }

    public void setSubScriptionType(String subscriptionType) {
        SubScriptionType = subscriptionType;
    }

    /**
     * Expects epoch milliseconds as a decimal string and stores them formatted as yyyy-MM-dd
     * HH:mm:ss.SSS in the default time zone and locale. For example, "1000" in a UTC zone becomes
     * 1970-01-01 00:00:01.000. A null or non-numeric string makes Long.parseLong throw
     * NumberFormatException, leaving TransactionDate unchanged.
     */
    public void setTransactionDate(String transactionDate) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        Long longDate = Long.parseLong(transactionDate);
        Date date  = new Date(longDate);
        TransactionDate = formatter.format(date);
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }

    public void setTransactionStatus(int transactionStatus) {
        TransactionStatus = transactionStatus;
    }

    public void setTransactionType(int transactionType) {
        TransactionType = transactionType;
    }
}
