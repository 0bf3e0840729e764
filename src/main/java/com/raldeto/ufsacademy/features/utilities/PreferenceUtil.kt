/*
 * Stores and reads the app's session data and settings in encrypted SharedPreferences files. Every
 * accessor opens its file through getEncryptedSharedPreferences, which deletes the file and the
 * master key and then retries when opening fails. Three file names are used: the one shared by
 * AUTH_TOKEN_PREF and SHARED_PREF holds session, sign-in, guest and counter values;
 * USER_PROFILE_PREF holds country, language, URL and flag settings; USER_NAME_PREF holds per-user
 * name sets. Getters and setters come in pairs that share a key constant, and most of them do
 * nothing or return a default when the context is null. A few values are also copied into private
 * fields: setters write both the file and the field, getters return the field once it is non-null,
 * and clearCachedData resets all of those fields.
 */
package com.raldeto.ufsacademy.features.utilities

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.text.TextUtils
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldeto.ufsacademy.features.CountrySelection.Model.LanguageItemModel
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.HashMap
import java.util.HashSet
import java.util.Objects

object PreferenceUtil {


    private val TAG = PreferenceUtil::class.java.simpleName
    /**
     * Holds the same file name as AUTH_TOKEN_PREF, so the guest, survey, launch and close-button
     * values read through SHARED_PREF are stored in the same encrypted file that signOut erases.
     */
    private const val SHARED_PREF = "pref_auth_token"
    private const val ANDROID_KEYSTORE = "AndroidKeyStore"

    //Keys for Encrypted Shared Preferences
    private const val AUTH_TOKEN_PREF = "pref_auth_token"
    private const val SHOT_CLASS_TOKEN_PREF = "pref_shot_class_token"
    private const val FIREBASE_TOKEN_PREF = "firebase_token_preference"
    private const val SHOT_CLASS_TENANT_SLUG_NAME = "pref_shot_class_tenant_slug_name"
    /**
     * Also used as a file name, for the junior chef name sets and the logged-in user list; inside
     * the auth file the same string is the key for the user name.
     */
    private const val USER_NAME_PREF = "pref_user_name"
    /**
     * Used only as a file name: the country, language, URL, multi-language and FCM values go into
     * this file, and clearUserPreferences erases all of it at once.
     */
    private const val USER_PROFILE_PREF = "pref_user_profile"
    private const val USER_SESSION_ID_PREF = "pref_user_session_id"
    private const val USER_SIGN_IN_STATE = "pref_user_sign_in_state"
    private const val USER_PWD_PREF = "pref_user_pwd"
    private const val SUGGESTED_COURSE = "pref_suggested"
    private const val START_TRAINING_COURSE = "pref_start_trainings"
    private const val SIGN_UP_BACK_BUTTON_TAP_COUNT_TO_SHOW_SURVEY_POPUP = "SIGN_UP_BACK_BUTTON_TAP_COUNT_TO_SHOW_SURVEY_POPUP"
    private const val KEY_SIGNUP_SURVEY_SUBMITTED = "signup_survey_submitted"
    private const val PREF_WATCHED_VIDEO_COUNT = "pref_watched_video_count"
    private const val LAUNCH_COUNT="launch_count"
    private const val SELECTED_LANGUAGE_CODE="selected_language_code"
    private const val SELECTED_COUNTRY="selected_country"
    private const val SELECTED_COUNTRY_CODE="selected_country_code"
    private const val SELECTED_COUNTRY_ISO_CODE = "selected_country_iso_code"
    private const val SELECTED_COUNTRY_LANGUAGE="selected_country_language"
    private const val USER_ID_KEY = "User_Id"
    private const val USER_FIRST_NAME_KEY = "User_First_Name"
    private const val PREF_SURVEY_SUBMIT_STATUS = "pref_survey_submit_status"
    private const val PROGRAM_ID_PREF = "program_id"
    private const val PREF_USER_TEAM_CODE = "team_code_pref"
    private const val KEY_NUMBER_OF_TIMES_CLOSE_BUTTON_PRESSED = "number_of_times"
    private const val KEY_FIRST_TIME_APP_LAUNCHED = "first_time_app_launched"
    private const val KEY_FCM_TOKEN_REGISTERED_TO_SHOTCLASS_REGISTERED_USER= "fcm_token_registered_to_shotclass_registered_user"
    private const val KEY_GUEST_VIDEO_WATCHED="guest_video_watched"
    private const val KEY_ROLL_ID="roll_id"
    private const val KEY_TEAM_JOIN_CODE="team_join_code"
    private const val KEY_USER_PROFILE_JOB_TITLE="user_profile_job_title"
    private const val IS_PAYMENT_ENABLED="is_payment_enabled"
    private const val IS_MULTI_LANGUAGE="is_multi_language"
    private const val IS_GUEST_USER_TYPE="is_guest_user_type"
    private const val JUNIOR_CHEF_LEADERBOARD="junior_chef_leaderboard"
    private const val JUNIOR_CHEF_PROFILE="junior_chef_profile"
    private const val KEY_ECOM_USER_PROFILE_CREATED="ecom_user_profile_created"

