/*
 * Binds the download-app dialog layout: a MaterialCardView root holding a close image, two
 * LinearLayout rows, each paired with a text label, and a prompt text. inflate builds the layout
 * from resources and hands its root to bind, and bind can also be called alone on a root inflated
 * elsewhere. bind resolves six children in the order of the fields. It either returns a binding
 * with all of them or throws, naming the first one missing, so no half-filled binding escapes.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;

public final class LayoutDialogDownloadAppBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutDownloadPlayStore;

  @NonNull
  public final LinearLayout layoutDownloadServer;

  @NonNull
  public final AppCompatTextView txtPlayStore;

  @NonNull
  public final AppCompatTextView txtSelectDownload;

  @NonNull
  public final AppCompatTextView txtServer;

  public LayoutDialogDownloadAppBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutDownloadPlayStore,
      @NonNull LinearLayout layoutDownloadServer, @NonNull AppCompatTextView txtPlayStore,
      @NonNull AppCompatTextView txtSelectDownload, @NonNull AppCompatTextView txtServer) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutDownloadPlayStore = layoutDownloadPlayStore;
    this.layoutDownloadServer = layoutDownloadServer;
    this.txtPlayStore = txtPlayStore;
    this.txtSelectDownload = txtSelectDownload;
    this.txtServer = txtServer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout parameters.
    View root = inflater.inflate(R.layout.layout_dialog_download_app, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a null parent is allowed just when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDownloadAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Trace: if imgClose and layoutDownloadPlayStore are found but layoutDownloadServer is not, id
    // holds R.id.layoutDownloadServer at the break. The two views already found are discarded.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutDownloadPlayStore;
      // The cast expects the view with this id to be a LinearLayout. A view of another class
      // throws ClassCastException rather than the missing-view error.
      LinearLayout layoutDownloadPlayStore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadPlayStore == null) {
        break missingId;
      }

      id = R.id.layoutDownloadServer;
      LinearLayout layoutDownloadServer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadServer == null) {
        break missingId;
      }

      id = R.id.txtPlayStore;
      AppCompatTextView txtPlayStore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlayStore == null) {
        break missingId;
      }

      id = R.id.txtSelectDownload;
      AppCompatTextView txtSelectDownload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDownload == null) {
        break missingId;
      }

      id = R.id.txtServer;
      AppCompatTextView txtServer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtServer == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded, so every constructor argument is non-null.
      return new LayoutDialogDownloadAppBinding((MaterialCardView) rootView, imgClose,
          layoutDownloadPlayStore, layoutDownloadServer, txtPlayStore, txtSelectDownload, txtServer);
    }
    // getResourceName converts the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
