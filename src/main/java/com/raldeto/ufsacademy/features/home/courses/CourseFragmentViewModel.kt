/*
 * Builds the home screen's vertical list of rows as a StateFlow and fills it from the repository:
 * user profile, topic course rows, assigned or trending trainings, a master class row and a resume
 * row. callHomeScreenAPI fetches the profile and then starts several coroutines whose answers can
 * arrive in any order. Rows that depend on other rows, such as the master class after the fourth
 * topic row or the resume row near the second, are held in fields and inserted once the rows they
 * need are present. Every list change copies the current list, edits the copy and publishes it
 * through _uiState.update. Paging for topics, master class, assigned trainings and per-topic
 * courses each keeps its own page counter, and three of them keep a job that blocks a second
 * request while one is running.
 */
package com.raldeto.ufsacademy.features.home.courses

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.di.Utils
import com.raldeto.ufsacademy.domain.ShotClassRepository
import com.raldeto.ufsacademy.features.home.IHomeScreenViewType
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining
import com.raldeto.ufsacademy.features.home.courses.model.GetMasterClassModel
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenAssignCourse
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenCourseModel
import com.raldeto.ufsacademy.features.home.courses.model.ResumeVideoResponse
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent
import com.raldeto.ufsacademy.features.model.ProgramDetailsByTopicResponse
import com.raldeto.ufsacademy.features.model.TopicNames
import com.raldeto.ufsacademy.features.model.TopicNamesContent
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse
import com.raldeto.ufsacademy.features.utilities.AppUtils
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the home list state and the paging state behind it, and is driven by the fragment through
 * callHomeScreenAPI and the paging entry points below.
 */
class CourseFragmentViewModel : ViewModel() {
    private val appContext: Context = Utils.applicationContext
    private val shotClassRepository: ShotClassRepository = Utils.shotClassRepositoryImpl
    private val _uiState = MutableStateFlow(CourseFragmentUIState())
    /**
     * Value returned by AppUtils.findScreenEngagement, fed back into its next call.
     */
    private var alreadyTracked = 0
    /**
     * Total topic rows reported by the server's totalRows string; it stays 0 until a page carries
     * a non-empty value.
     */
    private var totalRowCount = 0
    /**
     * Becomes true on the first findScreenEngagement call; until then each received topic page
     * triggers one.
     */
    private var hasScrollStarted = false
    val uiState: StateFlow<CourseFragmentUIState> = _uiState.asStateFlow()
    /**
     * Page counter that is incremented before a topic request and decremented on an error or an
     * empty page, so the next attempt asks for the same page again.
     */
    private var pageNumberTopicCourse = 1
    private var pageNumberMasterClass = 1
    private var pageNumberAssigned = 1
    /**
     * All topics received across pages, cleared on reload; its size goes into engagement tracking.
     */
    private var listOfGenre: MutableList<TopicNamesContent> = mutableListOf()
    /**
     * One instance is created and kept, so contains and remove in showOrHideBottomProgressBar
     * match this exact object.
     */
    private val progressViewType: IHomeScreenViewType = getProgressViewType()
    /**
     * First master class page, kept until four topic rows exist to place it after.
     */
    private var getMasterClassModel: GetMasterClassModel? = null
    private var getTopicJob: Job? = null
    /**
     * Kept so loadOtherPageForMasterClass can refuse to start while a fetch is still running.
     */
    private var getMasterClassJob: Deferred<OperationResult<GetMasterClassModel>?>? = null
    /**
     * Resume data, held until insertTrainingYouStartedBetween2ndAnd3rdIndex can place it.
     */
    private var resumeVideoResponse: ResumeVideoResponse? = null
    private var getMoreCourseForTopic: Job? = null

    companion object {
        private const val HOME_SCREEN_NAME = "home"
    }

