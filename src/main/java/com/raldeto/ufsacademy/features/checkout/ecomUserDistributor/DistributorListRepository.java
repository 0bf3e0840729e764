/*
 * Keeps one shared, in-memory copy of the distributor list and of a map from integer keys to
 * distributor location lists. Any class can read through the public getters, but only classes in
 * this package can fill or clear the data. The getters return the stored objects as they are, or
 * null before anything is set and after a reset.
 */
package com.raldeto.ufsacademy.features.checkout.ecomUserDistributor;

import android.util.ArrayMap;

import com.raldeto.ufsacademy.features.checkout.pojomodel.Distributor;
import com.raldeto.ufsacademy.features.checkout.pojomodel.DistributorLocation;

import java.util.List;

public class DistributorListRepository {
    private static DistributorListRepository distributorListRepository;
    private List<Distributor> distributorList;
    private ArrayMap<Integer, List<DistributorLocation>> distributorLocationMap;

    private DistributorListRepository() {}

    /**
     * The instance is created on the first call; synchronized ensures that concurrent first calls
     * end up sharing one instance.
     */
    public static synchronized DistributorListRepository getInstance() {
        if (distributorListRepository == null) {
            distributorListRepository = new DistributorListRepository();
        }
        return distributorListRepository;
    }

    public List<Distributor> getDistributorList() {
        return distributorList;
    }

    public ArrayMap<Integer, List<DistributorLocation>> getDistributorLocationMap() {
        return distributorLocationMap;
    }

    /**
     * Both values are cleared together, so readers see null for the list and the map until the
     * setters run again.
     */
    void resetDistributors() {
        distributorList = null;
        distributorLocationMap = null;
    }

    void setDistributorList(List<Distributor> distributorList) {
        this.distributorList = distributorList;
    }

    void setDistributorLocationMap(ArrayMap<Integer, List<DistributorLocation>> distributorLocationMap) {
        this.distributorLocationMap = distributorLocationMap;
    }
}
