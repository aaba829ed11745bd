/*
 * Binds the account-deletion layout to typed fields: a card, description and reason texts, a
 * delete button, a comment field, a radio group and four radio buttons, plus nested bindings for
 * the toolbar and the progress view. inflate creates the view tree and passes its root to bind.
 * bind looks up all twelve children before constructing the object and throws on the first one it
 * cannot find. Each radio button is kept in its own field next to the group, so a caller can query
 * the group or any button directly.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootView;

@NonNull
public final MaterialCardView cardView;

@NonNull
public final AppCompatTextView decriptionTxt;

@NonNull
public final AppCompatButton deleteAccountBtn;

@NonNull
public final ToolbarHeaderBinding layoutToolbar;

/**
 * Field names are the layout ids in camel case: missing_important_feature becomes
 * missingImportantFeature, and no_soln becomes noSoln.
 */
@NonNull
public final RadioButton missingImportantFeature;

@NonNull
public final RadioButton noSoln;

@NonNull
public final RadioButton other;

@NonNull
public final RadioButton overAge;

@NonNull
public final CustomProgressViewBinding progressView;

@NonNull
public final RadioGroup radioGroup;

@NonNull
public final AppCompatTextView selectReasonTxt;

@NonNull
public final AppCompatEditText txtComment;

/**
 * Plain assignment of all thirteen references with no checks; bind is the path that guarantees
 * none is null.
 */
public FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull MaterialCardView cardView, @NonNull AppCompatTextView decriptionTxt,
                                     @NonNull AppCompatButton deleteAccountBtn,
                                     @NonNull ToolbarHeaderBinding layoutToolbar,
                                     @NonNull RadioButton missingImportantFeature, @NonNull RadioButton noSoln,
                                     @NonNull RadioButton other, @NonNull RadioButton overAge,
                                     @NonNull CustomProgressViewBinding progressView,
                                     @NonNull RadioGroup radioGroup,
                                     @NonNull AppCompatTextView selectReasonTxt,
                                     @NonNull AppCompatEditText txtComment) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.decriptionTxt = decriptionTxt;
    this.deleteAccountBtn = deleteAccountBtn;
    this.layoutToolbar = layoutToolbar;
    this.missingImportantFeature = missingImportantFeature;
    this.noSoln = noSoln;
    this.other = other;
    this.overAge = overAge;
    this.progressView = progressView;
    this.radioGroup = radioGroup;
    this.selectReasonTxt = selectReasonTxt;
    this.txtComment = txtComment;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root rather than the parent, then
    // attaches by hand when asked. A null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
        // Checks run in the order written, so when several views are missing the message names the
        // earliest one; for example, cardView is reported before txtComment.
        id = R.id.cardView;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            break missingId;
        }

        id = R.id.decription_txt;
        AppCompatTextView decriptionTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (decriptionTxt == null) {
            break missingId;
        }

        id = R.id.delete_account_btn;
        AppCompatButton deleteAccountBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (deleteAccountBtn == null) {
            break missingId;
        }

        id = R.id.layoutToolbar;
        // The toolbar include is found as a plain View and wrapped by ToolbarHeaderBinding.bind
        // before it is stored.
        View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbar == null) {
            break missingId;
        }
        ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

        id = R.id.missing_important_feature;
        RadioButton missingImportantFeature = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (missingImportantFeature == null) {
            break missingId;
        }

        id = R.id.no_soln;
        RadioButton noSoln = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (noSoln == null) {
            break missingId;
        }

        id = R.id.other;
        RadioButton other = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (other == null) {
            break missingId;
        }

        id = R.id.over_age;
        RadioButton overAge = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (overAge == null) {
            break missingId;
        }

        id = R.id.progress_view;
        // The lookup uses the id progress_view, and the result is stored as progressView through
        // its nested binding.
        View progressView = ViewBindings.findChildViewById(rootView, id);
        if (progressView == null) {
            break missingId;
        }
        CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

        id = R.id.radioGroup;
        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
        if (radioGroup == null) {
            break missingId;
        }

        id = R.id.select_reason_txt;
        AppCompatTextView selectReasonTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (selectReasonTxt == null) {
            break missingId;
        }

        id = R.id.txt_comment;
        // A view with the right id but the wrong widget type surfaces as ClassCastException from
        // these casts, not as the missing-view error below.
        AppCompatEditText txtComment = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
        if (txtComment == null) {
            break missingId;
        }

        // Constructed only after all twelve lookups pass; the ConstraintLayout cast of the root is
        // checked last.
        return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, cardView, decriptionTxt,
                deleteAccountBtn, binding_layoutToolbar, missingImportantFeature, noSoln, other,
                overAge, binding_progressView, radioGroup, selectReasonTxt, txtComment);
    }
    // Reached only through a break. id still holds the failing lookup's id, and it is converted
    // here to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
