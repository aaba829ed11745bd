/*
 * Binds include_screen_time. Its ConstraintLayout root holds a day filter card, device and
 * most-used labels, four icons, a most-used list, a battery status label, period labels, a divider
 * and two nested includes. bind resolves each id in turn and delegates the family placeholder view
 * to IncludeScreenTime2PlaceholderBinding.bind and the screenTimePlaceholder view to
 * ItemScreenTimeFamilyBinding.bind. The object is built only when every lookup and both nested
 * binds succeed, so a failure inside an include surfaces from the inner class.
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

public final class IncludeScreenTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvDayFilter;

  @NonNull
  public final ArabicTextView editMobileDevice;

  @NonNull
  public final ArabicTextView editTextMostlyUsed;

  /**
   * This is bound through IncludeScreenTime2PlaceholderBinding, whose own tree also contains a
   * view with id screenTimePlaceholder.
   */
  @NonNull
  public final IncludeScreenTime2PlaceholderBinding familyScreenTimePlaceholder;

  @NonNull
  public final ImageView idImgBattery;

  @NonNull
  public final ImageView idImgLeft;

  @NonNull
  public final ImageView imgMosltyUsed;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llMostlyUsedApp;

  /**
   * This is the same object as rootView, because bind assigns both from the one cast, so the two
   * fields are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvMostUsed;

  /**
   * This field and familyScreenTimePlaceholder.screenTimePlaceholder are reached through the same
   * id, but from searches that start at different views.
   */
  @NonNull
  public final ItemScreenTimeFamilyBinding screenTimePlaceholder;

  @NonNull
  public final LinearLayout spinnerMobileDevicesFilter;

  @NonNull
  public final ArabicTextView tvBatteryStatus;

  @NonNull
  public final ArabicTextView tvFourteen;

  @NonNull
  public final ArabicTextView tvMonth;

  @NonNull
  public final ArabicTextView tvSeven;

  @NonNull
  public final ArabicTextView tvToday;

  /**
   * The field is typed as plain View, so bind checks only that the view is present, not its type.
   */
  @NonNull
  public final View viewDevider;

  public IncludeScreenTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvDayFilter, @NonNull ArabicTextView editMobileDevice,
      @NonNull ArabicTextView editTextMostlyUsed,
      @NonNull IncludeScreenTime2PlaceholderBinding familyScreenTimePlaceholder,
      @NonNull ImageView idImgBattery, @NonNull ImageView idImgLeft,
      @NonNull ImageView imgMosltyUsed, @NonNull ImageView ivCalendar,
      @NonNull LinearLayout llMostlyUsedApp, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvMostUsed, @NonNull ItemScreenTimeFamilyBinding screenTimePlaceholder,
      @NonNull LinearLayout spinnerMobileDevicesFilter, @NonNull ArabicTextView tvBatteryStatus,
      @NonNull ArabicTextView tvFourteen, @NonNull ArabicTextView tvMonth,
      @NonNull ArabicTextView tvSeven, @NonNull ArabicTextView tvToday, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.cvDayFilter = cvDayFilter;
    this.editMobileDevice = editMobileDevice;
    this.editTextMostlyUsed = editTextMostlyUsed;
    this.familyScreenTimePlaceholder = familyScreenTimePlaceholder;
    this.idImgBattery = idImgBattery;
    this.idImgLeft = idImgLeft;
    this.imgMosltyUsed = imgMosltyUsed;
    this.ivCalendar = ivCalendar;
    this.llMostlyUsedApp = llMostlyUsedApp;
    this.root = root;
    this.rvMostUsed = rvMostUsed;
    this.screenTimePlaceholder = screenTimePlaceholder;
    this.spinnerMobileDevicesFilter = spinnerMobileDevicesFilter;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvFourteen = tvFourteen;
    this.tvMonth = tvMonth;
    this.tvSeven = tvSeven;
    this.tvToday = tvToday;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root rather than the parent.
    // attachToParent as true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_screen_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScreenTimeBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first gap. For example, if cvDayFilter and editMobileDevice exist but
    // editTextMostlyUsed does not, the break leaves id at R.id.editTextMostlyUsed and neither
    // nested include is ever bound.
    missingId: {
      id = R.id.cvDayFilter;
      MaterialCardView cvDayFilter = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDayFilter == null) {
        break missingId;
      }

      id = R.id.editMobileDevice;
      ArabicTextView editMobileDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (editMobileDevice == null) {
        break missingId;
      }

      id = R.id.editTextMostlyUsed;
      ArabicTextView editTextMostlyUsed = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextMostlyUsed == null) {
        break missingId;
      }

      id = R.id.familyScreenTimePlaceholder;
      View familyScreenTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (familyScreenTimePlaceholder == null) {
        break missingId;
      }
      // This runs the whole nested bind, including its own inner
      // IncludeScreenTimePlaceholderBinding.bind, before the icons below are looked up. A view
      // missing inside it throws from there and skips every remaining id here.
      IncludeScreenTime2PlaceholderBinding binding_familyScreenTimePlaceholder = IncludeScreenTime2PlaceholderBinding.bind(familyScreenTimePlaceholder);

      id = R.id.idImgBattery;
      ImageView idImgBattery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idImgBattery == null) {
        break missingId;
      }

      id = R.id.idImgLeft;
      ImageView idImgLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idImgLeft == null) {
        break missingId;
      }

      id = R.id.imgMosltyUsed;
      ImageView imgMosltyUsed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMosltyUsed == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.llMostlyUsedApp;
      LinearLayout llMostlyUsedApp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMostlyUsedApp == null) {
        break missingId;
      }

      // The root is the view itself, so it needs no lookup and has no missing-id case. A rootView
      // that is not a ConstraintLayout fails here with ClassCastException, after the earlier
      // lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvMostUsed;
      RecyclerView rvMostUsed = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMostUsed == null) {
        break missingId;
      }

      id = R.id.screenTimePlaceholder;
      // This search covers the whole root, including the family placeholder subtree, which also
      // holds a view with this id. The view returned is therefore whichever matching view the
      // search reaches first, and that depends on the order of views in the layout.
      View screenTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (screenTimePlaceholder == null) {
        break missingId;
      }
      // This view is bound with ItemScreenTimeFamilyBinding, a different class from the
      // IncludeScreenTimePlaceholderBinding that IncludeScreenTime2PlaceholderBinding binds to the
      // same id.
      ItemScreenTimeFamilyBinding binding_screenTimePlaceholder = ItemScreenTimeFamilyBinding.bind(screenTimePlaceholder);

      id = R.id.spinnerMobileDevicesFilter;
      LinearLayout spinnerMobileDevicesFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMobileDevicesFilter == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      ArabicTextView tvBatteryStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvFourteen;
      ArabicTextView tvFourteen = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFourteen == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      ArabicTextView tvMonth = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSeven;
      ArabicTextView tvSeven = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tvToday;
      ArabicTextView tvToday = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.viewDevider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // The cast rootView and root, which are the same object, fill two separate constructor
      // parameters.
      return new IncludeScreenTimeBinding((ConstraintLayout) rootView, cvDayFilter, editMobileDevice,
          editTextMostlyUsed, binding_familyScreenTimePlaceholder, idImgBattery, idImgLeft,
          imgMosltyUsed, ivCalendar, llMostlyUsedApp, root, rvMostUsed, binding_screenTimePlaceholder,
          spinnerMobileDevicesFilter, tvBatteryStatus, tvFourteen, tvMonth, tvSeven, tvToday,
          viewDevider);
    }
    // The resource name gives the failing id in package:type/entry form, for example
    // com.elrilin.app:id/viewDevider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
