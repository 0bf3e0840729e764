/*
 * Gathers the app's shared fixed values in one holder: fragment tags, bundle, intent, preference
 * and payload keys, HTTP header names, date patterns, request and result codes, thresholds, page
 * sizes and two string lists. It also holds nested flag sets checked by Android's @IntDef and
 * @StringDef annotations. There is no behaviour here: callers read the fields directly, and the
 * nested annotation types only let lint reject arguments outside their listed values. Most fields
 * are compile-time constants, which javac copies into each class that reads them, so a changed
 * value reaches a caller only once that caller is recompiled. The shared mutable state is the
 * three non-final static fields and the two public lists, which any code in the process can
 * change.
 */
package com.raldeto.ufsacademy.features.utilities;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static fields and nested types. Java still gives it the implicit public no-argument
 * constructor, but an instance would carry no state of its own, so members are read through the
 * class name.
 */
public class AppConstants {
    public static final String FRAG_TAG_HOME_COURSES = "Courses_Tab";
    public static final String FRAG_TAG_HOME_MY_ACCOUNT = "My_Account_Tab";
    public static final String FRAG_TAG_HOME_TEAM = "Team_Tab";
    public static final String FRAG_TAG_HOME_FAVORITES = "Favorites_Tab";
    public static final String FRAG_COURSE_VIDEO = "CourseVideoListFragment";
    public static final String COURSE_LABEL = "_course_";
    public static final String IS_COUNTRY_SELECTION_FLOW = "COUNTRY_SELECTION_FLOW";
    /**
     * Pattern letters are case-sensitive: MM is the two-digit month while mm would be minutes, and
     * yyyy is the four-digit year, with slashes between the parts.
     */
    public static final String CALENDAR_DATE_FORMAT = "MM/dd/yyyy";
    /**
     * The leading and trailing spaces are part of the value, so an amount concatenated on either
     * side needs no extra separator; AED is the ISO 4217 code for the UAE dirham.
     */
    public static final String CURRENCY_LABEL = " AED ";
    public static final String SUBSCRIPTION_LABEL = "_subscription_";
    /**
     * Holds the HTTP header name; AUTH_TOKEN further down holds the same text, so editing one
     * leaves the other unchanged.
     */
    public static final String AUTHORIZATION_STR = "Authorization";
    /**
     * HTTP header names are case-insensitive, so this lower-case spelling is equivalent on the
     * wire to any other casing of the same name.
     */
    public static final String X_API_KEY_STR = "x-api-key";
    public static final String EMPTY_STRING = "";
    /**
     * Package-private, unlike the public keys around it, so only classes in this package can read
     * it.
     */
    static final String USER_NAME_MAP_KEY = "loggedInUserMapKey";
    public static final String TOPIC_ID = "topic_id";
    public static final String SELECTED_LANGUAGE = "selected__language";
    public static final String SELECTED_COUNTRY = "selected__country";
    public static final String CHECKOUT_MY_DETAILS_FRAGMENT_TAG = "CheckoutMyDetailsFragment";
    public static final String CHECKOUT_DELIVERY_FRAGMENT_TAG = "CheckoutDeliveryFragment";
    public static final String CHECKOUT_SUMMARY_FRAGMENT_TAG = "CheckoutSummaryFragment";
    public static final String SAMPLE_PROD_DETAILS_FRAGMENT_TAG = "SampleProductDetailsFragment";
    public static final String SAMPLE_PROD_DELIVERY_FRAGMENT_TAG = "SampleProductDeliveryFragment";
    public static final String SAMPLE_PROD_SUMMARY_FRAGMENT_TAG = "SampleProductSummaryFragment";
    public static final String SURVEY_QUESTIONONE_FRAGMENT_TAG = "SurveyQuestionOneFragment";
    public static final String SURVEY_QUESTIONTWO_FRAGMENT_TAG = "SurveyQuestionTwoFragment";
    public static final String SURVEY_QUESTIONTHREE_FRAGMENT_TAG = "SurveyQuestionThreeFragment";
    public static final String SURVEY_QUESTIONFOUR_FRAGMENT_TAG = "SurveyQuestionFourFragment";
    public static final String SURVEY_QUESTIONFIVE_FRAGMENT_TAG = "SurveyQuestionFiveFragment";
    public static final String SURVEY_COMPLETION_DIALOG_FRAGMENT_TAG = "surveycompletiondialogfragment";
    public static final String SURVEY_QUIZCOMPLETION_FRAGMENT_TAG = "SurveyQuizCompletionFragment";
    /**
     * MMM renders the month as an abbreviated name taken from the formatter's locale, so the same
     * date produces different text under English and Turkish locales.
     */
    public static final String NEXT_DELIVERY_DATE_INFO_STR = "dd MMM yyyy";
    public static final String OFFERING_FOR_FREE = "OFFERING_FOR_FREE";
    public static final String OVERLAY_NAV_FOR_NEXT_TRACK = "NavToNextTrack";
    public static final String OVERLAY_NAV_FOR_QUIZ = "NavToQuiz";
    public static final String FRAG_TAG_TEAM_CREATE = "Create_Team";
    public static final String FRAG_TAG_TEAM_ADD_MEM = "Add_Team_Member";
    public static final String FRAG_TAG_TEAM_INVITE_MEM = "Invite_Team_Member";
    public static final String FRAG_TAG_OVERLAY_QUIZ = "OverlayQuizNextTrack";
    /**
     * Holds the same string as EXTRA_SHOW_CHECKBOX, so a Bundle or Intent entry written under one
     * name is read back under the other.
     */
    public static final String TERMS_AND_CONDITION_HOME = "checkbox_show";
    public static final String KEY_COUNTRY="key_country";
    public static final String KEY_COUNTRY_NAME="key_country_name";
    public static final String KEY_COUNTRY_ID="key_country_id";
    public static final String KEY_BUSInESS_NAME="key_business_name";
    public static final String KEY_BUSINESS_ID="key_business_id";
    public static final String KEY_JOB_ID="key_job_id";
    public static final String KEY_JOB_NAME="key_job_name";
    public static final String KEY_BUSINESS_BUNDLE_DATA="key_business_bundle_data";
    public static final String KEY_COUNTRY_BUNDLE_DATA="key_country_bundle_data";
    public static final String KEY_JOB_BUNDLE_DATA="key_job_bundle_data";
    public static final String KEY_MULTI_LANG_BUNDLE_DATA="key_multi_lang_bundle_data";
    public static final String KEY_SELECTED_COUNTRY_CODE   = "key_selected_countryCode";
    public static final String KEY_SELECTED_LANGUAGE = "key_selected_language";
    public static final String SIGN_UP_TEAM_FRAG_TAG = "sign_up_team_frag";
    /**
     * Non-final and static, so one copy is shared by all code in the process. It starts at -1
     * before any assignment and returns to -1 whenever the process is recreated, because nothing
     * here saves it.
     */
    public static int SelectedBusinessId = -1;
    public static int SelectedJobId = -1;
    /**
     * Also mutable process-wide state; it starts false and keeps whatever value the last writer
     * set until the process ends.
     */
    public static boolean IS_FROM_EDIT_SCREEN=false;
    public static final String TAG_SELECT_MEMBERS ="select_members";
    public static final String TAG_SELECT_TRAININGS ="select_trainings";
    public static final String IS_COURSE_LOCKED_BY_CODE = "isCourseLockedByCode";
    /**
     * Identical text to IS_COURSE_LOCKED_BY_CODE, so both names address one entry in the same
     * Bundle.
     */
    public static final String BUNDLE_IS_LOCKED_BY_CODE = "isCourseLockedByCode";
    /**
     * Differs from the two keys above only in its capital first letter; keys are compared
     * case-sensitively, so it names a separate entry.
     */
    public static final String ACTION_IS_COURSE_LOCKED_BY_CODE = "IsCourseLockedByCode";
    public static final String BUNDLE_IS_UNLOCKED_BY_USER = "isCourseUnlockedByUser";
    /**
     * Like ACTION_IS_COURSE_LOCKED_BY_CODE, this differs from BUNDLE_IS_UNLOCKED_BY_USER only by
     * the case of the first letter and is therefore a distinct key.
     */
    public static final String ACTION_IS_COURSE_UNLOCKED_BY_USER = "IsCourseUnlockedByUser";
    public static final String BUNDLE_PROGRAM_ID = "ProgramId";
    public static final String ACTION_NOTIFICATION_ID = "notificationId";
    public static final String ACTION_TRACKING_ID = "trackingId";
    public static final String BUNDLE_MASTER_PURCHASE = "MasterClassPurchasedSuccessfully";
    public static final String BUNDLE_COURSE_NAME = "CourseName";
    public static final String ACTION_CONTENT_ID = "contentId";
    public static final String ACTION_IS_MASTER_CLASS = "IsMasterClass";
    public static final String PRODUCT_TYPE_SAMPLE = "SAMPLE";
    public static final String GUEST_USER = "guestUser";
    public static final String IS_GUEST_LOGIN = "guest_login";
    public static final String TENANT_SLUG_NAME = "ufssa";


