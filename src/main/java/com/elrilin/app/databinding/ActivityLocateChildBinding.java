/*
 * Binds the activity_locate_child layout, whose one required child is a FragmentContainerView, to
 * a typed binding. inflate builds the tree and bind finds that child, or throws a
 * NullPointerException naming its id if it is absent.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ActivityLocateChildBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final FragmentContainerView fragmentContainerView;

    public ActivityLocateChildBinding(ConstraintLayout rootView,
            FragmentContainerView fragmentContainerView) {
        this.rootLayout = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ActivityLocateChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLocateChildBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned. parent must be non-null when
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_locate_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLocateChildBinding bind(View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            // The root is cast only after the child lookup succeeds. A missing child is therefore
            // reported even when the root is not a ConstraintLayout.
            return new ActivityLocateChildBinding((ConstraintLayout) rootView, fragmentContainerView);
        }
        // Reports the resource name of the absent view, for example
        // "com.elrilin.app:id/fragmentContainerView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
