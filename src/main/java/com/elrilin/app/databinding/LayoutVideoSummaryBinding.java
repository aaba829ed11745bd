/*
 * Binds a RelativeLayout root to four text views, presumably two count and label pairs, by looking
 * each one up by id. inflate builds the tree and delegates to bind. bind either returns an object
 * with every field set or throws, naming the first id it could not find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutVideoSummaryBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ArabicTextView tvSearchCount;

  public final ArabicTextView tvSearchLabel;

  public final ArabicTextView tvVideoCount;

  public final ArabicTextView tvVideoLabel;

  /**
   * Arguments are taken in the same order as the fields and stored unchanged.
   */
  public LayoutVideoSummaryBinding(RelativeLayout rootView,
      ArabicTextView tvSearchCount, ArabicTextView tvSearchLabel,
      ArabicTextView tvVideoCount, ArabicTextView tvVideoLabel) {
    this.rootView = rootView;
    this.tvSearchCount = tvSearchCount;
    this.tvSearchLabel = tvSearchLabel;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoLabel = tvVideoLabel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutVideoSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVideoSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, if given, is joined
    // only through the addView below.
    View root = inflater.inflate(R.layout.layout_video_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVideoSummaryBinding bind(View rootView) {
    int id;
    // The assignment to id precedes each lookup, so a break lands with id set to the view that was
    // missing. For example, a missing tvVideoCount leaves id at R.id.tvVideoCount, and
    // tvVideoLabel is not looked up.
    missingId: {
      id = R.id.tvSearchCount;
      ArabicTextView tvSearchCount = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCount == null) {
        break missingId;
      }

      id = R.id.tvSearchLabel;
      ArabicTextView tvSearchLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLabel == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      ArabicTextView tvVideoCount = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.tvVideoLabel;
      ArabicTextView tvVideoLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast is unchecked.
      return new LayoutVideoSummaryBinding((RelativeLayout) rootView, tvSearchCount, tvSearchLabel,
          tvVideoCount, tvVideoLabel);
    }
    // Resolves the id to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
