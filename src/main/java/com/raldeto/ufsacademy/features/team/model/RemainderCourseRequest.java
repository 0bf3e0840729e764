/*
 * Carries the team code, course and chef details for a course reminder. Values go in only through
 * the setters; the class exposes no getters, and its fields are package-private with capitalised
 * names.
 */
package com.raldeto.ufsacademy.features.team.model;

public class RemainderCourseRequest {
	String TeamCode;
	int CourseId;
	String CourseName;
	String JuniorChefEmailId;
	String JuniorChefUserId;
	String HeadchefName;

	public void setCourseId(int courseId) {
		CourseId = courseId;
	}

	public void setCourseName(String courseName) {
		CourseName = courseName;
	}

	public void setHeadchefName(String headchefName) {
		HeadchefName = headchefName;
	}

	public void setJuniorChefEmailId(String juniorChefEmailId) {
		JuniorChefEmailId = juniorChefEmailId;
	}

	public void setJuniorChefUserId(String juniorChefUserId) {
		JuniorChefUserId = juniorChefUserId;
	}

	public void setTeamCode(String teamCode) {
		TeamCode = teamCode;
	}
}
