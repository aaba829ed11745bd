/*
 * Gives typed access to the allow/block calls screen: two ArabicTextView buttons, two checkboxes,
 * a search field, the contact RecyclerView, a LinearLayoutCompat container and a nested toolbar
 * binding. Inflate turns the layout resource into a view tree and hands its root to bind. Bind
 * looks up each child by id in a fixed order and throws at the first one that is missing. Every
 * field is final and set once in the constructor, so an instance stays tied to the view tree it
 * was built from.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentAllowBlockCallsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnAllow;

  @NonNull
  public final ArabicTextView btnBlock;

  @NonNull
  public final CheckBox cbBlockUnknownNumbers;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final AppCompatEditText etSearchContacts;

  /**
   * Same object as rootView, because bind fills it by casting the root itself rather than
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout fragmentAllowBlockCalls;

  @NonNull
  public final RecyclerView rvContactList;

  /**
   * The id is scrollView, but bind casts the view to LinearLayoutCompat, so the layout must keep
   * that type.
   */
  @NonNull
  public final LinearLayoutCompat scrollView;

  /**
   * Nested binding built from the child view with id toolbar, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbar;

  public FragmentAllowBlockCallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnAllow, @NonNull ArabicTextView btnBlock,
      @NonNull CheckBox cbBlockUnknownNumbers, @NonNull CheckBox cbSelectAll,
      @NonNull AppCompatEditText etSearchContacts,
      @NonNull ConstraintLayout fragmentAllowBlockCalls, @NonNull RecyclerView rvContactList,
      @NonNull LinearLayoutCompat scrollView, @NonNull ToolbarHeaderBinding toolbar) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnBlock = btnBlock;
    this.cbBlockUnknownNumbers = cbBlockUnknownNumbers;
    this.cbSelectAll = cbSelectAll;
    this.etSearchContacts = etSearchContacts;
    this.fragmentAllowBlockCalls = fragmentAllowBlockCalls;
    this.rvContactList = rvContactList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater gives the root no parent layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentAllowBlockCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllowBlockCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_allow_block_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllowBlockCallsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order and stop at the first null, so views after a missing one are
    // never searched. A view that is found but has the wrong type fails its cast with
    // ClassCastException instead of reaching the message below.
    missingId: {
      id = R.id.btnAllow;
      ArabicTextView btnAllow = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnBlock;
      ArabicTextView btnBlock = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.cbBlockUnknownNumbers;
      CheckBox cbBlockUnknownNumbers = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbBlockUnknownNumbers == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.etSearchContacts;
      AppCompatEditText etSearchContacts =
          (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchContacts == null) {
        break missingId;
      }

      // No lookup runs for this field and id is not changed, since the root itself fills it. A
      // root that isn't a ConstraintLayout fails this cast.
      ConstraintLayout fragmentAllowBlockCalls = (ConstraintLayout) rootView;

      id = R.id.rvContactList;
      RecyclerView rvContactList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LinearLayoutCompat scrollView =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always gets an existing view and
      // resolves the toolbar's children itself.
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      return new FragmentAllowBlockCallsBinding((ConstraintLayout) rootView, btnAllow, btnBlock,
          cbBlockUnknownNumbers, cbSelectAll, etSearchContacts, fragmentAllowBlockCalls,
          rvContactList, scrollView, binding_toolbar);
    }
    // getResourceName gives the package:type/entry form. For example, a missing list makes the
    // message end in id/rvContactList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
