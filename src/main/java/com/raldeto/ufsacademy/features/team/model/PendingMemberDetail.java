/*
 * A TeamMember kind with type value 2 that adds only a list index. Parceling writes the superclass
 * fields first and then indexCount, and reads them back in that order.
 */
package com.raldeto.ufsacademy.features.team.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PendingMemberDetail extends TeamMember {

    private int indexCount;

    public PendingMemberDetail() {
    }

    public int getIndexCount() {
        return indexCount;
    }

    public void setIndexCount(int indexCount) {
        this.indexCount = indexCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.indexCount);
    }

    /**
     * Must call readFromParcel before reading indexCount, matching the order used in
     * writeToParcel.
     */
    protected PendingMemberDetail(Parcel in) {
        super.readFromParcel(in);
        this.indexCount = in.readInt();
    }

    public static final Parcelable.Creator<PendingMemberDetail> CREATOR = new Parcelable.Creator<PendingMemberDetail>() {
        @Override
        public PendingMemberDetail createFromParcel(Parcel source) {
            return new PendingMemberDetail(source);
        }

        @Override
        public PendingMemberDetail[] newArray(int size) {
            return new PendingMemberDetail[size];
        }
    };
}
