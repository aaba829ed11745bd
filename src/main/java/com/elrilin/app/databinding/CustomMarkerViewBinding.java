/*
 * Binds the custom_marker_view layout to typed fields. The inflate overloads inflate the layout
 * and hand its root to bind. bind looks up the one required child, tvContent, and wraps it with
 * the RelativeLayout root. If that child is absent, it throws a NullPointerException naming the
 * resource, so a returned binding never has null fields.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class CustomMarkerViewBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ArabicTextView tvContent;

  public CustomMarkerViewBinding(RelativeLayout rootView, ArabicTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomMarkerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomMarkerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build its layout params; attaching is left to
    // the check below, so false here avoids adding the view twice.
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomMarkerViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      ArabicTextView tvContent = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CustomMarkerViewBinding((RelativeLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
