/*
 * Gives typed access to the two child views of the activity_video_play layout: an ImageView and a
 * media3 PlayerView. inflate builds the view tree and hands its root to bind. bind looks up both
 * children by id and passes them, with the root, to the constructor. If either child is missing,
 * bind throws a NullPointerException that names the id instead of returning a binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivityVideoPlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public final ImageView ivCancel;

    public final PlayerView playerView;

    public ActivityVideoPlayBinding(
                                     @NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivCancel,
                                     @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes are not applied and the
        // caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root rather than the parent,
        // and that root is what bind expects. addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.activity_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Lookups run as ivCancel then playerView. If both are missing, the message names
        // ivCancel, because the break happens before playerView is searched.
        missingId: {
            id = R.id.ivCancel;
            ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.playerView;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityVideoPlayBinding((ConstraintLayout) rootView, ivCancel,
                    playerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
