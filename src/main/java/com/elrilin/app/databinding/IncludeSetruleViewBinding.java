/*
 * Wraps the include_setrule_view layout, whose root is a LinearLayoutCompat holding two
 * AppCompatButton children, a dot ImageView and a title ArabicTextView. inflate builds the tree
 * from the layout resource and delegates to bind. bind resolves every child, checks each against
 * null and passes them all to the constructor. That gives callers a holder whose fields are never
 * null. A failed lookup ends with a NullPointerException that carries the resource name of the
 * absent ID rather than its raw integer.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeSetruleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnEnableNow;

  @NonNull
  public final AppCompatButton btnWatchGuide;

  @NonNull
  public final ImageView ivSetruleItemDot;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ArabicTextView tvSetRulesItemTitle;

  /**
   * The first argument and root must be the same LinearLayoutCompat, as bind passes them; getRoot
   * reads the first.
   */
  public IncludeSetruleViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnEnableNow, @NonNull AppCompatButton btnWatchGuide,
      @NonNull ImageView ivSetruleItemDot, @NonNull LinearLayoutCompat root,
      @NonNull ArabicTextView tvSetRulesItemTitle) {
    this.rootView = rootView;
    this.btnEnableNow = btnEnableNow;
    this.btnWatchGuide = btnWatchGuide;
    this.ivSetruleItemDot = ivSetruleItemDot;
    this.root = root;
    this.tvSetRulesItemTitle = tvSetRulesItemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSetruleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout params
    // against, and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSetruleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_setrule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSetruleViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in field order. If several children are absent, the exception names only
      // the first one, for example btnEnableNow ahead of btnWatchGuide.
      id = R.id.btnEnableNow;
      AppCompatButton btnEnableNow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEnableNow == null) {
        break missingId;
      }

      id = R.id.btnWatchGuide;
      AppCompatButton btnWatchGuide = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWatchGuide == null) {
        break missingId;
      }

      id = R.id.ivSetruleItemDot;
      ImageView ivSetruleItemDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSetruleItemDot == null) {
        break missingId;
      }

      // This cast sits after three lookups, so a root of the wrong type surfaces as
      // ClassCastException only once those children have been found.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvSetRulesItemTitle;
      ArabicTextView tvSetRulesItemTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetRulesItemTitle == null) {
        break missingId;
      }

      return new IncludeSetruleViewBinding((LinearLayoutCompat) rootView, btnEnableNow, btnWatchGuide,
          ivSetruleItemDot, root, tvSetRulesItemTitle);
    }
    // id still holds the last ID assigned before the break, which is exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
