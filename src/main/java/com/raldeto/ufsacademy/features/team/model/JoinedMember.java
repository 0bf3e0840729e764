/*
 * A TeamMember kind that adds Assigned and Completed counts, a Percentage, a Rank, a list index
 * and a selection flag. It is Parcelable: the superclass writes and reads its own fields first,
 * then these six fields follow in a fixed order that the private constructor mirrors, and CREATOR
 * builds instances from a Parcel. getType returns 1 where PendingMemberDetail returns 2, so the
 * two member kinds carry different type values.
 */
package com.raldeto.ufsacademy.features.team.model;

import android.os.Parcel;
import android.os.Parcelable;

public class JoinedMember extends TeamMember {

    /**
     * This is a boxed Float because it can be null, so writeToParcel writes it as a value that
     * keeps null.
     */
    private Float Percentage;
    private int Assigned;
    private int Completed;
    private int indexCount;
    private boolean isSelected;
    private int Rank;

    /**
     * These getters return TeamMemberId and UserId, fields inherited from TeamMember.
     */
    @Override
    public String getTeamMemberId() {
        return TeamMemberId;
    }

    @Override
    public String getUserId() {
        return UserId;
    }

    public Float getPercentage() {
        return Percentage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getAssigned() {
        return Assigned;
    }

    public int getCompleted() {
        return Completed;
    }

    public int getIndexCount() {
        return indexCount;
    }

    public int getRank() {
        return Rank;
    }

    public void setAssigned(int assigned) {
        Assigned = assigned;
    }

    public void setCompleted(int completed) {
        Completed = completed;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setIndexCount(int indexCount) {
        this.indexCount = indexCount;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setPercentage(Float percentage) {
        Percentage = percentage;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTeamCode(String teamCode) {
        TeamCode = teamCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, and the constructor calls readFromParcel before reading
        // anything else. Any change to this order must be made in both places, since Parcel reads
        // values by position.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.Percentage);
        dest.writeInt(this.Assigned);
        dest.writeInt(this.Completed);
        dest.writeInt(this.indexCount);
        // The boolean is stored as a byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Rank);
    }

    private JoinedMember(Parcel in) {
        super.readFromParcel(in);
        // readValue returns null where null was written, so the cast keeps a missing percentage as
        // null instead of 0.
        this.Percentage = (Float) in.readValue(Float.class.getClassLoader());
        this.Assigned = in.readInt();
        this.Completed = in.readInt();
        this.indexCount = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.Rank = in.readInt();
    }

    /**
     * MemberListModelResponse uses this to rebuild its list of joined members.
     */
    public static final Parcelable.Creator<JoinedMember> CREATOR = new Parcelable.Creator<JoinedMember>() {
        @Override
        public JoinedMember createFromParcel(Parcel source) {
            return new JoinedMember(source);
        }

        @Override
        public JoinedMember[] newArray(int size) {
            return new JoinedMember[size];
        }
    };
}