    /**
     * Fields declared in an interface are implicitly public, static and final, so these are plain
     * constants read as ObserverConstants.NAME, with no class needing to implement the interface.
     */
    public interface ObserverConstants {
        String EXTRA_KEY_CONNECTION_STATUS = "connection_status";
        String EXTRA_KEY_DESTROY_QUIZ_SCREEN = "destroy_quiz_screen";
        String EXTRA_KEY_DESTROY_PDP_SCREEN = "destroy_pdp_status";
        String EXTRA_KEY_GET_GENRE_ANALYTICS = "get_genre_analytics";
        String SHOW_TO_HOME_SCREEN = "show_to_home_screen";
        String SHOW_IN_APP_POP="show_in_app_pop";
        String SHOW_IN_APP_POP_MSG="show_in_app_pop_msg";
        String SUCCESS_MSG= "success_pop_msg";
        String UPDATE_MY_TEAM_SCREEN_FOR_HC = "update_my_team_screnn";
        String UPDATE_MY_TEAM_SCREEN_FOR_JC = "update_screen_jc";
        String UPDATE_JUNIOR_CHEF_REMOVAL_FROM_NOTIFICATION_FLOW = "update_junior";
        String UPDATE_FOR_GETUSER_PROFILE_DETAIL = "update_getuser_profile_details";

    }