    fun callHomeScreenAPI() {
        // keep only the first two items of the list
        val updateList = uiState.value.verticalRecyclerListData.subList(0, 2).toMutableList()
        // The genre list and topic page are reset so a reload starts again from page 1.
        listOfGenre.clear()
        pageNumberTopicCourse = 1
        _uiState.update {
            // isLoading stays true until the topic rows are built or a request fails.
            it.copy(verticalRecyclerListData = updateList, isLoading = true)
        }
        viewModelScope.launch {
            val userData = shotClassRepository.getUserProfileDetails()
            when (userData) {
                is OperationResult.Success -> {
                    _uiState.update {
                        it.copy(userProfileDetailResponse = userData.data)
                    }
                    // Row 0 is replaced with the learning info before the other loads add rows
                    // after it.
                    updateOnUserProfileWithLearningInfo(userData.data)
                    // Each of these calls starts its own coroutine, so their results can update
                    // the list in any order.
                    checkForMasterClass(userData.data)
                    getCourseGenresList()
                    getAllProgramByStatus(userData.data)
                    checkForNotificationUpdate(userData.data)
                    // Sets a one-shot UI flag; the UI clears it again through
                    // notificationJCConvertedICShown.
                    if (userData.data.isTeamDeletedNotificationShow)
                        _uiState.update {
                            it.copy(showNotificationJCConvertedToIc = true)
                        }

                }

                is OperationResult.Error -> {
                    _uiState.update {
                        it.copy(isLoading = false)
                    }
                }
            }
        }
    }

    /**
     * Replaces row 0 with a copy of the learning info, stores the team code as an int (0 when it
     * is empty or when there is no team), and only with a team goes on to look for assigned
     * trainings.
     */
    private fun updateOnUserProfileWithLearningInfo(userProfileDetailResponse: UserProfileDetailResponse?) {
        val userInfo = userProfileDetailResponse?.userLearningInfo
        if (userInfo != null) {
            setRecyclerViewItem(0, userInfo.copy())
        }
        val myTeamMembers = userProfileDetailResponse?.myTeamMembers
        if (myTeamMembers != null) {
            PreferenceUtil.setTeamCode(
                appContext,
                if (!TextUtils.isEmpty(myTeamMembers.teamCode)) myTeamMembers.teamCode.toInt() else 0
            )
            checkForAssignedTrainings()
        } else
            PreferenceUtil.setTeamCode(appContext, 0)
    }

    /**
     * Assigned trainings are requested only when the stored roll id is 2 and the stored team code
     * is positive; -1 is passed as the item position because page 1 never reads it.
     */
    private fun checkForAssignedTrainings() {
        if (PreferenceUtil.getRollId(appContext) == 2 && PreferenceUtil.getTeamCode(
                appContext
            ) > 0
        )
            callForAssignedTrainingsAPI(-1, 1)
    }

    /**
     * On page 1 a non-empty result inserts a new row at index 2, and an empty result falls back to
     * trending trainings. On later pages the items are appended to the row at itemPosition,
     * provided that index is still inside the list. Errors leave the list unchanged.
     */
    fun callForAssignedTrainingsAPI(itemPosition: Int, pageNum: Int) {
        // The shared counter is overwritten with the requested page, so the pagination branch
        // below reads the same value that was sent.
        pageNumberAssigned = pageNum
        viewModelScope.launch {
            val teamCode = PreferenceUtil.getTeamCode(appContext)
            val assignedTrainings = shotClassRepository.getAssignedTrainings(
                0, teamCode, pageNumberAssigned
            )
            when (assignedTrainings) {
                is OperationResult.Success -> {
                    val assignedTrainingList = assignedTrainings.data.assignedTrainingList
                    if (!assignedTrainingList.isNullOrEmpty()) {
                        if (pageNumberAssigned == 1) {
                            val trainings = appContext.getString(R.string.trainings_for_you)
                            val assignedTraining = AppUtils.getHomeScreenAssignCourse(
                                trainings, true, assignedTrainingList
                            )
                            addRecyclerViewItem(2, assignedTraining)
                        } else if (itemPosition < uiState.value.verticalRecyclerListData.size) {
                            updateAssignCoursePaginationSet(itemPosition, assignedTrainingList)
                        }

                    } else {
                        if (pageNumberAssigned == 1)
                            callForTrendingTrainings()
                    }
                }

                is OperationResult.Error -> {}
            }
        }
    }

