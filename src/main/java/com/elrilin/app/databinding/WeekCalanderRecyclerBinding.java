/*
 * Binds the week_calander_recycler layout, which is inflated straight into a caller-supplied
 * parent rather than standing alone. inflate attaches the layout to parent and then binds using
 * parent itself as the root. The binding therefore exposes the day RecyclerView and two text
 * views, and getRoot returns the parent container.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class WeekCalanderRecyclerBinding implements ViewBinding {
  
  public final View rootView;
  
  public final RecyclerView dayRecycler;
  
  public final ArabicTextView typeFaceBold;
  
  public final ArabicTextView typeFaceNormal;
  
  /**
   * A parent is mandatory, and null throws NullPointerException with the message "parent". The
   * two-argument inflate attaches to parent, and the inflated view it returns is discarded because
   * bind works from parent.
   */
  public static WeekCalanderRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since parent is the search root, any earlier child of parent with a matching ID is found
    // before the new views, because the lookup walks children in order.
    inflater.inflate(R.layout.week_calander_recycler, parent);
    return bind(parent);
  }
  
  @Override
  public View getRoot() {
    return rootView;
  }
  
  public WeekCalanderRecyclerBinding(View rootView, RecyclerView dayRecycler,
      ArabicTextView typeFaceBold, ArabicTextView typeFaceNormal) {
    this.rootView = rootView;
    this.dayRecycler = dayRecycler;
    this.typeFaceBold = typeFaceBold;
    this.typeFaceNormal = typeFaceNormal;
  }
  
  /**
   * Reports the first missing view in the order dayRecycler, typeFaceBold, typeFaceNormal.
   * rootView is kept as a plain View, so no cast can fail here.
   */
  public static WeekCalanderRecyclerBinding bind(View rootView) {
    
    int id;
    missingId: {
      id = R.id.dayRecycler;
      RecyclerView dayRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dayRecycler == null) {
        break missingId;
      }
      
      id = R.id.typeFaceBold;
      ArabicTextView typeFaceBold = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (typeFaceBold == null) {
        break missingId;
      }
      
      id = R.id.typeFaceNormal;
      ArabicTextView typeFaceNormal = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (typeFaceNormal == null) {
        break missingId;
      }
      
      return new WeekCalanderRecyclerBinding(rootView, dayRecycler, typeFaceBold, typeFaceNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
