/*
 * Binds the edit-child-profile layout to typed, final references, so callers reach its buttons,
 * edit boxes, device list, avatar image and nested toolbar and progress views without searching
 * the tree again. inflate builds the view tree from R.layout.fragment_edit_child_profile and hands
 * its root to bind. bind finds each required child under that root, wraps the four edit boxes, the
 * progress view and the toolbar in their own binding classes, and passes everything to the
 * constructor. If any child is absent, bind throws before the constructor runs, so a returned
 * binding always has all eighteen references filled.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentEditChildProfileBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddAvtar;

  @NonNull
  public final ArabicTextView btnAddNewDevice;

  @NonNull
  public final ArabicTextView btnDeleteChildProfile;

  @NonNull
  public final ArabicTextView btnSave;

  @NonNull
  public final CardView cvInnerDot;

  /**
   * The four edit boxes share one included layout. Each is therefore a separate
   * IncludeEditBoxBinding over its own include root, found by its own id, and editBoxDob,
   * editBoxGender and editBoxName follow the same pattern.
   */
  @NonNull
  public final IncludeEditBoxBinding editBoxAge;

  @NonNull
  public final IncludeEditBoxBinding editBoxDob;

  @NonNull
  public final IncludeEditBoxBinding editBoxGender;

  @NonNull
  public final IncludeEditBoxBinding editBoxName;

  @NonNull
  public final FrameLayout flImgView;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvAddAvtar;

  @NonNull
  public final ArabicTextView tvLinkedDevices;

  /**
   * Stores the references as given, with no null or type checks. Only bind verifies that each view
   * exists, so a caller building the binding directly takes on that duty.
   */
  public FragmentEditChildProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddAvtar, @NonNull ArabicTextView btnAddNewDevice,
      @NonNull ArabicTextView btnDeleteChildProfile, @NonNull ArabicTextView btnSave,
      @NonNull CardView cvInnerDot, @NonNull IncludeEditBoxBinding editBoxAge,
      @NonNull IncludeEditBoxBinding editBoxDob, @NonNull IncludeEditBoxBinding editBoxGender,
      @NonNull IncludeEditBoxBinding editBoxName, @NonNull FrameLayout flImgView,
      @NonNull CircleImageView ivProfilePic, @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView rvDevices, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvAddAvtar,
      @NonNull ArabicTextView tvLinkedDevices) {
    this.rootView = rootView;
    this.btnAddAvtar = btnAddAvtar;
    this.btnAddNewDevice = btnAddNewDevice;
    this.btnDeleteChildProfile = btnDeleteChildProfile;
    this.btnSave = btnSave;
    this.cvInnerDot = cvInnerDot;
    this.editBoxAge = editBoxAge;
    this.editBoxDob = editBoxDob;
    this.editBoxGender = editBoxGender;
    this.editBoxName = editBoxName;
    this.flImgView = flImgView;
    this.ivProfilePic = ivProfilePic;
    this.progressView = progressView;
    this.rvDevices = rvDevices;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddAvtar = tvAddAvtar;
    this.tvLinkedDevices = tvLinkedDevices;
  }

  /**
   * Returns the root stored at construction: the view that inflate created, or the one passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentEditChildProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from that container, while
   * false stops it from attaching. Attaching happens here through addView only when attachToParent
   * is true, and in that case parent must be non-null. bind runs after attaching, so the lookups
   * see the same tree either way.
   */
  @NonNull
  public static FragmentEditChildProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_child_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditChildProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, and findChildViewById searches the views below rootView, not
      // rootView itself. The first id that comes back null ends the block, so the exception names
      // only that one even if later ids are also missing.
      id = R.id.btnAddAvtar;
      // The cast assumes the view with this id is a LinearLayout. A view of another type fails
      // with a ClassCastException rather than the missing-view error.
      LinearLayout btnAddAvtar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAddAvtar == null) {
        break missingId;
      }

      id = R.id.btnAddNewDevice;
      ArabicTextView btnAddNewDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewDevice == null) {
        break missingId;
      }

      id = R.id.btnDeleteChildProfile;
      ArabicTextView btnDeleteChildProfile = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteChildProfile == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cvInnerDot;
      CardView cvInnerDot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvInnerDot == null) {
        break missingId;
      }

      id = R.id.editBoxAge;
      // Included layouts are fetched as plain Views because only their root is needed to build the
      // nested binding.
      View editBoxAge = ViewBindings.findChildViewById(rootView, id);
      if (editBoxAge == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later lookups run.
      IncludeEditBoxBinding binding_editBoxAge = IncludeEditBoxBinding.bind(editBoxAge);

      id = R.id.editBoxDob;
      View editBoxDob = ViewBindings.findChildViewById(rootView, id);
      if (editBoxDob == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBoxDob = IncludeEditBoxBinding.bind(editBoxDob);

      id = R.id.editBoxGender;
      View editBoxGender = ViewBindings.findChildViewById(rootView, id);
      if (editBoxGender == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBoxGender = IncludeEditBoxBinding.bind(editBoxGender);

      id = R.id.editBoxName;
      View editBoxName = ViewBindings.findChildViewById(rootView, id);
      if (editBoxName == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBoxName = IncludeEditBoxBinding.bind(editBoxName);

      id = R.id.flImgView;
      FrameLayout flImgView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImgView == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      // The layout id here is progress_view, while the field is named progressView.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvDevices;
      RecyclerView rvDevices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvAddAvtar;
      ArabicTextView tvAddAvtar = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddAvtar == null) {
        break missingId;
      }

      id = R.id.tvLinkedDevices;
      ArabicTextView tvLinkedDevices = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedDevices == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded. A root of the wrong type
      // therefore fails with a ClassCastException only once all children were found.
      return new FragmentEditChildProfileBinding((ConstraintLayout) rootView, btnAddAvtar,
          btnAddNewDevice, btnDeleteChildProfile, btnSave, cvInnerDot, binding_editBoxAge,
          binding_editBoxDob, binding_editBoxGender, binding_editBoxName, flImgView, ivProfilePic,
          binding_progressView, rvDevices, scrollView, binding_toolbar, tvAddAvtar, tvLinkedDevices);
    }
    // id still holds the constant set just before the failed lookup. It is turned into a full name
    // of the form com.elrilin.app:id/btnSave for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used here even though nothing was dereferenced. Callers see a
    // missing view as an NPE whose message carries the id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