    /**
     * Appends the new page to the existing row's trainings and replaces that row; nothing changes
     * if the row at position is no longer a HomeScreenAssignCourse.
     */
    private fun updateAssignCoursePaginationSet(
        position: Int, newList: List<AssignedTraining>
    ) {
        val currentItem = uiState.value.verticalRecyclerListData[position]
        if (currentItem is HomeScreenAssignCourse) {
            val updatedList = mutableListOf<AssignedTraining>()
            updatedList.addAll(currentItem.assignedTrainingHorizontalList)
            updatedList.addAll(newList)

            val updatedAssignCourse = currentItem.copy(assignedTrainingHorizontalList = updatedList)
            setRecyclerViewItem(position, updatedAssignCourse)
        }
    }

    /**
     * Fallback used only when page 1 of assigned trainings comes back empty; it fills the same
     * index-2 slot with the second argument set to false, and adds nothing when the trending list
     * is empty.
     */
    private fun callForTrendingTrainings() {
        viewModelScope.launch {
            val trendingTraining = shotClassRepository.getTrendingTraining()
            when (trendingTraining) {
                is OperationResult.Success -> {
                    if (trendingTraining.data.isNotEmpty()) {
                        val trainings = appContext.getString(R.string.trending_trainings)
                        val trendingTraining = AppUtils.getHomeScreenAssignCourse(
                            trainings, false, trendingTraining.data
                        )
                        addRecyclerViewItem(2, trendingTraining)
                    }

                }

                is OperationResult.Error -> {}
            }
        }
    }

    /**
     * Runs only for profiles whose team reports isMasterClassUser as true; a failed fetch stores
     * nothing, so no master class row appears.
     */
    private fun checkForMasterClass(userProfileDetailResponse: UserProfileDetailResponse?) {
        if (userProfileDetailResponse?.myTeamMembers != null) {
            if (userProfileDetailResponse.myTeamMembers?.isMasterClassUser == true)
                viewModelScope.launch {
                    // The master class result is stored here. It is shown once four topic course
                    // rows exist: now, if they came first, else when topic courses are added.
                    val masterClassData = fetchMasterClass(1)
                    if (masterClassData != null) {
                        getMasterClassModel = masterClassData
                        insertMasterClassBetween4thand5thIndex()
                    }
                }
        }
    }

    /**
     * Sends the device's current notification setting to the server only when it differs from the
     * value in the profile.
     */
    private fun checkForNotificationUpdate(userProfileDetailResponse: UserProfileDetailResponse?) {
        if (userProfileDetailResponse != null) {
            val notification = AppUtils.isNotificationEnabled(appContext)
            if (userProfileDetailResponse.isNotificationSettingsTurnedOn != notification) {
                viewModelScope.launch {
                    shotClassRepository.setNotification(notification)
                }
            }
        }
    }

    /**
     * Stores the deferred request in getMasterClassJob before awaiting it, so isActive checks
     * elsewhere see the fetch in progress. Any non-Success result, null included, becomes null.
     */
    private suspend fun fetchMasterClass(pageNumber: Int): GetMasterClassModel? {
        pageNumberMasterClass = pageNumber
        getMasterClassJob = (viewModelScope.async {
            shotClassRepository.getMasterClass(pageNumberMasterClass)
        })
        return when (val masterClass = getMasterClassJob?.await()) {
            is OperationResult.Success -> {
                masterClass.data
            }

            else -> {
                null
            }
        }
    }

