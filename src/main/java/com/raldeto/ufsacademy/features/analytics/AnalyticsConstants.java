/*
 * Holds the string names used in analytics tracking as public static final fields: screen names,
 * categories, actions, labels, event names and parameter keys. The class has no methods and no
 * mutable state. Each field is a compile-time constant, so a caller's class file gets a copy of
 * the literal when that caller is compiled. A changed value therefore reaches a caller only after
 * the caller is recompiled too. Many fields in different groups hold the same text, so any code
 * that compares names by value cannot tell those fields apart.
 */
package com.raldeto.ufsacademy.features.analytics;

/**
 * Every member is static and final, so callers read the values as AnalyticsConstants.NAME without
 * creating an instance.
 */
public class AnalyticsConstants {

    /**
     * Screens Constant for analytics tracking.
     */
    public static final String INTRO_CATEGORY = "Introduction Screen";
    /**
     * QUIZ_SCREEN holds the same text as FACEBOOK_QUIZ_SCREEN, FIREBASE_QUIZ_SCREEN and
     * GA_QUIZ_SCREEN. Equal constant strings are interned by the language, so all four fields
     * refer to one String object, and both == and equals() report them as equal.
     */
    public static final String QUIZ_SCREEN = "Quiz Screen";
    public static final String POST_QUIZ_SCREEN = "Post Quiz Screen";
    public static final String MASTERY_CHALLENGE_SCREEN = "Mastery Challenge Screen";
    /**
     * The text here is not equal to the "Post Mastery Challenge Screen" held by
     * FACEBOOK_MASTERY_POST_CHALLENGE_POPUP_SCREEN, FIREBASE_MASTERY_POST_CHALLENGE_POPUP_SCREEN
     * and GA_MASTERY_POST_CHALLENGE_POPUP_SCREEN, so a value match between this field and those
     * fields does not succeed.
     */
    public static final String POST_MASTERY_CHALLENGE_SCREEN = "Post Master Challenge Screen";
    public static final String SIGN_UP_IMPROVEMENT_SCREEN = "Sign Up Improvement Screen";
    public static final String SIGN_UP_ROLL_SELECTION_SCREEN = "Sign Up Roll Selection Screen";
    public static final String LEADERBOARD_SCREEN = "Leaderboard Screen";
    public static final String MY_TEAM_SCREEN = "My Team Screen";
    public static final String TEAM_CREATION_SCREEN = "Team Creation Screen";
    public static final String IN_APP_SURVEY_SCREEN = "In App Survey Screen";
    public static final String SURVEY_TOPICS_SCREEN = "Survey Topics Screen";
    public static final String SURVEY_SPECIFIC_ISSUES_SCREEN = "Survey Specific Issues Screen";
    public static final String SURVEY_COMPLETION_SCREEN = "Survey Completion Screen";
    public static final String REACTIVATION_CAMPAIGN_SCREEN = "Reactivation Campaign Screen";

    /**
     * key for master class
     */
    public static final String KEY_IS_MASTER_CLASS = "IsMasterClass";

    /**
     * Categories Constant for analytics tracking.
     */
    public static final String GA_CATEGORY_COURSE = "Course";
    /**
     * GA_CATEGORY_COURSE just above holds the same text as COURSE_CATEGORY further down, and
     * GA_CATEGORY_PUSH_NOTIFICATION matches PUSH_NOTIFICATION_CATEGORY. Either field of such a
     * pair gives an identical string.
     */
    public static final String GA_CATEGORY_TEAM = "Team";
    public static final String GA_CATEGORY_QUIZ = "Quiz";
    public static final String GA_CATEGORY_PUSH_NOTIFICATION = "Push Notification";

    /**
     * Labels Constant for analytics tracking.
     */
    public static final String GA_SIGN_UP_BUTTON_CLICK = "Sign Up Button Clicked";
    public static final String GA_SIGN_IN_BUTTON_CLICK = "Sign In Button Clicked";
    public static final String GA_LABEL_HOME = "Home";
    /**
     * The value recorded through this field is the course-screen button text, whatever its name
     * suggests; go by the string when matching it.
     */
    public static final String GA_TAB_ICON_LABEL = "Course Screen Button Clicked";
    public static final String GA_LABEL_BUTTON = "Button Clicked";
    public static final String GA_LABEL_IMAGE_BUTTON = "Image Button Clicked";

