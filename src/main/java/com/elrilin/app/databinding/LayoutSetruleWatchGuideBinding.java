/*
 * Binds a guide screen layout that combines a toolbar, a WebView and a YouTubePlayerView under a
 * ConstraintLayout root. The toolbar is an included layout, so bind wraps it in its own
 * ToolbarHeaderBinding instead of storing the raw view, and the outer holder exposes that nested
 * binding. Lookups run toolbar, WebView, then player. The first absent one ends binding with an
 * exception naming its ID.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LayoutSetruleWatchGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar. Its children are reached through this object, not
   * through fields of the outer holder.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  public LayoutSetruleWatchGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarHeaderBinding layoutToolbar, @NonNull WebView webView,
      @NonNull YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.webView = webView;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetruleWatchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetruleWatchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setrule_watch_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetruleWatchGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutToolbar;
      // Looked up as a plain View because the nested binding's own bind does the type-specific
      // work on it.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before the WebView lookup. If the toolbar's own children are missing, the failure
      // comes from ToolbarHeaderBinding.bind, before the remaining IDs here are checked.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      return new LayoutSetruleWatchGuideBinding((ConstraintLayout) rootView, binding_layoutToolbar,
          webView, youTubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
