/*
 * Holds typed references to the views of the fragment_youtube_search_keyword layout, so callers
 * reach them as fields instead of making repeated lookups. Either inflate overload creates that
 * layout and hands its root to bind. bind finds every required child by id, stops at the first one
 * that is absent, and otherwise passes them all to the constructor. Two of the children are
 * included layouts, so they are exposed as ToolbarHeaderBinding and CustomProgressViewBinding
 * objects rather than raw views. The fields are final, set once, and all point into the one view
 * tree whose top is rootView.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.elrilin.app.R;
import com.elrilin.app.components.RadioGroupExtended;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Implements ViewBinding so code written against that interface can get the root through
 * getRoot(). An instance built by bind has every field non-null, because any null lookup leaves
 * bind before the constructor runs.
 */
public final class FragmentYoutubeSearchKeywordBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts the view it was given to RelativeLayout, so a
   * layout whose top element is some other class fails with a ClassCastException.
   */
  public final RelativeLayout rootView;

  public final ArabicTextView btnSave;

  public final ConstraintLayout clUserYourOwnListParent;

  public final ConstraintLayout cluseKidoListParent;

  public final ImageView ivAddKeyWord;

  public final ImageView ivAddKeyWordUser;

  /**
   * Wraps the included toolbar layout. That layout's own children are reached through this nested
   * binding and are not fields of this class.
   */
  public final ToolbarHeaderBinding keywordsMonitoringToolbar;

  public final RelativeLayout llKeywordsKidoListParent;

  public final RelativeLayout llKeywordsKidoListUserParent;

  public final CustomProgressViewBinding progressView;

  public final RelativeLayout rLAddKeywordsFlag;

  public final LinearLayout rLAddKeywordsFlagParent;

  public final RelativeLayout rLAddKeywordsFlagUser;

  public final LinearLayout rLAddKeywordsFlagUserParent;

  public final RadioGroupExtended rgKeywordTypeRadioGroup;

  public final RadioButton scUseKidoListSwitch;

  public final RadioButton scUserYourOwnListSwitch;

  public final TagContainerLayout tagContainerLayout;

  public final TagContainerLayout tagContainerUserLayout;

  public final ArabicTextView tvAddStrokes;

  public final ArabicTextView tvAddStrokesUser;

  public final ArabicTextView tvListOfKeywordLabelNew;

  public final ArabicTextView tvListOfKeywordUserLabel;

  public final ArabicTextView tvUseKidoListDescription;

  public final ArabicTextView tvUseKidoListLabel;

  public final ArabicTextView tvUserYourOwnListDescription;

  public final ArabicTextView tvUserYourOwnListLabel;

  public final ArabicTextView tvuseKidoDatabaseTitle;

  /**
   * The constructor does no null checks; the non-null guarantee comes only from bind. A direct
   * caller that passes null ends up with a null field.
   */
  public FragmentYoutubeSearchKeywordBinding(RelativeLayout rootView,
      ArabicTextView btnSave, ConstraintLayout clUserYourOwnListParent,
      ConstraintLayout cluseKidoListParent, ImageView ivAddKeyWord,
      ImageView ivAddKeyWordUser, ToolbarHeaderBinding keywordsMonitoringToolbar,
      RelativeLayout llKeywordsKidoListParent,
      RelativeLayout llKeywordsKidoListUserParent,
      CustomProgressViewBinding progressView, RelativeLayout rLAddKeywordsFlag,
      LinearLayout rLAddKeywordsFlagParent, RelativeLayout rLAddKeywordsFlagUser,
      LinearLayout rLAddKeywordsFlagUserParent,
      RadioGroupExtended rgKeywordTypeRadioGroup,
      RadioButton scUseKidoListSwitch, RadioButton scUserYourOwnListSwitch,
      TagContainerLayout tagContainerLayout,
      TagContainerLayout tagContainerUserLayout, ArabicTextView tvAddStrokes,
      ArabicTextView tvAddStrokesUser, ArabicTextView tvListOfKeywordLabelNew,
      ArabicTextView tvListOfKeywordUserLabel,
      ArabicTextView tvUseKidoListDescription, ArabicTextView tvUseKidoListLabel,
      ArabicTextView tvUserYourOwnListDescription,
      ArabicTextView tvUserYourOwnListLabel, ArabicTextView tvuseKidoDatabaseTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clUserYourOwnListParent = clUserYourOwnListParent;
    this.cluseKidoListParent = cluseKidoListParent;
    this.ivAddKeyWord = ivAddKeyWord;
    this.ivAddKeyWordUser = ivAddKeyWordUser;
    this.keywordsMonitoringToolbar = keywordsMonitoringToolbar;
    this.llKeywordsKidoListParent = llKeywordsKidoListParent;
    this.llKeywordsKidoListUserParent = llKeywordsKidoListUserParent;
    this.progressView = progressView;
    this.rLAddKeywordsFlag = rLAddKeywordsFlag;
    this.rLAddKeywordsFlagParent = rLAddKeywordsFlagParent;
    this.rLAddKeywordsFlagUser = rLAddKeywordsFlagUser;
    this.rLAddKeywordsFlagUserParent = rLAddKeywordsFlagUserParent;
    this.rgKeywordTypeRadioGroup = rgKeywordTypeRadioGroup;
    this.scUseKidoListSwitch = scUseKidoListSwitch;
    this.scUserYourOwnListSwitch = scUserYourOwnListSwitch;
    this.tagContainerLayout = tagContainerLayout;
    this.tagContainerUserLayout = tagContainerUserLayout;
    this.tvAddStrokes = tvAddStrokes;
    this.tvAddStrokesUser = tvAddStrokesUser;
    this.tvListOfKeywordLabelNew = tvListOfKeywordLabelNew;
    this.tvListOfKeywordUserLabel = tvListOfKeywordUserLabel;
    this.tvUseKidoListDescription = tvUseKidoListDescription;
    this.tvUseKidoListLabel = tvUseKidoListLabel;
    this.tvUserYourOwnListDescription = tvUserYourOwnListDescription;
    this.tvUserYourOwnListLabel = tvUserYourOwnListLabel;
    this.tvuseKidoDatabaseTitle = tvuseKidoDatabaseTitle;
  }

  /**
   * Returns the same RelativeLayout that was given to the constructor. The narrowed return type
   * means callers need no cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to the hierarchy.
   */
  public static FragmentYoutubeSearchKeywordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is called on it.
   * When attachToParent is false, parent may be null and is used only for layout params.
   */
  public static FragmentYoutubeSearchKeywordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned View is the layout's own top element
    // and not the parent. bind needs that element both as its search root and for its cast.
    View root = inflater.inflate(R.layout.fragment_youtube_search_keyword, parent, false);
    // Attaching by hand here, and not inside inflate, keeps root pointing at this layout's top
    // view even when it is added to a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, whatever created it. rootView must
   * be that tree's top element and not a container holding it.
   */
  public static FragmentYoutubeSearchKeywordBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The lookups sit inside a labeled block. Any null result breaks out to the throw placed after
    // the block, while the success path returns from inside it, so reaching the code after the
    // block always means a view was missing.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if btnSave is found but clUserYourOwnListParent is not, the message names
      // clUserYourOwnListParent.
      id = R.id.btnSave;
      // findChildViewById searches below rootView. The cast assumes the layout declares this id as
      // an ArabicTextView; any other class throws ClassCastException instead of the missing-view
      // error.
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clUserYourOwnListParent;
      ConstraintLayout clUserYourOwnListParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserYourOwnListParent == null) {
        break missingId;
      }

      id = R.id.cluseKidoListParent;
      ConstraintLayout cluseKidoListParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cluseKidoListParent == null) {
        break missingId;
      }

      id = R.id.ivAddKeyWord;
      ImageView ivAddKeyWord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddKeyWord == null) {
        break missingId;
      }

      id = R.id.ivAddKeyWordUser;
      ImageView ivAddKeyWordUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddKeyWordUser == null) {
        break missingId;
      }

      id = R.id.keywordsMonitoringToolbar;
      // Kept as a plain View because this id marks an included layout. Only its presence is
      // checked before it is wrapped.
      View keywordsMonitoringToolbar = ViewBindings.findChildViewById(rootView, id);
      if (keywordsMonitoringToolbar == null) {
        break missingId;
      }
      // ToolbarHeaderBinding.bind builds the nested binding from the found view. This happens in
      // the middle of the lookup sequence, before the later ids are checked.
      ToolbarHeaderBinding binding_keywordsMonitoringToolbar = ToolbarHeaderBinding.bind(keywordsMonitoringToolbar);

      id = R.id.llKeywordsKidoListParent;
      RelativeLayout llKeywordsKidoListParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llKeywordsKidoListParent == null) {
        break missingId;
      }

      id = R.id.llKeywordsKidoListUserParent;
      RelativeLayout llKeywordsKidoListUserParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llKeywordsKidoListUserParent == null) {
        break missingId;
      }

      // progress_view is the only id in this layout written with an underscore. It fills the
      // progressView field through the nested binding built next, so search for progress_view when
      // changing the XML.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rLAddKeywordsFlag;
      RelativeLayout rLAddKeywordsFlag = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLAddKeywordsFlag == null) {
        break missingId;
      }

      id = R.id.rLAddKeywordsFlagParent;
      LinearLayout rLAddKeywordsFlagParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLAddKeywordsFlagParent == null) {
        break missingId;
      }

      id = R.id.rLAddKeywordsFlagUser;
      RelativeLayout rLAddKeywordsFlagUser = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLAddKeywordsFlagUser == null) {
        break missingId;
      }

      id = R.id.rLAddKeywordsFlagUserParent;
      LinearLayout rLAddKeywordsFlagUserParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLAddKeywordsFlagUserParent == null) {
        break missingId;
      }

      id = R.id.rgKeywordTypeRadioGroup;
      RadioGroupExtended rgKeywordTypeRadioGroup = (RadioGroupExtended) ViewBindings.findChildViewById(rootView, id);
      if (rgKeywordTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.scUseKidoListSwitch;
      RadioButton scUseKidoListSwitch = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (scUseKidoListSwitch == null) {
        break missingId;
      }

      id = R.id.scUserYourOwnListSwitch;
      RadioButton scUserYourOwnListSwitch = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (scUserYourOwnListSwitch == null) {
        break missingId;
      }

      id = R.id.tagContainerLayout;
      TagContainerLayout tagContainerLayout = (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagContainerLayout == null) {
        break missingId;
      }

      id = R.id.tagContainerUserLayout;
      TagContainerLayout tagContainerUserLayout = (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagContainerUserLayout == null) {
        break missingId;
      }

      id = R.id.tvAddStrokes;
      ArabicTextView tvAddStrokes = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddStrokes == null) {
        break missingId;
      }

      id = R.id.tvAddStrokesUser;
      ArabicTextView tvAddStrokesUser = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddStrokesUser == null) {
        break missingId;
      }

      id = R.id.tvListOfKeywordLabelNew;
      ArabicTextView tvListOfKeywordLabelNew = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListOfKeywordLabelNew == null) {
        break missingId;
      }

      id = R.id.tvListOfKeywordUserLabel;
      ArabicTextView tvListOfKeywordUserLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListOfKeywordUserLabel == null) {
        break missingId;
      }

      id = R.id.tvUseKidoListDescription;
      ArabicTextView tvUseKidoListDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseKidoListDescription == null) {
        break missingId;
      }

      id = R.id.tvUseKidoListLabel;
      ArabicTextView tvUseKidoListLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseKidoListLabel == null) {
        break missingId;
      }

      id = R.id.tvUserYourOwnListDescription;
      ArabicTextView tvUserYourOwnListDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserYourOwnListDescription == null) {
        break missingId;
      }

      id = R.id.tvUserYourOwnListLabel;
      ArabicTextView tvUserYourOwnListLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserYourOwnListLabel == null) {
        break missingId;
      }

      id = R.id.tvuseKidoDatabaseTitle;
      ArabicTextView tvuseKidoDatabaseTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvuseKidoDatabaseTitle == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The root is cast to RelativeLayout here and
      // nowhere earlier, so a wrong root type is found only after every child was found.
      return new FragmentYoutubeSearchKeywordBinding((RelativeLayout) rootView, btnSave,
          clUserYourOwnListParent, cluseKidoListParent, ivAddKeyWord, ivAddKeyWordUser,
          binding_keywordsMonitoringToolbar, llKeywordsKidoListParent,
          llKeywordsKidoListUserParent, binding_progressView, rLAddKeywordsFlag,
          rLAddKeywordsFlagParent, rLAddKeywordsFlagUser, rLAddKeywordsFlagUserParent,
          rgKeywordTypeRadioGroup, scUseKidoListSwitch, scUserYourOwnListSwitch, tagContainerLayout,
          tagContainerUserLayout, tvAddStrokes, tvAddStrokesUser, tvListOfKeywordLabelNew,
          tvListOfKeywordUserLabel, tvUseKidoListDescription, tvUseKidoListLabel,
          tvUserYourOwnListDescription, tvUserYourOwnListLabel, tvuseKidoDatabaseTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // the message names the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is an unchecked failure at bind time, not a null field that breaks later.
    // Nothing here catches it, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
