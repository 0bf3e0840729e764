/*
 * Provides a base activity for the app's screens. On creation it builds a BasePresenter, asks it
 * to fetch the store app version, initializes the Places SDK and creates a client, and requests
 * notification permission on every subclass except SplashActivity. It implements two IBaseView
 * methods: showForceUpdateDialog, whose non-update button hands control to the subclass through
 * onContinueNormalFlow, and showSurveyPopUp. showSurveyPopUp acts only through the activity stored
 * by setContext. That stored activity must be a CourseVideoActivity or a MainActivity. The class
 * also offers helpers for permissions, keyboard hiding, Places autocomplete, blurring a view
 * behind an overlay, pop-ups and bottom navigation styling.
 */
package com.raldeto.ufsacademy.features.baseApp

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.features.Quiz.BlurBuilder
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity
import com.raldeto.ufsacademy.features.coursevideo.ICourseVideoView
import com.raldeto.ufsacademy.features.home.IMainView
import com.raldeto.ufsacademy.features.home.MainActivity
import com.raldeto.ufsacademy.features.home.views.MaintenanceActivity
import com.raldeto.ufsacademy.features.splash.SplashActivity
import com.raldeto.ufsacademy.features.survey.api.IsSurveyEnabled
import com.raldeto.ufsacademy.features.survey.model.ResponseIsSurveyEnableModel
import com.raldeto.ufsacademy.features.utilities.AppConstants
import com.raldeto.ufsacademy.features.utilities.AppUtils
import com.raldeto.ufsacademy.features.utilities.DialogUtil
import com.raldeto.ufsacademy.features.utilities.LogUtil
import com.raldeto.ufsacademy.features.utilities.PermissionUtils
import com.raldeto.ufsacademy.features.utilities.PopUpWindowView
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil
import kotlin.text.Regex

