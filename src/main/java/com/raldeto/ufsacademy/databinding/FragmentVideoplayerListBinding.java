/*
 * Gives a fragment typed handles to each id-carrying view of the fragment_videoplayer_list layout,
 * so it can show program details, master-class content, code entry, quiz and several lists without
 * calling findViewById. Callers get an instance only through the static inflate and bind
 * factories. Each factory passes the layout id and a binding component to ViewDataBinding. A
 * concrete subclass, FragmentVideoplayerListBindingImpl here, locates the views and hands them to
 * the protected constructor, which stores each one in a final field. The class declares no layout
 * variables, so a holder only reads the views and sets their contents itself.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.EditTextMed;
import com.raldeto.ufsacademy.features.utilities.views.RoundImageView;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegMidNight;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

/**
 * Abstract, so instances come only from the factories below. The fields are public and final, so
 * callers can reach any view directly but cannot swap one after construction.
 */
public abstract class FragmentVideoplayerListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView backgroundMasterPrice;

  @NonNull
  public final ImageView ivAssignedDotPointer;

  @NonNull
  public final ImageView ivItemVideoMasterLock;

  @NonNull
  public final ImageView ivMasterIndicator;

  @NonNull
  public final ImageView ivShareApp;

  @NonNull
  public final ImageView ivVideoDotPointer;

  @NonNull
  public final ImageView ivVideoDotPointerQuiz;

  @NonNull
  public final ImageView ivVideoDropdownIcon;

  @NonNull
  public final ImageView ivVideoFavoriteProgram;

  @NonNull
  public final FrameLayout layoutPriceTag;

  @NonNull
  public final LinearLayout layoutProgramAssignText;

  @NonNull
  public final LinearLayout layoutVideoAssignTrain;

  @NonNull
  public final LinearLayout layoutVideoData;

  @NonNull
  public final RelativeLayout layoutVideoMasterClassDetails;

  @NonNull
  public final LinearLayout layoutVideoMasterDes1;

  @NonNull
  public final LinearLayout layoutVideoMasterDes2;

  @NonNull
  public final LinearLayout layoutVideoMasterDes3;

  @NonNull
  public final RelativeLayout layoutVideoQuizLock;

  @NonNull
  public final LinearLayout llVideoPalyerSendEmail;

  @NonNull
  public final LinearLayout llayoutParentContentDisplay;

  @NonNull
  public final LinearLayout llayoutVideoQuizCount;

  @NonNull
  public final TextViewMed masterUnlockBtnTv;

  @NonNull
  public final LinearLayout mstrCodeBorderLl;

  @NonNull
  public final EditTextMed mstrCodeEt;

  @NonNull
  public final LinearLayout mstrCodeLl;

  @NonNull
  public final RelativeLayout mstrCodeRll;

  @NonNull
  public final TextInputLayout mstrCodeTil;

  /**
   * Typed as plain View rather than a specific widget, so code that needs a widget-specific method
   * must cast it to the class actually used in the layout.
   */
  @NonNull
  public final View productCarousel;

  /**
   * None of the four RecyclerView fields gets an adapter or layout manager here; the owning screen
   * must attach both before any list content appears.
   */
  @NonNull
  public final RecyclerView recyclevProductsInTheCourse;

  @NonNull
  public final RecyclerView recyclevVideoAssignTrainVideos;

  @NonNull
  public final RecyclerView recyclevVideoPlayback;

  @NonNull
  public final RecyclerView recyclevVideoPlaybackRelated;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final RelativeLayout rlayoutParentLoadProgress;

  @NonNull
  public final LinearLayout rlayoutVideoProductsParent;

  @NonNull
  public final RelativeLayout rlayoutVideoRelatedParent;

  @NonNull
  public final NestedScrollView scrollvVideoPlaybackParent;

  @NonNull
  public final TextViewMed tHandoutText;

  @NonNull
  public final TextViewMed tMasterPriceTag;

  @NonNull
  public final TextViewRegMidNight tProductsInTheCourseTitle;

  @NonNull
  public final TextViewBold tProgramAssigned;

  @NonNull
  public final TextViewRegular tVideoAssignTrainNoTrainings;

  @NonNull
  public final TextViewRegMidNight tVideoAssignTrainTitle;

  @NonNull
  public final TextViewRegular tVideoMasterDesc1;

  @NonNull
  public final TextViewRegular tVideoMasterDesc2;

  @NonNull
  public final TextViewRegular tVideoMasterDesc3;

  @NonNull
  public final TextViewMed tVideoMasterTitle;

  @NonNull
  public final TextViewMed tVideoPlaybackHandoutSendBtn;

  @NonNull
  public final TextViewMed tVideoPlaybackStartQuiz;

  @NonNull
  public final TextViewRegular tVideoProgramBrands;

  @NonNull
  public final TextViewRegular tVideoProgramCountQuiz;

  @NonNull
  public final TextViewRegular tVideoProgramCountVideo;

  @NonNull
  public final TextViewRegular tVideoProgramDescription;

  @NonNull
  public final TextViewRegular tVideoProgramDuration;

  @NonNull
  public final TextViewMed tVideoProgramName;

  @NonNull
  public final TextViewRegMidNight tVideoRelatedTitle;

  @NonNull
  public final FrameLayout unlockWithCodeFl;

  @NonNull
  public final RelativeLayout videoDropdownRl;

  /**
   * The three progress fields are plain View too, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View viewVideoAssignTrainServiceProgress;

  @NonNull
  public final View viewVideoProductsServiceProgress;

  @NonNull
  public final View viewVideoRelatedServiceProgress;

  /**
   * Parameters follow the field order and must be passed in exactly this order. Many neighbours
   * share a type, for example eight ImageView parameters, so swapping two arguments still compiles
   * but binds a field to the wrong view.
   */
  protected FragmentVideoplayerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView backgroundMasterPrice, ImageView ivAssignedDotPointer,
      ImageView ivItemVideoMasterLock, ImageView ivMasterIndicator, ImageView ivShareApp,
      ImageView ivVideoDotPointer, ImageView ivVideoDotPointerQuiz, ImageView ivVideoDropdownIcon,
      ImageView ivVideoFavoriteProgram, FrameLayout layoutPriceTag,
      LinearLayout layoutProgramAssignText, LinearLayout layoutVideoAssignTrain,
      LinearLayout layoutVideoData, RelativeLayout layoutVideoMasterClassDetails,
      LinearLayout layoutVideoMasterDes1, LinearLayout layoutVideoMasterDes2,
      LinearLayout layoutVideoMasterDes3, RelativeLayout layoutVideoQuizLock,
      LinearLayout llVideoPalyerSendEmail, LinearLayout llayoutParentContentDisplay,
      LinearLayout llayoutVideoQuizCount, TextViewMed masterUnlockBtnTv,
      LinearLayout mstrCodeBorderLl, EditTextMed mstrCodeEt, LinearLayout mstrCodeLl,
      RelativeLayout mstrCodeRll, TextInputLayout mstrCodeTil, View productCarousel,
      RecyclerView recyclevProductsInTheCourse, RecyclerView recyclevVideoAssignTrainVideos,
      RecyclerView recyclevVideoPlayback, RecyclerView recyclevVideoPlaybackRelated,
      RelativeLayout rlQuiz, RelativeLayout rlayoutParentLoadProgress,
      LinearLayout rlayoutVideoProductsParent, RelativeLayout rlayoutVideoRelatedParent,
      NestedScrollView scrollvVideoPlaybackParent, TextViewMed tHandoutText,
      TextViewMed tMasterPriceTag, TextViewRegMidNight tProductsInTheCourseTitle,
      TextViewBold tProgramAssigned, TextViewRegular tVideoAssignTrainNoTrainings,
      TextViewRegMidNight tVideoAssignTrainTitle, TextViewRegular tVideoMasterDesc1,
      TextViewRegular tVideoMasterDesc2, TextViewRegular tVideoMasterDesc3,
      TextViewMed tVideoMasterTitle, TextViewMed tVideoPlaybackHandoutSendBtn,
      TextViewMed tVideoPlaybackStartQuiz, TextViewRegular tVideoProgramBrands,
      TextViewRegular tVideoProgramCountQuiz, TextViewRegular tVideoProgramCountVideo,
      TextViewRegular tVideoProgramDescription, TextViewRegular tVideoProgramDuration,
      TextViewMed tVideoProgramName, TextViewRegMidNight tVideoRelatedTitle,
      FrameLayout unlockWithCodeFl, RelativeLayout videoDropdownRl,
      View viewVideoAssignTrainServiceProgress, View viewVideoProductsServiceProgress,
      View viewVideoRelatedServiceProgress) {
    // The base class records the binding component and root view. _localFieldCount is how many
    // observable fields the binding may watch; the subclass passes 0, so no observable object is
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the argument of the same name; the fields are final, so this is the
    // only place they can be set.
    this.backgroundMasterPrice = backgroundMasterPrice;
    this.ivAssignedDotPointer = ivAssignedDotPointer;
    this.ivItemVideoMasterLock = ivItemVideoMasterLock;
    this.ivMasterIndicator = ivMasterIndicator;
    this.ivShareApp = ivShareApp;
    this.ivVideoDotPointer = ivVideoDotPointer;
    this.ivVideoDotPointerQuiz = ivVideoDotPointerQuiz;
    this.ivVideoDropdownIcon = ivVideoDropdownIcon;
    this.ivVideoFavoriteProgram = ivVideoFavoriteProgram;
    this.layoutPriceTag = layoutPriceTag;
    this.layoutProgramAssignText = layoutProgramAssignText;
    this.layoutVideoAssignTrain = layoutVideoAssignTrain;
    this.layoutVideoData = layoutVideoData;
    this.layoutVideoMasterClassDetails = layoutVideoMasterClassDetails;
    this.layoutVideoMasterDes1 = layoutVideoMasterDes1;
    this.layoutVideoMasterDes2 = layoutVideoMasterDes2;
    this.layoutVideoMasterDes3 = layoutVideoMasterDes3;
    this.layoutVideoQuizLock = layoutVideoQuizLock;
    this.llVideoPalyerSendEmail = llVideoPalyerSendEmail;
    this.llayoutParentContentDisplay = llayoutParentContentDisplay;
    this.llayoutVideoQuizCount = llayoutVideoQuizCount;
    this.masterUnlockBtnTv = masterUnlockBtnTv;
    this.mstrCodeBorderLl = mstrCodeBorderLl;
    this.mstrCodeEt = mstrCodeEt;
    this.mstrCodeLl = mstrCodeLl;
    this.mstrCodeRll = mstrCodeRll;
    this.mstrCodeTil = mstrCodeTil;
    this.productCarousel = productCarousel;
    this.recyclevProductsInTheCourse = recyclevProductsInTheCourse;
    this.recyclevVideoAssignTrainVideos = recyclevVideoAssignTrainVideos;
    this.recyclevVideoPlayback = recyclevVideoPlayback;
    this.recyclevVideoPlaybackRelated = recyclevVideoPlaybackRelated;
    this.rlQuiz = rlQuiz;
    this.rlayoutParentLoadProgress = rlayoutParentLoadProgress;
    this.rlayoutVideoProductsParent = rlayoutVideoProductsParent;
    this.rlayoutVideoRelatedParent = rlayoutVideoRelatedParent;
    this.scrollvVideoPlaybackParent = scrollvVideoPlaybackParent;
    this.tHandoutText = tHandoutText;
    this.tMasterPriceTag = tMasterPriceTag;
    this.tProductsInTheCourseTitle = tProductsInTheCourseTitle;
    this.tProgramAssigned = tProgramAssigned;
    this.tVideoAssignTrainNoTrainings = tVideoAssignTrainNoTrainings;
    this.tVideoAssignTrainTitle = tVideoAssignTrainTitle;
    this.tVideoMasterDesc1 = tVideoMasterDesc1;
    this.tVideoMasterDesc2 = tVideoMasterDesc2;
    this.tVideoMasterDesc3 = tVideoMasterDesc3;
    this.tVideoMasterTitle = tVideoMasterTitle;
    this.tVideoPlaybackHandoutSendBtn = tVideoPlaybackHandoutSendBtn;
    this.tVideoPlaybackStartQuiz = tVideoPlaybackStartQuiz;
    this.tVideoProgramBrands = tVideoProgramBrands;
    this.tVideoProgramCountQuiz = tVideoProgramCountQuiz;
    this.tVideoProgramCountVideo = tVideoProgramCountVideo;
    this.tVideoProgramDescription = tVideoProgramDescription;
    this.tVideoProgramDuration = tVideoProgramDuration;
    this.tVideoProgramName = tVideoProgramName;
    this.tVideoRelatedTitle = tVideoRelatedTitle;
    this.unlockWithCodeFl = unlockWithCodeFl;
    this.videoDropdownRl = videoDropdownRl;
    this.viewVideoAssignTrainServiceProgress = viewVideoAssignTrainServiceProgress;
    this.viewVideoProductsServiceProgress = viewVideoProductsServiceProgress;
    this.viewVideoRelatedServiceProgress = viewVideoRelatedServiceProgress;
  }

  /**
   * Inflates the layout using the component returned by DataBindingUtil.getDefaultComponent(). When attachToRoot is
   * true, root must be non-null for the view to be added to it.
   */
  @NonNull
  public static FragmentVideoplayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that every inflate path with a parent ends in one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself. With a null parent the inflater also ignores the root's layout_ parameters until the
   * view is added.
   */
  @NonNull
  public static FragmentVideoplayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_videoplayer_list through ViewDataBinding.inflateInternal, which
   * passes component on to the created binding; a null component is allowed, as the annotation
   * shows.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoplayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so no cast is needed here, unlike in bind
    // below.
    return ViewDataBinding.<FragmentVideoplayerListBinding>inflateInternal(inflater, R.layout.fragment_videoplayer_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoplayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false, so the inflated tree
    // stays detached.
    return ViewDataBinding.<FragmentVideoplayerListBinding>inflateInternal(inflater, R.layout.fragment_videoplayer_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_videoplayer_list instead of inflating a
   * new one, using the default component.
   */
  public static FragmentVideoplayerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoplayerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can look up the binding for that layout. The cast
    // assumes the lookup yields this type; any other type fails with a ClassCastException.
    return (FragmentVideoplayerListBinding)bind(component, view, R.layout.fragment_videoplayer_list);
  }
}
