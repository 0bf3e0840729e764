/*
 * Request payload for assigning courses: a set of program ids plus the team members who receive
 * them. Every member entry pairs a user id with a team code. MyTeamMembers is an inner, non-static
 * class, so each entry has to be created through an existing AssignCourseRequestBody instance. The
 * toString overrides give readable output, and a null array prints as "null".
 */
package com.raldeto.ufsacademy.features.assigncourses.model;

import java.util.Arrays;

public class AssignCourseRequestBody {
    private String[] ProgramId;

    private MyTeamMembers[] MyTeamMembers;

    public MyTeamMembers[] getMyTeamMembers ()
    {
        return MyTeamMembers;
    }

    public String[] getProgramId() {
        return ProgramId;
    }

    public void setMyTeamMembers (AssignCourseRequestBody.MyTeamMembers[] MyTeamMembers)
    {
        this.MyTeamMembers = MyTeamMembers;
    }

    public void setProgramId(String[] programId) {
        ProgramId = programId;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [ProgramId = "+ Arrays.toString(ProgramId) +", MyTeamMembers = "+ Arrays.toString(MyTeamMembers)+"]";
    }

    /**
     * Being non-static, this class is instantiated as outerInstance.new MyTeamMembers(), as the
     * activity does.
     */
    public class MyTeamMembers {
        private String TeamCode;

        private String UserId;

        public String getTeamCode() {
            return TeamCode;
        }

        public String getUserId() {
            return UserId;
        }

        public void setTeamCode(String TeamCode) {
            this.TeamCode = TeamCode;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        @Override
        public String toString() {
            return "ClassPojo [UserId = " + UserId + ", TeamCode = " + TeamCode + "]";
        }
    }
}
