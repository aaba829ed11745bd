/*
 * Binds the item_child_new_task layout, a ConstraintLayout root with three text views: tvDue,
 * tvNew and tvTaskName. inflate builds the tree and hands it to bind. bind finds each text view by
 * id and either returns a binding with all three or throws, naming the first one missing. The root
 * appears both as rootView and as root, and both refer to the same view.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemChildNewTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvDue;

  @NonNull
  public final ArabicTextView tvNew;

  @NonNull
  public final ArabicTextView tvTaskName;

  /**
   * root and rootView are separate parameters, but bind passes the same ConstraintLayout to both.
   */
  public ItemChildNewTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ArabicTextView tvDue, @NonNull ArabicTextView tvNew,
      @NonNull ArabicTextView tvTaskName) {
    this.rootView = rootView;
    this.root = root;
    this.tvDue = tvDue;
    this.tvNew = tvNew;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root proper layout params. Adding it
    // to parent is left to the caller's flag.
    View root = inflater.inflate(R.layout.item_child_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildNewTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The three lookups run in the order tvDue, tvNew, tvTaskName. Because id is set before each
      // lookup, a missing tvNew produces a message naming tvNew and tvTaskName is not searched.
      id = R.id.tvDue;
      ArabicTextView tvDue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tvNew;
      ArabicTextView tvNew = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      ArabicTextView tvTaskName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reaching here means all three text views were found.
      return new ItemChildNewTaskBinding((ConstraintLayout) rootView, root, tvDue, tvNew,
          tvTaskName);
    }
    // This is only reached by a break, so id always holds the id of a lookup that returned null,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
