/*
 * Gives typed access to the views of the bottom_sheet_request_access layout, which is rooted in a
 * RelativeLayout. The inflate overloads create the tree and call bind, which requires six children
 * by id. bind stores them in final fields alongside the root that getRoot returns.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomSheetRequestAccessBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ArabicTextView btnSubmit;

  public final EditText etMessage;

  public final ImageView icCloseIcon;

  public final CardView mvSubmit;

  public final ArabicTextView tvAppOrWebsiteName;

  public final ArabicTextView tvWebSiteError;

  public BottomSheetRequestAccessBinding(RelativeLayout rootView,
      ArabicTextView btnSubmit, EditText etMessage, ImageView icCloseIcon,
      CardView mvSubmit, ArabicTextView tvAppOrWebsiteName,
      ArabicTextView tvWebSiteError) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.icCloseIcon = icCloseIcon;
    this.mvSubmit = mvSubmit;
    this.tvAppOrWebsiteName = tvAppOrWebsiteName;
    this.tvWebSiteError = tvWebSiteError;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BottomSheetRequestAccessBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  public static BottomSheetRequestAccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself, so the method returns the layout root. addView
    // attaches it only when asked, and fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_request_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetRequestAccessBinding bind(View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // The first child that cannot be found ends the block with id pointing at it, so the later
    // lookups never run.
    missingId: {
      id = R.id.btnSubmit;
      ArabicTextView btnSubmit = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.icCloseIcon;
      ImageView icCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCloseIcon == null) {
        break missingId;
      }

      id = R.id.mvSubmit;
      CardView mvSubmit = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mvSubmit == null) {
        break missingId;
      }

      id = R.id.tvAppOrWebsiteName;
      ArabicTextView tvAppOrWebsiteName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppOrWebsiteName == null) {
        break missingId;
      }

      id = R.id.tvWebSiteError;
      ArabicTextView tvWebSiteError = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebSiteError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout, and each
      // child cast above does the same for a view of another type.
      return new BottomSheetRequestAccessBinding((RelativeLayout) rootView, btnSubmit, etMessage,
          icCloseIcon, mvSubmit, tvAppOrWebsiteName, tvWebSiteError);
    }
    // Example: if etMessage is absent, id holds R.id.etMessage and the message reads Missing
    // required view with ID: followed by package:id/etMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
