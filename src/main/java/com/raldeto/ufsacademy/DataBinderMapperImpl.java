/*
 * Maps 45 layout resource ids and root-view tag strings to their binding classes, so the data
 * binding runtime can build the right binding for an inflated view. A layout id is first turned
 * into a private number from 1 to 45 through INTERNAL_LAYOUT_ID_LOOKUP, and that number selects a
 * switch case. The case checks the root view's tag against the expected "layout/<name>_0" string
 * and only then constructs the binding. getLayoutId works the other way, from a tag string back to
 * the resource id, through InnerLayoutIdLookup. The constant list, both lookup tables and the
 * switch describe the same set of layouts and must change together. All state is static and filled
 * once in static initializers, and no method writes to it afterwards.
 */
package com.raldeto.ufsacademy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.databinding.ActivityCourseVideoBindingImpl;
import com.raldeto.ufsacademy.databinding.ActivityFirstLaunchBindingImpl;
import com.raldeto.ufsacademy.databinding.ActivityForgotPasswordBindingImpl;
import com.raldeto.ufsacademy.databinding.ActivityMainBindingImpl;
import com.raldeto.ufsacademy.databinding.ActivityReactivationCampaignBindingImpl;
import com.raldeto.ufsacademy.databinding.ActivityTermsAndConditionBindingImpl;
import com.raldeto.ufsacademy.databinding.AssignLytBindingImpl;
import com.raldeto.ufsacademy.databinding.DialogUserAccountDelete2BindingImpl;
import com.raldeto.ufsacademy.databinding.FragSearchBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentAddTeamMembersBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentCoursesBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentCreateTeamBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentGuestManageMyTeamBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentInviteTeamMemberBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentMyAccountBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentMyAccountProfileBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentMyTeamBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentProfileBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentSelectMembersBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentSelectTrainingsBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentSubscriptionBindingImpl;
import com.raldeto.ufsacademy.databinding.FragmentVideoplayerListBindingImpl;
import com.raldeto.ufsacademy.databinding.IncludeAddMemberLytBindingImpl;
import com.raldeto.ufsacademy.databinding.IncludeInviteTeamMemberBindingImpl;
import com.raldeto.ufsacademy.databinding.IncludeLayoutSubtitlesBindingImpl;
import com.raldeto.ufsacademy.databinding.LayoutJoinNormalUserBindingImpl;
import com.raldeto.ufsacademy.databinding.LayoutNoTeamBindingImpl;
import com.raldeto.ufsacademy.databinding.LayoutNoTeamMembersBindingImpl;
import com.raldeto.ufsacademy.databinding.LayoutQuizBindingImpl;
import com.raldeto.ufsacademy.databinding.LayoutQuizTextOptionsBindingImpl;
import com.raldeto.ufsacademy.databinding.LayoutTurkeyConsentBindingImpl;
import com.raldeto.ufsacademy.databinding.OverlayContainerBindingImpl;
import com.raldeto.ufsacademy.databinding.SignUpActivityBindingImpl;
import com.raldeto.ufsacademy.databinding.SigninActivityBindingImpl;
import com.raldeto.ufsacademy.databinding.SplashActivityBindingImpl;
import com.raldeto.ufsacademy.databinding.StickyHeaderViewBindingImpl;
import com.raldeto.ufsacademy.databinding.TeaserVideoActivityBindingImpl;
import com.raldeto.ufsacademy.databinding.VideoPlayPauseControlViewBindingImpl;
import com.raldeto.ufsacademy.databinding.VideoPlayerViewBindingImpl;
import com.raldeto.ufsacademy.databinding.VideoProgressBarControlViewBindingImpl;
import com.raldeto.ufsacademy.databinding.ViewGuestLoginRegisterPromptMmtBindingImpl;
import com.raldeto.ufsacademy.databinding.ViewGuestLoginRegisterStickyBindingImpl;
import com.raldeto.ufsacademy.databinding.ViewNotificationJcConvertedIcBindingImpl;
import com.raldeto.ufsacademy.databinding.ViewNotificationShareAppBindingImpl;
import com.raldeto.ufsacademy.databinding.ViewVideoNetworkErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each query method answers only for the layouts listed here and returns null or 0 for any other
 * input, so a caller can fall back to another mapper, such as the one returned by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers run from 1 through 45 with no gaps or repeats, and 0 is never assigned.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an unknown
   * layout. Adding a layout means adding a new number here, a put in each static table and a new
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYCOURSEVIDEO = 1;

  private static final int LAYOUT_ACTIVITYFIRSTLAUNCH = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYREACTIVATIONCAMPAIGN = 5;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITION = 6;

  private static final int LAYOUT_ASSIGNLYT = 7;

  private static final int LAYOUT_DIALOGUSERACCOUNTDELETE2 = 8;

  private static final int LAYOUT_FRAGSEARCH = 9;

  private static final int LAYOUT_FRAGMENTADDTEAMMEMBERS = 10;

  private static final int LAYOUT_FRAGMENTCOURSES = 11;

  private static final int LAYOUT_FRAGMENTCREATETEAM = 12;

  private static final int LAYOUT_FRAGMENTGUESTMANAGEMYTEAM = 13;

  private static final int LAYOUT_FRAGMENTINVITETEAMMEMBER = 14;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 15;

  private static final int LAYOUT_FRAGMENTMYACCOUNTPROFILE = 16;

  private static final int LAYOUT_FRAGMENTMYTEAM = 17;

  private static final int LAYOUT_FRAGMENTPROFILE = 18;

  private static final int LAYOUT_FRAGMENTSELECTMEMBERS = 19;

  private static final int LAYOUT_FRAGMENTSELECTTRAININGS = 20;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 21;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYERLIST = 22;

  private static final int LAYOUT_INCLUDEADDMEMBERLYT = 23;

  private static final int LAYOUT_INCLUDEINVITETEAMMEMBER = 24;

  private static final int LAYOUT_INCLUDELAYOUTSUBTITLES = 25;

  private static final int LAYOUT_LAYOUTJOINNORMALUSER = 26;

  private static final int LAYOUT_LAYOUTNOTEAM = 27;

  private static final int LAYOUT_LAYOUTNOTEAMMEMBERS = 28;

  private static final int LAYOUT_LAYOUTQUIZ = 29;

  private static final int LAYOUT_LAYOUTQUIZTEXTOPTIONS = 30;

  private static final int LAYOUT_LAYOUTTURKEYCONSENT = 31;

  private static final int LAYOUT_OVERLAYCONTAINER = 32;

  private static final int LAYOUT_SIGNUPACTIVITY = 33;

  private static final int LAYOUT_SIGNINACTIVITY = 34;

  private static final int LAYOUT_SPLASHACTIVITY = 35;

  private static final int LAYOUT_STICKYHEADERVIEW = 36;

  private static final int LAYOUT_TEASERVIDEOACTIVITY = 37;

  private static final int LAYOUT_VIDEOPLAYPAUSECONTROLVIEW = 38;

  private static final int LAYOUT_VIDEOPLAYERVIEW = 39;

  private static final int LAYOUT_VIDEOPROGRESSBARCONTROLVIEW = 40;

  private static final int LAYOUT_VIEWGUESTLOGINREGISTERPROMPTMMT = 41;

  private static final int LAYOUT_VIEWGUESTLOGINREGISTERSTICKY = 42;

  private static final int LAYOUT_VIEWNOTIFICATIONJCCONVERTEDIC = 43;

  private static final int LAYOUT_VIEWNOTIFICATIONSHAREAPP = 44;

  private static final int LAYOUT_VIEWVIDEONETWORKERROR = 45;

  /**
   * Maps an R.layout resource id to the private number above. The initial capacity of 45 equals
   * the number of entries, so the array does not need to grow. More entries would still work,
   * because SparseIntArray reallocates as needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once when the class is initialized, before any method can read the table. The order of
    // the puts does not matter because every lookup is by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_video, LAYOUT_ACTIVITYCOURSEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_launch, LAYOUT_ACTIVITYFIRSTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reactivation_campaign, LAYOUT_ACTIVITYREACTIVATIONCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_condition, LAYOUT_ACTIVITYTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_lyt, LAYOUT_ASSIGNLYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_account_delete_2, LAYOUT_DIALOGUSERACCOUNTDELETE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search, LAYOUT_FRAGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_team_members, LAYOUT_FRAGMENTADDTEAMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_courses, LAYOUT_FRAGMENTCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_team, LAYOUT_FRAGMENTCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_manage_my_team, LAYOUT_FRAGMENTGUESTMANAGEMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_team_member, LAYOUT_FRAGMENTINVITETEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account_profile, LAYOUT_FRAGMENTMYACCOUNTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_team, LAYOUT_FRAGMENTMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_members, LAYOUT_FRAGMENTSELECTMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_trainings, LAYOUT_FRAGMENTSELECTTRAININGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videoplayer_list, LAYOUT_FRAGMENTVIDEOPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_add_member_lyt, LAYOUT_INCLUDEADDMEMBERLYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_invite_team_member, LAYOUT_INCLUDEINVITETEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_subtitles, LAYOUT_INCLUDELAYOUTSUBTITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_join_normal_user, LAYOUT_LAYOUTJOINNORMALUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_team, LAYOUT_LAYOUTNOTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_team_members, LAYOUT_LAYOUTNOTEAMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz, LAYOUT_LAYOUTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_text_options, LAYOUT_LAYOUTQUIZTEXTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_turkey_consent, LAYOUT_LAYOUTTURKEYCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_container, LAYOUT_OVERLAYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_activity, LAYOUT_SIGNUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signin_activity, LAYOUT_SIGNINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticky_header_view, LAYOUT_STICKYHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teaser_video_activity, LAYOUT_TEASERVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_play_pause_control_view, LAYOUT_VIDEOPLAYPAUSECONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_view, LAYOUT_VIDEOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_progress_bar_control_view, LAYOUT_VIDEOPROGRESSBARCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guest_login_register_prompt_mmt, LAYOUT_VIEWGUESTLOGINREGISTERPROMPTMMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guest_login_register_sticky, LAYOUT_VIEWGUESTLOGINREGISTERSTICKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_jc_converted_ic, LAYOUT_VIEWNOTIFICATIONJCCONVERTEDIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_share_app, LAYOUT_VIEWNOTIFICATIONSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_network_error, LAYOUT_VIEWVIDEONETWORKERROR);
  }

  /**
   * Builds a new one-element list on every call. The list holds the base adapters mapper from the
   * data binding library, so the runtime can consult it as well as this one. The capacity of 1
   * matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only BR id 0 is known. For example, localId 0 gives "_all", while 5 gives null, because
   * SparseArray.get returns null for a missing key. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not one of this
   * mapper's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown id comes back as 0 from SparseIntArray.get, so only the 45 listed layouts pass
    // the > 0 test. Any other id skips the tag check entirely and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and view must be non-null at this point, or getTag
      // throws NullPointerException.
      final Object tag = view.getTag();
      // A missing tag fails fast with a RuntimeException rather than reaching a case, where it
      // would be reported as a mismatched tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0". The check
      // uses equals on the literal, so the tag may be any Object. A tag of another type or with
      // other text throws IllegalArgumentException, naming the layout and echoing the tag it
      // received.
      switch(localizedLayoutId) {
        // For example, R.layout.activity_course_video maps to 1 and lands here. A root tagged
        // "layout/activity_course_video_0" yields a new ActivityCourseVideoBindingImpl. A root
        // tagged "layout/activity_main_0" throws here, even though that string is valid for case
        // 4.
        case  LAYOUT_ACTIVITYCOURSEVIDEO: {
          if ("layout/activity_course_video_0".equals(tag)) {
            return new ActivityCourseVideoBindingImpl(bindingComponent, view);
          }
          // Every case ends by either returning or throwing, so control never falls through into
          // the next case.
          throw new IllegalArgumentException("The tag for activity_course_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTLAUNCH: {
          if ("layout/activity_first_launch_0".equals(tag)) {
            return new ActivityFirstLaunchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREACTIVATIONCAMPAIGN: {
          if ("layout/activity_reactivation_campaign_0".equals(tag)) {
            return new ActivityReactivationCampaignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reactivation_campaign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITION: {
          if ("layout/activity_terms_and_condition_0".equals(tag)) {
            return new ActivityTermsAndConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSIGNLYT: {
          if ("layout/assign_lyt_0".equals(tag)) {
            return new AssignLytBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for assign_lyt is invalid. Received: " + tag);
        }
        // The "_0" suffix is added after the full layout name even when the name already ends in a
        // digit. The accepted tag is therefore "layout/dialog_user_account_delete_2_0", and a bare
        // "layout/dialog_user_account_delete_2" is rejected.
        case  LAYOUT_DIALOGUSERACCOUNTDELETE2: {
          if ("layout/dialog_user_account_delete_2_0".equals(tag)) {
            return new DialogUserAccountDelete2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_account_delete_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCH: {
          if ("layout/frag_search_0".equals(tag)) {
            return new FragSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTEAMMEMBERS: {
          if ("layout/fragment_add_team_members_0".equals(tag)) {
            return new FragmentAddTeamMembersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_team_members is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSES: {
          if ("layout/fragment_courses_0".equals(tag)) {
            return new FragmentCoursesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETEAM: {
          if ("layout/fragment_create_team_0".equals(tag)) {
            return new FragmentCreateTeamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTMANAGEMYTEAM: {
          if ("layout/fragment_guest_manage_my_team_0".equals(tag)) {
            return new FragmentGuestManageMyTeamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_manage_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITETEAMMEMBER: {
          if ("layout/fragment_invite_team_member_0".equals(tag)) {
            return new FragmentInviteTeamMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNTPROFILE: {
          if ("layout/fragment_my_account_profile_0".equals(tag)) {
            return new FragmentMyAccountProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTEAM: {
          if ("layout/fragment_my_team_0".equals(tag)) {
            return new FragmentMyTeamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMEMBERS: {
          if ("layout/fragment_select_members_0".equals(tag)) {
            return new FragmentSelectMembersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_members is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTTRAININGS: {
          if ("layout/fragment_select_trainings_0".equals(tag)) {
            return new FragmentSelectTrainingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_trainings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYERLIST: {
          if ("layout/fragment_videoplayer_list_0".equals(tag)) {
            return new FragmentVideoplayerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videoplayer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEADDMEMBERLYT: {
          if ("layout/include_add_member_lyt_0".equals(tag)) {
            return new IncludeAddMemberLytBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_add_member_lyt is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINVITETEAMMEMBER: {
          if ("layout/include_invite_team_member_0".equals(tag)) {
            return new IncludeInviteTeamMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_invite_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTSUBTITLES: {
          if ("layout/include_layout_subtitles_0".equals(tag)) {
            return new IncludeLayoutSubtitlesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_subtitles is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJOINNORMALUSER: {
          if ("layout/layout_join_normal_user_0".equals(tag)) {
            return new LayoutJoinNormalUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_join_normal_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTEAM: {
          if ("layout/layout_no_team_0".equals(tag)) {
            return new LayoutNoTeamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_team is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTEAMMEMBERS: {
          if ("layout/layout_no_team_members_0".equals(tag)) {
            return new LayoutNoTeamMembersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_team_members is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUIZ: {
          if ("layout/layout_quiz_0".equals(tag)) {
            return new LayoutQuizBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUIZTEXTOPTIONS: {
          if ("layout/layout_quiz_text_options_0".equals(tag)) {
            return new LayoutQuizTextOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_text_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTURKEYCONSENT: {
          if ("layout/layout_turkey_consent_0".equals(tag)) {
            return new LayoutTurkeyConsentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_turkey_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERLAYCONTAINER: {
          if ("layout/overlay_container_0".equals(tag)) {
            return new OverlayContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for overlay_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPACTIVITY: {
          if ("layout/sign_up_activity_0".equals(tag)) {
            return new SignUpActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINACTIVITY: {
          if ("layout/signin_activity_0".equals(tag)) {
            return new SigninActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for signin_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKYHEADERVIEW: {
          if ("layout/sticky_header_view_0".equals(tag)) {
            return new StickyHeaderViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sticky_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TEASERVIDEOACTIVITY: {
          if ("layout/teaser_video_activity_0".equals(tag)) {
            return new TeaserVideoActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for teaser_video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYPAUSECONTROLVIEW: {
          if ("layout/video_play_pause_control_view_0".equals(tag)) {
            return new VideoPlayPauseControlViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_play_pause_control_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYERVIEW: {
          if ("layout/video_player_view_0".equals(tag)) {
            return new VideoPlayerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPROGRESSBARCONTROLVIEW: {
          if ("layout/video_progress_bar_control_view_0".equals(tag)) {
            return new VideoProgressBarControlViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_progress_bar_control_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUESTLOGINREGISTERPROMPTMMT: {
          if ("layout/view_guest_login_register_prompt_mmt_0".equals(tag)) {
            return new ViewGuestLoginRegisterPromptMmtBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_guest_login_register_prompt_mmt is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUESTLOGINREGISTERSTICKY: {
          if ("layout/view_guest_login_register_sticky_0".equals(tag)) {
            return new ViewGuestLoginRegisterStickyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_guest_login_register_sticky is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONJCCONVERTEDIC: {
          if ("layout/view_notification_jc_converted_ic_0".equals(tag)) {
            return new ViewNotificationJcConvertedIcBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_jc_converted_ic is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONSHAREAPP: {
          if ("layout/view_notification_share_app_0".equals(tag)) {
            return new ViewNotificationShareAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_share_app is invalid. Received: " + tag);
        }
        // This is the last case. Its number, 45, matches the capacity passed to both lookup
        // tables, so adding a layout after it should raise those capacities too.
        case  LAYOUT_VIEWVIDEONETWORKERROR: {
          if ("layout/view_video_network_error_0".equals(tag)) {
            return new ViewVideoNetworkErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_video_network_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // either returns a binding or throws.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, the reverse of the tag check in
   * getDataBinder. For example, "layout/frag_search_0" gives R.layout.frag_search. A null tag, or
   * a string missing from the table such as "layout/frag_search" without the suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null skips the map lookup. It also leaves InnerLayoutIdLookup
    // uninitialized if no non-null tag has been looked up yet.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional picks the int 0 on a miss before any unboxing happens, so a missing key
    // never causes a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose root is several sibling views. It follows the same unknown-id rule
   * as the single-view version, with the tag taken from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule applies as in the single-view method: an id missing from the table gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a listed layout whose first view has no tag,
      // this still throws a RuntimeException, even though the empty switch below could not return
      // a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has multiple root views, so there is nothing to bind.
      switch(localizedLayoutId) {
      }
    }
    // Every path that gets past the checks above ends here, so this overload returns null for any
    // layout id it accepts.
    return null;
  }

  /**
   * Holds the names for BR ids. Because it is a nested static class, its table is filled on first
   * access from convertBrIdToString, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString resolves this id alone and returns null for
      // every other.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId, and is initialized on the first lookup of a
   * non-null tag. Its keys are the same strings the switch in getDataBinder compares against, and
   * its values are the keys of INTERNAL_LAYOUT_ID_LOOKUP. As a result, any tag that resolves here
   * also passes that layout's own case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument 45 sets the initial capacity, not the size. HashMap rounds it up to 64 buckets,
     * and with the default 0.75 load factor the resize threshold is 48. All 45 entries therefore
     * fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // A repeated key would silently replace the earlier value in the HashMap, so each tag string
      // must appear only once. Each value must be the same R.layout id used for that layout in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_course_video_0", R.layout.activity_course_video);
      sKeys.put("layout/activity_first_launch_0", R.layout.activity_first_launch);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_reactivation_campaign_0", R.layout.activity_reactivation_campaign);
      sKeys.put("layout/activity_terms_and_condition_0", R.layout.activity_terms_and_condition);
      sKeys.put("layout/assign_lyt_0", R.layout.assign_lyt);
      sKeys.put("layout/dialog_user_account_delete_2_0", R.layout.dialog_user_account_delete_2);
      sKeys.put("layout/frag_search_0", R.layout.frag_search);
      sKeys.put("layout/fragment_add_team_members_0", R.layout.fragment_add_team_members);
      sKeys.put("layout/fragment_courses_0", R.layout.fragment_courses);
      sKeys.put("layout/fragment_create_team_0", R.layout.fragment_create_team);
      sKeys.put("layout/fragment_guest_manage_my_team_0", R.layout.fragment_guest_manage_my_team);
      sKeys.put("layout/fragment_invite_team_member_0", R.layout.fragment_invite_team_member);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_account_profile_0", R.layout.fragment_my_account_profile);
      sKeys.put("layout/fragment_my_team_0", R.layout.fragment_my_team);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_select_members_0", R.layout.fragment_select_members);
      sKeys.put("layout/fragment_select_trainings_0", R.layout.fragment_select_trainings);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/fragment_videoplayer_list_0", R.layout.fragment_videoplayer_list);
      sKeys.put("layout/include_add_member_lyt_0", R.layout.include_add_member_lyt);
      sKeys.put("layout/include_invite_team_member_0", R.layout.include_invite_team_member);
      sKeys.put("layout/include_layout_subtitles_0", R.layout.include_layout_subtitles);
      sKeys.put("layout/layout_join_normal_user_0", R.layout.layout_join_normal_user);
      sKeys.put("layout/layout_no_team_0", R.layout.layout_no_team);
      sKeys.put("layout/layout_no_team_members_0", R.layout.layout_no_team_members);
      sKeys.put("layout/layout_quiz_0", R.layout.layout_quiz);
      sKeys.put("layout/layout_quiz_text_options_0", R.layout.layout_quiz_text_options);
      sKeys.put("layout/layout_turkey_consent_0", R.layout.layout_turkey_consent);
      sKeys.put("layout/overlay_container_0", R.layout.overlay_container);
      sKeys.put("layout/sign_up_activity_0", R.layout.sign_up_activity);
      sKeys.put("layout/signin_activity_0", R.layout.signin_activity);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/sticky_header_view_0", R.layout.sticky_header_view);
      sKeys.put("layout/teaser_video_activity_0", R.layout.teaser_video_activity);
      sKeys.put("layout/video_play_pause_control_view_0", R.layout.video_play_pause_control_view);
      sKeys.put("layout/video_player_view_0", R.layout.video_player_view);
      sKeys.put("layout/video_progress_bar_control_view_0", R.layout.video_progress_bar_control_view);
      sKeys.put("layout/view_guest_login_register_prompt_mmt_0", R.layout.view_guest_login_register_prompt_mmt);
      sKeys.put("layout/view_guest_login_register_sticky_0", R.layout.view_guest_login_register_sticky);
      sKeys.put("layout/view_notification_jc_converted_ic_0", R.layout.view_notification_jc_converted_ic);
      sKeys.put("layout/view_notification_share_app_0", R.layout.view_notification_share_app);
      // Each tag string here must match, character for character, the literal checked in its
      // switch case. If the two differ, getLayoutId returns an id whose binding then fails with
      // IllegalArgumentException for the same tag.
      sKeys.put("layout/view_video_network_error_0", R.layout.view_video_network_error);
    }
  }
}
