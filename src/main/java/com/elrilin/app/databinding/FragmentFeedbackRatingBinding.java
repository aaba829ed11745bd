/*
 * Gives typed access to the views of the fragment_feedback_rating layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child by id, wraps the two included layouts (layoutToolbar and
 * progress_view) in their own binding objects, and hands everything to the constructor, which
 * stores it in final fields. Callers then read the fields directly and use getRoot as the content
 * view. If any required child is absent, bind throws instead of returning a partly filled binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;
import com.willy.ratingbar.ScaleRatingBar;

public final class FragmentFeedbackRatingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSend;

    @NonNull
    public final EditText edDescription;

    @NonNull
    public final ConstraintLayout layoutStar;

    /**
     * This is a nested binding for the included toolbar layout, not a view; reach the toolbar's
     * children through its fields and its top view through its getRoot.
     */
    @NonNull
    public final ToolbarHeaderBinding layoutToolbar;

    /**
     * This is also a nested binding, built by bind from the view whose id is progress_view rather
     * than progressView.
     */
    @NonNull
    public final CustomProgressViewBinding progressView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ScaleRatingBar simpleRatingBar;

    @NonNull
    public final ArabicTextView txtDoLikeKido;

    @NonNull
    public final ArabicTextView txtFeedback;

    @NonNull
    public final ArabicTextView txtWeLove;

    /**
     * The constructor only stores what it is given and does no lookup or checking. bind is the
     * path that ensures every argument was found under the same root.
     */
    public FragmentFeedbackRatingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSend,
            @NonNull EditText edDescription, @NonNull ConstraintLayout layoutStar,
            @NonNull ToolbarHeaderBinding layoutToolbar, @NonNull CustomProgressViewBinding progressView,
            @NonNull ScrollView scrollView, @NonNull ScaleRatingBar simpleRatingBar,
            @NonNull ArabicTextView txtDoLikeKido, @NonNull ArabicTextView txtFeedback,
            @NonNull ArabicTextView txtWeLove) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.edDescription = edDescription;
        this.layoutStar = layoutStar;
        this.layoutToolbar = layoutToolbar;
        this.progressView = progressView;
        this.scrollView = scrollView;
        this.simpleRatingBar = simpleRatingBar;
        this.txtDoLikeKido = txtDoLikeKido;
        this.txtFeedback = txtFeedback;
        this.txtWeLove = txtWeLove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed so the root's layout params are created for that container, but
        // attachToRoot is always false. Attaching here would make inflate return parent instead of
        // the layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_feedback_rating, parent, false);
        // When attachToParent is true, parent is dereferenced here, so it must be non-null in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackRatingBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name below.
        int id;
        // This labeled block either returns a finished binding from inside or breaks out to the
        // error path with id still holding the failed id. Lookups run in a fixed order, so only
        // the first missing view is reported. For example, if btnSend is found but edDescription
        // is not, the break happens with id equal to R.id.edDescription.
        missingId: {
            id = R.id.btnSend;
            // The cast is checked only at runtime. A view with this id but another class fails
            // with ClassCastException, not with the missing-view message.
            AppCompatButton btnSend = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.edDescription;
            EditText edDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edDescription == null) {
                break missingId;
            }

            id = R.id.layoutStar;
            ConstraintLayout layoutStar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutStar == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            // The include is fetched as a plain View and null-checked before
            // ToolbarHeaderBinding.bind builds the nested binding from it.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

            id = R.id.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.simpleRatingBar;
            ScaleRatingBar simpleRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (simpleRatingBar == null) {
                break missingId;
            }

            id = R.id.txtDoLikeKido;
            ArabicTextView txtDoLikeKido = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDoLikeKido == null) {
                break missingId;
            }

            id = R.id.txtFeedback;
            ArabicTextView txtFeedback = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFeedback == null) {
                break missingId;
            }

            id = R.id.txtWeLove;
            ArabicTextView txtWeLove = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWeLove == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A root of another type throws
            // ClassCastException here, even though every child lookup succeeded.
            return new FragmentFeedbackRatingBinding((ConstraintLayout) rootView, btnSend, edDescription, layoutStar,
                    binding_layoutToolbar, binding_progressView, scrollView, simpleRatingBar, txtDoLikeKido,
                    txtFeedback, txtWeLove);
        }
        // getResourceName gives the id's full package:type/entry name, so the exception message
        // identifies which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
