/*
 * Abstract Parcelable base holding a team member's identity, name, email and profile image fields.
 * Subclasses supply getType and can restore fields through readFromParcel, which mirrors
 * writeToParcel field for field. The two int constants sit beside getType as type values.
 */
package com.raldeto.ufsacademy.features.team.model;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class TeamMember implements Parcelable {

	public static final int ACCEPTED_MEMBERS = 1;
	public static final int PENDING_MEMBERS = 2;
	String TeamMemberId;
	String FirstName;
	String TeamCode;
	String EmailId;
	/**
	 * Private, unlike the other fields, so subclasses can reach it only through getProfileImage.
	 */
	private String ProfileImage;
	String LastName;
	String UserId;

	public String getEmailId() {
		return EmailId;
	}

	public String getFirstName() {
		return FirstName;
	}

	public String getLastName() {
		return LastName;
	}

	public String getProfileImage() {
		return ProfileImage;
	}

	public String getTeamCode() {
		return TeamCode;
	}

	public String getTeamMemberId() {
		return TeamMemberId;
	}
	public String getUserId() {
		return UserId;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The write order must match readFromParcel exactly. LastName is written last, after
		// UserId.
		parcel.writeString(TeamMemberId);
		parcel.writeString(TeamCode);
		parcel.writeString(FirstName);
		parcel.writeString(EmailId);
		parcel.writeString(ProfileImage);
		parcel.writeString(UserId);
		parcel.writeString(LastName);
	}

	public abstract int getType();

	/**
	 * Package-private so that code in this package, such as subclasses, can fill a member from a
	 * parcel. The reads must stay in the same order as the writes above.
	 */
	void readFromParcel(Parcel in) {
		TeamMemberId = in.readString();
		TeamCode = in.readString();
		FirstName = in.readString();
		EmailId = in.readString();
		ProfileImage = in.readString();
		UserId = in.readString();
		LastName = in.readString();
	}

	public void setUserId(String userId) {
		UserId = userId;
	}
}