    /**
     * Push Notification events Constant for analytics tracking.
     */
    public static final String GA_PUSH_NOTIFICATION_CLICKED = "Push Notification Clicked";
    /**
     * GA_PUSH_NOTIFICATION_CLICKED and GA_PUSH_NOTIFICATION_DISCARDED differ only in their last
     * word, so code that tells the two outcomes apart must compare the whole string.
     */
    public static final String GA_PUSH_NOTIFICATION_DISCARDED = "Push Notification Discarded";
    public static final String GA_PUSH_NOTIFICATION_LABEL = "Notification flow";

    /**
     * Action Constant for analytics tracking.
     */
    public static final String GA_ASSIGN_COURSE = "Assign Course";
    public static final String GA_JOIN_TEAM = "Join Team";
    public static final String GA_LEAVE_TEAM = "Leave Team";
    public static final String GA_HEAD_CHEF_ONBOARD = "Head Chef Onboarding";
    public static final String GA_JUNIOR_CHEF_ONBOARD = "Junior Chef Onboarding";
    public static final String GA_DELETE_COURSE = "Delete Course";
    public static final String GA_FORGOT_PASSWORD_SCREEN = "Forgot Password Screen";
    /**
     * GA_START_QUIZ_ACTION and GA_SKIP_QUIZ_ACTION hold the same text as START_QUIZ_ACTION and
     * SKIP_QUIZ_ACTION in the general group. Switching a caller from one field to the other does
     * not change what it records.
     */
    public static final String GA_START_QUIZ_ACTION = "Start Quiz";
    public static final String GA_SKIP_QUIZ_ACTION = "Skip Quiz";
    public static final String GA_END_QUIZ_ACTION = "End Quiz";
    public static final String GA_REDO_QUIZ = "Redo Quiz";
    public static final String GA_COMPLETED_ASSIGN_COURSE = "Complete Assigned Course";
    public static final String GA_START_ASSIGN_COURSE = "Start Assigned Course";
    public static final String GA_SEND_INVITE = "Send Invite";
    public static final String GA_DELETE_JUNIOR_CHEF = "Delete Junior Chef";
    public static final String GA_REWATCH_VIDEOS = "Rewatch videos";
    /**
     * Writing the modifiers as "final static" is the same as "static final" in Java, so these
     * fields act exactly like the others.
     */
    public final static String GA_UNDO_DELETED_COURSE = "Undo Deleted Course";
    public final static String GA_UNDO_DELETE_JUNIOR_CHEF = "Undo Deleted Junior Chef";

    /**
     * GA Push Notification Opened Action
     */
    public static final String GA_PUSH_NOTIFICATION_ACTION = "Click on Push Notification";

    /***
     * Facebook screens constant for analytics tracking.
     */
    public static final String FACEBOOK_LAUNCH_SCREEN = "Launch Screen";
    /**
     * The Facebook screen names reuse the texts of the Firebase and GA screen groups. For example,
     * FACEBOOK_HOME_SCREEN, FIREBASE_HOME_SCREEN, GA_HOME_SCREEN, HOME_SCREEN_CATEGORY and
     * SCREEN_ENGAGEMENT_HOME_SCREEN all equal "Home Screen".
     */
    public static final String FACEBOOK_HOME_SCREEN = "Home Screen";
    public static final String FACEBOOK_INTRO_SCREEN = "Introduction Screen";
    public static final String FACEBOOK_LOGIN_SCREEN = "Login Screen";
    public static final String FACEBOOK_REGISTRATION_SIGNUP_SCREEN = "Registration/SignUp Screen";
    public static final String FACEBOOK_FORGOT_PASSWORD_SCREEN = "Forgot Password Screen";
    public static final String FACEBOOK_MY_ACCOUNT_SCREEN = "My Account Screen";
    /**
     * This value is shared with GA_COURSE_DETAILS_SCREEN and SCREEN_ENGAGEMENT_COURSE_DETAIL.
     */
    public static final String FACEBOOK_COURSE_DETAILS_SCREEN = "Course Details Screen";
    public static final String FACEBOOK_COURSE_VIDEO_SCREEN = "Course Video Screen";
    public static final String FACEBOOK_TEASER_VIDEO_SCREEN = "Teaser Video Screen";
    /**
     * These texts use the spelling "Favorite". FAVOURITE_COURSE_SCREEN and FAVOURITE_VIDEO_SCREEN
     * use "Favourite", so String.equals treats the two sets as different names.
     */
    public final static String FACEBOOK_FAVORITES_COURSE_SCREEN = "Favorite Course Screen";
    public final static String FACEBOOK_FAVORITES_VIDEO_SCREEN = "Favorite Video Screen";
    public static final String FACEBOOK_QUIZ_SCREEN = "Quiz Screen";
    public static final String FACEBOOK_POST_QUIZ_SCREEN = "Post Quiz Screen";
    public static final String FACEBOOK_TERMS_AND_CONDITIONS_SCREEN = "Terms & Conditions Screen";
    public static final String FACEBOOK_MASTERY_CHALLENGE_POPUP_SCREEN = "Mastery Challenge Screen";
    public static final String FACEBOOK_MASTERY_POST_CHALLENGE_POPUP_SCREEN = "Post Mastery Challenge Screen";
    /**
     * Facebook action constant for analytics tracking.
     */
    public static final String ACTION_DYNAMIC_LINK_APP_OPEN = "dynamic_link_app_open";
    /**
     * The two dynamic-link actions are written in lowercase snake case, unlike the spaced
     * title-case texts around them. This matches the style of EVENT_APP_DYNAMIC_LINK and
     * EVENT_APP_INSTALL_REFERRER below.
     */
    public static final String ACTION_DYNAMIC_LINK_FIRST_OPEN = "dynamic_link_first_open";
    public static final String FACEBOOK_INTRODUCTION_EVENT = "Introduction";
    public static final String FACEBOOK_MY_ACCOUNT_EVENT = "My Account Event";
    public final static String FACEBOOK_QUIZ_EVENT = "Quiz";
    public final static String FACEBOOK_MY_ACCOUNT_SAVE_EVENT = "Save Account Changes";
    public final static String FACEBOOK_POST_MASTERY_EVENT = "Post Mastery Event";
    public final static String FACEBOOK_RESET_PASSWORD_EVENT = "Reset Password";

