/*
 * Binds the views of the fab_reveal_layout resource to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind finds each required child by id, casts it, and
 * passes the results to the constructor, so the finished object only holds references. The root
 * must be a LinearLayout, and it also serves as fabContainerLayout. A missing child stops binding
 * with a NullPointerException that names its id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class FabRevealLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnExpertSupport;

  @NonNull
  public final ImageView f2;

  @NonNull
  public final ImageView f3;

  @NonNull
  public final LinearLayout fabContainerLayout;

  @NonNull
  public final FrameLayout frFavIconCallNow;

  @NonNull
  public final FrameLayout frFavIconExpertCall;

  @NonNull
  public final LinearLayout frFavIconLiveChat;

  public FabRevealLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnExpertSupport, @NonNull ImageView f2,
      @NonNull ImageView f3, @NonNull LinearLayout fabContainerLayout,
      @NonNull FrameLayout frFavIconCallNow, @NonNull FrameLayout frFavIconExpertCall,
      @NonNull LinearLayout frFavIconLiveChat) {
    this.rootView = rootView;
    this.btnExpertSupport = btnExpertSupport;
    this.f2 = f2;
    this.f3 = f3;
    this.fabContainerLayout = fabContainerLayout;
    this.frFavIconCallNow = frFavIconCallNow;
    this.frFavIconExpertCall = frFavIconExpertCall;
    this.frFavIconLiveChat = frFavIconLiveChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabRevealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabRevealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind needs;
    // parent still supplies the layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fab_reveal_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabRevealLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_expert_support;
      // findChildViewById searches below rootView rather than matching rootView itself. A view
      // under this id that is not an ImageView fails the cast with ClassCastException instead of
      // being reported as missing.
      ImageView btnExpertSupport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnExpertSupport == null) {
        break missingId;
      }

      id = R.id.f2;
      ImageView f2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.f3;
      ImageView f3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (f3 == null) {
        break missingId;
      }

      // fabContainerLayout is the root itself, so it is cast rather than searched for and can
      // never be missing. It ends up as the same object as rootView.
      LinearLayout fabContainerLayout = (LinearLayout) rootView;

      id = R.id.fr_fav_icon_call_now;
      FrameLayout frFavIconCallNow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frFavIconCallNow == null) {
        break missingId;
      }

      id = R.id.fr_fav_icon_expert_call;
      FrameLayout frFavIconExpertCall = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frFavIconExpertCall == null) {
        break missingId;
      }

      id = R.id.fr_fav_icon_live_chat;
      LinearLayout frFavIconLiveChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frFavIconLiveChat == null) {
        break missingId;
      }

      return new FabRevealLayoutBinding((LinearLayout) rootView, btnExpertSupport, f2,
          f3, fabContainerLayout, frFavIconCallNow, frFavIconExpertCall, frFavIconLiveChat);
    }
    // id still holds the lookup that failed. getResourceName turns it into a package:type/entry
    // string, for example com.elrilin.app:id/f2 when only f2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
