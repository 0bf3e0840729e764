/*
 * Read-only holder for one free-sample offer: a country code, start and end dates, an orderable
 * flag, a product name, product numbers, a recipe id, a sample id, and total and requested
 * quantities. No constructor or setters are declared, and only getters are shown.
 */
package com.raldeto.ufsacademy.features.productdetail.model;

import java.util.List;

public class FreeSampleProduct {

    private String countryCode;
    private String endDate;
    private String orderable;
    private String productName;
    /**
     * A list, because one sample can cover several product numbers; the getter returns this same
     * list object.
     */
    private List<String> productNumber;
    private String recipeNetId;
    private String sampleId;
    private String startDate;
    /**
     * Quantities, dates and the orderable flag are stored as text, so callers must parse them
     * before comparing or doing arithmetic.
     */
    private String totalQuantity;
    private String totalRequested;

    public String getCountryCode() {
        return countryCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getOrderable() {
        return orderable;
    }

    public String getProductName() {
        return productName;
    }

    public List<String> getProductNumber() {
        return productNumber;
    }

    public String getRecipeNetId() {
        return recipeNetId;
    }

    public String getSampleId() {
        return sampleId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getTotalRequested() {
        return totalRequested;
    }
}
