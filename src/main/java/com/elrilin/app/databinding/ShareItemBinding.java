/*
 * Binds a LinearLayout root to six children: an inner LinearLayout, three ImageViews and two
 * ArabicTextViews. inflate creates the tree and passes it to bind. bind maps each snake_case
 * resource id to a camelCase field and stops at the first absent view, throwing with that view's
 * resource name. A returned instance therefore has every field set.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ShareItemBinding implements ViewBinding {
  /**
   * The root and cameraLyt are both LinearLayouts but distinct objects: rootView is the view
   * passed to bind, and cameraLyt is found below it.
   */
  public final LinearLayout rootView;

  public final LinearLayout cameraLyt;

  public final ImageView facebookTxt;

  public final ArabicTextView shareWith;

  public final ImageView twitterTxt;

  public final ArabicTextView txtShowMore;

  public final ImageView whatappTxt;

  /**
   * Arguments are positional in field order, matching the call at the end of bind.
   */
  public ShareItemBinding(LinearLayout rootView, LinearLayout cameraLyt,
      ImageView facebookTxt, ArabicTextView shareWith,
      ImageView twitterTxt, ArabicTextView txtShowMore,
      ImageView whatappTxt) {
    this.rootView = rootView;
    this.cameraLyt = cameraLyt;
    this.facebookTxt = facebookTxt;
    this.shareWith = shareWith;
    this.twitterTxt = twitterTxt;
    this.txtShowMore = txtShowMore;
    this.whatappTxt = whatappTxt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShareItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShareItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the root; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShareItemBinding bind(View rootView) {
    int id;
    // Each id, written in snake_case such as R.id.camera_lyt, is assigned before its lookup, so
    // the break leaves the missing one in id. For example, a missing share_with stops the block
    // before twitter_txt, txt_show_more and whatapp_txt are searched.
    missingId: {
      id = R.id.camera_lyt;
      LinearLayout cameraLyt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraLyt == null) {
        break missingId;
      }

      id = R.id.facebook_txt;
      ImageView facebookTxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (facebookTxt == null) {
        break missingId;
      }

      id = R.id.share_with;
      ArabicTextView shareWith = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareWith == null) {
        break missingId;
      }

      id = R.id.twitter_txt;
      ImageView twitterTxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (twitterTxt == null) {
        break missingId;
      }

      id = R.id.txt_show_more;
      ArabicTextView txtShowMore = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShowMore == null) {
        break missingId;
      }

      id = R.id.whatapp_txt;
      ImageView whatappTxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (whatappTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is unchecked.
      return new ShareItemBinding((LinearLayout) rootView, cameraLyt, facebookTxt, shareWith,
          twitterTxt, txtShowMore, whatappTxt);
    }
    // The message uses the resource name, so it shows the snake_case id rather than the field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
