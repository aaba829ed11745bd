/*
 * Binds the toolbar_header_cross layout, which needs only a title text and a prefix image under a
 * Toolbar root. inflate creates the hierarchy and defers to bind. bind either returns a filled
 * instance or throws NullPointerException naming the first absent child. rootView and
 * toolbarCustom receive the same Toolbar.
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

public final class ToolbarHeaderCrossBinding implements ViewBinding {
  
  public final Toolbar rootView;
  
  public final ArabicTextView headerNameTxt;
  
  public final ImageView headerPrefixImg;
  
  public final Toolbar toolbarCustom;
  
  public static ToolbarHeaderCrossBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @Override
  public Toolbar getRoot() {
    return rootView;
  }
  
  public static ToolbarHeaderCrossBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is a separate step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_header_cross, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public ToolbarHeaderCrossBinding(Toolbar rootView, ArabicTextView headerNameTxt,
      ImageView headerPrefixImg, Toolbar toolbarCustom) {
    this.rootView = rootView;
    this.headerNameTxt = headerNameTxt;
    this.headerPrefixImg = headerPrefixImg;
    this.toolbarCustom = toolbarCustom;
  }
  
  public static ToolbarHeaderCrossBinding bind(View rootView) {
    
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID. The lookup
    // order, headerNameTxt then headerPrefixImg, decides which ID gets reported when both are
    // absent.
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
      
      // Taken from the root itself, so it is the same object as rootView. A root of another type
      // throws ClassCastException.
      Toolbar toolbarCustom = (Toolbar) rootView;
      
      return new ToolbarHeaderCrossBinding((Toolbar) rootView, headerNameTxt, headerPrefixImg,
          toolbarCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