    /**
     * Requests the topic names for the current page of the home screen; the job is kept so
     * getCourseGenreList will not page again while it runs.
     */
    private fun getCourseGenresList() {
        getTopicJob = viewModelScope.launch {
            when (val courseGenre =
                shotClassRepository.getPublishedTopicsName(pageNumberTopicCourse, HOME_SCREEN_NAME)) {
                is OperationResult.Success -> {
                    onTopicNameReceived(courseGenre.data)
                }

                is OperationResult.Error -> {
                    // Rolls back the increment made by getCourseGenreList so the failed page is
                    // asked for again on the next scroll.
                    pageNumberTopicCourse -= 1
                    showOrHideBottomProgressBar(View.GONE)
                    _uiState.update {
                        it.copy(isLoading = false)
                    }
                }
            }
        }
    }

    /**
     * A null body only hides the bottom progress row. Otherwise the rows are built, the total row
     * count is updated, and engagement is tracked once if no scroll has been seen yet.
     */
    private fun onTopicNameReceived(topics: TopicNames?) {
        if (topics != null) {
            onCourseGenreListReceived(topics)
            if (!TextUtils.isEmpty(topics.totalRows)) {
                totalRowCount = topics.totalRows.toInt()
            }
            if (!hasScrollStarted) {
                findScreenEngagement()
            }

        } else
            showOrHideBottomProgressBar(View.GONE)
    }

    /**
     * Adds the page's topics to listOfGenre, then loads page 1 of courses for all of them in one
     * request using their comma-separated ids. An empty topic page means there is nothing more, so
     * the page counter is stepped back and the progress row removed.
     */
    @Synchronized
    fun onCourseGenreListReceived(topics: TopicNames) {
        if (topics.content.isNotEmpty()) {
            listOfGenre.addAll(topics.content)
            if (topics.content.isNotEmpty()) {
                val topicIds = AppUtils.getCommaSeparatedTopicId(topics.content)
                viewModelScope.launch {
                    val courses = loadCourseFromGenre(topicIds, 1)
                    // The progress row is removed before the null check, so it disappears even
                    // when the course request fails.
                    showOrHideBottomProgressBar(View.GONE)
                    if (courses == null) return@launch
                    val data =
                        AppUtils.getTopicMapFromCourseList(courses)
                    filterProgramsBasedOnTopic(data, topics.content)
                }
            } else
                showOrHideBottomProgressBar(View.VISIBLE)
        } else {
            pageNumberTopicCourse -= 1
            showOrHideBottomProgressBar(View.GONE)
        }
    }

    /**
     * Adds one course row per topic id that has courses, appended at the end in the map's
     * iteration order. A topic id not found in content gives a row with an empty name and id 0.
     * Afterwards the held resume and master class rows are tried, because enough course rows may
     * exist only now.
     */
    private fun filterProgramsBasedOnTopic(
        data: HashMap<Int, List<ProgramDetailByTopicContent>>, content: Array<TopicNamesContent>
    ) {
        data.forEach {
            if (it.value.isNotEmpty()) {
                val topicName = AppUtils.getTopicFromList(it.key, content)
                val courseModel =
                    if (topicName != null) HomeScreenCourseModel(
                        1,
                        topicName.name,
                        Integer.valueOf(topicName.topicId),
                        topicName.description,
                        false,
                        false,
                        it.value
                    )
                    else HomeScreenCourseModel(1, "", 0, "", false, false, it.value)
                addRecyclerViewItem(courseModel)
            }
        }
        // Resume row first, then master class, so the master class count of four course rows is
        // taken after the resume row has been placed.
        insertTrainingYouStartedBetween2ndAnd3rdIndex()
        insertMasterClassBetween4thand5thIndex()
        _uiState.update {
            it.copy(
                isLoading = false,
            )
        }
    }

