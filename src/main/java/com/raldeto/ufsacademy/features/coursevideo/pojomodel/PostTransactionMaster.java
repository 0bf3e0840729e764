/*
 * Gson model of a payment transaction; JSON keys come from the @SerializedName values, not from
 * the field names. Callers fill it through setters. PurchaseToken and TransactionDate have setters
 * but no getters, and the date is stored already formatted as text rather than as the raw
 * timestamp.
 */
package com.raldeto.ufsacademy.features.coursevideo.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PostTransactionMaster {

    @SerializedName("MasterClassId")
    private int masterClassId;

    @SerializedName("Amount")
    private String amount;

    @Expose
    @SerializedName("PurchaseToken")
    private String PurchaseToken;

    @SerializedName("TransactionId")
    private String transactionId;

    @SerializedName("TransactionType")
    private int transactionType;

    @Expose
    @SerializedName("TransactionDate")
    private String TransactionDate;

    @SerializedName("TransactionStatus")
    private int transactionStatus;

    @SerializedName("CurrencyType")
    private int currencyType;

    @Expose
    @SerializedName("CurrencyCode")
    private String CurrencyCode;

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public int getMasterClassId() {
        return masterClassId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getTransactionStatus() {
        return transactionStatus;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setMasterClassId(int masterClassId) {
        this.masterClassId = masterClassId;
    }

    public void setPurchaseToken(String purchaseToken) {
        PurchaseToken = purchaseToken;
    }

    public void setTransactionDate(String value) throws ParseException {
        // Turns epoch milliseconds into local time text in the default zone: "0" gives 1970-01-01
        // 00:00:00.000 in UTC, and another zone shifts the hour. Long.parseLong throws
        // NumberFormatException for null or non-digit input, and the stored date then stays
        // unchanged.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        Long timeStamp = Long.parseLong(value);
        String transactionDate = formatter.format(new Date(timeStamp));
        TransactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionStatus(int transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }
}
