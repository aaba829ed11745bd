/*
 * Gives typed access to the view_fab_layout hierarchy: a main FrameLayout plus three action groups
 * (call, expert support, live chat), each made of a FrameLayout, an ImageView and a TextView.
 * inflate creates the layout under a CoordinatorLayout root and passes it to bind. bind resolves
 * all ten children in sequence, and the first absent one ends the search with a
 * NullPointerException naming its resource. Unlike the toolbar bindings, the root is not stored a
 * second time under another field.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ViewFabLayoutBinding implements ViewBinding {

  /**
   * The root view.
   */
  public final CoordinatorLayout rootView;

  /**
   * Looked up by the resource ID fab_main; a snake_case ID maps to this camelCase field.
   */
  public final FrameLayout fabMain;

  /**
   * Container for the call action, paired with ivFabCall and tvCall.
   */
  public final FrameLayout frFabCall;

  /**
   * Container for the expert support action, paired with ivFabExpertSupport and tvExpertSupport.
   */
  public final FrameLayout frFabExpertSupport;

  /**
   * Container for the live chat action, paired with ivFabLiveChat and tvLiveChat.
   */
  public final FrameLayout frFabLiveChat;

  public final ImageView ivFabCall;

  public final ImageView ivFabExpertSupport;

  public final ImageView ivFabLiveChat;

  public final TextView tvCall;

  public final TextView tvExpertSupport;

  public final TextView tvLiveChat;

  public static ViewFabLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ViewFabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
    // The parent supplies layout params only. The view is attached separately below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_fab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public ViewFabLayoutBinding(CoordinatorLayout rootView, FrameLayout fabMain,
                                     FrameLayout frFabCall, FrameLayout frFabExpertSupport,
                                     FrameLayout frFabLiveChat, ImageView ivFabCall,
                                     ImageView ivFabExpertSupport, ImageView ivFabLiveChat,
                                     TextView tvCall, TextView tvExpertSupport,
                                     TextView tvLiveChat) {
    this.rootView = rootView;
    this.fabMain = fabMain;
    this.frFabCall = frFabCall;
    this.frFabExpertSupport = frFabExpertSupport;
    this.frFabLiveChat = frFabLiveChat;
    this.ivFabCall = ivFabCall;
    this.ivFabExpertSupport = ivFabExpertSupport;
    this.ivFabLiveChat = ivFabLiveChat;
    this.tvCall = tvCall;
    this.tvExpertSupport = tvExpertSupport;
    this.tvLiveChat = tvLiveChat;
  }

  /**
   * Checks all four FrameLayouts first, then the three ImageViews, then the three TextViews. For
   * example, if both iv_fab_call and tv_call are missing, only iv_fab_call appears in the
   * exception.
   */
  public static ViewFabLayoutBinding bind(View rootView) {
    // Kept outside the labeled block so the throw after it can name whichever lookup broke out.
    int id;
    missingId: {
      id = R.id.fab_main;
      FrameLayout fabMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.fr_fab_call;
      FrameLayout frFabCall = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frFabCall == null) {
        break missingId;
      }

      id = R.id.fr_fab_expert_support;
      FrameLayout frFabExpertSupport = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frFabExpertSupport == null) {
        break missingId;
      }

      id = R.id.fr_fab_live_chat;
      FrameLayout frFabLiveChat = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frFabLiveChat == null) {
        break missingId;
      }

      id = R.id.iv_fab_call;
      ImageView ivFabCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFabCall == null) {
        break missingId;
      }

      id = R.id.iv_fab_expert_support;
      ImageView ivFabExpertSupport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFabExpertSupport == null) {
        break missingId;
      }

      id = R.id.iv_fab_live_chat;
      ImageView ivFabLiveChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFabLiveChat == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_expert_support;
      TextView tvExpertSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpertSupport == null) {
        break missingId;
      }

      id = R.id.tv_live_chat;
      TextView tvLiveChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChat == null) {
        break missingId;
      }

      // The root is cast, not searched for, since the child lookup covers only views beneath it. A
      // root that is not a CoordinatorLayout throws ClassCastException here.
      return new ViewFabLayoutBinding((CoordinatorLayout) rootView, fabMain, frFabCall,
          frFabExpertSupport, frFabLiveChat, ivFabCall, ivFabExpertSupport, ivFabLiveChat, tvCall,
          tvExpertSupport, tvLiveChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
