/*
 * Shows the final step of team creation: the team's join code, a way to share it, and a button
 * that finishes the flow. newInstance packs the team name, id and join pin into the arguments, and
 * onViewCreated reads only the pin back, as text. The host activity is captured in onAttach as
 * ITeamCreationView and receives the step header update and the finish request. The share link
 * builds a text message from the user's first name and the code, then starts a share intent.
 */
package com.raldeto.ufsacademy.features.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.databinding.FragmentInviteTeamMemberBinding
import com.raldeto.ufsacademy.features.baseApp.BaseFragment
import com.raldeto.ufsacademy.features.utilities.DialogUtil
import com.raldeto.ufsacademy.features.utilities.LogUtil
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil

class InviteTeamMemberFragment : BaseFragment() {

    private lateinit var binding: FragmentInviteTeamMemberBinding
    private lateinit var mTeamCreateView: ITeamCreationView
    /**
     * Stays empty if the pin argument is missing, so the label and the shared message then carry
     * no code.
     */
    private var teamJoinCode = ""

    companion object {
        @JvmStatic
        fun newInstance(teamName: String, teamId: Int, teampin: Int): InviteTeamMemberFragment {
            return InviteTeamMemberFragment().apply {
                arguments = Bundle().apply {
                    putString("TEAM_NAME_KEY", teamName)
                    putInt("TEAM_CODE_KEY", teamId)
                    putInt("TEAM_JOIN_CODE_KEY", teampin)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept only if it implements the interface; otherwise the property stays
        // uninitialized.
        if(context is ITeamCreationView) {
            mTeamCreateView = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_team_member, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The isInitialized check avoids an UninitializedPropertyAccessException when the host
        // does not implement the interface.
        if (::mTeamCreateView.isInitialized) {
            mTeamCreateView.updateHeaderStep(getString(R.string.members), getString(R.string.step_of, 2, 2))
        }

        arguments?.let {
            if(it.containsKey("TEAM_JOIN_CODE_KEY")) {
                teamJoinCode = it.getInt("TEAM_JOIN_CODE_KEY").toString()
            }
        }

        binding.includeInviteTeamMember.labelTeamCode.text = getString(R.string.label_your_team_code, teamJoinCode)

        // Hands the end of the flow to the host activity, which handles navigation and the success
        // popup.
        binding.buttonStartTeam.setOnClickListener {
            mTeamCreateView.navToHomeWithTeamSuccessPopUp()
        }

        binding.includeInviteTeamMember.labelShareTeamCode.setOnClickListener {

            val message = getString(R.string.message_share_team_code,
                PreferenceUtil.getUserFirstName(this.context), teamJoinCode)
            val shareAppIntent: Intent = DialogUtil.getShareAppIntent(message, getString(R.string.subject_share_team_code))
            // startActivity throws if no app can handle the share intent; the error is logged and
            // nothing else happens.
            try {
                startActivity(shareAppIntent)
            } catch (e: Exception) {
                LogUtil.e(InviteTeamMemberFragment::class.java.name, e.message)
            }
        }
    }
}