    /**
     * Facebook Key constants
     */
    public static final String FACEBOOK_SCREEN_NAME = "Screen Name";
    /**
     * FACEBOOK_ACTION, FIREBASE_ACTION and CUSTOM_ACTION all hold "Action", and
     * FACEBOOK_SCREEN_NAME equals FIREBASE_SCREEN_NAME. A parameter map keyed through any of these
     * fields uses the same key.
     */
    public static final String FACEBOOK_ACTION = "Action";
    /**
     * "First_name" differs from FIREBASE_FIRST_NAME and SIGN_UP_FIRST_NAME ("First_Name") only in
     * the case of one letter. Map keys and String.equals are case-sensitive, so these are separate
     * keys.
     */
    public static final String FACEBOOK_FIRST_NAME = "First_name";
    /**
     * Most keys in this group separate words with a space, such as "Last Name". The matching
     * Firebase keys use underscores, such as "Last_Name", so the two groups' keys cannot be used
     * in place of each other.
     */
    public static final String FACEBOOK_LAST_NAME = "Last Name";
    public static final String FACEBOOK_COURSE_BY_TOPIC = "Course By Topic";
    public static final String FACEBOOK_BUSINESS_NAME = "Business Name";
    public static final String FACEBOOK_BUSINESS_TYPE = "Business Type";
    public static final String FACEBOOK_CITY = "City";
    public static final String FACEBOOK_JOB_TITLE = "Job Title";
    public final static String FACEBOOK_RESUME_COURSE = "Resume Course";

    /**
     * Firebase screens constant for analytics tracking.
     */
    public static final String FIREBASE_LAUNCH_SCREEN = "Launch Screen";
    /**
     * Each Firebase screen text equals its Facebook counterpart. For example,
     * FIREBASE_LOGIN_SCREEN, FACEBOOK_LOGIN_SCREEN and GA_LOGIN_SCREEN all give "Login Screen".
     */
    public static final String FIREBASE_INTRO_SCREEN = "Introduction Screen";
    public static final String FIREBASE_LOGIN_SCREEN = "Login Screen";
    public static final String FIREBASE_REGISTRATION_SIGNUP_SCREEN = "Registration/SignUp Screen";
    public static final String FIREBASE_FORGOT_PASSWORD_SCREEN = "Forgot Password Screen";
    public static final String FIREBASE_HOME_SCREEN = "Home Screen";
    public static final String FIREBASE_MY_ACCOUNT_SCREEN = "My Account Screen";
    public static final String FIREBASE_COURSE_VIDEO_SCREEN = "Course Video Screen";
    public static final String FIREBASE_TEASER_VIDEO_SCREEN = "Teaser Video Screen";
    public final static String FIREBASE_FAVORITES_COURSE_SCREEN = "Favorite Course Screen";
    public final static String FIREBASE_FAVORITES_VIDEO_SCREEN = "Favorite Video Screen";
    public static final String FIREBASE_QUIZ_SCREEN = "Quiz Screen";
    public static final String FIREBASE_POST_QUIZ_SCREEN = "Post Quiz Screen";
    public static final String FIREBASE_TERMS_AND_CONDITIONS_SCREEN = "Terms & Conditions Screen";
    public static final String FIREBASE_MASTERY_CHALLENGE_POPUP_SCREEN = "Mastery Challenge Screen";
    public static final String FIREBASE_MASTERY_POST_CHALLENGE_POPUP_SCREEN = "Post Mastery Challenge Screen";

