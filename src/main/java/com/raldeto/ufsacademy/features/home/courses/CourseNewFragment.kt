/*
 * Shows the home screen course list as one vertical RecyclerView whose rows come from the
 * ViewModel's uiState, and acts as the listener for that list's adapter and for the resume-video
 * cards. onViewCreated obtains the ViewModel, starts collecting uiState, builds the adapter and
 * requests the home screen data. Each emission then updates the progress dialog and the host
 * activity, and pushes the new list into the adapter. Scroll-end callbacks from rows are forwarded
 * to the ViewModel for paging. Course clicks either start CourseVideoActivity directly or first
 * show CourseCodeAccessDialog when the course is locked by a code.
 */
package com.raldeto.ufsacademy.features.home.courses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldeto.ufsacademy.databinding.FragmentCoursesBinding
import com.raldeto.ufsacademy.features.analytics.Analytics
import com.raldeto.ufsacademy.features.assigncourses.launch.LaunchAssignCourse
import com.raldeto.ufsacademy.features.baseApp.BaseFragment
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity
import com.raldeto.ufsacademy.features.home.CourseClickLisner
import com.raldeto.ufsacademy.features.home.IMainView
import com.raldeto.ufsacademy.features.home.courses.adapter.CourseVerticalAdapter
import com.raldeto.ufsacademy.features.home.courses.adapter.ResumeVideoAdapter
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenAssignCourse
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenCourseModel
import com.raldeto.ufsacademy.features.home.courses.model.Program
import com.raldeto.ufsacademy.features.home.courses.model.ProgramContent
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicPrograms
import com.raldeto.ufsacademy.features.utilities.DialogUtil
import com.raldeto.ufsacademy.features.utilities.views.RecyclerViewItemDecoration
import com.raldeto.ufsacademy.features.utilities.views.RecyclerViewScrollEndListener

import java.util.Locale

import kotlinx.coroutines.launch