    /*Description: This interface is common interface for the User activities request.*/
    public interface UserActivityNameConstants {
        /**
         * EVENT_NAME_COMPLETED below holds the same text as TrainingStatus.COMPLETED, though the
         * two belong to different sets.
         */
        String DAILY_MASTERY_ACTIVITY_NAME = "DailyMastery";
        String QUIZ_ACTIVITY_NAME = "Quiz";
        String EVENT_NAME_STARTED = "Started";
        String EVENT_NAME_COMPLETED = "Completed";
        String EVENT_NAME_STOPPED = "Stopped";
    }

    /**
     * 401 and 404 are the standard HTTP Unauthorized and Not Found status codes, so these compare
     * directly against a response's numeric status.
     */
    public interface ErrorCodeConstants {
        int USER_NOT_FOUND_ERROR = 404;
        int INVALID_TOKEN_CODE = 401;

    }
    /*Description: Course status related flags.*/
    public enum courseStatus {NotAssigned, InProgress, Completed}

    /*Description: This interface is common interface for the transaction related flags.
   */
    @IntDef({TransactionTypes.FREE_TRANSACTION_TYPE, TransactionTypes.PROMOTION_CODE_TYPE, TransactionTypes.GOOGLE_PAY_TRANSACTION_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransactionTypes {
        //This indicates that the user will be taking it as a free trial
        int FREE_TRANSACTION_TYPE = 0;
        //This indicates that the user has applied promotion code
        int PROMOTION_CODE_TYPE = 2;
        //This indicates that the user has initiated payment for the particular subscription.
        int GOOGLE_PAY_TRANSACTION_TYPE = 1;
    }

    /*Description: This interface is common interface for the currency codes.
     */
    @IntDef({CurrencyCodes.CURRENCY_UAE, CurrencyCodes.CURRENCY_IN, CurrencyCodes.CURRENCY_TR, CurrencyCodes.CURRENCY_ZA})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CurrencyCodes {
        //This indicates the currency codes for respective countries.
        int CURRENCY_UAE = 1;
        // The set is not contiguous: CURRENCY_ZA is 11 while the others run 1 to 3, so these codes
        // cannot serve as indexes into a four-element array.
        int CURRENCY_IN = 2;
        int CURRENCY_TR = 3;
        int CURRENCY_ZA = 11;
    }

    @StringDef({CountryCodes.COUNTRY_UAE, CountryCodes.COUNTRY_IN, CountryCodes.COUNTRY_ZA,CountryCodes.COUNTRY_TR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CountryCodes {
        //This indicates the country codes for respective countries.
        String COUNTRY_UAE = "uae";
        // COUNTRY_UAE is three letters while these three are two; the top-level COUNTRY_TR_CODE,
        // COUNTRY_TR_LANGUAGE_CODE and COUNTRY_UAE_CODE hold the same strings as the matching
        // members here.
        String COUNTRY_IN = "in";
        String COUNTRY_ZA = "za";
        String COUNTRY_TR = "tr";
    }

    /**
     * The same role ids 1, 2 and 3 are also declared as the top-level fields HEAD_CHEF_ROLL_ID,
     * JUNIOR_CHEF_ROLL_ID and OTHERS_ROLL_ID, so either form compares equal.
     */
    @IntDef({UserRoles.HEAD_CHEF_ROLL_ID, UserRoles.JUNIOR_CHEF_ROLL_ID, UserRoles.OTHERS_ROLL_ID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserRoles {
        int HEAD_CHEF_ROLL_ID = 1;
        int JUNIOR_CHEF_ROLL_ID = 2;
        int OTHERS_ROLL_ID = 3;
    }

    /**
     * A phrase rather than a full message, so equals matches a server message only if the message
     * is exactly this text.
     */
    public static final String API_SIGN_UP_USER_ALREADY_EXISTS = "already exists";
    public static final String ACCOUNT_REQUEST_TYPE_REGISTER = "register_profile";
    public static final String ACCOUNT_REQUEST_TYPE_UPDATE = "update_profile";

    /**
     * 203 lies in the HTTP 2xx success range, so an HTTP client that separates success from
     * failure by status class treats it as success; it has to be checked by its value.
     */
    public static final int STATUS_CODE_JUNIOR_CHEF_EXCEEDS_LIMIT_40 = 203;

    public static final String COUNTRY_LANGUAGE_ENGLISH = "English";
    public static final String COUNTRY_TURKEY_LANGUAGE_TURKISH = "Turkish";
    public static final String CODE_TYPE = "code_type";
    public static final String CODE_TYPE_MMT = "MMT";
    public static final String CODE_TYPE_MASTER_CLASS_COURSE = "Masterclass";
    public static final String CODE_TYPE_GENERAL_COURSE = "General";
    /**
     * en is the ISO 639-1 code for English.
     */
    public static final String COUNTRY_EN_LANGUAGE_CODE = "en";

    //USER ACTIVITY KEYS
    public static final String ACTION_LANDING_SCREEN = "landingPage";
    public static final String ACTION_HOME_SCREEN = "home_screen";
    public static final String ACTION_SCREEN_ACTION = "action";
    public static final String ACTION_CODE = "code";
    public static final String ACTION_IS_TEAM_DELETED = "IsTeamDeleted";
    /**
     * Same value as Android's Activity.RESULT_CANCELED, which is 0.
     */
    public static final int RESULT_CANCEL = 0;
    /*Description: This interface is common interface for the IsMasterClass and IsPurchased related flags.*/
    @IntDef({IsMasterAndPurchase.MASTER_COURSE, IsMasterAndPurchase.MASTER_NOT_PURCHASED, IsMasterAndPurchase.MASTER_PURCHASED, IsMasterAndPurchase.NON_MASTER_COURSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IsMasterAndPurchase {
        // The four values are distinct and spaced apart, so one int field can carry exactly one of
        // them. NON_MASTER_COURSE is the smallest even though it is declared last; @IntDef imposes
        // no order.
        int MASTER_COURSE = 222;
        int MASTER_NOT_PURCHASED = 333;
        int MASTER_PURCHASED = 444;
        int NON_MASTER_COURSE = 111;
    }

    /*Description: This interface is common interface for the Training type related flags.*/
    @IntDef({TrainingType.ASSIGNED_TRAINING, TrainingType.COMPLETED_ASSIGNED_TRAINING, TrainingType.OTHER_TRAINING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrainingType {
        //This indicates the assigned trainings.
        int ASSIGNED_TRAINING = 0;
        //This indicates the completed trainings.
        int COMPLETED_ASSIGNED_TRAINING = 1;
        // This indicates the other trainings
        int OTHER_TRAINING = 2;

    }

    /*Description: This interface is common interface for the course user status.*/
    @IntDef({CourseUserStatus.API_BACK_HANDLED, CourseUserStatus.IN_PROGRESS, CourseUserStatus.NOT_STARTED, CourseUserStatus.FAILED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CourseUserStatus {

        // Values 1 and 4 are absent from this set, so lint flags them as literals where a
        // CourseUserStatus is expected, though nothing stops them at run time.
        int API_BACK_HANDLED = 0;
        int IN_PROGRESS = 2;
        int NOT_STARTED = 3;
        int FAILED = 5;
    }


    /*Description: This interface is common interface for the training status.*/
    @StringDef({TrainingStatus.ASSIGNED, TrainingStatus.UN_ASSIGNED, TrainingStatus.COMPLETED, TrainingStatus.IN_PROGRESS, TrainingStatus.NOT_STARTED, TrainingStatus.FAILED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrainingStatus {

        // Matching is by exact text: IN_PROGRESS and NOT_STARTED contain a space and capitals, so
        // a value such as "InProgress" or "in progress" does not equal them.
        String ASSIGNED = "Assigned";
        String UN_ASSIGNED = "UnAssigned";
        String COMPLETED = "Completed";
        String IN_PROGRESS = "In Progress";
        String NOT_STARTED = "Not Started";
        String FAILED = "Failed";
    }

    /**
     * 15 × 24 × 60 × 60 × 1000 = 1,296,000,000. The number fits in an int, but the L suffix makes
     * it a long, so arithmetic with long millisecond timestamps is done in 64 bits without
     * widening.
     */
    static final long NEW_SKILLS_TAG_CUTOFF = 1296000000L; // 15 days in milliseconds.
    /**
     * Counted in days, not in milliseconds like NEW_SKILLS_TAG_CUTOFF; 7 days converts to 7 ×
     * 86,400,000 = 604,800,000 ms before it can be compared with a timestamp difference.
     */
    public static final long UNLOCK_TAG_MAX_DAYS = 7L;

    //Constants for validations
    public static final int MAX_VIDEO_GUEST_ALLOWED = 3;
    public static final int MIN_QUIZ_MARKS = 70;
    public static final String VIDEO_URL_SUFFIX = "manifest";

    public static final int VERTICAL_PAGE_SIZE = 4;
    public static final int HORIZONTAL_PAGE_SIZE = 5;
    public static final int API_PAGE_SIZE = 5;

    /**
     * The _TR fields below give Turkish-language text for these same three options; equals
     * compares exact text, so a label matches only the set written in its own language.
     */
    public static final String REMOVE_PHOTO = "Remove Photo";
    public static final String CAMERA = "Camera";
    public static final String GALLERY = "Gallery";
    /**
     * Contains non-ASCII letters, so the source must be compiled as UTF-8 for the constant to hold
     * these characters.
     */
    public static final String REMOVE_PHOTO_TR = "Fotoğrafı kaldırın";
    public static final String CAMERA_TR = "Kamera";
    public static final String GALLERY_TR = "Fotoğraf Galerisi";

    /**
     * Equals the second entry of listOfEndPoint, but the list holds its own literal, so changing
     * this constant does not change the list.
     */
    public static final String ENDPOINT_GET_ACADEMY_TOKEN = "UFSLearning/GetAcademyToken";

    public static final String BUNDLE_CALENDAR_SELECTED_DATE = "CalendarSelectedDate";
    /**
     * FragmentActivity accepts only request codes that fit in the lower 16 bits; 13579 and 24680
     * are both below 65,536.
     */
    public static final int REQUEST_CODE_CALENDAR = 13579;
    public static final int RESULT_CODE_CALENDAR = 24680;

    public static final String API_IMAGE_UPLOAD_CONTENT_TYPE = "image/x-png";
    /**
     * Contains the same m3u8 token as EXT_VIDEO_MEDIA_PLAYER; m3u8 is the file type of HLS
     * playlists.
     */
    public static final String EXT_VIDEO_URL_APPEND = "(format=m3u8-aapl)";
    public static final String EXT_VIDEO_MEDIA_PLAYER = "m3u8";


    public static final String IS_COURSE_UNDER_PROGRESS = "course_under_progress";
    public static final String LAST_ACTIVITY = "last_activity";
    public static final String LAST_ACTIVITY_FAV = "last_activity_fav";
    public static final String LAST_ACTIVITY_PROFILE = "last_activity_profile";
    public static final String LAST_ACTIVITY_PROFILE_FRAG = "last_activity_profile_frag";
    public static final String TAG_SURVEY_TOPICS_FRAGMENT = "survey_topics_fragment";
    public static final String TAG_SURVEY_SPECIFY_FRAGMENT = "survey_specify_fragment";
    public static final String BUNDLE_SURVEY_SPECIFY_FRAGMENT = "bundle_specify_fragment";
    public static final String IN_APP_SURVEY_DIALOG = "in_app_survey_dialog";
    /**
     * Same text as AUTHORIZATION_STR near the top; the two names are interchangeable as values but
     * are edited separately.
     */
    public static final String AUTH_TOKEN = "Authorization";
    /**
     * HTTP Basic authentication puts the scheme name, a space and the Base64 credentials into the
     * Authorization header; this value has no trailing space, so the caller must add it.
     */
    public static final String BASIC_STR = "Basic";
    public static final String COURSE_ACCESS_CODE = "course_access_code";
    public static final String IS_COURSE_LEVEL_CERTIFICATE_GENERATED = "IsCourseLevelCertificateGenerated";
    public static final String MASTERY_STATUS = "status";
    public static final String DIALOG_SEND_ALL_CERTIFICATE = "dialog_send_all_certificate";
    public static final String EXTRA_SHOW_BUTTON_VIEW = "button_view";
    public static final String EXTRA_UPGRADE_VIEW = "upgrade_view";
    public static final String EXTRA_CTA_BUTTON = "cta_btn";
    public static final String EXTRA_INTRO_DIALOG_DRAWABLE = "static_drawable";
    public static final String EXTRA_INTRO_DIALOG_IMAGE_URL = "img_url";
    public static final String EXTRA_INTRO_DIALOG_MESSAGE = "content_str";
    public static final String EXTRA_INTRO_DIALOG_TITLE = "intro_intro";
    public static final String RESUME_KEY_IS_VIDEO_WATCHED = "IsVideoWatched";
    public static final String BUNDLE_KEY_NEXT_TRACK_IMAGE = "NextTrackImage";
    public static final String BUNDLE_KEY_OVERLAY_FOR = "QuizNextOverlayCallFor";
    public static final String RESUME_KEY_PLAY_PROGRESS = "PlayProgressPosition";
    public static final String RESUME_KEY_PLAY_PROGRESS_API = "PlayProgressAPI";
    public static final String BUNDLE_KEY_BUNDLE_QUESTION_SET = "QuestionBundle";
    public static final String BUNDLE_KEY_QUESTION_LIST = "QuesionList";
    public static final String BUNDLE_KEY_QUIZ_IS_CLOSE = "IsClose";
    public static final String BUNDLE_KEY_QUIZ_PERCENT = "Percentage";
    public static final String BUNDLE_KEY_QUIZ_TO_PQ_BUNDLE = "QuizToPostQuiz";
    public static final String BUNDLE_QUIZ_COURSE_COMPLETED = "CourseIsCompleted";
    public static final String BUNDLE_QUIZ_MIN_SCORE = "QuizMinScore";
    public static final String BUNDLE_QUIZ_SHOT_CLASS_ID = "QuizShotClassID";
    public static final String RESUME_KEY_CURRENT_PLAY_LIST_POS = "CurrentPosition";
    /**
     * Three zero fields joined by ':', the same character as PATTERN_VIDEO_DELIMITER, so splitting
     * it on that delimiter yields three parts.
     */
    public static final String PLAY_DURATION_RESET_INITIAL_VALUE = "00:00:00";
    public static final String BUNDLE_EXTRA_VIDEO_LAUNCH_FROM_PROFILE = "profile_screen";
    public static final String FORGOT_PASSWORD_URL = "selected_forgot_password_url";
    public static final String LEGAL_TERMS_URL = "selected_legal_terms_url";
    public static final String PRIVACY_NOTICE_URL = "selected_privacy_notice_url";
    /**
     * These Turkish strings contain dotted and dotless i forms. String.toLowerCase and toUpperCase
     * change those letters according to the locale, so exact-text matches should avoid case
     * conversion.
     */
    public static final String DATAABOARD_TERMS = "kişisel verilerimin";
    public static final String KVVK = "Kişisel Verilerin Korunması";
    public static final String DATAABOARD_PRIVACY = "Gizlilik İlkeleri";
    public static final String DATAABOARD_COOKIES = "Çerezler Hakkında Bildirim";
    /**
     * The four result codes cover 10003 to 10006 in a different order than they are declared. Each
     * must stay distinct from AUTOCOMPLETE_REQUEST_CODE and REQUEST_CODE_CALENDAR so that returned
     * results can be told apart.
     */
    public static final int JOB_RESULT = 10005;
    public static final int BUSINESS_RESULT = 10004;
    public static final int COUNTRY_RESULT = 10003;
    public static final int MULTI_LANG_RESULT = 10006;
    /**
     * Same two-letter string as CountryCodes.COUNTRY_TR; tr is both the ISO 3166 code for Turkey
     * and the ISO 639-1 code for Turkish.
     */
    public static final String COUNTRY_TR_CODE = "tr";
    /**
     * As literal message text, this equals a received message only when spacing, punctuation and
     * case are identical.
     */
    public static final String SHOT_CLASS_INVALID_TOKEN_MESSAGE="Invalid Shotclasses token";
    public static final String SHOT_CLASS_TOKEN_ERROR_MESSAGE="Invalid UserName/Password or token";

    public static final String NOTIFICATION_PARAM_VIDEO_ID = "videoId";
    public static final String BUNDLE_KEY_SELECTED_PRODUCT_POSITION = "seleted_product_position";
    public static final String BUNDLE_KEY_QUIZ_PRODUCT_LIST = "product_list_key";

    public static final String PLACE = "place";
    public static final String TITLE = "title";
    public static final String PROGRAM_STATUS = "program_status";
    public static final String BUNDLE_PROGRAM_NAME = "program_name";
    public static final String BUNDLE_PROGRAM_IMAGE = "program_image";
    public static final String BUNDLE_VIDEO_DURATION = "video_duration";
    public static final String BUNDLE_QUIZ_COUNT = "quiz_count";
    public static final String BUNDLE_SHOTCLASS_COUNT = "shotclass_count";
    public static final String BUNDLE_PRODUCT_PRICE = "product_price";
    public static final String BUNDLE_IS_PAYMENT_ENABLED = "is_payment_enabled";

    public static final String EXTRA_BUNDLE_EDIT_MEMBER = "extra_bundle_edit_member";
    public static final String EXTRA_BUNDLE_EDIT_TEAM = "extra_bundle_edit_team";
    public static final String DATA_PAYLOAD_BODY = "body";
    public static final String DATA_PAYLOAD_MESSAGE = "message";
    public static final String DATA_PAYLOAD_SUMMARY = "summary";
    public static final String DATA_PAYLOAD_TYPE = "type";
    public static final String DATA_PAYLOAD_IMAGE = "image";
    public static final String DATA_PAYLOAD_ICON = "icon";
    public static final String DATA_PAYLOAD_CLICKACTION = "click_action";
    public static final String DATA_PAYLOAD_CONTENTAVAILABLE="content_available";
    public static final int SUBSCRIPTION_NOT_TAKEN=0;
    public static final String RESUME_KEY_VIDEO_ID = "VideoId";
    public static final String BUNDLE_GENRE_COURSE_NAME = "GenreCourseName";
    public static final int RESUME_VIDEO_PAGE_NUMBER = 1;
    public static final int RESUME_VIDEO_PAGE_SIZE = 5;
    public static final String BUNDLE_KEY_CALENDAR_DATE = "CalendarDate";
    public static final String BUNDLE_IMAGE_URL = "ImageUrl";
    public static final String EXTRA_KEY_FROM_SAMPLE_CHECKOUT_FLOW = "sample_checkout_screen";
    public static final String COURSE_ACCESS_BY_CODE = "dialog_course_access_by_code";
    public static final int POPUP_TO_APPEAR_AFTER_TIMES = 2;
    public static final int LAUNCH_COUNT_THRESHOLD_VALUE = 3;

    /**
     * Display names, distinct from the lower-case codes COUNTRY_TR_CODE and COUNTRY_UAE_CODE;
     * "UAE" and "uae" are not equal under equals.
     */
    public static final String COUNTRY_TURKEY="Turkey";
    public static final String COUNTRY_UAE="UAE";
    public static final String COUNTRY_UAE_CODE = "uae";
    public static final String COUNTRY_TR_LANGUAGE_CODE = "tr";
    public static final String USER_NOT_FOUND = "AUTH_USER_NOT_FOUND";
    public static final String EXTRA_LAUNCH_TYPE="launch_type_key";
    public static final String ISEUCOUNTRY="is_eu_country";
    public static final String GLOBAL="gl";
    /**
     * Same values as UserRoles.JUNIOR_CHEF_ROLL_ID and UserRoles.HEAD_CHEF_ROLL_ID.
     */
    public static final int JUNIOR_CHEF_ROLL_ID = 2;
    public static final int HEAD_CHEF_ROLL_ID = 1;
    /**
     * Same text as TITLE, so both names read the same payload or bundle key.
     */
    public static final String DATA_PAYLOAD_TITLE="title";

    public static final String EXTRA_CONVERSION_MSG_KEY = "conversion_error_msg";
    public static final String PENDING_NOTIFICATION_MSG = "pending_notification_msg";
    public static final String RATE_APP_DIALOG = "rate_app_dialog";
    public static final String SELECTED_TC_URL = "selected_tc_url";

    public static final String BUNDLE_FAV_COURSE = "BUNDLE_FAV_COURSE";
    public static final String BUNDLE_FAV_VIDEO = "BUNDLE_FAV_VIDEO";
    public static final String BUNDLE_FAV_VIDEO_ID = "FAV_VIDEO_ID";
    public static final String BUNDLE_BACK_TO_HOME_PAGE = "NAV_BACK_TO_HOME_PAGE";
    public static final String BUNDLE_REWARD_POINTS = "Reward_Points_Earned";
    public static final String BUNDLE_REWARD_POINTS_DISPLAY = "Reward_Points_Display";
    public static final String BUNDLE_BALANCE_POINTS = "Balance_Points";
    public static final String BUNDLE_REWATCH_VIDEOS = "REWATCH_VIDEOS";
    public static final String BUNDLE_EXTRA_NAV_FOR_UFS_REWARDS = "NavigationForUFSRewards";
    public static final String BUNDLE_EXTRA_TEAM_MEMBER = "team_member_detail";
    public static final String BUNDLE_CHECKOUT_NAV_FOR_MODIFY_DISTRIBUTOR = "NavigationForModifyDistributor";
    public static final String BUNDLE_EXTRA_ANALYTICS_GENRE_COURSE = "genre_course";
    public static final String BUNDLE_EXTRA_PRODUCT_DETAIL = "product_detail";
    public static final int SHOT_CLASS_TYPE_QUIZ = 6;
    public static final String SHOW_COURSE_COMPLETION_POPUP = "show_course_completion_popup";
    public static final String BUNDLE_KEY_COURSE_PLACEHOLDER = "placeholder_img";
    public static final String PLATFORM = "GCM";
    public static final int MAX_PAGE_SIZE = 50;
    public static final String INTENT_FILTER_FAV = "favourite_intent_filter";
    public static final int AUTOCOMPLETE_REQUEST_CODE = 1001;
    /**
     * Double-brace initialisation creates an anonymous ArrayList subclass whose instance
     * initialiser calls add once for each entry. The field is final but the list is not, so any
     * caller can add, remove or reorder entries for the whole process. An ArrayList keeps
     * insertion order and repeated entries, so size() counts every add call, while contains() is
     * true for a listed string however many times it was added.
     */
    public static final List<String> listOfGooglePlaceType = new ArrayList<String>() {
        {
            add("lodging");
            add("restaurant");
            add("supermarket");
            add("meal_takeaway");
            add("cafe");
            add("bar, night_club");
            add("secondary_school");
            add("primary_school");
            add("bakery");
            add("drugstore");
            add("meal_delivery");
            add("hospital");
            add("drugstore");
            add("restaurant");
            add("gym");
            add("airport");
            add("store");
            add("campground");
            add("convenience_store");
            add("embassy");
            add("rv_park");
            add("school");
            add("establishment");
        }
    };

    /**
     * Package-private like the other fields in this group declared without public, so only this
     * package reads them.
     */
    static final String PATTERN_VIDEO_DELIMITER = ":";
    /**
     * hh is the 12-hour clock, 01 to 12, so the aa marker is what tells morning from afternoon; HH
     * would give 0 to 23 instead.
     */
    static final String CREATE_DATE_FORMAT_STR = "MM/dd/yyyy hh:mm:ss aa";
    /**
     * Ends in the same ':' character as PATTERN_VIDEO_DELIMITER.
     */
    static final String DUMMY_VIDEO_DURATION_STR = "00:";
    static final int PROGRESS_BAR_VISIBILITY_CUTOFF = 5;
    /**
     * 7000 ms is 7 seconds.
     */
    static final int STICKY_DIALOG_TIME_OUT = 7000; // in milliseconds.
    /**
     * Counted in seconds, whereas the dialog and player timeouts here are in milliseconds; 60 s is
     * 60,000 ms.
     */
    public static final int RETROFIT_TIMEOUT = 60;//SECOND
    public static final int SKIP_VIDEO_MIN_COUNT = 2;
    /**
     * A fixed string with two decimals, so equals matches "0.00" only; "0" or "0.0" are not equal
     * to it.
     */
    public static final String FREE_PRICE = "0.00";
    public static final String BUNDLE_KEY_FULLSCREEN_FLAG = "IsPlayerFullscreen";
    public static final String BUNDLE_KEY_ONLY_VIDEOS_WATCHED_AT_LAUNCH = "OnlyVideosWatched";


    //Video Player
    public static final int VIDEO_CONTROLLER_SHOW_TIMEOUT_MS = 4000;
    public static final int PLAYER_HEIGHT_PORTRAIT = 205;//In prtrait
    /**
     * These are plan type codes, not month counts: ONE_MONTH_TYPE is 2 and SIX_MONTH_TYPE is 4,
     * with FREE_TRIAL at 1.
     */
    public static final int ONE_MONTH_TYPE = 2;
    public static final int SIX_MONTH_TYPE = 4;
    public static final int FREE_TRIAL = 1;
    public static final int OFFER_TRANSACTION_STATUS = 1;
    /**
     * Same value as TransactionTypes.FREE_TRANSACTION_TYPE, which is 0.
     */
    public static final int OFFER_TRANSACTION_TYPE = 0;
    public static final float RECTANGLE_ASPECT_RATIO = 0.58f;
    /**
     * Exactly twice RECTANGLE_ASPECT_RATIO: 0.58 × 2 = 1.16. As floats, neither value is stored
     * exactly, so compare ratios with a tolerance rather than ==.
     */
    public static final float SQUARE_ASPECT_RATIO = 1.16f;


    //Player overlay screen properties.
    public static final int PLAYER_OVERLAY_DISPLAY_TIME = 10;
    public static final float RECTANGLE_VISIBLE_COUNT = 1.75f;
    public static final float SQUARE_VISIBLE_COUNT = 2.8f;

    //Pending Intent constants
    public static final int NOTIFICATION_PENDING_INTENT_ID = 5353534;
    public static final String DUMMY_IMAGE_URL = "https://storage.example/images/image_32c77934-0e77-4e7d-9188-32ab56ff71ba";


    public static final String CONFIRM_URL_SIFU_DEFAULT = "https://stage.foodservice.example/profil-erstellen/registration-completion.html";
    public static final String ORDER_SOURCE_TYPE = "Appshop";


    public static final String SELECTED_SIFU_LANGUAGE_CODE = "selected_SIFU_language_code";
    public static final String SELECTED_SIFU_SITE_CODE = "selected_SIFU_site_code";
    /**
     * Same value as UserRoles.OTHERS_ROLL_ID, which is 3.
     */
    public static final int OTHERS_ROLL_ID = 3;
    public static final String IS_GUEST_LOGIN_VIDEO_DATA = "guest_video_data";
    /**
     * Built the same way as listOfGooglePlaceType, so it is a mutable ArrayList subclass shared
     * across the process. Entries are paths without a leading slash, and contains or equals needs
     * the exact same case and form, so "user/CreateUserSession" or a full URL would not match.
     */
    public static final List<String> listOfEndPoint = new ArrayList<String>() {
        {
            add("User/CreateUserSession");
            add("UFSLearning/GetAcademyToken");
            add("User/EndUserSession");
            add("Reports/GuestUser/GetTeamMemberInfo");
            add("Team/PostTeamMemberDetails");
            add("Reports/GuestUser/CreateSession");
            add("Reports/GuestUser/RegisterGuestDeviceLog");
            add("Reports/GuestUser/EndSession");
            add("Reports/GuestUser/ActivityLog");
        }
    };

    public static final String DATAABROAD_TERMS_URL = "dataabroad_terms_url";
    public static final String KVKK_TERMS_URL = "kvkk_terms_url";
    public static final String DATAABROAD_PRIVACY_TERMS_URL = "dataabroad_privacy_terms_url";
    public static final String DATAABROAD_COOKIES_TERMS_URL = "dataabroad_cookies_terms_url";
    public static final String NAVIGATION_URL = "navigation_url";
    public static final String WEBSITE_SUPPORT_URL = "https://www.foodservice-za.example/chef-training/academy/support.html";
    public static final String TR_WEBSITE_UNILEVER_BRANDS = "https://www.brands-tr.example/brands/";
    public static final String EXTRA_CHECKBOX_MESAGE = "checkbox_msg_str";
    public static final String EXTRA_SHOW_CHECKBOX = "checkbox_show";
    public static final String AVAILABLE_LANGUAGES = "available_languages";
    public static final String EXTRA_MAINTENACE_TITLE = "maintenance_title";
    public static final String EXTRA_MAINTENACE_MSG = "maintenance_msg";
    /**
     * Held as the strings "1" and "0", so a status has to be compared with equals on the String;
     * an int 1 or a "true" value does not match.
     */
    public static final String MAINTENANCE_MODE_ACTIVE = "1";
    public static final String MAINTENANCE_MODE_INACTIVE = "0";

    public static final String KEY_EMAKINA_CLIENT_ID = "emikina_api_client_id";
    public static final String KEY_EMAKINA_CLIENT_SECRET = "emikina_api_client_secret";

    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static final String SEARCH_QUERY_TEXT = "searchQueryText";
    public static final String CAMPAIGN_TERMS_CONDITION = "campaign_terms_condition";
    public static final String PROGRAM_ID = "program_id";
    public static final String REACTIVATIONCAMPAIGNID = "reactivationCampaignId";
    public static final String REACTIVATION_CAMPAIGN_BUTTON_TEXT = "reactivationCampaignButtonText";


    /**
     * Sits between ONE_MONTH_TYPE (2) and SIX_MONTH_TYPE (4), so the four plan codes together run
     * 1 to 4 without gaps.
     */
    public static final int THREE_MONTH_TYPE = 3;

}