    /**
     * Firebase action constant for analytics tracking.
     */
    public static final String FIREBASE_SIGN_IN_EVENT = "Sign_In";
    /**
     * The event names here mix underscore texts such as "Sign_In" and "My_Account" with spaced
     * texts such as "Terms And Conditions" and "Post Mastery Event". Each must be reproduced
     * exactly wherever it is matched.
     */
    public static final String FIREBASE_SIGN_UP_EVENT = "Sign_Up";
    public static final String FIREBASE_HOME_EVENT = "Home_Screen";
    public static final String FIREBASE_INTRODUCTION_EVENT = "Introduction";
    public static final String FIREBASE_TERMS_CONDITIONS_EVENT = "Terms And Conditions";
    public static final String FIREBASE_MY_ACCOUNT_EVENT = "My_Account";
    public final static String FIREBASE_QUIZ_EVENT = "Quiz";
    public final static String FIREBASE_POST_QUIZ_EVENT = "Post_Quiz_Event";
    public final static String FIREBASE_MY_ACCOUNT_SAVE_EVENT = "Save_My_Account";
    public final static String FIREBASE_POST_MASTERY_EVENT = "Post Mastery Event";
    public final static String FIREBASE_RESET_PASSWORD_EVENT = "Reset Password";
    /**
     * FORGOT_PASSWORD_EVENT holds the same text as FORGOT_PASSWORD_ACTION. It differs from
     * GA_FORGOT_PASSWORD_SCREEN and FIREBASE_FORGOT_PASSWORD_SCREEN, which add " Screen".
     */
    public final static String FORGOT_PASSWORD_EVENT = "Forgot Password";

    /**
     * Firebase Key constants
     */
    public static final String FIREBASE_SCREEN_NAME = "Screen Name";
    public static final String FIREBASE_ACTION = "Action";
    /**
     * FIREBASE_FIRST_NAME, FIREBASE_LAST_NAME and FIREBASE_JOB_TITLE equal SIGN_UP_FIRST_NAME,
     * SIGN_UP_LAST_NAME and SIGN_UP_JOB_TITLE, so those pairs give identical keys.
     */
    public static final String FIREBASE_FIRST_NAME = "First_Name";
    public static final String FIREBASE_LAST_NAME = "Last_Name";
    public static final String FIREBASE_COURSE_BY_TOPIC = "Course_By_Topic";
    public static final String FIREBASE_BUSINESS_NAME = "Business_Name";
    /**
     * "Business_Type" differs from SIGN_UP_BUSINESS_TYPE ("Business_type") by the case of the T,
     * so the two fields give different keys.
     */
    public static final String FIREBASE_BUSINESS_TYPE = "Business_Type";
    public static final String FIREBASE_CITY = "City";
    public static final String FIREBASE_JOB_TITLE = "Job_Title";
    public final static String FIREBASE_RESUME_COURSE = "Resume_Course";
    /**
     * The share-app event is spaced title case, while the CATEGORY_SHARE_APP_* values further down
     * are all lowercase.
     */
    public final static String FIREBASE_SHARE_APP_EVENT = "Share App";

    /**
     * Firebase Push notification categories.
     */
    public static final String PUSH_NOTIFICATION_EVENT = "Notification";

    /**
     * Push Notification constant for analytics tracking.
     */
    public static final String PUSH_NOTIFICATION_RECEIVED = "Notification Received";
    /**
     * OPEN_NOTIFICATION_ACTION and PUSH_NOTIFICATION_RECEIVED hold different texts from
     * GA_PUSH_NOTIFICATION_ACTION and GA_PUSH_NOTIFICATION_CLICKED, so notification opens matched
     * by value depend on which field the caller chose.
     */
    public static final String OPEN_NOTIFICATION_ACTION = "Open Notification";

