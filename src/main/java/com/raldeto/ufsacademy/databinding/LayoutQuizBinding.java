/*
 * Declares the quiz layout's view handles as final fields. They cover four parallel option groups
 * (each a RelativeLayout, a FrameLayout, a CustomBlurImageView, two ImageViews and a
 * TextViewRegular), a nested text-options binding, and further layouts, text views, a Button, a
 * ScrollView and a ProgressBar. A subclass maps the views and hands them to the protected
 * constructor, which only stores them. The static bind and inflate overloads all resolve
 * R.layout.layout_quiz and cast the base result back to this type. The overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.customViews.CustomBlurImageView;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class LayoutQuizBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLyt;

  /**
   * cancelOpt1 to cancelOpt4 and checkOpt1 to checkOpt4 are plain ImageViews, one of each per
   * option group. The trailing digit is the option index 1 to 4, the same digit used by ivOption,
   * lytOption, rlvOption and tvOption.
   */
  @NonNull
  public final ImageView cancelOpt1;

  @NonNull
  public final ImageView cancelOpt2;

  @NonNull
  public final ImageView cancelOpt3;

  @NonNull
  public final ImageView cancelOpt4;

  @NonNull
  public final Button checkAnwerBut;

  @NonNull
  public final ImageView checkOpt1;

  @NonNull
  public final ImageView checkOpt2;

  @NonNull
  public final ImageView checkOpt3;

  @NonNull
  public final ImageView checkOpt4;

  @NonNull
  public final TextViewMed doneButton;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as CustomBlurImageView rather than ImageView, so callers get that subclass without
   * casting.
   */
  @NonNull
  public final CustomBlurImageView ivOption1;

  @NonNull
  public final CustomBlurImageView ivOption2;

  @NonNull
  public final CustomBlurImageView ivOption3;

  @NonNull
  public final CustomBlurImageView ivOption4;

  /**
   * In the subclass's slot order each group runs rlvOption, lytOption, ivOption, checkOpt,
   * cancelOpt, tvOption; for option 1 that is slots 9 to 14.
   */
  @NonNull
  public final FrameLayout lytOption1;

  @NonNull
  public final FrameLayout lytOption2;

  @NonNull
  public final FrameLayout lytOption3;

  @NonNull
  public final FrameLayout lytOption4;

  @NonNull
  public final LinearLayout lytOptions;

  /**
   * Unlike the other fields this is a binding for an included layout, not a View; its views are
   * reached through its own fields and its root through getRoot().
   */
  @NonNull
  public final LayoutQuizTextOptionsBinding lytTextOptions;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewRegular quizHeader;

  @NonNull
  public final TextViewRegular quizQuestionTv;

  @NonNull
  public final TextViewRegular quizStatusTv;

  @NonNull
  public final RelativeLayout rlvOption1;

  @NonNull
  public final RelativeLayout rlvOption2;

  @NonNull
  public final RelativeLayout rlvOption3;

  @NonNull
  public final RelativeLayout rlvOption4;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topOptionsLyt;

  @NonNull
  public final TextViewRegular tvOption1;

  @NonNull
  public final TextViewRegular tvOption2;

  @NonNull
  public final TextViewRegular tvOption3;

  @NonNull
  public final TextViewRegular tvOption4;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must match each
   * argument to its slot. Swapping two parameters of the same type, such as checkOpt1 and
   * checkOpt2, would still compile but would wire the wrong views.
   */
  protected LayoutQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLyt, ImageView cancelOpt1, ImageView cancelOpt2, ImageView cancelOpt3,
      ImageView cancelOpt4, Button checkAnwerBut, ImageView checkOpt1, ImageView checkOpt2,
      ImageView checkOpt3, ImageView checkOpt4, TextViewMed doneButton, ImageView imgClose,
      CustomBlurImageView ivOption1, CustomBlurImageView ivOption2, CustomBlurImageView ivOption3,
      CustomBlurImageView ivOption4, FrameLayout lytOption1, FrameLayout lytOption2,
      FrameLayout lytOption3, FrameLayout lytOption4, LinearLayout lytOptions,
      LayoutQuizTextOptionsBinding lytTextOptions, LinearLayout nextButton, ProgressBar progressBar,
      TextViewRegular quizHeader, TextViewRegular quizQuestionTv, TextViewRegular quizStatusTv,
      RelativeLayout rlvOption1, RelativeLayout rlvOption2, RelativeLayout rlvOption3,
      RelativeLayout rlvOption4, ScrollView scrollView, LinearLayout topOptionsLyt,
      TextViewRegular tvOption1, TextViewRegular tvOption2, TextViewRegular tvOption3,
      TextViewRegular tvOption4) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks; the quiz
    // subclass passes 1 for the nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLyt = bottomLyt;
    this.cancelOpt1 = cancelOpt1;
    this.cancelOpt2 = cancelOpt2;
    this.cancelOpt3 = cancelOpt3;
    this.cancelOpt4 = cancelOpt4;
    this.checkAnwerBut = checkAnwerBut;
    this.checkOpt1 = checkOpt1;
    this.checkOpt2 = checkOpt2;
    this.checkOpt3 = checkOpt3;
    this.checkOpt4 = checkOpt4;
    this.doneButton = doneButton;
    this.imgClose = imgClose;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.lytOption1 = lytOption1;
    this.lytOption2 = lytOption2;
    this.lytOption3 = lytOption3;
    this.lytOption4 = lytOption4;
    this.lytOptions = lytOptions;
    this.lytTextOptions = lytTextOptions;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.quizHeader = quizHeader;
    this.quizQuestionTv = quizQuestionTv;
    this.quizStatusTv = quizStatusTv;
    this.rlvOption1 = rlvOption1;
    this.rlvOption2 = rlvOption2;
    this.rlvOption3 = rlvOption3;
    this.rlvOption4 = rlvOption4;
    this.scrollView = scrollView;
    this.topOptionsLyt = topOptionsLyt;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
  }

  @NonNull
  public static LayoutQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can build the matching binding for view; the cast
    // assumes view came from layout_quiz.
    return (LayoutQuizBinding)bind(component, view, R.layout.layout_quiz);
  }

  @Deprecated
  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root (if given) only
    // supplies layout params.
    return (LayoutQuizBinding)inflateInternal(inflater, R.layout.layout_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached, with no parent layout params.
    return (LayoutQuizBinding)inflateInternal(inflater, R.layout.layout_quiz, null, false, component);
  }
}
