/*
 * Contract for the my-details checkout screen: fill and validate fields, show the distributor or
 * location pop-up, and receive the picked item; DistributorsAdapter passes the picked item in one
 * argument and null in the other.
 */
package com.raldeto.ufsacademy.features.checkout.product;

import com.raldeto.ufsacademy.features.checkout.pojomodel.Distributor;
import com.raldeto.ufsacademy.features.checkout.pojomodel.DistributorLocation;

import java.util.List;

public interface ICheckoutMyDetailsView {
    void updateUIWithInitialData();
    boolean isAllDataFieldsValid();
    void getMyDetailsFieldValue();
    void distributorsPopUp(List<Distributor> listDistributor, List<DistributorLocation> listDistributorLocation);
    void updateOnDistributorSelect(Distributor distributor, DistributorLocation distributorLocation);
}
