/*
 * View contract for adding members to a team: it checks whether an email already belongs to a team
 * id, invites a list of members, and receives result callbacks such as a batch id.
 */
package com.raldeto.ufsacademy.features.team;

import com.raldeto.ufsacademy.features.team.model.AddMemberDisplayModel;

import java.util.List;

public interface IAddTeamMembersView {

    void initializeAPICallParameters();

    void initiateCheckForMemberExists(int teamId, String email);

    void updateOnMemberExists(boolean updateOnExistingStatus, Object response);

    void initiateAddMembersSendInvitees(List<AddMemberDisplayModel> arrAddMembersForInvite);

    void updateOnAddMembersSendInvitees(boolean addMemberStatus, String batchGuidId);
}