    /***
     * General constants Firebase analytics tracking.
     */
    public final static String VIDEO_EVENTS = "Video";
    /**
     * This group mixes lowercase texts such as "course detail" with title-case ones such as "Home
     * Button Clicked", so the exact case of each value matters to any match.
     */
    public final static String COURSE_DETAIL_EVENTS = "course detail";
    public final static String SEARCH_COURSE_CLICK = "search course clicked";
    public final static String COURSE_CLICK = "course clicked";
    public final static String RELATED_COURSE_CLICK = "related course clicked";
    public final static String START_QUIZ_CLICK = "start quiz clicked";
    public final static String WATCH_TRAILER_CLICK = "watch trailer clicked";
    public final static String START_TRIAL_CLICK = "start trial clicked";
    public final static String RETAKE_QUIZ_CLICK = "Retake Quiz Button Clicked";
    public final static String WATCH_COURSE_AGAIN_CLICK = "Watch Course Again Button Clicked";
    public final static String SEND_HANDOUT_CLICK = "send handout clicked";
    public final static String HOME_CLICK = "Home Button Clicked";
    /**
     * ADD_COURSE_FAV and ADD_VIDEO_FAV spell "favourites", while FAVOURITES_LABEL holds
     * "Favorites", so the spellings are not interchangeable.
     */
    public final static String ADD_COURSE_FAV = "Add Course to favourites";
    public final static String FAVOURITE_COURSE_CLICK = "favourite course clicked";
    public final static String ADD_VIDEO_FAV = "Add video to favourites";
    /**
     * PLAY_VIDEO has no space between its words, unlike PLAYED_ACTION and the spaced video actions
     * below.
     */
    public final static String PLAY_VIDEO = "PlayVideo";
    public final static String FAVOURITE_VIDEO_SCREEN = "Favourite Video Screen";
    public final static String ONBOARDING_EVENT = "Onboarding";
    public final static String COMPLETE_SIGN_IN = "Complete Sign In";
    /**
     * QUIZ_EVENT, FACEBOOK_QUIZ_EVENT, FIREBASE_QUIZ_EVENT and GA_CATEGORY_QUIZ all hold "Quiz",
     * so these four fields give one interned string.
     */
    public final static String QUIZ_EVENT = "Quiz";
    public final static String OTHER_EVENTS = "Other";
    /**
     * ACCOUNT_EVENT and ACCOUNT both hold "Account".
     */
    public final static String ACCOUNT_EVENT = "Account";
    public final static String GO_TO_COURSE_CLICK = "Go To Course Button Clicked";
    public final static String TAKE_SUGGESTED_COURSE_CLICK = "Take Suggested Course Button Clicked";
    /**
     * FINISH_VIDEO_ACTION and RESUME_VIDEO_ACTION hold the same text as FINISH_VIDEO and
     * RESUME_VIDEO further down.
     */
    public final static String START_VIDEO_ACTION = "Start Video";
    /**
     * The value is "Pause Video"; callers reach it only through the field name as written here.
     */
    public final static String PAUZE_VIDEO_ACTION = "Pause Video";
    public final static String RESUME_VIDEO_ACTION = "Resume Video";
    public final static String FINISH_VIDEO_ACTION = "Finish Video";
    public final static String PLAY_TEASER_VIDEO_ACTION = "Play Teaser Video";
    public final static String SCROLL_ACTION = "Scroll";
    public final static String CLICK_ACTION = "Click";

