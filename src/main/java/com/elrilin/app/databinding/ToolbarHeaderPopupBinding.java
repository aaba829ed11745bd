/*
 * Binds the toolbar_header_popup layout, which has a title text and a prefix image under a Toolbar
 * root. inflate builds the views and routes through bind. bind validates both children in order
 * and reports the first missing one by resource name in a NullPointerException. Because
 * toolbarCustom is cast from the root, it and rootView are one object.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ToolbarHeaderPopupBinding implements ViewBinding {
  
  public final Toolbar rootView;
  
  public final ArabicTextView headerNameTxt;
  
  public final ImageView headerPrefixImg;
  
  public final Toolbar toolbarCustom;
  
  public static ToolbarHeaderPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @Override
  public Toolbar getRoot() {
    return rootView;
  }
  
  public static ToolbarHeaderPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes parent only for layout param generation. The attach step is separate and dereferences
    // parent, so it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_header_popup, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public ToolbarHeaderPopupBinding(Toolbar rootView, ArabicTextView headerNameTxt,
      ImageView headerPrefixImg, Toolbar toolbarCustom) {
    this.rootView = rootView;
    this.headerNameTxt = headerNameTxt;
    this.headerPrefixImg = headerPrefixImg;
    this.toolbarCustom = toolbarCustom;
  }
  
  /**
   * Fails on headerNameTxt before checking headerPrefixImg, so when both are absent only
   * headerNameTxt is named.
   */
  public static ToolbarHeaderPopupBinding bind(View rootView) {
    
    int id;
    missingId: {
      id = R.id.headerNameTxt;
      ArabicTextView headerNameTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerNameTxt == null) {
        break missingId;
      }
      
      id = R.id.headerPrefixImg;
      ImageView headerPrefixImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerPrefixImg == null) {
        break missingId;
      }
      
      // The root is reused rather than looked up. A non-Toolbar root makes this cast throw
      // ClassCastException.
      Toolbar toolbarCustom = (Toolbar) rootView;
      
      return new ToolbarHeaderPopupBinding((Toolbar) rootView, headerNameTxt, headerPrefixImg,
          toolbarCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
