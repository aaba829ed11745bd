/*
 * Gives typed access to the check box and text view of the item_screenshot_history_filter_keyword
 * layout; inflate builds the tree and bind resolves both children, failing with a
 * NullPointerException that names the first id it cannot find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemScreenshotHistoryFilterKeywordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox cbSelectKeywords;

  public final ArabicTextView tvKeywords;

  public ItemScreenshotHistoryFilterKeywordBinding(ConstraintLayout rootView,
      CheckBox cbSelectKeywords, ArabicTextView tvKeywords) {
    this.rootView = rootView;
    this.cbSelectKeywords = cbSelectKeywords;
    this.tvKeywords = tvKeywords;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemScreenshotHistoryFilterKeywordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent by hand after a non-attaching inflate, so bind receives the layout
   * root; a null parent with attachToParent true throws.
   */
  public static ItemScreenshotHistoryFilterKeywordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screenshot_history_filter_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cbSelectKeywords is looked up before tvKeywords, so a layout lacking both reports
   * cbSelectKeywords; the ConstraintLayout cast of the root happens only after both have been
   * found.
   */
  public static ItemScreenshotHistoryFilterKeywordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cbSelectKeywords;
      CheckBox cbSelectKeywords = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectKeywords == null) {
        break missingId;
      }

      id = R.id.tvKeywords;
      ArabicTextView tvKeywords = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      return new ItemScreenshotHistoryFilterKeywordBinding((ConstraintLayout) rootView,
          cbSelectKeywords, tvKeywords);
    }
    // The message ends with the resource name of the missing id, for example id/tvKeywords.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