    /**
     * The names in this block describe screens, icons, categories and keys in no fixed order. The
     * kind of value a field holds is shown only by its name and text.
     */
    public final static String ACCOUNT = "Account";
    public final static String ACCOUNT_SCREEN = "Account Screen";
    public final static String ACCOUNT_EDIT_SCREEN = "Account Edit Screen";
    public final static String COURSE_SCREEN = "Course Screen";
    public final static String HOME_ICON = "Home Icon";
    public final static String FAVOURITE_ICON = "Favourite Icon";
    public final static String MY_ACCOUNT_ICON = "My Account Icon";
    public final static String TEAM_ICON = "Team Icon";
    public final static String HOME_SCREEN_CATEGORY = "Home Screen";
    public final static String SCREEN_ENGAGEMENT_CATEGORY = "Screen Engagement";
    public final static String SCREEN_ENGAGEMENT_HOME_SCREEN = "Home Screen";
    public final static String SCREEN_ENGAGEMENT_COURSE_DETAIL = "Course Details Screen";
    public final static String COURSE_VIDEO_LIST_SCREEN = "Course Video Screen";
    public final static String MY_ACCOUNT_CATEGORY = "My Account";
    public final static String FAVOURITE_COURSE_SCREEN = "Favourite Course Screen";
    public final static String FAVOURITE_COURSE_ACTION = "Favorite Course";
    /**
     * DROP_OFF_FIELD is a parameter key, and COMPLETE_ONBOARDING and INCOMPLETE_ONBOARDING hold
     * short status words. COMPLETE_ONBOARDING equals LABEL_COMPLETE at the end of the class.
     */
    public final static String DROP_OFF_FIELD = "Drop-off field";
    public final static String COMPLETE_ONBOARDING = "Complete";
    public final static String INCOMPLETE_ONBOARDING = "Incomplete";
    public final static String ANSWER_QUESTION_ACTION = "Answer Question";
    public final static String COMPLETE_ONBOARDING_ACTION = "Complete Onboarding";
    public final static String INCOMPLETE_ONBOARDING_ACTION = "Incomplete Onboarding";
    public final static String START_ONBOARDING_ACTION = "Start onboarding";
    public final static String END_ONBOARDING_ACTION = "Ending onboarding";
    /**
     * START_QUIZ_ACTION and SKIP_QUIZ_ACTION repeat the texts of GA_START_QUIZ_ACTION and
     * GA_SKIP_QUIZ_ACTION.
     */
    public final static String START_QUIZ_ACTION = "Start Quiz";
    public final static String SKIP_QUIZ_ACTION = "Skip Quiz";
    public final static String ANSWER_QUIZ_QUESION_ACTION = "Answer Quiz SurveyFlowActivity";
    public final static String COMPLETE_QUIZ_ACTION = "Complete Quiz";
    /**
     * QUIZ_CLASS_ID, QUIZ_ANSWERED, QUIZ_ANSWER_PERCENTAGE and COURSE_NAME use
     * underscore-separated parameter keys. COURSE_ID, PROGRAM_ID and USER_ID below use spaces, so
     * keys from the two styles never collide.
     */
    public final static String QUIZ_CLASS_ID = "Class_Id";
    public final static String QUIZ_ANSWERED = "Correct_Answer_Count";
    public final static String QUIZ_ANSWER_PERCENTAGE = "Answer_Percentage";
    public final static String COURSE_NAME = "Course_Name";
    public final static String STARTED = "Started";
    public final static String FINISH_VIDEO = "Finish Video";
    public final static String RESUME_VIDEO = "Resume Video";
    public final static String RESUME_COURSE_LABEL = "Resume Course";
    public final static String FAVOURITE = "Favourite";
    public final static String FAVOURITES_LABEL = "Favorites";
    /**
     * Every GA_*_SCREEN value in this run repeats the text of the matching Facebook screen field.
     * For example, GA_REGISTRATION_SIGNUP_SCREEN and FACEBOOK_REGISTRATION_SIGNUP_SCREEN both give
     * "Registration/SignUp Screen".
     */
    public final static String GA_REGISTRATION_SIGNUP_SCREEN = "Registration/SignUp Screen";
    public final static String GA_MY_ACCOUNT_SCREEN = "My Account Screen";
    public final static String GA_HOME_SCREEN = "Home Screen";
    public final static String GA_POST_QUIZ_SCREEN = "Post Quiz Screen";
    public final static String GA_QUIZ_SCREEN = "Quiz Screen";
    public final static String GA_LOGIN_SCREEN = "Login Screen";
    public final static String GA_INTRO_SCREEN = "Introduction Screen";
    public final static String GA_LAUNCH_SCREEN = "Launch Screen";
    public final static String GA_COURSE_DETAILS_SCREEN = "Course Details Screen";
    public final static String GA_COURSE_VIDEO_SCREEN = "Course Video Screen";
    public final static String GA_TEASER_VIDEO_SCREEN = "Teaser Video Screen";
    public final static String GA_FAVORITES_COURSE_SCREEN = "Favorite Course Screen";
    public final static String GA_FAVORITES_VIDEO_SCREEN = "Favorite Video Screen";
    public final static String GA_TERMS_AND_CONDITIONS_SCREEN = "Terms & Conditions Screen";
    public final static String GA_MASTERY_CHALLENGE_POPUP_SCREEN = "Mastery Challenge Screen";
    public final static String GA_MASTERY_POST_CHALLENGE_POPUP_SCREEN = "Post Mastery Challenge Screen";
    public static final String PRIVACY_POLICY_SCREEN = "Privacy Policy Screen";

