/*
 * Binds the item_chat layout, which holds two chat layouts (layoutMyChat and layoutOtherUserChat),
 * two SeeMoreTextView message fields, two ImageViews and a CircleImageView. inflate builds the
 * tree and passes it to bind. bind fetches seven children by id in a fixed order and either
 * returns a binding with all of them or throws, naming the first one missing. Nothing here chooses
 * which chat layout is visible or fills in any text.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.SeeMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All eight fields are final and set once in the constructor. When the instance comes from bind,
 * none of them is null.
 */
public final class ItemChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMyOther;

  @NonNull
  public final ImageView imageViewOther;

  @NonNull
  public final CircleImageView ivOtherUser;

  @NonNull
  public final ConstraintLayout layoutMyChat;

  @NonNull
  public final ConstraintLayout layoutOtherUserChat;

  @NonNull
  public final SeeMoreTextView tvMyMessage;

  @NonNull
  public final SeeMoreTextView tvOtherMessage;

  /**
   * The parameter order matches the field order, and bind passes the views in exactly this
   * sequence.
   */
  public ItemChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageMyOther,
      @NonNull ImageView imageViewOther, @NonNull CircleImageView ivOtherUser,
      @NonNull ConstraintLayout layoutMyChat, @NonNull ConstraintLayout layoutOtherUserChat,
      @NonNull SeeMoreTextView tvMyMessage, @NonNull SeeMoreTextView tvOtherMessage) {
    this.rootView = rootView;
    this.imageMyOther = imageMyOther;
    this.imageViewOther = imageViewOther;
    this.ivOtherUser = ivOtherUser;
    this.layoutMyChat = layoutMyChat;
    this.layoutOtherUserChat = layoutOtherUserChat;
    this.tvMyMessage = tvMyMessage;
    this.tvOtherMessage = tvOtherMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. Adding it
    // to parent is a separate step so the returned binding is the same whether or not it is
    // attached.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id pointing at the absent view.
    // For example, if the first four lookups succeed and tvMyMessage is missing, the message names
    // tvMyMessage and tvOtherMessage is never looked up.
    missingId: {
      id = R.id.imageMyOther;
      ImageView imageMyOther = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMyOther == null) {
        break missingId;
      }

      id = R.id.imageViewOther;
      ImageView imageViewOther = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewOther == null) {
        break missingId;
      }

      id = R.id.ivOtherUser;
      // The cast throws ClassCastException if the layout declares a different view class under
      // this id. It does not fall through to the missing-id path.
      CircleImageView ivOtherUser = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOtherUser == null) {
        break missingId;
      }

      id = R.id.layoutMyChat;
      ConstraintLayout layoutMyChat = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMyChat == null) {
        break missingId;
      }

      id = R.id.layoutOtherUserChat;
      ConstraintLayout layoutOtherUserChat = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherUserChat == null) {
        break missingId;
      }

      id = R.id.tvMyMessage;
      SeeMoreTextView tvMyMessage = (SeeMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyMessage == null) {
        break missingId;
      }

      id = R.id.tvOtherMessage;
      SeeMoreTextView tvOtherMessage = (SeeMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMessage == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups found a view. rootView is cast to
      // ConstraintLayout here, so a differently typed root fails only at this point.
      return new ItemChatBinding((ConstraintLayout) rootView, imageMyOther, imageViewOther,
          ivOtherUser, layoutMyChat, layoutOtherUserChat, tvMyMessage, tvOtherMessage);
    }
    // The failure is reported as a NullPointerException carrying the full resource name of the
    // first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
