package com.raldeto.ufsacademy.features.team.model;

/**
 * One member row to invite, as handed to IAddTeamMembersView.initiateAddMembersSendInvitees. No
 * caller reads a member of it.
 */
public class AddMemberDisplayModel {
}