    public final static String CHANGE_PASSWORD_ACTION = "Changing Password";
    public final static String FORGOT_PASSWORD_ACTION = "Forgot Password";
    /**
     * SIGN_IN_CATEGORY holds "Sign in" with a lowercase i, so it is not equal to SIGN_IN_ACTION or
     * ACTION_SIGN_IN ("Sign In").
     */
    public final static String SIGN_IN_CATEGORY = "Sign in";
    /**
     * ONBOARDING_CATEGORY is all lowercase, while ON_BOARDING_CATEGORY and ONBOARDING_EVENT both
     * hold "Onboarding". Only equalsIgnoreCase would treat all three as one value.
     */
    public final static String ONBOARDING_CATEGORY = "onboarding";
    public final static String ON_BOARDING_CATEGORY = "Onboarding";
    public final static String SIGN_UP_ACTION = "Sign Up";
    public final static String PUSH_NOTIFICATION_CATEGORY = "Push Notification";
    public final static String COURSE_CATEGORY = "Course";

    public final static String COURSE_ID = "Course Id";
    public final static String PROGRAM_ID = "Program Id";
    public final static String USER_ID = "User Id";

    /**
     * PASS_ACTION and FAIL_ACTION name the two quiz outcomes as separate strings.
     */
    public final static String PASS_ACTION = "Pass";
    public final static String FAIL_ACTION = "Fail";

    /**
     * SUCCESSFULLY_LABEL and UNSUCCESSFULLY_LABEL are likewise a pair of outcome labels.
     */
    public final static String SUCCESSFULLY_LABEL = "Successfully";
    public final static String UNSUCCESSFULLY_LABEL = "Unsuccessfully";

    public final static String IMAGE_CLOSE_CLICK = "Close Button Clicked";
    public final static String DATA_ABROAD_CONSENT_PRIVACY_TERMS = "Data abroad consent privacy terms";
    public final static String USER_ACCOUNT_DELETE_BUTTON_CLICKED = "User Account Delete Button";
    public final static String SAVE_ACCOUNT_BUTTON_CLICKED = "Save My Account Button";
    /**
     * CUSTOM_ACTION, CUSTOM_CATEGORY and CUSTOM_LABEL are key names. CUSTOM_ACTION shares its text
     * with FACEBOOK_ACTION and FIREBASE_ACTION.
     */
    public final static String CUSTOM_ACTION = "Action";
    public final static String CUSTOM_CATEGORY = "Category";
    public final static String CUSTOM_LABEL = "Label";
    public final static String MY_PROFILE_LABEL = "My Profile";
    public final static String ADD_FAVOURITES_CLICK = "add favourites clicked";
    public final static String REMOVE_FAVOURITES_CLICK = "remove favourites clicked";
    public final static String UNILEVER_BRANDS_PAGE = "Unilever brands page";
    public final static String SOURCE_COURSE_VIDEO = "Course Video";
    /**
     * The text holds two spaces before "Clicked", and an exact match must keep both.
     */
    public final static String FAVOURITE_DELETE_BUTTON_CLICKED = "Favourite Delete Button  Clicked";
    public final static String SIGN_UP_FIRST_NAME = "First_Name";
    public final static String SIGN_UP_LAST_NAME = "Last_Name";
    public final static String SIGN_UP_JOB_TITLE = "Job_Title";
    /**
     * "Business_type" is the only SIGN_UP_* key whose text differs from its FIREBASE_*
     * counterpart, "Business_Type", and the difference is one letter's case.
     */
    public final static String SIGN_UP_BUSINESS_TYPE = "Business_type";

    /**
     * These screen names add screens not covered by the Facebook, Firebase or GA screen groups
     * above.
     */
    public final static String MY_ACCOUNT_PROFILE_SCREEN = "My Account Profile Screen";
    public final static String BUSINESS_TYPE_SCREEN = "Business Type Screen";
    public final static String JOB_TYPE_SCREEN = "Job Type Screen";
    public final static String COUNTRY_SELECTION_SCREEN = "Country Selection Screen";
    public final static String SELECT_TRAINING_SCREEN = "Select Training Screen";
    public final static String PROFILE_SCREEN = "Profile Screen";
    public final static String ASSIGN_COURSE_SCREEN = "Assign Course Screen";
    public final static String SAVE_CHANGES_BUTTON_CLICKED = "Save Changes Button clicked";
    public final static String SELECT_MEMBER_SCREEN = "Select Member Screen";
    public final static String ADD_TEAM_MEMBER_SCREEN = "Add Team Member Screen";
    public final static String CREATE_TEAM_SCREEN = "Create Team Screen";