    /**
     * Asks for page 1 of programs by status. A non-empty answer is titled by role and held as the
     * resume row. An empty answer or an error instead may add the head chef's assign button at
     * index 2.
     */
    private fun getAllProgramByStatus(userProfileDetailResponse: UserProfileDetailResponse?) {
        viewModelScope.launch {
            when (val result = shotClassRepository.getAllProgramByStatus(1)) {
                is OperationResult.Success -> {
                    val contentList = result.data.contentList
                    if (!contentList.isNullOrEmpty()) {
                        result.data.title = getVideoTitle()
                        resumeVideoResponse = result.data
                        // Topic rows already shown (this answer came after them) take the row now.
                        if (uiState.value.verticalRecyclerListData.any { it is HomeScreenCourseModel }) insertTrainingYouStartedBetween2ndAnd3rdIndex()
                    } else {
                        val rollId = PreferenceUtil.getRollId(appContext)
                        addAssignButtonForHeadChef(
                            userProfileDetailResponse,
                            2,
                            rollId
                        )
                    }

                }

                is OperationResult.Error -> {
                    val rollId = PreferenceUtil.getRollId(appContext)
                    addAssignButtonForHeadChef(
                        userProfileDetailResponse,
                        2,
                        rollId
                    )
                }
            }
        }
    }

    /**
     * Roll id 2 gets the other-trainings title; ids 1, 3 and any other value get the resume
     * header.
     */
    private fun getVideoTitle(): String {
        var title = ""
        val rollId = PreferenceUtil.getRollId(appContext)
        title = when (rollId) {
            1 -> appContext.getString(R.string.course_resume_videos_header)
            2 -> appContext.getString(R.string.other_trainings)
            3 -> appContext.getString(R.string.course_resume_videos_header)
            else -> appContext.getString(R.string.course_resume_videos_header)
        }
        return title
    }

    /**
     * Adds the assign button row only for roll id 1 with a profile whose subscription is neither
     * expired nor team-disabled; in every other case the list is left as it is.
     */
    private fun addAssignButtonForHeadChef(
        userProfileDetailResponse: UserProfileDetailResponse?,
        position: Int,
        rollId: Int
    ) {
        if (rollId == 1) {
            if (userProfileDetailResponse != null && !userProfileDetailResponse.userSubscriptionInfo.isSubscriptionExpired
                && !userProfileDetailResponse.userSubscriptionInfo.isTeamDisabled
            ) {
                // view type of the assign button
                addRecyclerViewItem(position) {
                    2
                }
            }
        }
    }

    /**
     * Appends at the end; the copy keeps the list inside the current state value unmodified, and
     * the new list is what update publishes.
     */
    private fun addRecyclerViewItem(type: IHomeScreenViewType) {
        val mList = uiState.value.verticalRecyclerListData.toMutableList()
        mList.add(type)
        _uiState.update {
            it.copy(
                verticalRecyclerListData = mList,
            )
        }
    }

    /**
     * Progress row whose view type is 7; kept as one instance by progressViewType.
     */
    private fun getProgressViewType(): IHomeScreenViewType {
        return IHomeScreenViewType {
            7
        }
    }

    /**
     * Scroll-driven paging of topics: engagement is recorded on every call, but a new page is
     * requested only when no topic fetch is running. For example, with the counter at 2 and no job
     * active, page 3 is requested and the progress row is shown.
     */
    fun getCourseGenreList() {
        findScreenEngagement()
        if (getTopicJob?.isActive == true) return
        pageNumberTopicCourse++
        showOrHideBottomProgressBar(View.VISIBLE)
        getCourseGenresList()
    }

    /**
     * Keeps at most one progress row: it is added only if absent and removed only if present.
     */
    private fun showOrHideBottomProgressBar(visibility: Int) {
        if (visibility == View.VISIBLE) {
            if (!uiState.value.verticalRecyclerListData.contains(progressViewType))
                addRecyclerViewItem(progressViewType)
        } else {
            if (uiState.value.verticalRecyclerListData.contains(progressViewType)) {
                removeRecyclerViewItem(progressViewType)
            }
        }
    }

    private fun removeRecyclerViewItem(type: IHomeScreenViewType) {
        val mList = uiState.value.verticalRecyclerListData.toMutableList()
        // remove drops only the first matching row.
        mList.remove(type)
        _uiState.update {
            it.copy(
                verticalRecyclerListData = mList
            )
        }
    }