    /**
     * These fields are in-memory copies of stored values, and null means "not loaded yet". A
     * getter reads the file once, and later calls return the copy until the matching setter runs
     * or clearCachedData resets it.
     */
    private var selectedRoleId:Int?=null
    private var teamCode:Int?=null
    private var selectedCountryCode:String?=null
    private var selectedLanguageCode:String?=null
    private var selectedUserId:String?=null
    private var selectedJobTitle:String?=null
    private var tenantSlugName:String?=null
    private var userSessionId:String?=null
    /**
     * Every accessor goes through here, so each call builds a new EncryptedSharedPreferences
     * instance and can start the delete-and-retry recovery in getEncryptedSharedPreferences.
     */
    private fun initEncryptedSharedPreferenceInstance(
        context: Context,preferenceName:String
    ): SharedPreferences {
        return getEncryptedSharedPreferences(context,preferenceName)
    }

    @JvmStatic
    fun setAuthToken(context: Context?, value: String?) {
        // A null context skips the write completely. AUTH_TOKEN_PREF is both the file name and the
        // key here, and commit writes synchronously, so the token is on disk before the method
        // returns.
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        }
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(AUTH_TOKEN_PREF, value).commit()
        }
    }

    /**
     * Needs a non-null context; a missing entry or a stored null both give the empty string, so
     * callers check for emptiness rather than null.
     */
    @JvmStatic
    fun getAuthToken(context: Context): String =
        initEncryptedSharedPreferenceInstance(
            context,
            AUTH_TOKEN_PREF
        ).getString(
            AUTH_TOKEN_PREF, ""
        ) ?: ""

    @JvmStatic
    fun setShotClassToken(context: Context?, value: String?) {
        context ?: return
        // The ShotClass token is kept in the same auth file as the auth token, under its own key,
        // so signOut removes both together.
        initEncryptedSharedPreferenceInstance(
            context,
            AUTH_TOKEN_PREF
        ).edit().putString(SHOT_CLASS_TOKEN_PREF, value).commit()
    }

    @JvmStatic
    fun getShotClassToken(context: Context?): String {
        context ?: return ""
        return initEncryptedSharedPreferenceInstance(
            context,
            AUTH_TOKEN_PREF
        ).getString(SHOT_CLASS_TOKEN_PREF, "") ?: ""
    }

    @JvmStatic
    fun setFirebaseToken(context: Context?, value: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        } ?: return
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new token.
        sharedPreferences.edit().putString(FIREBASE_TOKEN_PREF, value).apply()
    }

    @JvmStatic
    fun getFirebaseToken(context: Context?): String {
        context ?: return ""
        return initEncryptedSharedPreferenceInstance(
            context,
            AUTH_TOKEN_PREF
        ).getString(FIREBASE_TOKEN_PREF, "") ?:""
    }

    // settting shot class tenant slug name
    @JvmStatic
    fun setTenantSlugName(context: Context?, value: String?) {
        context ?: return
        val sharedPreferences = initEncryptedSharedPreferenceInstance(
            context,
            AUTH_TOKEN_PREF
        )
        sharedPreferences.edit().putString(SHOT_CLASS_TENANT_SLUG_NAME, value).commit()
        // The cache is updated after the synchronous commit, so getTenantSlugName returns the new
        // slug without reading the file again.
        tenantSlugName=value
    }

    @JvmStatic
    fun getTenantSlugName(context: Context?): String {
        // The cached slug is returned first, so a value set earlier in this process takes priority
        // over the file until clearCachedData runs.
        if(tenantSlugName!=null){
            return tenantSlugName!!
        }
        // A null context gives the empty string and caches nothing, so a later call that has a
        // context still reads the file.
        context ?: return ""
        // When no slug is stored, the built-in default literal is returned and also cached, so
        // every later call returns that default until setTenantSlugName runs.
        val slugName = initEncryptedSharedPreferenceInstance(
            context,
            AUTH_TOKEN_PREF
        ).getString(SHOT_CLASS_TENANT_SLUG_NAME, "ufssa") ?: "ufssa"
        tenantSlugName=slugName
        return slugName
    }

    @JvmStatic
    fun getUserName(context: Context?): String? {
        // Returns null when the context is null or when no name has been stored.
        return context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            ).getString(USER_NAME_PREF, null)
        }
    }

    @JvmStatic
    fun setUserName(context: Context?, userName: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        }
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(USER_NAME_PREF, userName).apply()
        }
    }

    @JvmStatic
    fun addNewVideoWatched(context: Context) {
        val sharedPreferences: SharedPreferences =
            initEncryptedSharedPreferenceInstance(context, SHARED_PREF)
        // The count stops at 3: a stored 2 becomes 3, and further calls leave it at 3. That is the
        // value at which isGuestVideoLimitReached turns true.
        val noOfVideoWatched = sharedPreferences.getInt(KEY_GUEST_VIDEO_WATCHED, 0)

        if(noOfVideoWatched<3) {
            val editor = sharedPreferences.edit()
            editor.putInt(KEY_GUEST_VIDEO_WATCHED, noOfVideoWatched + 1).apply()
        }
    }

    @JvmStatic
    fun getGuestVideoWatched(context: Context): Int {
        val sharedPreferences: SharedPreferences =
            initEncryptedSharedPreferenceInstance(context, SHARED_PREF)
        // Returns 0 until addNewVideoWatched has run; the value lives in the auth file, so signOut
        // resets it to 0.
        return sharedPreferences.getInt(KEY_GUEST_VIDEO_WATCHED, 0)
    }

    @JvmStatic
    fun isGuestVideoLimitReached(context: Context): Boolean {
       // Turns true once addNewVideoWatched has recorded three videos.
       return getGuestVideoWatched(context) >= 3
    }

    @JvmStatic
    fun addJuniorChefForLeaderboard(context: Context?, juniorChefName: String?) {
        // Leaderboard names and profile names are kept as two separate sets, chosen by the type
        // key, inside the file named by USER_NAME_PREF.
        addJuniorChefUserNameSet(context,JUNIOR_CHEF_LEADERBOARD,juniorChefName)
    }

    @JvmStatic
    fun addJuniorChefForProfile(context: Context?, juniorChefName: String?) {
        addJuniorChefUserNameSet(context,JUNIOR_CHEF_PROFILE,juniorChefName)
    }

    /**
     * Adds juniorChefName to the string set stored under type; a null context writes nothing.
     */
    private fun addJuniorChefUserNameSet(context: Context?,type:String, juniorChefName: String?) {
        context?: return
        val sharedPreferences =  initEncryptedSharedPreferenceInstance(context, USER_NAME_PREF)
        val editor = sharedPreferences.edit()
        // An absent key returns the empty default set. The returned set must not be modified in
        // place, so its contents are copied into a new HashSet before writing.
        val juniorChefNameSet = sharedPreferences.getStringSet(type, HashSet())

        // Create a new HashSet with the existing values and the new value
        val updatedSet = HashSet<String?>()
        // Sets ignore duplicates: a stored {A} plus A stays {A}, while {A} plus B is saved as {A,
        // B}.
        updatedSet.add(juniorChefName)
        updatedSet.addAll(juniorChefNameSet!!)

        // Save the updated HashSet to SharedPreferences
        editor.putStringSet(type, updatedSet)
        // apply makes the new set visible to isJuniorChefSeenLeaderboard and
        // isJunorChefSeenProfile at once, before the disk write finishes.
        editor.apply()


    }

    @JvmStatic
    fun isJuniorChefSeenLeaderboard(context: Context?,userName:String): Boolean {
        context?:  return false
        val sharedPreferences = initEncryptedSharedPreferenceInstance(context, USER_NAME_PREF)
        val juniorSet = sharedPreferences.getStringSet(JUNIOR_CHEF_LEADERBOARD, HashSet())
        // Objects.requireNonNull throws NullPointerException only if the set is null; with the
        // empty default, a name that was never added gives false.
        return Objects.requireNonNull(juniorSet).contains(userName)
    }

    @JvmStatic
    fun isJunorChefSeenProfile(context: Context?,userName:String): Boolean {
        context?:  return false
        val sharedPreferences = initEncryptedSharedPreferenceInstance(context, USER_NAME_PREF)
        val juniorSet = sharedPreferences.getStringSet(JUNIOR_CHEF_PROFILE, HashSet())
        // Same lookup as the leaderboard check, but against the profile set, so a name seen in one
        // place is not counted as seen in the other.
        return Objects.requireNonNull(juniorSet).contains(userName)
    }

    /**
     * Records a user name in the loggedInUserList set that isUserWatchedFirstVideo checks; a null
     * context writes nothing.
     */
    @JvmStatic
    fun addUserNameForFirstWatchedVideoList(context: Context?, userName: String?) {
        context ?: return

            val sharedPreferences =  initEncryptedSharedPreferenceInstance(context, USER_NAME_PREF)
            val editor = sharedPreferences.edit()
            val userList = sharedPreferences.getStringSet("loggedInUserList", HashSet())

            // Create a new HashSet with the existing values and the new value
            val updatedSet = HashSet<String>()
            // TextUtils.isEmpty is true for both null and "", so neither value is ever added to
            // the list and the stored set stays unchanged.
            if(!TextUtils.isEmpty(userName)){
                updatedSet.add(userName!!)
                // Existing names are merged in only when the stored set is non-empty; either way,
                // the new name is in the set that gets saved.
                if(userList!!.isNotEmpty()){
                    updatedSet.addAll(userList)
                }
                editor.putStringSet("loggedInUserList", updatedSet)
                editor.apply()
            }
        }

    /**
     * Decodes a Gson JSON map stored under loggedInUserMapKey. Returns null for a null context and
     * a new empty map when nothing has been stored.
     */
    private fun getUserNameMapFromPref(context: Context?): HashMap<String, Int>? {

        context ?: return null

        val sharedPreferences = initEncryptedSharedPreferenceInstance(context, USER_NAME_PREF)
        val gson = Gson()

        val json = sharedPreferences.getString("loggedInUserMapKey", null)
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds a
        // HashMap<String, Int> instead of a map of untyped values.
        val type = object : TypeToken<HashMap<String, Int>>() {}.type
        val userMap = HashMap<String, Int>()

        if (json != null) {

            return gson.fromJson(json, type)
        }
        return userMap
    }

    @JvmStatic
    fun isUserWatchedFirstVideo(context: Context?,userName:String?): Boolean {
        context?: return false
        val sharedPreferences =  initEncryptedSharedPreferenceInstance(context, USER_NAME_PREF)
        val userList = sharedPreferences.getStringSet("loggedInUserList", HashSet())
        return Objects.requireNonNull(userList).contains(userName)
    }

    fun setUserSessionId(context: Context?, value: String?) {
        context ?: return
        val sharedPreferences = initEncryptedSharedPreferenceInstance(
            context,
            AUTH_TOKEN_PREF
        )
        sharedPreferences.edit().putString(USER_SESSION_ID_PREF, value).apply()
        // The cache is set right after apply, so getUserSessionId returns the new id even before
        // the background disk write finishes.
        userSessionId=value
    }

    @JvmStatic
    fun getUserSessionId(context: Context?): String {
        // An empty string read from the file is non-null, so it is cached too; after that, the
        // file is not read again until setUserSessionId or clearCachedData runs.
        if(userSessionId!=null){
            return  userSessionId!!
        }
        context ?: return ""
        val sessionId = initEncryptedSharedPreferenceInstance(
            context,
            AUTH_TOKEN_PREF
        ).getString(USER_SESSION_ID_PREF, "") ?: ""
        userSessionId=sessionId
        return  sessionId
    }

    @JvmStatic
    fun setSignInState(context: Context?, state: Boolean) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        } ?: return
        sharedPreferences.edit().putBoolean(USER_SIGN_IN_STATE, state).apply()
    }

    @JvmStatic
    fun getSignInState(context: Context): Boolean =
        initEncryptedSharedPreferenceInstance(
            context,
            AUTH_TOKEN_PREF
        ).getBoolean(
            USER_SIGN_IN_STATE, false
        )

    /**
     * Stores the list as a Gson JSON string in the profile file; a null list is saved as the JSON
     * text null.
     */
    fun setAvailableLanguagesList(context: Context?, availabliltyList:List<LanguageItemModel>?){
        context?:return
        val sharedPreferences=initEncryptedSharedPreferenceInstance(context, USER_PROFILE_PREF)
        val editor = sharedPreferences.edit()
        editor.putString("available_languages", Gson().toJson(availabliltyList))
        editor.apply()
    }
    @JvmStatic
    fun getAvailableLanguageList(context: Context?): ArrayList<LanguageItemModel>? {
        context?: return null
        val sharedPreferences = initEncryptedSharedPreferenceInstance(context, USER_PROFILE_PREF)
        // Gson returns null both when the key is missing (null input) and when the stored JSON is
        // null, so callers have to handle a null list as well as an empty one.
        return Gson().fromJson(sharedPreferences.getString("available_languages", null),
        object : TypeToken<ArrayList<LanguageItemModel>>() {}.type)

    }
    @JvmStatic
    fun storeEncodedPassword(context: Context?, password: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        } ?: return
        sharedPreferences.edit().putString(USER_PWD_PREF, password).apply()
    }

    @JvmStatic
    fun getEncodedPassword(context: Context?): String? {
        return context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            ).getString(USER_PWD_PREF, null)
        }
    }

    @JvmStatic
    fun setSuggestedPreference(context: Context?, suggested: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        } ?: return
        sharedPreferences.edit().putString(SUGGESTED_COURSE, suggested).apply()
    }

    /**
     * Returns null when the context is null or when setSuggestedPreference has never stored a
     * value.
     */
    @JvmStatic
    fun getSuggestedCourse(context: Context?): String? {
        return context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            ).getString(SUGGESTED_COURSE, null)
        }
    }

    @JvmStatic
    fun setStartTrainingCourse(context: Context?, suggested: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        } ?: return
        sharedPreferences.edit().putString(START_TRAINING_COURSE, suggested).apply()
    }

    /**
     * Returns null when the context is null or no course has been stored by
     * setStartTrainingCourse.
     */
    @JvmStatic
    fun getStartTrainingCourse(context: Context?): String? {
        return context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            ).getString(START_TRAINING_COURSE, null)
        }
    }

    @JvmStatic
    fun setIsSignupSurveyCompleted(context: Context){
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, SHARED_PREF)
        val editor=sharedPreferences.edit()
        editor.putBoolean(KEY_SIGNUP_SURVEY_SUBMITTED,true)
        editor.apply()
    }

    @JvmStatic
    fun setSignUpBackButtonTapCountToShowSurveyPopup(context: Context, tapCount: Int){
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, SHARED_PREF)
        val editor=sharedPreferences.edit()
        editor.putInt(SIGN_UP_BACK_BUTTON_TAP_COUNT_TO_SHOW_SURVEY_POPUP,tapCount)
        editor.apply()
    }

    @JvmStatic
    fun getSignUpBackButtonTapCountToShowSurveyPopup(context: Context) : Int{
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, SHARED_PREF)
        return sharedPreferences.getInt(SIGN_UP_BACK_BUTTON_TAP_COUNT_TO_SHOW_SURVEY_POPUP,0)
    }

    /**
     * Reads KEY_SIGNUP_SURVEY_SUBMITTED, which is a different key from the
     * PREF_SURVEY_SUBMIT_STATUS flag read by getPrefSurveySubmitted, although both are in the same
     * file.
     */
    @JvmStatic
    fun isIsSignupSurveyCompleted(context: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            initEncryptedSharedPreferenceInstance(context, SHARED_PREF)

        return sharedPreferences.getBoolean(KEY_SIGNUP_SURVEY_SUBMITTED, false)
    }

    @JvmStatic
    fun setPrefWatchedVideoCount(context: Context?, count:Int) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        } ?: return
        sharedPreferences.edit().putInt(PREF_WATCHED_VIDEO_COUNT, count).apply()
    }

   @JvmStatic
   fun getLaunchCount(context: Context?):Int{
       // The return inside let leaves the function with the stored count, 0 when none is stored;
       // only a null context reaches the final return 0.
       context?.let {
           val sharedPreferences = initEncryptedSharedPreferenceInstance(
               it,
               AUTH_TOKEN_PREF
           )
           return sharedPreferences.getInt(LAUNCH_COUNT, 0)
       }
       return 0
   }

    @JvmStatic
    fun setLaunchCount(context: Context?, count: Int) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        } ?: return
        sharedPreferences.edit().putInt(LAUNCH_COUNT, count).apply()
    }


    @JvmStatic
    fun getSelectedLanguageCode(context: Context?): String? {
        // Once a code is cached, the file is not read again until setSelectedLanguageCode or
        // clearCachedData runs.
        if(selectedLanguageCode!=null){
            return selectedLanguageCode
        }
        // With a null context the cache stays null and null is returned. With a context but
        // nothing stored, "en" is returned and cached.
        selectedLanguageCode=context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            ).getString(SELECTED_LANGUAGE_CODE, "en")
        }
        return selectedLanguageCode
    }

    @JvmStatic
    fun setSelectedLanguageCode(context: Context?, languageCode: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            )
        } ?: return
        // commit finishes the write before the cache is updated, so the file and the cached value
        // agree when this returns.
        sharedPreferences.edit().putString(SELECTED_LANGUAGE_CODE, languageCode).commit()
        selectedLanguageCode=languageCode
    }

    @JvmStatic
    fun getSelectedCountry(context: Context?): String? {
        // Not cached: every call reads the file and returns "" when nothing is stored, or null
        // when the context is null.
        return context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            ).getString(SELECTED_COUNTRY, "")
        }
    }

    fun setSelectedCountry(context: Context?, languageCode: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            )
        } ?: return
        sharedPreferences.edit().putString(SELECTED_COUNTRY, languageCode).apply()
    }

    @JvmStatic
    fun getSelectedCountryCode(context: Context?): String? {
        // Same caching as the language code: the first read with a context caches either the
        // stored code or the default "gl".
        if(selectedCountryCode!=null){
            return selectedCountryCode
        }
        selectedCountryCode=context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            ).getString(SELECTED_COUNTRY_CODE, "gl")
        }
        return selectedCountryCode
    }

    @JvmStatic
    fun getSelectedCountryISOCode(context: Context?): String? {
        // Unlike the country code, the ISO code is never cached, so every call reads the file; the
        // default is also "gl".
        return context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            ).getString(SELECTED_COUNTRY_ISO_CODE, "gl")
        }
    }

    fun setSelectedCountryCode(context: Context?, languageCode: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            )
        } ?: return
        sharedPreferences.edit().putString(SELECTED_COUNTRY_CODE, languageCode).commit()
        selectedCountryCode=languageCode
    }

    fun setSelectedCountryISOCode(context: Context?, isoCode: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            )
        } ?: return
        // Written with commit and not cached, so the next getSelectedCountryISOCode reads the
        // value from disk.
        sharedPreferences.edit().putString(SELECTED_COUNTRY_ISO_CODE, isoCode).commit()
    }

    @JvmStatic
    fun setSelectedCountryLanguage(context: Context?, countryLanguage: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            )
        } ?: return
        sharedPreferences.edit().putString(SELECTED_COUNTRY_LANGUAGE, countryLanguage).apply()
    }

    @JvmStatic
    fun setUserFirstName(context: Context?, firstname: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        } ?: return
        sharedPreferences.edit().putString(USER_FIRST_NAME_KEY, firstname).apply()
    }

    @JvmStatic
    fun setUserId(context: Context?, firstname: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        } ?: return
        sharedPreferences.edit().putString(USER_ID_KEY, firstname).apply()
        // selectedUserId is updated alongside the stored value, so getUserId returns it
        // immediately.
        selectedUserId=firstname
    }

    @JvmStatic
    fun getUserId(context: Context?): String? {
        // Only a non-null id is served from memory. A missing id is read again on every call,
        // because storing null leaves the cache empty.
        if(selectedUserId!=null){
            return selectedUserId
        }
        context ?: return null

        val sharedPreferences = context.let { it1 ->
            initEncryptedSharedPreferenceInstance(
                it1,
                AUTH_TOKEN_PREF
            )
        }
        selectedUserId=sharedPreferences.getString(USER_ID_KEY, null)
        return selectedUserId
    }

    @JvmStatic
    fun getUserFirstName(context: Context?): String? {
        return context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            ).getString(USER_FIRST_NAME_KEY, null)
        }
    }

    /**
     * Read back through getStringValue(context, "selected_tc_url"), since both use the profile
     * file; clearUserPreferences erases it.
     */
    fun setSelectedTCURL(context: Context?, tcUrl: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            )
        } ?: return
        sharedPreferences.edit().putString("selected_tc_url", tcUrl).apply()
    }

    /**
     * General reader for string keys in the profile file. It returns "" for a null context or a
     * missing entry, and is how the URL values written by the setters below are read back.
     */
    @JvmStatic
    fun getStringValue(context: Context?, key:String?): String {
        if (context != null) {
            val sharedPreferences = initEncryptedSharedPreferenceInstance(
                context,
                USER_PROFILE_PREF
            )
            // The return inside run leaves getStringValue, turning a null result into ""; this
            // line is reached only when the context is non-null.
            sharedPreferences.getString( key, "").run{
                return this ?: ""
            }
        }
        return ""
    }


    /**
     * Like the other URL setters, this writes under a literal key in the profile file, so the
     * value is read through getStringValue with that same literal.
     */
    fun setSelectedPrivacyNoticeURL(context: Context?, url: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            )
        } ?: return
        sharedPreferences.edit().putString("selected_privacy_notice_url", url ).apply()

    }

    /**
     * Stored as a boolean under "is_eu_country" in the profile file; a null context writes
     * nothing.
     */
    fun setEUCountry(context: Context?, value: Boolean) {
        context ?: return

        val sharedPreferences = context.let {
            initEncryptedSharedPreferenceInstance(it, USER_PROFILE_PREF)
        }
        sharedPreferences.edit().putBoolean("is_eu_country", value ).apply()
    }

    fun setSelectedSIFUSiteCode(context: Context?, code: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(it, USER_PROFILE_PREF)
        } ?: return
        sharedPreferences.edit().putString("selected_SIFU_site_code", code).apply()
    }

    /**
     * Stores the value under the literal key selected_SIFU_language_code in the profile file, next
     * to the site code written by setSelectedSIFUSiteCode.
     */
    @JvmStatic
    fun setSelectedSIFULanguageCode(context: Context?, language: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(it, USER_PROFILE_PREF)
        } ?: return
        sharedPreferences.edit().putString("selected_SIFU_language_code", language).apply()
    }

    @JvmStatic
    fun getSelectedCountryLanguage(context: Context?): String? {
        // Returns "" when nothing is stored and null when the context is null; the value is not
        // cached.
        return context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            ).getString(SELECTED_COUNTRY_LANGUAGE, "")
        }
    }

    fun setSelectedForgotPasswordURL(context: Context?, url: String?) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(it, USER_PROFILE_PREF)
        } ?: return
        sharedPreferences.edit().putString("selected_forgot_password_url", url).apply()
    }

    fun setIsMultiLanguage(context: Context?, state:Boolean){
        context?:return
        val sharedPreferences = initEncryptedSharedPreferenceInstance(context, USER_PROFILE_PREF)
        sharedPreferences.edit().putBoolean(IS_MULTI_LANGUAGE, state).apply()
    }

    @JvmStatic
    fun isMultiLanguage(context: Context?): Boolean {
        context?:return false
        val sharedPreferences=initEncryptedSharedPreferenceInstance(context, USER_PROFILE_PREF)
        return sharedPreferences.getBoolean(IS_MULTI_LANGUAGE, false)
    }

    fun setDataAbroadTermsURL(context: Context?, url: String?) {
        context?: return
        val sharedPreferences = initEncryptedSharedPreferenceInstance(context, USER_PROFILE_PREF)
        sharedPreferences.edit().putString("dataabroad_terms_url", url).apply()
    }

    fun setDataAbroadCookiesTermsURL(context: Context?, url: String?) {
        context?: return
        // The return above guarantees that context is non-null, so let always runs and the !!
        // below is always given an instance.
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            )
        }
        sharedPreferences!!.edit().putString("dataabroad_cookies_terms_url", url).apply()
    }

    fun setDataAbroadPrivacyTermsURL(context: Context?, url: String?) {
        context?: return
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            )
        }
        sharedPreferences!!.edit().putString("dataabroad_privacy_terms_url", url).apply()
    }

    fun setKvkkTermsURL(context: Context?, url: String?) {
        context?: return
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                USER_PROFILE_PREF
            )
        }
        sharedPreferences!!.edit().putString("kvkk_terms_url", url).apply()
    }

    @JvmStatic
    fun getPrefSurveySubmitted(context: Context?): Boolean {
        // Returns false for a null context or a missing flag; it reads PREF_SURVEY_SUBMIT_STATUS,
        // not the signup survey key.
        return context?.let {
            initEncryptedSharedPreferenceInstance(
                    it,
                AUTH_TOKEN_PREF
            ).getBoolean(PREF_SURVEY_SUBMIT_STATUS, false)
        } ?: false
    }

    @JvmStatic
    fun setPrefSurveySubmitted(context: Context?, state: Boolean) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        } ?: return
        sharedPreferences.edit().putBoolean(PREF_SURVEY_SUBMIT_STATUS, state).apply()
    }

    @JvmStatic
    fun isPaymentEnabled(context: Context?): Boolean {
        context?:return false
        val sharedPreferences= initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
        return sharedPreferences.getBoolean(IS_PAYMENT_ENABLED, false)
    }

    @JvmStatic
    fun setIsPaymentEnabled(context: Context?, value: Boolean) {
        context?:return
        val sharedPreferences= initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
        sharedPreferences.edit().putBoolean(IS_PAYMENT_ENABLED,value).apply()
    }

    @JvmStatic
    fun getIsCourseLevelCertificateGenerated(context: Context?, courseId: String?): Boolean {
        return context?.let {
            initEncryptedSharedPreferenceInstance(
                    it,
                AUTH_TOKEN_PREF
            ).getBoolean(courseId, false)
        } ?: false
    }

    @JvmStatic
    fun setIsCourseLevelCertificateGenerated(context: Context?, generatedStatus: Boolean) {
        val sharedPreferences = context?.let {
            initEncryptedSharedPreferenceInstance(
                it,
                AUTH_TOKEN_PREF
            )
        } ?: return
        sharedPreferences.edit().putBoolean("IsCourseLevelCertificateGenerated", generatedStatus).apply()
    }

    @JvmStatic
    fun setCurrentProgramId(context: Context?, programId: Int) {
        context?: return
        val sharedPreferences = initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
        sharedPreferences.edit().putInt(PROGRAM_ID_PREF, programId).apply()
    }

    @JvmStatic
    fun getCurrentProgramId(context: Context?): Int {
        context?: return 0
        val sharedPreferences = initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
        return sharedPreferences.getInt(PROGRAM_ID_PREF, 0)
    }

    @JvmStatic
    fun setTeamCode(context: Context?, code:Int){
        context?: return
        val sharedPreferences=initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
        sharedPreferences.edit().putInt(PREF_USER_TEAM_CODE, code).apply()
        // The cache is set right after apply, so getTeamCode returns the new code at once.
        teamCode=code
    }

    @JvmStatic
    fun getTeamCode(context: Context?): Int {
        // Whatever value is read is cached, including the 0 default, so later calls skip the file
        // until setTeamCode or clearCachedData runs.
        if(teamCode!=null){
            return teamCode!!
        }
        context?: return 0
        val sharedPreferences=initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
        teamCode = sharedPreferences.getInt(PREF_USER_TEAM_CODE,0)
        return  teamCode!!
    }

    @JvmStatic
    fun clearUserPreferences(context: Context?){
        clearCachedData()
        context?:return
        val sharedPreferences= initEncryptedSharedPreferenceInstance(context, USER_PROFILE_PREF)
        sharedPreferences.edit()?.clear()?.commit()
    }

    /**
     * Resets every cached field, so the next call to each cached getter reads its file again.
     */
    private fun clearCachedData(){
        selectedCountryCode=null
        selectedJobTitle=null
        selectedRoleId=null
        selectedUserId =null
        selectedLanguageCode=null
        tenantSlugName=null
        userSessionId=null
        teamCode=null
    }

    @JvmStatic
    fun signOut(context: Context?){
        context?:return
        val sharedPreferences= initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
        sharedPreferences.edit()?.clear()?.commit()
    }

    @JvmStatic
    fun setNumberForShowingGuestPopup(context: Context, number: Int) {
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, SHARED_PREF)
        val editor=sharedPreferences.edit()
        editor.putInt(KEY_NUMBER_OF_TIMES_CLOSE_BUTTON_PRESSED, number)
        editor.apply()
    }

    @JvmStatic
    fun setGuestFeedbackCloseButtonNumber(context: Context?, number: Int) {
        context?:return
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, SHARED_PREF)
        val editor=sharedPreferences.edit()
        val noOfTimesCloseButtonPressed = sharedPreferences.getInt(KEY_NUMBER_OF_TIMES_CLOSE_BUTTON_PRESSED, 0)
        // Adds only while the stored count is below 2. With number 1, the count goes 0, 1, 2 and
        // then stays at 2. With number 3 from 0, it becomes 3, and showGuestFeedbackDialog stays
        // false.
        if(noOfTimesCloseButtonPressed<2) {
            editor.putInt(KEY_NUMBER_OF_TIMES_CLOSE_BUTTON_PRESSED, noOfTimesCloseButtonPressed + number)
            editor.apply()
        }
    }

    @JvmStatic
    fun showGuestFeedbackDialog(context: Context?):Boolean {
        // True only when the stored count is exactly 2; a null context becomes 0 and gives false.
        return  (context?.let { initEncryptedSharedPreferenceInstance(it, SHARED_PREF).run {
            this.getInt(KEY_NUMBER_OF_TIMES_CLOSE_BUTTON_PRESSED, 0)
        } }?:0)==2
    }

    @JvmStatic
    fun isFirstTimeAppLaunched(context: Context):Boolean{
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, SHARED_PREF)
        return sharedPreferences.getBoolean(KEY_FIRST_TIME_APP_LAUNCHED,false)
    }

    @JvmStatic
    fun setFirstTimeAppLaunched(context: Context){
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, SHARED_PREF)
        val editor=sharedPreferences.edit()
        editor.putBoolean(KEY_FIRST_TIME_APP_LAUNCHED,true)
        editor.apply()
    }

    @JvmStatic
    fun setIsFCMTokenRegisteredToShotClassRegisteredUser(context: Context?, value: Boolean) {
        context?:return
        // Kept in the profile file, so clearUserPreferences resets this flag while signOut leaves
        // it as it is.
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, USER_PROFILE_PREF)
        val editor=sharedPreferences.edit()
        editor.putBoolean(KEY_FCM_TOKEN_REGISTERED_TO_SHOTCLASS_REGISTERED_USER,value)
        editor.apply()
    }

    @JvmStatic
    fun isFCMTokenRegisteredToShotClassRegisteredUser(context: Context?):Boolean{
        context?: return false
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, USER_PROFILE_PREF)
        return sharedPreferences.getBoolean(KEY_FCM_TOKEN_REGISTERED_TO_SHOTCLASS_REGISTERED_USER,false)
    }

    @JvmStatic
    fun saveRollId(context: Context?, rollId: Int) {
        context?:return
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
        sharedPreferences.edit().putInt(KEY_ROLL_ID, rollId).apply()
        selectedRoleId=rollId
    }

    @JvmStatic
    fun getRollId(context: Context?): Int {
        if(selectedRoleId!=null){
            return selectedRoleId!!
        }
        return context?.let {
           // Inside let, return leaves getRollId with the stored value; the outer -1 is reached
           // only for a null context.
           val rollId= initEncryptedSharedPreferenceInstance(it, AUTH_TOKEN_PREF).getInt(
               KEY_ROLL_ID,
               -1
           )
            selectedRoleId=rollId
            return rollId
        } ?: -1
    }

    @JvmStatic
    fun saveTeamJoinCode(context: Context?, code:String?) {
        context?:return
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
        sharedPreferences.edit().putString(KEY_TEAM_JOIN_CODE, code).apply()
    }

    @JvmStatic
    fun getTeamJoinCode(context: Context?): String {
        // Returns "" for a null context or when saveTeamJoinCode has not stored a code.
        return context?.let { initEncryptedSharedPreferenceInstance(it, AUTH_TOKEN_PREF).getString(
            KEY_TEAM_JOIN_CODE,
            ""
        ) }?: ""
    }

    @JvmStatic
    fun setJobTitle(context: Context, jobTitle: String) {
        val sharedPreferences: SharedPreferences =
            initEncryptedSharedPreferenceInstance(context, USER_PROFILE_PREF)
        sharedPreferences.edit().putString(KEY_USER_PROFILE_JOB_TITLE, jobTitle).apply()
        selectedJobTitle=jobTitle
    }

    @JvmStatic
    fun getJobTitle(context: Context): String? {
        // A cached title is returned at once. A missing title stays null in the cache, so it is
        // read from the file again on the next call.
        selectedJobTitle?.let {
            return it
        }
        val sharedPreferences: SharedPreferences =
            initEncryptedSharedPreferenceInstance(context, USER_PROFILE_PREF)
        selectedJobTitle=sharedPreferences.getString(KEY_USER_PROFILE_JOB_TITLE, null)
        return selectedJobTitle
    }

    @JvmStatic
    fun getCampaignTC(context: Context?): String? {
        context?: return null
        // The campaign text is kept in the auth file, so signOut removes it; it is null when never
        // set.
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
        return  sharedPreferences.getString("campaign_terms_condition", null)

    }

    @JvmStatic
    fun setCampaignTC(context: Context?, tCondition: String?) {
        context?:return
        val sharedPreferences: SharedPreferences = initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
        sharedPreferences.edit().putString("campaign_terms_condition", tCondition).apply()
    }

    @JvmStatic
    fun isGuestUser(context: Context?): Boolean {
        context ?: return false
        return initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF).getBoolean(
            IS_GUEST_USER_TYPE,
            true
        )

    }

    @JvmStatic
    fun setGuestUserType(context: Context?, isGuest: Boolean) {
        // A null context skips the write; otherwise the flag is stored in the auth file.
        context?.let {
            initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
                .edit().putBoolean(IS_GUEST_USER_TYPE, isGuest).apply()
        }
    }

    /**
     * Marks whether the e-commerce user profile has been created on the server.
     */
    @JvmStatic
    fun setEcomUserProfile(context: Context?, isCreated: Boolean) {
        context ?: return
        initEncryptedSharedPreferenceInstance(context, AUTH_TOKEN_PREF)
            .edit().putBoolean(KEY_ECOM_USER_PROFILE_CREATED, isCreated).apply()
    }

    /** Opens the encrypted preferences; if that fails, the stored file and the master key
     * are deleted and the preferences are opened again */
    private fun getEncryptedSharedPreferences(context: Context, name: String):SharedPreferences {

        return try {
            // First attempt. Any exception, including the IOException and GeneralSecurityException
            // declared by openEncryptedSharedPreferences, leads to the recovery below.
            openEncryptedSharedPreferences(context,name)
        } catch (e: Exception) {

            // The exception message goes to the Crashlytics log, with a fixed label when the
            // exception has no message.
            Firebase.crashlytics.log(e.message ?: "getEncryptedSharedPreferences")
            // From API 24 (N), Context.deleteSharedPreferences removes both the file and the
            // cached instance; older versions use the manual steps in the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.deleteSharedPreferences(name)
            } else {
                // The path is built from the parent of filesDir, the app data directory that
                // contains shared_prefs, with the name plus ".xml".
                val sharedPrefFile = File("${context.filesDir.parent}/shared_prefs/$name.xml")
                // Clearing through the plain SharedPreferences API first empties the in-memory
                // instance, which deleting the XML file alone would leave untouched.
                this.clearSharedPref(context, name)
                if (sharedPrefFile.exists()) {
                    val deleted=sharedPrefFile.delete()
                    Firebase.crashlytics.log(
                        "EncryptedSharedPref: Shared pref file deleted=$deleted; path=${sharedPrefFile.absolutePath}"
                    )
                } else {
                    Firebase.crashlytics.log(
                        "EncryptedSharedPref: Shared pref file non-existent; path=${sharedPrefFile.absolutePath}"
                    )
                }

            }
            // we also need to delete key from keystore

            val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
            // The file and the master key are removed together, so the retry starts with a new key
            // and an empty file; every value stored in that file is lost.
            keyStore.deleteEntry(MasterKeys.AES256_GCM_SPEC.keystoreAlias)

            try {
                // Second attempt. If it throws KeyPermanentlyInvalidatedException, the key is
                // deleted again and a third attempt is made; a failure there, or any other
                // exception from this attempt, is passed to the caller.
                openEncryptedSharedPreferences(context,name)
            }catch (e:KeyPermanentlyInvalidatedException){
                Firebase.crashlytics.log(e.message ?: "getEncryptedSharedPreferences + catch ")
                val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
                keyStore.deleteEntry(MasterKeys.AES256_GCM_SPEC.keystoreAlias)
                openEncryptedSharedPreferences(context,name)
            }
        }

    }


    /**
     * Called only on the pre-N path; apply empties the in-memory map at once and writes the change
     * in the background.
     */
    private fun clearSharedPref(context: Context, name:String){
        val editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
        editor.clear()
        editor.apply()
    }
    @Throws(IOException::class, GeneralSecurityException::class)
    private fun openEncryptedSharedPreferences(context: Context, name:String): SharedPreferences {
        // getOrCreate returns the alias of an AES-256-GCM key in the Android Keystore and creates
        // the key on first use; every file opened here uses that one key.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        val sharedPrefsFile: String = name
        // Preference names are encrypted with deterministic AES256_SIV, so the same name always
        // finds the same stored entry; values are encrypted with AES256_GCM.
        return EncryptedSharedPreferences.create(
            sharedPrefsFile,
            masterKeyAlias,
            context.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

}