abstract class BaseActivity : AppCompatActivity(), IBaseView{
    /**
     * Starts as MYSELF and is overwritten only when the launching intent carries launch_type_key.
     */
    private var mLaunchType = SignUpLaunchType.MYSELF
    /**
     * Set only through setContext and read by showSurveyPopUp to pick which screen receives survey
     * callbacks; while it is null, only the type 2 branch changes anything, by re-enabling the
     * quiz button.
     */
    private var activity: Activity? = null
    /**
     * Created in onCreate; fetchAppVersionFromStore uses a safe call, so the fetch does nothing
     * while this is still null.
     */
    private var mPresenter: BasePresenter? = null

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires; every result is forwarded to onNotificationResult.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission())
        { isGranted: Boolean ->
            onNotificationResult(isGranted)
        }

    /**
     * Source-retained marker whose constants are the launch types that getLaunchTypeFromBundle can
     * return.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SignUpLaunchType {
        companion object {
            const val MYSELF = 1;
            const val MYTEAM = 2;
            const val RESUME_VIDEO = 3;
        }
    }

    companion object{
        private val TAG = BaseActivity::class.java.simpleName
        /**
         * launchPlayStore appends the application package name to this prefix to build the store
         * URI.
         */
        private const val PLAY_STORE_URL = "market://details?id="
    }

    private fun setPresenter() {
        mPresenter = BasePresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must be created before fetchAppVersionFromStore on the next line,
        // otherwise the version fetch is skipped.
        setPresenter()// P of MVP
        fetchAppVersionFromStore()
        // Initializing the Places API
        // with the help of our API_KEY
        val apiKey = getString(R.string.api_key)
        // Places is process-wide, so the guard initializes it only once even though every activity
        // runs this code.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, apiKey)
        }
        // Initializing Place Client
        placesClient = Places.createClient(this)
        if (this !is SplashActivity) {
            requestForNotification()
        }
    }

    /**
     * Returns true only when the system prompt was launched, which requires Android 13 or newer
     * with notifications disabled; otherwise it returns false.
     */
    protected fun requestForNotification() : Boolean{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            return true
        }
        return false
    }

    /**
     * Subclasses can override this to react to the permission answer; the base version only logs
     * it.
     */
    open fun onNotificationResult(isGranted: Boolean){
        LogUtil.e(TAG,"onNotificationResult $isGranted")
    }

    protected fun getLaunchTypeFromBundle():Int{
        // If the extra is present but not readable as an int, getIntExtra yields the default 0,
        // which matches none of the SignUpLaunchType values.
        if(intent != null && intent.hasExtra("launch_type_key")){
            mLaunchType = intent.getIntExtra("launch_type_key", 0);
        }
        return mLaunchType;
    }

    protected open fun launchPlayStore() {
        // The market: URI needs a store app to handle it; without one, startActivity throws
        // ActivityNotFoundException, which is caught and only logged.
        try {
            val marketIntent = Intent(Intent.ACTION_VIEW)
            marketIntent.data = Uri.parse(PLAY_STORE_URL + application.packageName)
            startActivity(marketIntent)
        } catch (ignore: ActivityNotFoundException) {
            LogUtil.d(TAG, "PlayStore app not installed")
        }
    }

    override fun showForceUpdateDialog(isForce: Boolean) {
       // Skips the dialog while the activity is finishing, since its window is being torn down.
       if(!isFinishing){
           val title = getString(R.string.app_version_title)
           val msg = getString(R.string.app_version_mes)

           val okListener = DialogInterface.OnClickListener { dialog, which ->
               dialog.dismiss()
              // Only the positive button opens the store; any other button continues the normal
              // app flow.
              if(which == DialogInterface.BUTTON_POSITIVE){
                  launchPlayStore()
              }else{
                  //Launch Normal Flow of the app
                  onContinueNormalFlow()
              }
           }
           var cancelTxt = getString(R.string.cancel)
           // For a forced update, the cancel label passed to DialogUtil is an empty string instead
           // of the Cancel text.
           if(isForce){
               cancelTxt = ""
           }
           DialogUtil.showGuestAlertDialog(
               this,
               title,
               msg,
               okListener,
               getString(R.string.ok),
               cancelTxt,
               false
           )
       }
    }

    /**
     * Either value may be null; they travel as the maintenance_title and maintenance_msg extras.
     */
    protected fun launchMaintenanceActivity(title:String?, msg:String?){
        val intent = Intent(this, MaintenanceActivity::class.java)
        intent.putExtra("maintenance_title", title)
        intent.putExtra("maintenance_msg", msg)
        startActivity(intent)
    }

    /**
     * Subclasses implement this; it runs when the user picks the non-positive button of the update
     * dialog.
     */
    abstract fun onContinueNormalFlow()

    /**
     * To check dangerous permission, if permission is already given by user then return true
     * @param permission
     * @param requestCode
     * @return
     */
    fun checkDangeriousPermission(permission: String?, requestCode: Int): Boolean {
        // Returns true only if the permission is already held; otherwise it starts a request and
        // returns false, so the caller must wait for the permission result callback.
        var isPermissionGiven = false
        isPermissionGiven = if (!PermissionUtils.hasPermission(this, permission)) {
            requestPermission(permission, requestCode)
            false
        } else {
            true
        }
        return isPermissionGiven
    }
    /**
     * To check permission
     *
     * @param permission
     * @param requestCode
     */
    fun requestPermission(permission: String?, requestCode: Int) {
        PermissionUtils.requestPermissions(
            this,
            arrayOf(permission), requestCode
        )
    }

    /**
     * Used to show permission dialog to inform the reason of permission usage and re request it
     */
    private fun showPermissionDialog(requestCode: Int, permission: String) {
        // Whichever button is pressed, the dialog is dismissed and the same permission is
        // requested again with the same request code.
        DialogUtil.showGuestAlertDialog(this, getString(R.string.permission_title),
            getString(R.string.permission_body), { dialog, which ->
                dialog.dismiss()
                this.requestPermission(permission, requestCode)
            }, getString(R.string.ok), null, false)
    }

   protected fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it.
        if (view == null) {
            view = View(this)
        }
        // A flags value of 0 hides the keyboard without any hide-mode restriction.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Every returning result, including the Places autocomplete result with request code 1001,
     * hides the keyboard before normal handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hide the keyboard when a result comes back.
        hideKeyboard()
        super.onActivityResult(requestCode, resultCode, data)
    }

    private lateinit var placesClient: PlacesClient

    fun startGooglePlaceAPIIntent(
        queryString: String = "",
        selectedBusinessType: String = "",
        selectedCountryCode: String = ""
    ) {
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        val fields = listOf(Place.Field.ID, Place.Field.NAME,Place.Field.ADDRESS,Place.Field.LAT_LNG)
        // The business type names and AppConstants.listOfGooglePlaceType are used as parallel
        // arrays: the index of the name in this resource array selects the entry in that list.
        val typeOfBusinessArray = resources.getStringArray(R.array.type_of_business_array)
        val typeOfBusinessList = typeOfBusinessArray.asList()
        val intentBuilder = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY,fields)
            .setInitialQuery(queryString)
        if (typeOfBusinessList.contains(selectedBusinessType)){
           // The entry is split on commas with optional surrounding whitespace, so "a , b,c" gives
           // ["a","b","c"] as the place types filter.
           intentBuilder.setTypesFilter(AppConstants.listOfGooglePlaceType[typeOfBusinessList.indexOf(
               selectedBusinessType)].split(Regex("\\s*,\\s*")))
        }else{
            // With an empty or unknown business type, the search falls back to establishments.
            intentBuilder.setTypeFilter(TypeFilter.ESTABLISHMENT)
        }
        // An empty code or "gl" leaves the search without a country restriction; any other code
        // limits results to that country.
        if(selectedCountryCode.isNotEmpty() && selectedCountryCode != "gl"){
            intentBuilder.setCountry(selectedCountryCode)
        }
        // Start the autocomplete intent.
        val intent = intentBuilder.build(this)
        // The selection comes back through onActivityResult with request code 1001.
        startActivityForResult(intent, 1001)
    }

    fun setContext(activity: Activity?){
        this.activity = activity
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    fun blurBackgroundView(parentViewToBeBlur: View, overlayView: View){
        val content = findViewById<View>(android.R.id.content)
        // Posting defers the blur to a later message on the UI thread, after the work already
        // queued, such as pending layout of the content view.
        content.post(Runnable {
            // BlurBuilder.blur is given the view and a radius of 10; if it returns null, neither
            // view is changed.
            val bg2: Bitmap? = BlurBuilder.blur(parentViewToBeBlur, 10f)
            if (bg2 != null) {
                val blurredDrawable = BitmapDrawable(this.resources, bg2)
                // The original view is hidden without losing its layout space, and the overlay
                // shows its blurred image in its place.
                parentViewToBeBlur.visibility = View.INVISIBLE
                overlayView.background = blurredDrawable
                overlayView.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Reverses blurBackgroundView: the original view is shown again and the overlay is removed
     * from layout.
     */
    fun clearBlurView(parentView:View, overlay:View){
        parentView.visibility = View.VISIBLE
        overlay.visibility = View.GONE
    }

    fun showPopUpDialog(view: Activity, message: String?, isErrorMessage: Boolean){
        // Only the activity and the message reach the pop-up builder.
        PopUpWindowView.PopUpBuilder(view,message).build()
    }

    protected fun closeAllPopup(){
        PopUpWindowView.closeAllPopupWindow()
    }

    /**
     * To fetch latest app version from the Google PlayStore
     */
    protected fun fetchAppVersionFromStore(){
        // Sends the installed version name to the presenter, which does the store comparison.
        mPresenter?.fetchAppVersion(AppUtils.getCurrentAppversionName(this))
    }

    /**
     * Removes the label padding and shrinks the label text of every bottom navigation item,
     * and resizes the icon of the centre item.
     */
    protected fun changeTheBottomNavigationIconAndTextPaddingSize(bottomNavigationView: BottomNavigationView){
        // Assumes the first child of the bar is its menu view; any other layout makes this cast
        // throw ClassCastException.
        val menuView: BottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        for (bottomNavigationItemIndex in 0 until menuView.childCount) {
            val item: BottomNavigationItemView = menuView.getChildAt(bottomNavigationItemIndex) as BottomNavigationItemView
            val labelView: View? = item.findViewById(R.id.largeLabel)
            if (labelView is TextView) {
                val textView: TextView = labelView
                textView.setPadding(0, 0, 0, 0)
                textView.textSize = 10f
            }
            // Index 2 is the third item; its icon gets margin_25 as height and margin_45 as width,
            // with the dimensions truncated to whole pixels.
            if (bottomNavigationItemIndex == 2) {
                val image: View = item.findViewById(R.id.icon)
                val layoutParams: ViewGroup.MarginLayoutParams = image.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = resources.getDimension(R.dimen.margin_25).toInt()
                layoutParams.width = resources.getDimension(R.dimen.margin_45).toInt()
                image.layoutParams = layoutParams
            }
        }
    }

    /**
     * Fetches the survey state and, depending on the given pop-up type,
     * stores it and shows the matching survey dialog.
     */
    override fun showSurveyPopUp(type: Int) {
        // The check is made with the stored shot-class token; the callback does nothing unless the
        // response is a ResponseIsSurveyEnableModel.
        IsSurveyEnabled.isSurveyEnabled(PreferenceUtil.getShotClassToken(this)) { response, isEnable ->
            if (response is ResponseIsSurveyEnableModel) {
                // Types 4 and 2 act on a CourseVideoActivity, types 1 and 3 on a MainActivity, and
                // any other value does nothing.
                when (type) {
                    4 -> {
                        // Stores the watched-video count and the submitted flag, then shows the
                        // survey dialog only when the survey is enabled.
                        val courseVideoActivity: Activity? = activity
                        if (courseVideoActivity != null && courseVideoActivity is CourseVideoActivity) {
                            PreferenceUtil.setPrefWatchedVideoCount(courseVideoActivity,response.videoCountCompleted)
                            PreferenceUtil.setPrefSurveySubmitted(activity,response.isSurveySubmitted)
                            if (isEnable) {
                                (courseVideoActivity as ICourseVideoView).showSurveyPopUpDialog()
                            }
                        }
                    }
                    2 -> {
                        // The start-quiz button is re-enabled whatever the survey state, then the
                        // user gets either the survey dialog or the quiz.
                        val pstartQuizButton = findViewById<View>(R.id.t_video_playback_start_quiz)
                        if(pstartQuizButton != null){
                            pstartQuizButton.isEnabled = true
                        }
                       val courseVideoActivity : Activity? = activity
                       if (courseVideoActivity != null && courseVideoActivity is CourseVideoActivity){
                           if(isEnable){
                               (courseVideoActivity as ICourseVideoView).showSurveyPopUpDialog()
                           }else{
                               // The static flag is set before navigating, so it is already true
                               // when the quiz navigation starts.
                               CourseVideoActivity.isNavigatedToQuiz = true
                               (courseVideoActivity as ICourseVideoView).navigateUserToQuizActivity()
                           }
                       }
                    }
                    1 -> {
                        val courseVideoActivity : Activity? = activity
                        if (courseVideoActivity != null && courseVideoActivity is MainActivity){
                            PreferenceUtil.setPrefWatchedVideoCount(courseVideoActivity,response.videoCountCompleted)
                            PreferenceUtil.setPrefSurveySubmitted(activity,response.isSurveySubmitted)
                            if(isEnable){
                                (courseVideoActivity as IMainView).showSurveyPopUpDialog()
                            }
                        }
                    }
                    // Type 3 ignores isEnable. For example, count 7 and not submitted shows the
                    // survey dialog; count 3 and submitted shows the success dialog with argument
                    // 2; count 3 and not submitted shows nothing.
                    3 -> {
                        val courseVideoActivity : Activity? = activity
                        if (courseVideoActivity != null && courseVideoActivity is MainActivity){
                            PreferenceUtil.setPrefWatchedVideoCount(courseVideoActivity,response.videoCountCompleted)
                            PreferenceUtil.setPrefSurveySubmitted(activity,response.isSurveySubmitted)
                        }

                        // Equivalent to a count of at least 5 completed videos.
                        if ((response.videoCountCompleted == 5 ||response.videoCountCompleted > 5 )
                            && !response.isSurveySubmitted) {
                            if (courseVideoActivity != null && courseVideoActivity is MainActivity){
                                (courseVideoActivity as IMainView).showSurveyPopUpDialog()
                                // Returns from the callback, so the submitted check below is
                                // skipped after the survey dialog is shown.
                                return@isSurveyEnabled
                            }
                        }
                        // If survey is submitted then show survey success dialog
                        if(response.isSurveySubmitted){
                            if(courseVideoActivity != null && courseVideoActivity is MainActivity){
                                (courseVideoActivity  as IMainView).showSurveySuccessDialog(2)
                            }
                        }
                    }
                }
            }
        }
    }
}