    /**
     * Places the held master class directly after the fourth HomeScreenCourseModel row. For
     * example, with rows [info, x, C1, C2, C3, C4, C5], C4 is at index 5 and the master class goes
     * to index 6. With fewer than four course rows nothing is added, and the call is retried after
     * the next topic page.
     */
    private fun insertMasterClassBetween4thand5thIndex() {
        getMasterClassModel?.let {
            if (!uiState.value.verticalRecyclerListData.contains(it)) {
                var countCourseType = 0
                for ((index, item) in uiState.value.verticalRecyclerListData.withIndex()) {
                    if (item is HomeScreenCourseModel)
                        countCourseType++
                    if (countCourseType == 4) {
                        addRecyclerViewItem(index + 1, it)
                        break
                    }
                }
            }
        }
    }

    /**
     * Places the held resume row unless it is already in the list. Roles 1 and 3 with a launch
     * count of 3 wait until a second course row exists, then add the assign button at index 2 and
     * append the resume row at the end. Roles 1 and 3 on other launch counts insert it at index 2
     * with the button at 3. Any other role inserts it at index 3.
     */
    private fun insertTrainingYouStartedBetween2ndAnd3rdIndex() {
        resumeVideoResponse?.let {
            if (!uiState.value.verticalRecyclerListData.contains(it)) {
                val roleId = PreferenceUtil.getRollId(appContext)
                if (roleId == 1 || roleId == 3) {
                    if (PreferenceUtil.getLaunchCount(appContext) == 3) {
                        var countCourseType = 0
                        for ((index, item) in uiState.value.verticalRecyclerListData.withIndex()) {
                            if (item is HomeScreenCourseModel)
                                countCourseType++
                            if (countCourseType == 2) {
                                addAssignButtonForHeadChef(
                                    uiState.value.userProfileDetailResponse,
                                    2,
                                    roleId
                                )
                                addRecyclerViewItem(it)
                                break
                            }
                        }
                    } else {
                        addRecyclerViewItem(2, it)
                        addAssignButtonForHeadChef(
                            uiState.value.userProfileDetailResponse,
                            3,
                            roleId
                        )
                    }
                } else {
                    addRecyclerViewItem(3, it)
                }
            }
        }
    }

    /**
     * Replaces the row at position, which must be inside the list.
     */
    private fun setRecyclerViewItem(position: Int, type: IHomeScreenViewType) {
        val mList = uiState.value.verticalRecyclerListData.toMutableList()
        mList[position] = type
        _uiState.update {
            it.copy(verticalRecyclerListData = mList)
        }
    }


    /**
     * The request runs in viewModelScope and is awaited at once; any non-Success result becomes
     * null.
     */
    private suspend fun loadCourseFromGenre(topicIds: String, pageNumber: Int): ProgramDetailsByTopicResponse? {
        val loadCourse = viewModelScope.async {
            shotClassRepository.getProgramDetailsByTopicIds(topicIds, pageNumber, HOME_SCREEN_NAME)
        }
        return when (val courses = loadCourse.await()) {
            is OperationResult.Success -> {
                courses.data

            }

            else -> {
                null
            }
        }
    }

    /**
     * Inserts at index and shifts the later rows down by one, so positions held elsewhere for
     * those rows move.
     */
    private fun addRecyclerViewItem(index: Int, type: IHomeScreenViewType) {
        val mList = uiState.value.verticalRecyclerListData.toMutableList()
        mList.add(index, type)
        _uiState.update {
            it.copy(
                verticalRecyclerListData = mList,
            )
        }
    }

