/*
 * Binds item_keyword_desc: a ConstraintLayout root with a CheckBox, two text views for the alert
 * and date, and a SeeMoreTextView for history. inflate creates the tree and hands its root to
 * bind. bind finds the four children in order and stops at the first one absent with a
 * NullPointerException naming it.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;
import com.elrilin.app.utility.SeeMoreTextView;

public final class ItemKeywordDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ArabicTextView tvAlertDetected;

  @NonNull
  public final ArabicTextView tvDate;

  /**
   * bind casts the view with ID tvHistory to SeeMoreTextView, so the layout must declare it with
   * that class or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final SeeMoreTextView tvHistory;

  public ItemKeywordDescBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ArabicTextView tvAlertDetected, @NonNull ArabicTextView tvDate,
      @NonNull SeeMoreTextView tvHistory) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvAlertDetected = tvAlertDetected;
    this.tvDate = tvDate;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeywordDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // returning the root itself for bind. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_keyword_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeywordDescBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Lookups go checkBox, tvAlertDetected, tvDate, tvHistory. For example, with tvDate and
    // tvHistory both absent, the block breaks at tvDate and tvHistory is never searched.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvAlertDetected;
      ArabicTextView tvAlertDetected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDetected == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ArabicTextView tvDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      SeeMoreTextView tvHistory = (SeeMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      return new ItemKeywordDescBinding((ConstraintLayout) rootView, checkBox, tvAlertDetected,
          tvDate, tvHistory);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
