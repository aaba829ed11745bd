/*
 * Binds the full-image layout, a root LinearLayout containing an ImageView, a VideoView and two
 * included sub-layouts, a progress loader and a toolbar, each of which is wrapped in its own
 * binding. inflate inflates the layout and hands the root to bind, which looks up the four
 * children in order and throws on the first absent id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.elrilin.app.R;

public final class ActivityFullImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView fullImageIv;

  @NonNull
  public final IncludeProgressLoaderBinding layoutProgress;

  @NonNull
  public final ToolbarHeaderBinding toolbarLayout;

  @NonNull
  public final VideoView videoView;

  /**
   * Assigns the views as given; only bind checks each one for null before calling this.
   */
  public ActivityFullImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fullImageIv, @NonNull IncludeProgressLoaderBinding layoutProgress,
      @NonNull ToolbarHeaderBinding toolbarLayout, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.fullImageIv = fullImageIv;
    this.layoutProgress = layoutProgress;
    this.toolbarLayout = toolbarLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root rather than the
    // parent; the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_full_image, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends the block and is reported.
    int id;
    // id is updated before every lookup, so after a break getResourceName reports the view that
    // was missing.
    missingId: {
      id = R.id.fullImageIv;
      ImageView fullImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullImageIv == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The found view goes to IncludeProgressLoaderBinding.bind, so the field holds that binding
      // rather than the raw view.
      IncludeProgressLoaderBinding bindingLayoutProgress = IncludeProgressLoaderBinding.bind(layoutProgress);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarHeaderBinding bindingToolbarLayout = ToolbarHeaderBinding.bind(toolbarLayout);

      id = R.id.videoView;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFullImageBinding((LinearLayout) rootView, fullImageIv,
          bindingLayoutProgress, bindingToolbarLayout, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No path through bind returns null, which keeps its @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