    /**
     * Loads the next master class page and appends it to the row at adapterPosition. It returns
     * early while a fetch runs. A page with no trainings, or a row at that position that is no
     * longer a GetMasterClassModel, leaves the list unchanged.
     */
    fun loadOtherPageForMasterClass(adapterPosition: Int) {
        if (getMasterClassJob?.isActive == true) return
        pageNumberMasterClass++
        _uiState.update {
            it.copy(
                isLoading = true,
            )
        }
        viewModelScope.launch {
            val masterClassData = fetchMasterClass(pageNumberMasterClass)
            // isLoading is cleared whatever the page brings, even an empty or failed one.
            _uiState.update {
                it.copy(
                    isLoading = false,
                )
            }
            if (!masterClassData?.masterClassTrainings.isNullOrEmpty()) {
                val masterClassModel = uiState.value.verticalRecyclerListData[adapterPosition]
                if (masterClassModel is GetMasterClassModel) {
                    val mList = ArrayList(masterClassModel.masterClassTrainings)
                    mList.addAll(masterClassData!!.masterClassTrainings)
                    val updateMasterClassModel = masterClassModel.copy(masterClassTrainings = mList)
                    setRecyclerViewItem(adapterPosition, updateMasterClassModel)
                }
            }
        }
    }

    /**
     * Marks that scrolling has started and lets AppUtils work out engagement from the total row
     * count, the topics loaded so far and the previous result.
     */
    fun findScreenEngagement() {
        hasScrollStarted = true
        alreadyTracked = AppUtils.findScreenEngagement(
            appContext,
            totalRowCount,
            listOfGenre.size,
            alreadyTracked
        )
    }

    /**
     * Loads the next course page for one topic row, one request at a time. For example,
     * paginationPageNo 1 asks for page 2. An empty or failed page keeps the items, switches off
     * the last item's progress bar and leaves paginationPageNo unchanged.
     */
    fun getMoreCoursesByTopic(topicIndex: Int, courseModel: HomeScreenCourseModel) {
        if (getMoreCourseForTopic?.isActive == true) return
        val pageNumber = courseModel.paginationPageNo + 1
        getMoreCourseForTopic = viewModelScope.launch {
            val courses =
                loadCourseFromGenre(courseModel.topicId.toString(), pageNumber)
            if (courses?.content.isNullOrEmpty()) {
                // The items are copied before the flag is changed, so the objects in the current
                // state are not modified.
                val dummyList = courseModel.horizontalListData.map { it.copy() }.toMutableList()
                dummyList.last().apply { isShowProgressBar = false }
                val dummyCourse = courseModel.copy(horizontalListData = dummyList)
                setRecyclerViewItem(topicIndex, dummyCourse)
            } else {
                updateVerticalCourseListWithCoursePaginationSet(topicIndex, courseModel, courses!!.content, pageNumber)
            }
        }
    }

    /**
     * Rebuilds the row from oldCourseModel: its items are copied, the last one loses its progress
     * bar, the new page is appended and paginationPageNo becomes pageNumber. Nothing happens if
     * position is outside the list or no longer holds a course row.
     */
    private fun updateVerticalCourseListWithCoursePaginationSet(
        position: Int,
        oldCourseModel: HomeScreenCourseModel,
        content: List<ProgramDetailByTopicContent>,
        pageNumber: Int
    ) {
        if (position >= uiState.value.verticalRecyclerListData.size) return
        val currentItem = uiState.value.verticalRecyclerListData[position]
        if (currentItem is HomeScreenCourseModel) {
            val clonedList = oldCourseModel.horizontalListData.map {
                it.copy()
            }
            val courseList = clonedList as MutableList<ProgramDetailByTopicContent>
            courseList.last().apply {
                isShowProgressBar = false
            }
            courseList.addAll(content)
            val updatedCourseModel = oldCourseModel.copy(horizontalListData = courseList, paginationPageNo = pageNumber)
            setRecyclerViewItem(position, updatedCourseModel)

        }
    }

    /**
     * Marks the profile in the state as handled, so the UI can skip it on later collections.
     */
    fun consumeUserProfileDetailResponse() {
        _uiState.update {
            it.copy(userProfileDetailsResponseConsumed = true)
        }
    }

    /**
     * Clears the flag set in callHomeScreenAPI once the UI has shown that notification.
     */
    fun notificationJCConvertedICShown() {
        _uiState.update {
            it.copy(showNotificationJCConvertedToIc = false)
        }
    }


}
