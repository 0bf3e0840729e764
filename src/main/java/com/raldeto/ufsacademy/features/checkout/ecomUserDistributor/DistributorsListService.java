/*
 * Fetches the distributors for a site, hands them to DistributorListRepository, then requests each
 * distributor's locations and passes the collected id-to-locations map to the repository once
 * every location request has returned. The static counter and map are shared by all callbacks of
 * one round. The list callback resets both before it starts any location request. Each location
 * callback then adds its result and decrements the counter, and the map is handed off and cleared
 * when the counter reaches zero.
 */
package com.raldeto.ufsacademy.features.checkout.ecomUserDistributor;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient;
import com.raldeto.ufsacademy.features.checkout.pojomodel.Distributor;
import com.raldeto.ufsacademy.features.checkout.pojomodel.DistributorLocation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistributorsListService {

    /**
     * Distributor id to its locations for the current round, created fresh on each successful list
     * response and null once handed off.
     */
    private static ArrayMap<Integer, List<DistributorLocation>> distributorLocationMap;
    /**
     * Location requests still outstanding in the current round; each request sent adds one, and
     * each response or failure subtracts one.
     */
    private static int distributorsCount;

    /**
     * Returns at once because the list request is enqueued; the repository changes only on a
     * successful response with a body.
     */
    public static void getDistributorListService(String sifuAuthToken, String siteCode) {

        // Headers for the per-distributor location calls, carrying the token passed in as
        // Authorization.
        final Map<String, String> map = new HashMap<>();
        map.put("x-api-key", "YOUR_API_KEY");
        map.put("Authorization", sifuAuthToken);

        SifuRetrofitClient.getInstance().getDistributorList("YOUR_API_KEY", siteCode).enqueue(new Callback<Distributor[]>() {

            @Override
            public void onResponse(@NonNull Call<Distributor[]> call, @NonNull Response<Distributor[]> response) {
                if (response.isSuccessful() && response.body() != null) {

                    // The repository reset and the counter and map restart all happen before any
                    // location request is sent, so the round starts from zero.
                    DistributorListRepository.getInstance().resetDistributors();
                    distributorsCount = 0;
                    distributorLocationMap = new ArrayMap<>();
                    Distributor[] distributorResult = response.body();

                    // get distributor Location List
                    if (distributorResult != null && distributorResult.length > 0) {
                        // Arrays.asList wraps the response array as a fixed-size list backed by
                        // that array.
                        DistributorListRepository.getInstance().setDistributorList(Arrays.asList(distributorResult));

                        // Example: three distributors leave the counter at 3 after the loop, with
                        // one location request per distributor id.
                        for (Distributor distributor : distributorResult) {
                            distributorsCount++;
                            getDistributorLocation(map, String.valueOf(distributor.getId()), siteCode);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Distributor[]> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * The class-level lock covers only the enqueueing here, not the callbacks that run later.
     */
    public static synchronized void getDistributorLocation(Map<String, String> map, String id, String siteCode) {

        SifuRetrofitClient.getInstance().getDistributorLocation(map, id, siteCode).enqueue(new Callback<List<DistributorLocation>>() {
            @Override
            public void onResponse(@NonNull Call<List<DistributorLocation>> call, @NonNull Response<List<DistributorLocation>> response) {
                // Failed or non-200 responses still decrement the counter, so one distributor's
                // failed location call does not stop the round from completing.
                distributorsCount--;
                // Only exactly 200 counts here, not any other 2xx code.
                if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                    List<DistributorLocation> distributorLocationL = response.body();

                    // An empty location list is not stored, so that distributor gets no key in the
                    // map.
                    if (distributorLocationL != null && distributorLocationL.size() > 0) {
                        // A response that arrives after the map was handed off and nulled is
                        // dropped here instead of throwing.
                        if (distributorLocationMap != null && !TextUtils.isEmpty(id)) {
                            distributorLocationMap.put(Integer.valueOf(id), distributorLocationL);
                        }
                    }
                }

                // Example: with 3 pending, the returns bring the counter to 2, 1 and then 0, and
                // only the third return hands off the map.
                if (distributorsCount == 0) {
                    // All pending distributor location calls have returned.
                    DistributorListRepository.getInstance().setDistributorLocationMap(distributorLocationMap);
                    // Nulling the map lets the null check above skip any entries that arrive
                    // later.
                    distributorLocationMap = null;
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<DistributorLocation>> call, @NonNull Throwable t) {
                // A failure still counts as a return so the round can finish; that distributor
                // simply has no entry.
                distributorsCount--;
                if (distributorsCount == 0) {
                    // All pending distributor location calls have returned.
                    DistributorListRepository.getInstance().setDistributorLocationMap(distributorLocationMap);
                    distributorLocationMap = null;
                }
            }
        });
    }
}
