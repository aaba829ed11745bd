/*
 * Binds the layout_item_kid_device layout, a MaterialCardView, to a radio button and two text
 * views for one device entry. inflate builds the card and passes it to bind. bind finds rbDevice,
 * txtAddress and txtDate in that order and throws on the first one missing, so a returned binding
 * never has a null field. Code that holds the binding reads and sets the radio button's checked
 * state and the texts through these fields.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutItemKidDeviceBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * A RadioButton inside a card row, not a RadioGroup member by default here, so any single choice
   * across rows must be kept by the code that uses these bindings.
   */
  @NonNull
  public final RadioButton rbDevice;

  @NonNull
  public final ArabicTextView txtAddress;

  @NonNull
  public final ArabicTextView txtDate;

  public LayoutItemKidDeviceBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioButton rbDevice, @NonNull ArabicTextView txtAddress,
      @NonNull ArabicTextView txtDate) {
    this.rootView = rootView;
    this.rbDevice = rbDevice;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemKidDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemKidDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the card is returned even when a parent is passed for layout
    // params.
    View root = inflater.inflate(R.layout.layout_item_kid_device, parent, false);
    // parent must be non-null here, since addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemKidDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.rbDevice;
      RadioButton rbDevice = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDevice == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      ArabicTextView txtAddress = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDate;
      ArabicTextView txtDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast to MaterialCardView runs only after all three children are found.
      return new LayoutItemKidDeviceBinding((MaterialCardView) rootView, rbDevice, txtAddress,
          txtDate);
    }
    // For example, if rbDevice is missing, the message ends with com.elrilin.app:id/rbDevice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
