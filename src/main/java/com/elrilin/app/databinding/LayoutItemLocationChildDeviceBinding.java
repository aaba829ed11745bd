/*
 * Binds the layout_item_location_child_device layout, a MaterialCardView, to the views of one
 * child's card: an expand icon, a round photo, a name and status, and a detail section with a
 * nested list. inflate builds the card and passes it to bind. bind resolves seven children by ID
 * in order and throws on the first one absent, so the constructor only receives found views. The
 * nested RecyclerView is exposed as is, so the caller must give it an adapter and layout manager
 * before it shows items.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemLocationChildDeviceBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imgDown;

  /**
   * A CircleImageView from the hdodenhof library; the layout must declare imgKid with that class,
   * or the cast in bind throws.
   */
  @NonNull
  public final CircleImageView imgKid;

  /**
   * Holds the detail area shown under the kid header; it is bound here as a plain LinearLayout,
   * and its visibility is left to the caller.
   */
  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutKid;

  /**
   * A list nested inside this card; bind only finds it, so adapter, layout manager and items all
   * come from the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ArabicTextView txtKidName;

  @NonNull
  public final ArabicTextView txtStatus;

  /**
   * Stores the card and its seven children in the given order, doing no lookup or check of its
   * own.
   */
  public LayoutItemLocationChildDeviceBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgDown, @NonNull CircleImageView imgKid,
      @NonNull LinearLayout layoutDetail, @NonNull ConstraintLayout layoutKid,
      @NonNull RecyclerView recyclerView, @NonNull ArabicTextView txtKidName,
      @NonNull ArabicTextView txtStatus) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.imgKid = imgKid;
    this.layoutDetail = layoutDetail;
    this.layoutKid = layoutKid;
    this.recyclerView = recyclerView;
    this.txtKidName = txtKidName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLocationChildDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLocationChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card is returned and parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_location_child_device, parent, false);
    // Needs a non-null parent when attachToParent is true, since the card is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLocationChildDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Children are checked as imgDown, imgKid, layoutDetail, layoutKid, recyclerView, txtKidName
    // and txtStatus; an error names the first of these that is missing.
    missingId: {
      id = R.id.imgDown;
      ImageView imgDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgKid;
      CircleImageView imgKid = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgKid == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutKid;
      // layoutKid is cast to ConstraintLayout, so the layout must use that class for this ID.
      ConstraintLayout layoutKid = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutKid == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtKidName;
      ArabicTextView txtKidName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKidName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      ArabicTextView txtStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; the root is then cast to MaterialCardView.
      return new LayoutItemLocationChildDeviceBinding((MaterialCardView) rootView, imgDown, imgKid,
          layoutDetail, layoutKid, recyclerView, txtKidName, txtStatus);
    }
    // For example, if recyclerView is absent, the message ends with
    // com.elrilin.app:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
