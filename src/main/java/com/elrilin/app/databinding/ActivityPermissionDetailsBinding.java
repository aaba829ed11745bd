/*
 * Gives typed access to the views of the permission-details screen, whose root is a
 * RelativeLayout. inflate creates the layout and hands its root to bind. bind resolves each of the
 * twelve required children by id, turning the success and progress includes into their own
 * bindings before calling the constructor. Any missing id stops binding with an exception naming
 * that id, so a binding obtained from bind never has an unset field.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Lớp binding cho layout activity_permission_details.xml
 * Lớp này cung cấp truy cập trực tiếp đến các view trong layout
 */
public final class ActivityPermissionDetailsBinding implements ViewBinding {
  // Container chính của layout
  public final RelativeLayout root;

  public final LinearLayout bottomLayout;

  public final ArabicTextView btnContinue;

  public final ArabicTextView btnEnable;

  public final ArabicTextView btnSkip;

  public final ArabicTextView btnWatchVideo;

  public final ImageView ivImage;

  public final ImageView ivSubImage;

  public final ImageView ivSubImage1;

  /**
   * Nested binding for the include with id layout_permission_success, not a view itself.
   */
  public final LayoutPemissionSuccessBinding layoutPermissionSuccess;

  /**
   * Nested binding built from the include with id progressLayout.
   */
  public final LayoutPermissionProgressBinding progressLayout;

  public final ArabicTextView tvPermissionDescription;

  public final ArabicTextView tvPermissionTitle;

  /**
   * Assigns without null checks; bind is what guarantees that all twelve arguments are present,
   * passed in this order.
   */
  public ActivityPermissionDetailsBinding(RelativeLayout root,
      LinearLayout bottomLayout, ArabicTextView btnContinue,
      ArabicTextView btnEnable, ArabicTextView btnSkip,
      ArabicTextView btnWatchVideo, ImageView ivImage,
      ImageView ivSubImage, ImageView ivSubImage1,
      LayoutPemissionSuccessBinding layoutPermissionSuccess,
      LayoutPermissionProgressBinding progressLayout,
      ArabicTextView tvPermissionDescription,
      ArabicTextView tvPermissionTitle) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.btnEnable = btnEnable;
    this.btnSkip = btnSkip;
    this.btnWatchVideo = btnWatchVideo;
    this.ivImage = ivImage;
    this.ivSubImage = ivSubImage;
    this.ivSubImage1 = ivSubImage1;
    this.layoutPermissionSuccess = layoutPermissionSuccess;
    this.progressLayout = progressLayout;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, so the layout's top element must be a
    // RelativeLayout.
    return root;
  }

  public static ActivityPermissionDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPermissionDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's root, not parent, is returned and
    // passed to bind; parent only supplies layout parameters and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPermissionDetailsBinding bind(View rootView) {
    // Looks up every child view; the first one missing leaves the block and is reported by its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the failing view's id when a break occurs.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      ArabicTextView btnContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      ArabicTextView btnEnable = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ArabicTextView btnSkip = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      ArabicTextView btnWatchVideo = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      // The image ids use underscores (iv_image, iv_sub_image, iv_sub_image_1) while the fields
      // use camel case; the R.id names here must follow the layout, not the field names.
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_sub_image;
      ImageView ivSubImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubImage == null) {
        break missingId;
      }

      id = R.id.iv_sub_image_1;
      ImageView ivSubImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubImage1 == null) {
        break missingId;
      }

      id = R.id.layout_permission_success;
      View layoutPermissionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionSuccess == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding class, which resolves the views inside the
      // include.
      LayoutPemissionSuccessBinding binding_layoutPermissionSuccess = LayoutPemissionSuccessBinding.bind(layoutPermissionSuccess);

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutPermissionProgressBinding binding_progressLayout = LayoutPermissionProgressBinding.bind(progressLayout);

      id = R.id.tvPermissionDescription;
      ArabicTextView tvPermissionDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      ArabicTextView tvPermissionTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share the ArabicTextView or
      // ImageView types, so a swap would compile yet bind the wrong view.
      return new ActivityPermissionDetailsBinding((RelativeLayout) rootView, bottomLayout,
          btnContinue, btnEnable, btnSkip, btnWatchVideo, ivImage, ivSubImage, ivSubImage1,
          binding_layoutPermissionSuccess, binding_progressLayout, tvPermissionDescription,
          tvPermissionTitle);
    }
    // id still holds the id that failed, for example R.id.btnSkip if that view is absent, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so callers must catch it or make sure the inflated
    // layout contains every required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
