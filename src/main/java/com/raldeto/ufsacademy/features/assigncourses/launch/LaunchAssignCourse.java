/*
 * Starts the course-assignment screen. When a team member is passed, it rides along as an intent
 * extra, and the screen then assigns courses to that one member in a single step.
 */
package com.raldeto.ufsacademy.features.assigncourses.launch;

import android.app.Activity;
import android.content.Intent;

import com.raldeto.ufsacademy.features.assigncourses.view.AssignCourseActivity;
import com.raldeto.ufsacademy.features.team.model.TeamMember;

public class LaunchAssignCourse {

    public static final String EXTRA_TEAM_MEMEBER = "team_member";

    /**
     * A null member leaves out the extra, so the activity's hasExtra check fails and it runs the
     * two-step flow of choosing trainings and then members.
     */
    public static void launchAssignCourseActivity(Activity activity, TeamMember mTeamMember) {
        Intent intent = new Intent(activity, AssignCourseActivity.class);
        if(mTeamMember != null )
            intent.putExtra(EXTRA_TEAM_MEMEBER,mTeamMember);
        activity.startActivity(intent);
    }
}
