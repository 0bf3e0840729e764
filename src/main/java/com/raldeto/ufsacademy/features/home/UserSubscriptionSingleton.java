/*
 * Keeps one process-wide copy of the user's subscription and team state, filled from a
 * UserSubscriptionInfo and read through getters. getInstance creates the object lazily under the
 * class lock. resetInstance clears the fields and drops the shared reference, so the next
 * getInstance builds a new object.
 */
package com.raldeto.ufsacademy.features.home;

import com.raldeto.ufsacademy.features.team.model.UserSubscriptionInfo;

public class UserSubscriptionSingleton {
    private static UserSubscriptionSingleton sInstance = null;
    private boolean isTeamExist;
    private boolean IsFreeTrialTaken;
    private int SubScriptionType;
    private boolean IsSubscriptionExpired;
    private int DaysRemaining;
    private boolean IsNotificationShow;
    private int TeamCode;
    private String TeamName;
    private String TeamLogo;
    private String HeadChefName;
    private String SubscriptionEndDate;

    private UserSubscriptionSingleton() {

    }

    /**
     * Synchronized so that two threads calling this for the first time at once cannot each create
     * an instance.
     */
    public static synchronized UserSubscriptionSingleton getInstance() {
        if (sInstance == null) {
            sInstance = new UserSubscriptionSingleton();
        }

        return sInstance;
    }

    /**
     * Numeric fields are set to -1 here, while a newly built instance starts them at Java's
     * default of 0.
     */
    private void resetData() {
        IsFreeTrialTaken = false;
        SubScriptionType = -1;
        IsSubscriptionExpired = false;
        DaysRemaining = -1;
        IsNotificationShow = false;
        TeamCode = -1;
        TeamName = null;
        TeamLogo = null;
        HeadChefName = null;
        SubscriptionEndDate = null;
        isTeamExist = false;
    }

    public int getDaysRemaining() {
        return DaysRemaining;
    }

    public String getHeadChefName() {
        return HeadChefName;
    }

    public int getSubScriptionType() {
        return SubScriptionType;
    }

    public String getSubscriptionEndDate() {
        return SubscriptionEndDate;
    }

    public int getTeamCode() {
        return TeamCode;
    }

    public String getTeamLogo() {
        return TeamLogo;
    }

    public String getTeamName() {
        return TeamName;
    }

    public boolean isFreeTrialTaken() {
        return IsFreeTrialTaken;
    }

    public boolean isNotificationShow() {
        return IsNotificationShow;
    }

    public boolean isSubscriptionExpired() {
        return IsSubscriptionExpired;
    }

    public boolean isTeamExist() {
        return isTeamExist;
    }

    /**
     * Only callers still holding the old object see the cleared values. The next getInstance
     * returns a fresh instance whose ints are 0, not -1.
     */
    public void resetInstance() {
        resetData();
        sInstance = null;
    }

    /**
     * This is the only way isTeamExist changes besides a reset, because setUserSubscriptionInfo
     * does not touch it.
     */
    public void setTeamExist(boolean teamExist) {
        isTeamExist = teamExist;
    }

    /**
     * A null argument leaves every field as it was. A non-null one overwrites every field except
     * isTeamExist, including with nulls it carries.
     */
    public void setUserSubscriptionInfo(UserSubscriptionInfo subscriptionInfo) {
        if (subscriptionInfo != null) {
            IsFreeTrialTaken = subscriptionInfo.isFreeTrialTaken();
            SubScriptionType = subscriptionInfo.getSubScriptionType();
            IsSubscriptionExpired = subscriptionInfo.isSubscriptionExpired();
            DaysRemaining = subscriptionInfo.getDaysRemaining();
            IsNotificationShow = subscriptionInfo.isNotificationShow();
            TeamCode = subscriptionInfo.getTeamCode();
            TeamName = subscriptionInfo.getTeamName();
            TeamLogo = subscriptionInfo.getTeamLogo();
            HeadChefName = subscriptionInfo.getHeadChefName();
            SubscriptionEndDate = subscriptionInfo.getSubscriptionEndDate();
        }
    }
}
