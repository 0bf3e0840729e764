/*
 * Describes a user's distributor link as Gson reads it: flat distributor and location ids, the
 * same two parties as nested objects with names, a list of distributor links on the user's
 * profile, the client account number, and a few user-level values. Every top-level field carries
 * both @Expose and @SerializedName. UserProfileDistributor reuses the keys parentTradePartnerId,
 * tradePartnerId and clientNumber for its own copies of those values. The nested classes are
 * public but non-static, so outside code can only create one through an existing
 * UserDistributorResponse.
 */
package com.raldeto.ufsacademy.features.checkout.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDistributorResponse {
    /**
     * The flat ids come from parentTradePartnerId and tradePartnerId, while the nested objects
     * below come from parentTradePartner and tradePartner; their id fields may repeat these
     * numbers, but nothing here makes the two agree.
     */
    @Expose
    @SerializedName("parentTradePartnerId")
    private int distributorId;
    @Expose
    @SerializedName("tradePartnerId")
    private int distributorLocationId;
    @Expose
    @SerializedName("parentTradePartner")
    private DistributorUser distributorUser;
    @Expose
    @SerializedName("tradePartner")
    private DistributorLocationUser distributorLocationUser;
    /**
     * Stays null, not empty, when the key is missing, so callers must check for null before
     * iterating.
     */
    @Expose
    @SerializedName("userProfileTradePartners")
    private List<UserProfileDistributor> userProfileDistributors;
    @Expose
    @SerializedName("directOperator")
    private boolean directOperator;
    @Expose
    @SerializedName("userId")
    private String userId;
    /**
     * Read from clientNumber; PlaceOrderRequest writes its field of the same Java name under
     * tradePartnerClientNumber instead.
     */
    @Expose
    @SerializedName("clientNumber")
    private String distributorAccountNumb;

    /**
     * A String, unlike the int ids in the nested classes.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("loyaltyRewardGoalProductId")
    private String loyaltyRewardGoalProductId;

    public UserDistributorResponse() {
    }

    public String getDistributorAccountNumb() {
        return distributorAccountNumb;
    }

    public int getDistributorId() {
        return distributorId;
    }

    public int getDistributorLocationId() {
        return distributorLocationId;
    }

    public DistributorLocationUser getDistributorLocationUser() {
        return distributorLocationUser;
    }

    public DistributorUser getDistributorUser() {
        return distributorUser;
    }

    public String getId() {
        return id;
    }

    public String getLoyaltyRewardGoalProductId() {
        return loyaltyRewardGoalProductId;
    }

    public String getUserId() {
        return userId;
    }

    public List<UserProfileDistributor> getUserProfileDistributors() {
        return userProfileDistributors;
    }

    public boolean isDirectOperator() {
        return directOperator;
    }

    public void setDirectOperator(boolean directOperator) {
        this.directOperator = directOperator;
    }

    public void setDistributorAccountNumb(String distributorAccountNumb) {
        this.distributorAccountNumb = distributorAccountNumb;
    }

    public void setDistributorId(int distributorId) {
        this.distributorId = distributorId;
    }

    public void setDistributorLocationId(int distributorLocationId) {
        this.distributorLocationId = distributorLocationId;
    }

    public void setDistributorLocationUser(DistributorLocationUser distributorLocationUser) {
        this.distributorLocationUser = distributorLocationUser;
    }

    public void setDistributorUser(DistributorUser distributorUser) {
        this.distributorUser = distributorUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoyaltyRewardGoalProductId(String loyaltyRewardGoalProductId) {
        this.loyaltyRewardGoalProductId = loyaltyRewardGoalProductId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserProfileDistributors(List<UserProfileDistributor> userProfileDistributors) {
        this.userProfileDistributors = userProfileDistributors;
    }

    /**
     * The parent distributor as a nested object: its id and name, an order minimum as a float, and
     * excludedProducts as one unparsed string.
     */
    public class DistributorUser {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * 0.0 when the key is missing, the same value as an explicit zero minimum.
         */
        @Expose
        @SerializedName("minOrderValue")
        private float minOrderValue;
        @Expose
        @SerializedName("excludedProducts")
        private String excludedProducts;
        /**
         * Because the class is non-static, creating one outside this file needs an outer instance,
         * for example response.new DistributorUser().
         */
        public DistributorUser() {
        }

        public String getExcludedProducts() {
            return excludedProducts;
        }

        public int getId() {
            return id;
        }

        public float getMinOrderValue() {
            return minOrderValue;
        }

        public String getName() {
            return name;
        }

        public void setExcludedProducts(String excludedProducts) {
            this.excludedProducts = excludedProducts;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMinOrderValue(float minOrderValue) {
            this.minOrderValue = minOrderValue;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds only the location's id and name; DistributorLocation is a separate, fuller type with
     * its own key mapping.
     */
    public class DistributorLocationUser {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;

        public DistributorLocationUser() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One entry of userProfileTradePartners: it links a profile id (ecomUserProfileId) to a
     * distributor id, a location id and a client number, using the same keys as the matching
     * top-level fields.
     */
    public class UserProfileDistributor {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("ecomUserProfileId")
        private int ecomUserProfileId;
        @Expose
        @SerializedName("parentTradePartnerId")
        private int distributorId;
        @Expose
        @SerializedName("tradePartnerId")
        private int distributorLocationId;
        @Expose
        @SerializedName("clientNumber")
        private String distributorAccountNumb;
        private boolean connected;

        public UserProfileDistributor() {
        }

        public String getDistributorAccountNumb() {
            return distributorAccountNumb;
        }

        public int getDistributorId() {
            return distributorId;
        }

        public int getDistributorLocationId() {
            return distributorLocationId;
        }

        public int getEcomUserProfileId() {
            return ecomUserProfileId;
        }

        public int getId() {
            return id;
        }

        public boolean isConnected() {
            return connected;
        }

        public void setConnected(boolean connected) {
            this.connected = connected;
        }

        public void setDistributorAccountNumb(String distributorAccountNumb) {
            this.distributorAccountNumb = distributorAccountNumb;
        }

        public void setDistributorId(int distributorId) {
            this.distributorId = distributorId;
        }

        public void setDistributorLocationId(int distributorLocationId) {
            this.distributorLocationId = distributorLocationId;
        }

        public void setEcomUserProfileId(int ecomUserProfileId) {
            this.ecomUserProfileId = ecomUserProfileId;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
