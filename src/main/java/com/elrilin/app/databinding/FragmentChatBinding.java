/*
 * Binds the chat screen layout, rooted at a ConstraintLayout, to its message field and label; its
 * back, camera and gallery image views; a circular kid image; a relative layout; the chat list; a
 * custom toolbar; and a title. Every field is a direct view, with no nested bindings. bind looks
 * up each id in a fixed order and casts each view to its field type. It throws a
 * NullPointerException naming the first id that is not found. inflate always inflates without
 * attaching and then delegates to bind.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChatBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText etMessage;

  public final ArabicTextView etMessageLabel;

  public final ImageView ivBack;

  public final ImageView ivCamera;

  public final ImageView ivGallery;

  public final CircleImageView ivKidImage;

  public final RelativeLayout relativeLayout;

  public final RecyclerView rvChat;

  public final Toolbar toolbarCustom;

  public final ArabicTextView tvTitle;

  /**
   * Stores the views as given, without checks. Only bind guarantees that they are non-null and of
   * the right types.
   */
  public FragmentChatBinding(ConstraintLayout rootView, EditText etMessage,
      ArabicTextView etMessageLabel, ImageView ivBack,
      ImageView ivCamera, ImageView ivGallery,
      CircleImageView ivKidImage, RelativeLayout relativeLayout,
      RecyclerView rvChat, Toolbar toolbarCustom, ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.etMessageLabel = etMessageLabel;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.ivKidImage = ivKidImage;
    this.relativeLayout = relativeLayout;
    this.rvChat = rvChat;
    this.toolbarCustom = toolbarCustom;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the inflated root. attachToParent set to true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id is written before its lookup so that a break leaves id pointing at the missing
      // view.
      id = R.id.etMessage;
      EditText etMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etMessageLabel;
      ArabicTextView etMessageLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (etMessageLabel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivKidImage;
      // The view with this id must be a CircleImageView; a plain ImageView here fails the cast
      // with ClassCastException instead of producing the missing-id message.
      CircleImageView ivKidImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKidImage == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      // An androidx Toolbar found directly, so toolbarCustom is the view itself rather than a
      // nested binding.
      Toolbar toolbarCustom = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded, so every argument is non-null.
      return new FragmentChatBinding((ConstraintLayout) rootView, etMessage, etMessageLabel, ivBack,
          ivCamera, ivGallery, ivKidImage, relativeLayout, rvChat, toolbarCustom, tvTitle);
    }
    // For example, if rvChat is missing, the seven lookups before it succeed, id is left as
    // R.id.rvChat, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