    public final static String ACTION_TEASER_VIDEO = "Teaser Video";
    public final static String RATE_SCREEN = "Rate Screen";
    public final static String OVERLAY_NEXT_TRACK_SCREEN = "Overlay Next Track Screen";
    public final static String MULTI_LANGUAGE_SELECTION_SCREEN = "Multi Language Selection Screen";
    public final static String MAINTENANCE_SCREEN = "Maintenance Screen";
    public final static String COURSE_CODE_ACCESS_SCREEN = "Course Code Access Screen";
    public final static String TEAM_SUBSCRIPTION_SCREEN = "Team Subscription Screen";
    /**
     * TEAM_SUBSCRIPTION_SCREEN_SCREEN holds the same text as TEAM_SUBSCRIPTION_SCREEN, so either
     * field records the same screen.
     */
    public final static String TEAM_SUBSCRIPTION_SCREEN_SCREEN = "Team Subscription Screen";
    public final static String SEARCH_SCREEN = "Search Screen";
    public final static String SEARCH_RESULT_SCREEN = "Search Result Screen";

    /**
     * SIGN_IN_ACTION equals ACTION_SIGN_IN, and SIGN_UP_ACTION equals ACTION_SIGN_UP further down.
     */
    public final static String SIGN_IN_ACTION = "Sign In";
    public final static String EDIT_ACCOUNT_ACTIONS = "Edit Account";
    /**
     * EDIT_ACCOUNT_ACTION ("Edit account") and EDIT_ACCOUNT_ACTIONS ("Edit Account") differ in the
     * case of one letter, so they are distinct values.
     */
    public static final String EDIT_ACCOUNT_ACTION = "Edit account";
    public static final String PLAYED_ACTION = "Played";

    public final static String LEADER_BOARD = "Leaderboard";
    public final static String KVKK_TERMS = "KVKK Terms";
    public final static String DATA_ABROAD_CONSENT_COOKIES_TERMS = "Data abroad consent cookies terms";

    /**
     * ACTION_SIGN_IN and ACTION_SIGN_UP repeat SIGN_IN_ACTION and SIGN_UP_ACTION. SIGN_OUT_ACTION
     * has no second field with the same text.
     */
    public final static String ACTION_SIGN_IN = "Sign In";
    public final static String ACTION_SIGN_UP = "Sign Up";
    public final static String SIGN_OUT_ACTION = "Sign Out";
    public final static String EMAIL = "Email";
    public final static String SIGN_OUT_BUTTON_CLICKED = "Sign out Button";
    public final static String SOURCE = "Source";
    /**
     * The four role names are separate texts. INDIVIDUAL_CHEF and INDIVIDUAL_USER differ in their
     * second word.
     */
    public final static String JUNIOR_CHEF = "Junior Chef";
    public final static String HEAD_CHEF = "Head Chef";
    public final static String INDIVIDUAL_CHEF = "Individual Chef";
    public final static String INDIVIDUAL_USER = "Individual User";

    /**
     * INDIVIDUAL_COURSE_VIDEO_LIKED and COURSE_VIDEO_DISLIKED are distinct strings; their prefixes
     * differ as well as their verbs.
     */
    public final static String INDIVIDUAL_COURSE_VIDEO_LIKED = "Individual Course Video Liked";
    public final static String COURSE_VIDEO_DISLIKED = "Course Video Disliked";

    /**
     * Like the dynamic-link actions near the Facebook group, these event names are lowercase snake
     * case.
     */
    public static final String EVENT_APP_DYNAMIC_LINK = "app_dynamic_link";
    public static final String EVENT_APP_INSTALL_REFERRER = "app_install_referrer";

    /**
     * The share-app categories are all lowercase, unlike FIREBASE_SHARE_APP_EVENT.
     */
    public static final String CATEGORY_SHARE_APP_QUIZ_PASS_BUTTON = "quiz pass button";
    public static final String CATEGORY_SHARE_APP_BEHAVIOURAL_NOTIFICATION = "behavioural notification";
    public static final String CATEGORY_SHARE_APP_SHARE_ICON = "share icon";

    /**
     * LABEL_COMPLETE holds the same text as COMPLETE_ONBOARDING.
     */
    public static final String LABEL_COMPLETE = "Complete";

    /**
     * EVENT_TEAM is lowercase "team", so it does not equal GA_CATEGORY_TEAM ("Team") under a
     * case-sensitive comparison.
     */
    public static final String EVENT_TEAM = "team";
}
