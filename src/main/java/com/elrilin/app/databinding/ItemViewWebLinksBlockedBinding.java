/*
 * Gives typed, final access to the views of the item_view_web_links_blocked layout, with the same
 * view types and ids as the allowed-links binding. inflate creates the view tree, optionally adds
 * it to a parent, and passes it to bind. bind resolves six children by id in turn and builds the
 * binding only when all are present. The first absent id ends the search and turns into a
 * NullPointerException.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewWebLinksBlockedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final ImageView ivWebsiteIcon;

  @NonNull
  public final MaterialCardView ivWebsiteIconCard;

  /**
   * This field holds the root again, taken by a cast in bind, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RadioButton scAllowAllAndMonitorOnly;

  @NonNull
  public final ArabicTextView tvTime;

  @NonNull
  public final ArabicTextView tvWebsiteName;

  /**
   * Assigns the arguments without validation; objects built through bind already have every field
   * checked as non-null.
   */
  public ItemViewWebLinksBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreOptions, @NonNull ImageView ivWebsiteIcon,
      @NonNull MaterialCardView ivWebsiteIconCard, @NonNull ConstraintLayout parent,
      @NonNull RadioButton scAllowAllAndMonitorOnly, @NonNull ArabicTextView tvTime,
      @NonNull ArabicTextView tvWebsiteName) {
    this.rootView = rootView;
    this.ivMoreOptions = ivMoreOptions;
    this.ivWebsiteIcon = ivWebsiteIcon;
    this.ivWebsiteIconCard = ivWebsiteIconCard;
    this.parent = parent;
    this.scAllowAllAndMonitorOnly = scAllowAllAndMonitorOnly;
    this.tvTime = tvTime;
    this.tvWebsiteName = tvWebsiteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is not yet in any
   * hierarchy.
   */
  @NonNull
  public static ItemViewWebLinksBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWebLinksBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true, inflate would return
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_view_web_links_blocked, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWebLinksBlockedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches below rootView rather than the root itself, and returns null when no
      // such view exists.
      id = R.id.ivMoreOptions;
      ImageView ivMoreOptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.ivWebsiteIcon;
      ImageView ivWebsiteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWebsiteIcon == null) {
        break missingId;
      }

      id = R.id.ivWebsiteIconCard;
      MaterialCardView ivWebsiteIconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ivWebsiteIconCard == null) {
        break missingId;
      }

      // The direct cast throws ClassCastException for a root of another class; only the child
      // lookups use the missing-id path.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.scAllowAllAndMonitorOnly;
      RadioButton scAllowAllAndMonitorOnly = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (scAllowAllAndMonitorOnly == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ArabicTextView tvTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWebsiteName;
      ArabicTextView tvWebsiteName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteName == null) {
        break missingId;
      }

      // Runs only when every lookup in the labelled block has succeeded, so none of the
      // constructor arguments can be null.
      return new ItemViewWebLinksBlockedBinding((ConstraintLayout) rootView, ivMoreOptions,
          ivWebsiteIcon, ivWebsiteIconCard, parent, scAllowAllAndMonitorOnly, tvTime,
          tvWebsiteName);
    }
    // Only the first absent id in check order is named, for example "Missing required view with
    // ID: com.elrilin.app:id/tvAppType".
    String missingId = rootView.getResources().getResourceName(id);
    // A Resources.NotFoundException from getResourceName is not caught here; normally the id comes
    // from R and resolves to a name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
