/*
 * Gives typed access to the views of the item_dashboard_family layout: the root, a card, a frame,
 * a circular image, two linear containers and seven text views. Both inflate overloads create the
 * layout and pass it to bind, which resolves every child by id in a fixed order and then calls the
 * constructor. A layout missing any of these ids cannot be bound, so the XML and this class must
 * change together. The holder keeps final references only and adds no behaviour to the views.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDashboardFamilyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvInnerDot;

  @NonNull
  public final FrameLayout flImgView;

  /**
   * A view class from the de.hdodenhof circleimageview library; the view with this id in the
   * layout must be that class, or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView ivKidImage;

  @NonNull
  public final LinearLayout llAppsViewsContainer;

  @NonNull
  public final LinearLayout llWebViewsContainer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvAddress;

  @NonNull
  public final ArabicTextView tvAppUseTime;

  @NonNull
  public final ArabicTextView tvApps;

  @NonNull
  public final ArabicTextView tvAppsValue;

  @NonNull
  public final ArabicTextView tvKidName;

  @NonNull
  public final ArabicTextView tvWebTxt;

  @NonNull
  public final ArabicTextView tvWebValue;

  /**
   * Takes fourteen views in a fixed positional order and stores them without checks. Only bind
   * guarantees they come from one tree and are non-null; a direct caller must keep the same order
   * itself.
   */
  public ItemDashboardFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvInnerDot, @NonNull FrameLayout flImgView,
      @NonNull CircleImageView ivKidImage, @NonNull LinearLayout llAppsViewsContainer,
      @NonNull LinearLayout llWebViewsContainer, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvAddress, @NonNull ArabicTextView tvAppUseTime,
      @NonNull ArabicTextView tvApps, @NonNull ArabicTextView tvAppsValue,
      @NonNull ArabicTextView tvKidName, @NonNull ArabicTextView tvWebTxt,
      @NonNull ArabicTextView tvWebValue) {
    this.rootView = rootView;
    this.cvInnerDot = cvInnerDot;
    this.flImgView = flImgView;
    this.ivKidImage = ivKidImage;
    this.llAppsViewsContainer = llAppsViewsContainer;
    this.llWebViewsContainer = llWebViewsContainer;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvAppUseTime = tvAppUseTime;
    this.tvApps = tvApps;
    this.tvAppsValue = tvAppsValue;
    this.tvKidName = tvKidName;
    this.tvWebTxt = tvWebTxt;
    this.tvWebValue = tvWebValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's XML layout params are built for it; attaching
    // is done separately, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_dashboard_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardFamilyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // names the view that was missing.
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
      // Each lookup is cast to the declared type; a view with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      CircleImageView ivKidImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKidImage == null) {
        break missingId;
      }

      id = R.id.llAppsViewsContainer;
      LinearLayout llAppsViewsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAppsViewsContainer == null) {
        break missingId;
      }

      id = R.id.llWebViewsContainer;
      LinearLayout llWebViewsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWebViewsContainer == null) {
        break missingId;
      }

      // Cast, not looked up, because the root is not its own child; this runs after the first five
      // lookups, so a missing earlier child is reported before a wrong root type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      ArabicTextView tvAddress = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAppUseTime;
      ArabicTextView tvAppUseTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppUseTime == null) {
        break missingId;
      }

      id = R.id.tvApps;
      ArabicTextView tvApps = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApps == null) {
        break missingId;
      }

      id = R.id.tvAppsValue;
      ArabicTextView tvAppsValue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppsValue == null) {
        break missingId;
      }

      id = R.id.tvKidName;
      ArabicTextView tvKidName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKidName == null) {
        break missingId;
      }

      id = R.id.tvWebTxt;
      ArabicTextView tvWebTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebTxt == null) {
        break missingId;
      }

      id = R.id.tvWebValue;
      ArabicTextView tvWebValue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebValue == null) {
        break missingId;
      }

      // The same rootView is passed as both the first and the seventh argument, which is why
      // rootView and root always match after bind.
      return new ItemDashboardFamilyBinding((ConstraintLayout) rootView, cvInnerDot, flImgView,
          ivKidImage, llAppsViewsContainer, llWebViewsContainer, root, tvAddress, tvAppUseTime,
          tvApps, tvAppsValue, tvKidName, tvWebTxt, tvWebValue);
    }
    // Example: with every view present except tvAppsValue, the break leaves id at
    // R.id.tvAppsValue, so the message names only that id, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