class CourseNewFragment : BaseFragment(), CourseVerticalAdapter.OnHorizontalScrollEndListner,
    ResumeVideoAdapter.ICardViewClickListener, CourseClickLisner {
    /**
     * Holds the most recently shown code dialog, since each showCourseCodeAccessDialog call
     * replaces it. The unlock callbacks dismiss the dialog through this reference.
     */
    private var courseCodeAccessDialog: DialogFragment? = null
    /**
     * Assigned in onViewCreated, so any adapter callback or onResumeAfterPause call before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var courseFragmentViewModel: CourseFragmentViewModel
    var courseVerticalAdapter: CourseVerticalAdapter? = null
    /**
     * Set in onAttach only when the host Context implements IMainView; otherwise it stays null and
     * the safe calls through it do nothing.
     */
    var mainActivityView: IMainView? = null
    /**
     * Assigned in onCreateView; the sticky header methods check view before using it.
     */
    private lateinit var binding: FragmentCoursesBinding

    /**
     * A null contentItem or null program does nothing. The dialog is shown only when the course is
     * locked by code and is not unlocked, not completed and not a masterclass. Example:
     * locked=true, unlocked=false, completed=false, masterclass=false shows the dialog; setting
     * any of the last three to true launches directly.
     */
    private fun cardViewClick(contentItem: ProgramContent?) {
        contentItem?.let {
            val program = contentItem.program
            program?.let { programItem ->
                if (programItem.isCourseLockedByCode &&
                    !programItem.isCourseUnlockedByUser &&
                    !programItem.isCompletedByUser &&
                    !programItem.isMasterClass
                ) {
                    // In this branch isMasterClass is always false, so the dialog receives the
                    // genre label "General"; the topic id is passed as "0".
                    showCourseCodeAccessDialog(
                        programItem.id,
                        "0",
                        programItem.isMasterClass
                    ) { _ ->
                        launchCourseVideoActivity(programItem)
                        // On a correct code the activity is started first and the dialog is
                        // dismissed afterwards.
                        courseCodeAccessDialog?.dismiss()
                    }
                } else {
                    launchCourseVideoActivity(programItem)
                }
            }
        }
    }

    fun hideProgress() {
        DialogUtil.hideProgressDialog()
    }

    /**
     * Makes the notification card visible and lets its arrow hide it again.
     */
    fun showNotificationJCConvertedToIc() {
        binding.includeJcConvertedToIc.cardviewNotificationShareApp.visibility = View.VISIBLE
        binding.includeJcConvertedToIc.ivNotificationStickyArrow.setOnClickListener {
            binding.includeJcConvertedToIc.cardviewNotificationShareApp.visibility =
                View.GONE
        }
        binding.includeJcConvertedToIc.tJcConvertedToIc.setOnClickListener {
        }
    }

    fun showProgress() {
        DialogUtil.showProgressDialog(
            activity,
            false
        )
    }

    /**
     * The adapter starts from the list uiState holds at this moment; later lists arrive through
     * the collector in onViewCreated. The fragment is passed for all three listener parameters
     * because it implements each of those interfaces.
     */
    private fun initializeCourseAdapter() {
        binding.courseRecyView.layoutManager = LinearLayoutManager(activity)
        val verticalRecyclerydata = courseFragmentViewModel.uiState.value.verticalRecyclerListData
        val adapter = CourseVerticalAdapter(verticalRecyclerydata, this, this, this)
        courseVerticalAdapter = adapter
        binding.courseRecyView.adapter = adapter
        binding.courseRecyView.addItemDecoration(RecyclerViewItemDecoration(adapter))
        // When the vertical list reaches its end, onScrolledToEnd asks the ViewModel for more
        // genres.
        binding.courseRecyView.addOnScrollListener(object : RecyclerViewScrollEndListener() {
            override fun onScrollEnd(dx: Int, dy: Int) {
                onScrolledToEnd()
            }
        })
    }

    private fun launchCourseVideoActivity(program: Program) {
        val courseVideoActivityIntent = CourseVideoActivity.getInstance(
            activity,
            program.id,
            program.imageUrl,
            program.name,
            program.isPaymentEnabled
        )
        startCourseVideoActivity(courseVideoActivityIntent)
    }

    /**
     * A non-null courseEndDate selects the longer getInstance overload with the date as its last
     * argument; null uses the overload without it.
     */
    private fun launchCourseVideoActivity(
        programs: ProgramDetailByTopicPrograms,
        courseImageUrl: String,
        genreCourseLabel: String,
        courseEndDate: String? = null
    ) {
        courseEndDate?.let {
            val courseVideoActivityIntent = CourseVideoActivity.getInstance(
                activity,
                programs.id,
                courseImageUrl,
                programs.name,
                programs.isPaymentEnabled,
                genreCourseLabel,
                programs.programStatus,
                programs.isUnderProcess,
                it
            )
            startCourseVideoActivity(courseVideoActivityIntent)
        } ?: run {
            val courseVideoActivityIntent = CourseVideoActivity.getInstance(
                activity,
                programs.id,
                courseImageUrl,
                programs.name,
                programs.isPaymentEnabled,
                genreCourseLabel,
                programs.programStatus,
                programs.isUnderProcess
            )
            startCourseVideoActivity(courseVideoActivityIntent)
        }
    }

    private fun showCourseCodeAccessDialog(
        id:
        Int,
        topicId: String,
        isMasterClass: Boolean,
        listener: CourseCodeAccessDialog.CorrectCodeEnteredListener
    ) {
        // The label is derived only from the flag: true gives "Masterclass", false gives
        // "General".
        val genreLabel = if (isMasterClass) "Masterclass" else "General"
        courseCodeAccessDialog =
            CourseCodeAccessDialog.newInstance(
                id,
                topicId,
                isMasterClass,
                genreLabel,
                listener
            )
        // The dialog is shown on childFragmentManager, so it belongs to this fragment rather than
        // to the activity.
        courseCodeAccessDialog?.show(
            childFragmentManager, "dialog_course_access_by_code"
        )
    }

    /**
     * After starting the activity, the fade transition is applied only when the fragment still has
     * an activity.
     */
    private fun startCourseVideoActivity(courseVideoActivityIntent: Intent) {
        startActivity(courseVideoActivityIntent)
        activity?.overridePendingTransition(
            com.raldeto.ufsacademy.R.anim.activity_fade_in,
            com.raldeto.ufsacademy.R.anim.activity_fade_out
        )
    }

    override fun fetchMasterClass(
        masterClassViewHolder: CourseVerticalAdapter.MasterClassViewHolder?,
        itemposition: Int
    ) {
        // Only the row position is forwarded; the ViewModel picks the masterclass page to load for
        // that row.
        courseFragmentViewModel.loadOtherPageForMasterClass(itemposition)
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

    fun getUserProfileWithLearningInfo() {
    }

    /**
     * The view check keeps binding from being touched while the fragment has no view.
     */
    override fun hideStickyHeaderView() {
        if (view != null) {
            binding.assignButtonView.visibility = View.GONE
        }
    }

    override fun launchAssignCourseActivity() {
        LaunchAssignCourse.launchAssignCourseActivity(activity, null)
    }

    override fun launchSearchScreenFragment() {
        mainActivityView?.launchSearchScreenFragment()
    }

    /**
     * The page counter lives on the row's model and is advanced before the call, so each
     * scroll-end event requests the next page. Example: paginationPageNo 1 becomes 2 and page 2 is
     * requested; a second event requests page 3.
     */
    override fun onAssignCourseScrollEndListener(
        holder: CourseVerticalAdapter.AssignCourseViewHolder?,
        position: Int,
        homeScreenAssignCourse: HomeScreenAssignCourse
    ) {
        homeScreenAssignCourse.paginationPageNo++
        val pageNo = homeScreenAssignCourse.paginationPageNo
        courseFragmentViewModel.callForAssignedTrainingsAPI(
            position,
            pageNo
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only hosts implementing IMainView are stored; any other Context leaves mainActivityView
        // unchanged.
        if (context is IMainView) {
            mainActivityView = context
        }
    }

    override fun onCardItemClick(contentItem: ProgramContent?) {
        cardViewClick(contentItem)
    }

    /**
     * Returns early on a null item or when the fragment has no activity. It logs an analytics
     * event whose label combines genre and program name, picks an image (the program's own image,
     * or a fixed fallback when that is empty), then launches or asks for a code. Unlike
     * cardViewClick, a masterclass is not exempt from the code check here, and the real topic id
     * is passed.
     */
    override fun onCourseClick(contentItem: ProgramDetailByTopicContent?, genreName: String?) {
        if (contentItem == null || activity == null) return

        val programs = contentItem.programs
        val programName = contentItem.programs.name
        val label = Analytics.getGenreCourseLabel(genreName, programName)

        val bundle = Bundle()
        bundle.putBoolean("IsMasterClass", contentItem.programs.isMasterClass)
        Analytics.trackEvents(
            activity,
            "Course".lowercase(Locale.getDefault()),
            "course clicked",
            label,
            programName,
            bundle
        )

        // Fallback image when the course has none
        val mediaUrl = if (!TextUtils.isEmpty(programs.imageUrl)) {
            programs.imageUrl
        } else {
            "https://images.example/courses/default_course_image"
        }

        // Launches directly when the course is not locked by code, or is unlocked, or is
        // completed. Example: locked=true, unlocked=false, completed=false is the only combination
        // that reaches the dialog.
        if (!programs.isCourseLockedByCode || programs.isCourseUnlockedByUser || contentItem.programs.completedByUser) {
            launchCourseVideoActivity(programs, mediaUrl, label)
        } else {
            showCourseCodeAccessDialog(
                contentItem.programs.id,
                contentItem.programs.topicId.toString(),
                contentItem.programs.isMasterClass
            ) { accessModel ->
                courseCodeAccessDialog?.dismiss()
                // The access model's message is passed as courseEndDate, which selects the longer
                // getInstance overload.
                launchCourseVideoActivity(programs, mediaUrl, label, accessModel.message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The binding is inflated without attaching it to group, and its root is returned as the
        // fragment's view.
        binding = DataBindingUtil.inflate(
            inflater,
            com.raldeto.ufsacademy.R.layout.fragment_courses,
            group,
            false
        )
        return binding.root
    }

    /**
     * A null model is ignored. The analytics bundle always marks IsMasterClass true here. The lock
     * flags are passed to the activity instead of showing the code dialog.
     */
    override fun onPageSelect(model: AssignedTraining?) {
        val assignTraining = model ?: return
        val label =
            Analytics.getGenreCourseLabel(assignTraining.topicName, assignTraining.programName)
        val bundle = Bundle()
        bundle.putBoolean("IsMasterClass", true)
        Analytics.trackEvents(
            activity,
            "Course".lowercase(Locale.getDefault()),
            "course clicked",
            label,
            assignTraining.programName,
            bundle
        )
        val courseVideoActivityIntent = CourseVideoActivity.getInstance(
            activity,
            assignTraining.programId,
            assignTraining.imageURL,
            assignTraining.programName,
            assignTraining.isPaymentEnabled,
            assignTraining.isCourseLockedByCode,
            assignTraining.isCourseUnlockedByUser
        )
        startCourseVideoActivity(courseVideoActivityIntent)
    }

    /**
     * Reloads the home screen data through the same ViewModel call that onViewCreated makes.
     */
    fun onResumeAfterPause() {
        courseFragmentViewModel.callHomeScreenAPI()
    }

    override fun onScrollEndlListener(
        holder: CourseVerticalAdapter.CourseVerticalViewHolder?,
        position: Int,
        homeScreenCourseModel: HomeScreenCourseModel
    ) {
        courseFragmentViewModel.getMoreCoursesByTopic(position, homeScreenCourseModel)
    }

    /**
     * Triggered by the vertical list's scroll-end listener to load further genre rows.
     */
    fun onScrolledToEnd() {
        courseFragmentViewModel.getCourseGenreList()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The ViewModel is scoped to this fragment, so it keeps its state across view re-creation
        // while the fragment itself lives.
        courseFragmentViewModel = ViewModelProvider(this).get(CourseFragmentViewModel::class.java)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment's view is at least STARTED and restarts on
            // return, so the latest state is applied again after each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    courseFragmentViewModel.uiState.collect {
                        // The progress dialog follows isLoading on every emission.
                        if (it.isLoading) {
                            showProgress()
                        } else {
                            hideProgress()
                        }

                        if (it.showNotificationJCConvertedToIc) {
                            showNotificationJCConvertedToIc()
                            // This check-then-report pair runs on every emission with the flag
                            // set, so the card is re-shown until the ViewModel's state clears the
                            // flag.
                            courseFragmentViewModel.notificationJCConvertedICShown()
                        }
                        // The response is handed to the host only while it is not marked consumed,
                        // and consumption is then reported to the ViewModel.
                        if (!it.userProfileDetailsResponseConsumed && it.userProfileDetailResponse != null) {
                            mainActivityView?.onGetUserProfileDetailResponse(it.userProfileDetailResponse)
                            courseFragmentViewModel.consumeUserProfileDetailResponse()
                        }

                        // Each emission replaces the adapter's list; the safe call skips the
                        // update if the adapter does not yet exist.
                        courseVerticalAdapter?.setNotifiyDataSetChanged(it.verticalRecyclerListData)
                    }
                }
            }
        }
        // Built after the collector is launched, but collection waits for the view lifecycle to
        // reach STARTED, which happens after onViewCreated returns.
        initializeCourseAdapter()
        // This is the initial data load; onResumeAfterPause repeats the same call later.
        courseFragmentViewModel.callHomeScreenAPI()
        Analytics.trackScreenName(activity, "Course Screen")
    }

    override fun showStickyHeaderView() {
        if (view != null && activity != null) {
            binding.assignButtonView.visibility = View.VISIBLE
            // The sticky button opens the assign-course screen with the same null argument used by
            // launchAssignCourseActivity.
            binding.includeStickyHeaderView.stickyButton. setOnClickListener {
                LaunchAssignCourse.launchAssignCourseActivity(activity, null)
            }
        }
    }

    companion object {
        /**
         * Every read of instance constructs a new fragment; no instance is cached.
         */
        @JvmStatic
        val instance: CourseNewFragment
            get() = CourseNewFragment()
    }
}
