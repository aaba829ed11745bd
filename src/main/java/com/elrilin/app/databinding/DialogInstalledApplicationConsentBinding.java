/*
 * Holds typed references to the views of the installed-application consent dialog, so callers can
 * use fields instead of looking views up by id. Each instance comes from bind. Callers reach bind
 * directly with a view that is already inflated, or through the inflate overloads, which inflate
 * R.layout.dialog_installed_application_consent and pass its root to bind. bind looks up fourteen
 * child views by id in a fixed order and throws NullPointerException naming the first one absent,
 * so a built object has every field set. All fields are final and set once in the constructor, and
 * getRoot returns the RelativeLayout that holds the rest.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogInstalledApplicationConsentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a layout
   * whose root is another class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbInstalledApplicationConsent;

  @NonNull
  public final LinearLayout lLInstalledApplicationConsent;

  @NonNull
  public final ArabicTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvDataCollectionAndStorage;

  @NonNull
  public final AppCompatTextView tvDataCollectionAndStorageDescription;

  @NonNull
  public final ArabicTextView tvDeny;

  @NonNull
  public final AppCompatTextView tvInstalledApplicationConsent;

  @NonNull
  public final AppCompatTextView tvInstalledApplicationTitle;

  @NonNull
  public final AppCompatTextView tvInstalledApplicationsInformation;

  @NonNull
  public final AppCompatTextView tvInstalledApplicationsInformationDescription;

  @NonNull
  public final AppCompatTextView tvParentalControlsAndAlerts;

  @NonNull
  public final AppCompatTextView tvParentalControlsAndAlertsDescription;

  @NonNull
  public final AppCompatTextView tvPurposeOfDataUsage;

  @NonNull
  public final AppCompatTextView tvPurposeOfDataUsageDescription;

  /**
   * Takes the root followed by the fourteen children, in the same order as the fields are
   * declared. bind supplies the arguments in that order after checking that none of them is null.
   */
  public DialogInstalledApplicationConsentBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbInstalledApplicationConsent,
      @NonNull LinearLayout lLInstalledApplicationConsent, @NonNull ArabicTextView tvAccept,
      @NonNull AppCompatTextView tvDataCollectionAndStorage,
      @NonNull AppCompatTextView tvDataCollectionAndStorageDescription,
      @NonNull ArabicTextView tvDeny, @NonNull AppCompatTextView tvInstalledApplicationConsent,
      @NonNull AppCompatTextView tvInstalledApplicationTitle,
      @NonNull AppCompatTextView tvInstalledApplicationsInformation,
      @NonNull AppCompatTextView tvInstalledApplicationsInformationDescription,
      @NonNull AppCompatTextView tvParentalControlsAndAlerts,
      @NonNull AppCompatTextView tvParentalControlsAndAlertsDescription,
      @NonNull AppCompatTextView tvPurposeOfDataUsage,
      @NonNull AppCompatTextView tvPurposeOfDataUsageDescription) {
    this.rootView = rootView;
    this.cbInstalledApplicationConsent = cbInstalledApplicationConsent;
    this.lLInstalledApplicationConsent = lLInstalledApplicationConsent;
    this.tvAccept = tvAccept;
    this.tvDataCollectionAndStorage = tvDataCollectionAndStorage;
    this.tvDataCollectionAndStorageDescription = tvDataCollectionAndStorageDescription;
    this.tvDeny = tvDeny;
    this.tvInstalledApplicationConsent = tvInstalledApplicationConsent;
    this.tvInstalledApplicationTitle = tvInstalledApplicationTitle;
    this.tvInstalledApplicationsInformation = tvInstalledApplicationsInformation;
    this.tvInstalledApplicationsInformationDescription = tvInstalledApplicationsInformationDescription;
    this.tvParentalControlsAndAlerts = tvParentalControlsAndAlerts;
    this.tvParentalControlsAndAlertsDescription = tvParentalControlsAndAlertsDescription;
    this.tvPurposeOfDataUsage = tvPurposeOfDataUsage;
    this.tvPurposeOfDataUsageDescription = tvPurposeOfDataUsageDescription;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root that need a parent's LayoutParams
   * are not applied until the view is added to a container.
   */
  @NonNull
  public static DialogInstalledApplicationConsentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstalledApplicationConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachment. The parent only builds the root's layout
    // params, and LayoutInflater then returns the new root itself rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.dialog_installed_application_consent, parent, false);
    // Attachment happens here instead. With attachToParent true, a null parent fails at addView
    // with NullPointerException, so callers that pass true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Entry point for a view inflated elsewhere. It inflates nothing and only searches the children
   * of rootView for each id.
   */
  @NonNull
  public static DialogInstalledApplicationConsentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below, with id still
    // holding the resource that was not found. The return inside the block is the only normal way
    // out.
    missingId: {
      id = R.id.cbInstalledApplicationConsent;
      // Each cast assumes the view with this id has the declared class. A view of a different
      // class under the same id ends in ClassCastException rather than the missing-view error.
      CheckBox cbInstalledApplicationConsent = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbInstalledApplicationConsent == null) {
        break missingId;
      }

      id = R.id.lLInstalledApplicationConsent;
      LinearLayout lLInstalledApplicationConsent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLInstalledApplicationConsent == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      ArabicTextView tvAccept = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDataCollectionAndStorage;
      AppCompatTextView tvDataCollectionAndStorage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDataCollectionAndStorage == null) {
        break missingId;
      }

      id = R.id.tvDataCollectionAndStorageDescription;
      AppCompatTextView tvDataCollectionAndStorageDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDataCollectionAndStorageDescription == null) {
        break missingId;
      }

      id = R.id.tvDeny;
      ArabicTextView tvDeny = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tvInstalledApplicationConsent;
      AppCompatTextView tvInstalledApplicationConsent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledApplicationConsent == null) {
        break missingId;
      }

      id = R.id.tvInstalledApplicationTitle;
      AppCompatTextView tvInstalledApplicationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledApplicationTitle == null) {
        break missingId;
      }

      id = R.id.tvInstalledApplicationsInformation;
      AppCompatTextView tvInstalledApplicationsInformation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledApplicationsInformation == null) {
        break missingId;
      }

      id = R.id.tvInstalledApplicationsInformationDescription;
      AppCompatTextView tvInstalledApplicationsInformationDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledApplicationsInformationDescription == null) {
        break missingId;
      }

      id = R.id.tvParentalControlsAndAlerts;
      AppCompatTextView tvParentalControlsAndAlerts = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParentalControlsAndAlerts == null) {
        break missingId;
      }

      id = R.id.tvParentalControlsAndAlertsDescription;
      AppCompatTextView tvParentalControlsAndAlertsDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParentalControlsAndAlertsDescription == null) {
        break missingId;
      }

      id = R.id.tvPurposeOfDataUsage;
      AppCompatTextView tvPurposeOfDataUsage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeOfDataUsage == null) {
        break missingId;
      }

      id = R.id.tvPurposeOfDataUsageDescription;
      AppCompatTextView tvPurposeOfDataUsageDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeOfDataUsageDescription == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. For example, if tvAccept were absent, the
      // search would stop at the third id, the exception would name R.id.tvAccept, and the
      // remaining eleven ids would never be checked.
      return new DialogInstalledApplicationConsentBinding((RelativeLayout) rootView,
          cbInstalledApplicationConsent, lLInstalledApplicationConsent, tvAccept,
          tvDataCollectionAndStorage, tvDataCollectionAndStorageDescription, tvDeny,
          tvInstalledApplicationConsent, tvInstalledApplicationTitle,
          tvInstalledApplicationsInformation, tvInstalledApplicationsInformationDescription,
          tvParentalControlsAndAlerts, tvParentalControlsAndAlertsDescription, tvPurposeOfDataUsage,
          tvPurposeOfDataUsageDescription);
    }
    // The resource name has the form package:type/entry, for example
    // "com.elrilin.app:id/tvDeny".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is NullPointerException even though no null was dereferenced, so code that
    // catches it must read the message to learn which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
