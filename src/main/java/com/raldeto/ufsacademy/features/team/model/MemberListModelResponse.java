/*
 * Holds a team's member list response: joined members, pending members, a total row count, and the
 * team's image URL, name and code. It is Parcelable: writeToParcel writes the scalar fields first
 * and the two lists last. The Parcel constructor reads them back in that order, rebuilding each
 * list with JoinedMember.CREATOR or PendingMemberDetail.CREATOR.
 */
package com.raldeto.ufsacademy.features.team.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MemberListModelResponse implements Parcelable {
    private List<JoinedMember> Content;
    private List<PendingMemberDetail> PendingMemberDetailsLst;
    /**
     * Taken from the response as given; it is not recomputed from the list sizes.
     */
    private int TotalRows;
    private String TeamImageUrl;
    private String TeamName;
    private String TeamCode;

    public MemberListModelResponse() {
    }

    public List<JoinedMember> getContentList() {
        return Content;
    }

    public List<PendingMemberDetail> getPendingMemberDetailsLst() {
        return PendingMemberDetailsLst;
    }

    public String getTeamCode() {
        return TeamCode;
    }

    public int getTotalRows() {
        return TotalRows;
    }

    public String getTeamImageUrl() {
        return TeamImageUrl;
    }

    public String getTeamName() {
        return TeamName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.TotalRows);
        dest.writeString(this.TeamImageUrl);
        dest.writeString(this.TeamName);
        dest.writeString(this.TeamCode);
        // writeTypedList writes a null list as -1, and createTypedArrayList turns that back into
        // null, so a missing list stays null rather than becoming empty.
        dest.writeTypedList(this.Content);
        dest.writeTypedList(this.PendingMemberDetailsLst);
    }

    /**
     * Reads the fields back in the order they were written.
     */
    protected MemberListModelResponse(Parcel in) {
        this.TotalRows = in.readInt();
        this.TeamImageUrl = in.readString();
        this.TeamName = in.readString();
        this.TeamCode = in.readString();
        this.Content = in.createTypedArrayList(JoinedMember.CREATOR);
        this.PendingMemberDetailsLst = in.createTypedArrayList(PendingMemberDetail.CREATOR);
    }

    public static final Creator<MemberListModelResponse> CREATOR = new Creator<MemberListModelResponse>() {
        @Override
        public MemberListModelResponse createFromParcel(Parcel source) {
            return new MemberListModelResponse(source);
        }

        @Override
        public MemberListModelResponse[] newArray(int size) {
            return new MemberListModelResponse[size];
        }
    };
}
