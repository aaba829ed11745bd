/*
 * Binds the referral-code dialog layout: a ConstraintLayout root with a submit button, an edit
 * text for the code, title and subtitle ArabicTextView labels, and tvSkipReferral, an
 * AppCompatButton. inflate creates the tree and calls bind, and bind finds the children by id in
 * field order. One field, referralLayout, is not looked up at all but taken from the root itself.
 * A missing child makes bind throw a NullPointerException naming it, so a returned binding has
 * every field set.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutDialogReferralCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitReferral;

  @NonNull
  public final AppCompatEditText etReferralCodeNew;

  /**
   * Holds the same object as rootView, so a change made through either field changes one view.
   */
  @NonNull
  public final ConstraintLayout referralLayout;

  @NonNull
  public final ArabicTextView tvReferralSubtitle;

  @NonNull
  public final ArabicTextView tvReferralTitle;

  @NonNull
  public final AppCompatButton tvSkipReferral;

  public LayoutDialogReferralCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmitReferral, @NonNull AppCompatEditText etReferralCodeNew,
      @NonNull ConstraintLayout referralLayout, @NonNull ArabicTextView tvReferralSubtitle,
      @NonNull ArabicTextView tvReferralTitle, @NonNull AppCompatButton tvSkipReferral) {
    this.rootView = rootView;
    this.btnSubmitReferral = btnSubmitReferral;
    this.etReferralCodeNew = etReferralCodeNew;
    this.referralLayout = referralLayout;
    this.tvReferralSubtitle = tvReferralSubtitle;
    this.tvReferralTitle = tvReferralTitle;
    this.tvSkipReferral = tvSkipReferral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout parameters. The addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_referral_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogReferralCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is written before every lookup, so a break leaves it naming the first view not found. For
    // example, with btnSubmitReferral present and etReferralCodeNew missing, id is
    // R.id.etReferralCodeNew.
    missingId: {
      id = R.id.btnSubmitReferral;
      AppCompatButton btnSubmitReferral = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReferral == null) {
        break missingId;
      }

      id = R.id.etReferralCodeNew;
      AppCompatEditText etReferralCodeNew = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etReferralCodeNew == null) {
        break missingId;
      }

      // The root view itself is the referral layout.
      ConstraintLayout referralLayout = (ConstraintLayout) rootView;

      // The referralLayout step sets no id, so id still holds R.id.etReferralCodeNew until this
      // line overwrites it. A failure from here on is reported under the later view's id.
      id = R.id.tvReferralSubtitle;
      ArabicTextView tvReferralSubtitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferralSubtitle == null) {
        break missingId;
      }

      id = R.id.tvReferralTitle;
      ArabicTextView tvReferralTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferralTitle == null) {
        break missingId;
      }

      id = R.id.tvSkipReferral;
      AppCompatButton tvSkipReferral = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tvSkipReferral == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside referralLayout, so both constructor
      // arguments are the same ConstraintLayout. A root of another class would already have thrown
      // ClassCastException at the earlier cast.
      return new LayoutDialogReferralCodeBinding((ConstraintLayout) rootView, btnSubmitReferral,
          etReferralCodeNew, referralLayout, tvReferralSubtitle, tvReferralTitle, tvSkipReferral);
    }
    // Only a break reaches this line, and it turns the numeric id of the missing view into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
