/*
 * Binds item_filter_kid: a ConstraintLayout root holding a CardView cvInnerDot, a FrameLayout
 * flImgView, a CircleImageView ivKidImage and a name text view. inflate produces the tree and
 * passes its root to bind. bind looks up the four children in turn and throws with the resource
 * name of the first one absent. The root is stored twice, as rootView and root, both pointing at
 * the same layout.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFilterKidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvInnerDot;

  @NonNull
  public final FrameLayout flImgView;

  /**
   * bind casts the view found under this ID to CircleImageView, so the layout must declare it with
   * that class or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final CircleImageView ivKidImage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvName;

  public ItemFilterKidBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvInnerDot,
      @NonNull FrameLayout flImgView, @NonNull CircleImageView ivKidImage,
      @NonNull ConstraintLayout root, @NonNull ArabicTextView tvName) {
    this.rootView = rootView;
    this.cvInnerDot = cvInnerDot;
    this.flImgView = flImgView;
    this.ivKidImage = ivKidImage;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterKidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind casts. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_filter_kid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterKidBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Lookups go cvInnerDot, flImgView, ivKidImage, tvName. For example, a layout missing only
    // tvName passes the first three checks and throws naming tvName.
    missingId: {
      id = R.id.cvInnerDot;
      CardView cvInnerDot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvInnerDot == null) {
        break missingId;
      }

      id = R.id.flImgView;
      FrameLayout flImgView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImgView == null) {
        break missingId;
      }

      id = R.id.ivKidImage;
      CircleImageView ivKidImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKidImage == null) {
        break missingId;
      }

      // Cast of the root itself, not a child lookup, so no ID is recorded for it and it never
      // triggers the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvName;
      ArabicTextView tvName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFilterKidBinding((ConstraintLayout) rootView, cvInnerDot, flImgView, ivKidImage,
          root, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
