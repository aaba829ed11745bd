/*
 * Binds the fragment_permssion_tutorial layout, giving typed access to a text view, an image, a
 * scroll view and a nested toolbar binding. inflate builds the view tree and passes its root to
 * bind. bind finds the four children by id in a fixed order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentPermssionTutorialBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ArabicTextView btnDoIt;

@NonNull
public final ShapeableImageView imageView;

@NonNull
public final ScrollView scrollView;

@NonNull
public final ToolbarHeaderBinding toolbar;

/**
 * No parent and no attachment; the caller places getRoot in a hierarchy itself.
 */
@NonNull
public static FragmentPermssionTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentPermssionTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment is never left to the inflater; the parent only supplies layout parameters for the
  // root.
  View root = inflater.inflate(R.layout.fragment_permssion_tutorial, parent, false);
     // A true attachToParent needs a non-null parent, since addView is called on it.
     if (attachToParent) {
        parent.addView(root);
        }
    return  bind(root);
}

public FragmentPermssionTutorialBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ArabicTextView btnDoIt,
            @NonNull ShapeableImageView imageView,
            @NonNull ScrollView scrollView,
            @NonNull ToolbarHeaderBinding toolbar) {
    this.rootView=rootView;
    this.btnDoIt=btnDoIt;
    this.imageView=imageView;
    this.scrollView=scrollView;
    this.toolbar=toolbar;
}

public static FragmentPermssionTutorialBinding bind(@NonNull View view) {
        int id;
        View v;
        String missingId;
        // Leaves the block at the first view that is missing; id then names it
        missing: {
        // Example: if btnDoIt and imageView are found but scrollView is not, id is R.id.scrollView
        // when the block is left, so the message names scrollView.
        id = R.id.btnDoIt;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            break missing;
        }
        ArabicTextView btnDoIt = (ArabicTextView) v;
        id = R.id.imageView;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
        break missing;
        }
        ShapeableImageView imageView = (ShapeableImageView) v;

        id = R.id.scrollView;

        v = ViewBindings.findChildViewById(view, id);

        if (v == null) {

        break missing;

        }

        ScrollView scrollView = (ScrollView) v;

        id = R.id.toolbar;

        v = ViewBindings.findChildViewById(view, id);

        if (v == null) {

        break missing;

        }

        // The toolbar view is wrapped by its own binding class instead of being cast.
        ToolbarHeaderBinding toolbar = ToolbarHeaderBinding.bind(v);

        // Reached only when all four lookups succeed; the root is cast to ConstraintLayout and
        // becomes rootView.
        return new FragmentPermssionTutorialBinding((ConstraintLayout) view, btnDoIt, imageView, scrollView, toolbar);

        }

        // id still holds the id of the view that was not found; getResourceName turns it into its
        // full name for the message.
        missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

        }
}
