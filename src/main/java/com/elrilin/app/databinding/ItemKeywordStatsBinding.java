/*
 * Wraps the keyword stats row layout so callers reach its recycler list, two images, title text
 * and a plain View through typed final fields instead of repeated lookups. Both inflate overloads
 * build the layout and hand its root to bind. bind finds each required child by id and builds the
 * binding only when all five are present. A missing child ends in an exception naming that id, so
 * a layout that drops or renames one of these ids fails at bind time rather than later.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemKeywordStatsBinding implements ViewBinding {
  /**
   * The layout's outermost view, also returned by getRoot. bind casts the passed root to
   * ConstraintLayout, so the layout must have one at its top.
   */
  public final ConstraintLayout rootView;

  public final RecyclerView childRecyclerView;

  public final ImageView ivAppIcon;

  public final ImageView ivDelete;

  public final ArabicTextView tvTitle;

  public final View view;

  public ItemKeywordStatsBinding(ConstraintLayout rootView,
      RecyclerView childRecyclerView, ImageView ivAppIcon,
      ImageView ivDelete, ArabicTextView tvTitle, View view) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.ivAppIcon = ivAppIcon;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is left for the caller to place.
   */
  public static ItemKeywordStatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemKeywordStatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. The addView below does it only
    // when asked, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_keyword_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemKeywordStatsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemKeywordStatsBinding((ConstraintLayout) rootView, childRecyclerView, ivAppIcon,
          ivDelete, tvTitle, view);
    }
    // id holds the last id tried, so getResourceName reports the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
