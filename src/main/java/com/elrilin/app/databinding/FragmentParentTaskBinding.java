/*
 * Binds the views of the fragment_parent_task layout to typed final fields, so a fragment can
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each required child by id in a fixed order, casts it and builds the
 * binding through the constructor. A missing id stops bind with a NullPointerException naming that
 * id, so a binding never exists with a null field. getRoot returns the same view that bind
 * received, cast to ConstraintLayout.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elrilin.app.R;
import com.elrilin.app.home.parent.task.util.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentParentTaskBinding implements ViewBinding {

/**
 * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so the layout's
 * top element must be one, or a ClassCastException is thrown.
 */
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final EditText editText;

  @NonNull
  public final FrameLayout flBannerTask;

  @NonNull
  public final ImageView ivAddTask;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Not a plain view but a nested binding, built from the view found under progress_view; its own
   * children are reached through it.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

/**
 * bind casts the rvFilter view to WeekCalender, so the layout element under that id must be that
 * class or a subclass, or the cast throws.
 */
@NonNull
public final WeekCalender rvFilter;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextInputLayout spinnerStatusFilter;

  @NonNull
  public final Toolbar toolbarCustom;

  @NonNull
  public final ArabicTextView tvNoDataFound;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Inflates with no parent and no attachment, so the caller must put getRoot into a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentParentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is always told not to attach, so attaching happens only in the next step. The
  // parent, when given, still supplies layout parameters for the root.
  View root = inflater.inflate(R.layout.fragment_parent_task, parent, false);
     // With attachToParent true, parent must be non-null, since addView is called on it.
     if (attachToParent) {
        parent.addView(root);
      }
    return  bind(root);
  }

  public FragmentParentTaskBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText editText,
            @NonNull FrameLayout flBannerTask,
            @NonNull ImageView ivAddTask,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout linearLayout3,
            @NonNull CustomProgressViewBinding progressView,
            @NonNull WeekCalender rvFilter,
            @NonNull RecyclerView rvTask,
            @NonNull TextInputLayout spinnerStatusFilter,
            @NonNull Toolbar toolbarCustom,
            @NonNull ArabicTextView tvNoDataFound,
            @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.editText=editText;
    this.flBannerTask=flBannerTask;
    this.ivAddTask=ivAddTask;
    this.ivBack=ivBack;
    this.linearLayout3=linearLayout3;
    this.progressView=progressView;
    this.rvFilter=rvFilter;
    this.rvTask=rvTask;
    this.spinnerStatusFilter=spinnerStatusFilter;
    this.toolbarCustom=toolbarCustom;
    this.tvNoDataFound=tvNoDataFound;
    this.tvTitle=tvTitle;
  }

  /**
   * Works on any root that holds every id below, not only one produced by inflate here.
   */
  public static FragmentParentTaskBinding bind(@NonNull View view) {
      int idview;
      View v;
      String missingId;
      // The id is stored before each lookup, so at a failure idview is the id just searched for.
      // Example: if editText, flBannerTask and ivAddTask are found but ivBack is not, the chain
      // stops at the ivBack check, idview is R.id.ivBack and the exception names ivBack.
      idview = R.id.editText;
      // findChildViewById searches the views below the given root, not the root itself, and
      // returns null when no view has the id. A null result casts to null, so the check that
      // follows still catches it.
      EditText editText = (EditText) ViewBindings.findChildViewById(view, idview);
      if (editText != null) {
        idview = R.id.flBannerTask;
        FrameLayout flBannerTask = (FrameLayout) ViewBindings.findChildViewById(view, idview);
        if (flBannerTask != null) {
          idview = R.id.ivAddTask;
          ImageView ivAddTask = (ImageView) ViewBindings.findChildViewById(view, idview);
          if (ivAddTask != null) {
            idview = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, idview);
            if (ivBack != null) {
              idview = R.id.linearLayout3;
              LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, idview);
              if (linearLayout3 != null) {
                idview = R.id.progress_view;
                v = ViewBindings.findChildViewById(view, idview);
                if (v != null) {
                  // The found view is wrapped by its own binding class instead of being cast.
                  CustomProgressViewBinding progressView = CustomProgressViewBinding.bind(v);
                  idview = R.id.rvFilter;
                  WeekCalender rvFilter = (WeekCalender) ViewBindings.findChildViewById(view, idview);
                  if (rvFilter != null) {
                    idview = R.id.rvTask;
                    RecyclerView rvTask = (RecyclerView) ViewBindings.findChildViewById(view, idview);
                    if (rvTask != null) {
                      idview = R.id.spinnerStatusFilter;
                      TextInputLayout spinnerStatusFilter = (TextInputLayout) ViewBindings.findChildViewById(view, idview);
                      if (spinnerStatusFilter != null) {
                        idview = R.id.toolbar_custom;
                        Toolbar toolbarCustom = (Toolbar) ViewBindings.findChildViewById(view, idview);
                        if (toolbarCustom != null) {
                          idview = R.id.tv_no_data_found;
                          ArabicTextView tvNoDataFound = (ArabicTextView) ViewBindings.findChildViewById(view, idview);
                          if (tvNoDataFound != null) {
                            idview = R.id.tvTitle;
                            ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(view, idview);
                            if (tvTitle != null) {
                              // Reached only when all twelve lookups returned a view; the view
                              // passed to bind becomes rootView.
                              return new FragmentParentTaskBinding((ConstraintLayout) view, editText, flBannerTask, ivAddTask, ivBack, linearLayout3, progressView, rvFilter, rvTask, spinnerStatusFilter, toolbarCustom, tvNoDataFound, tvTitle);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // idview holds the id of the first view that was not found
      missingId = view.getResources().getResourceName(idview);
      // getResourceName gives the full name, such as com.elrilin.app:id/rvTask, so the message
      // says which view the layout lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
