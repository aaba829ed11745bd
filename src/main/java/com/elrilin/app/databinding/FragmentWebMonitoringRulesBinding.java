/*
 * Holds direct references to the views of the R.layout.fragment_web_monitoring_rules layout, so
 * callers can reach each one as a typed field instead of looking it up by ID. The static inflate
 * methods build the view tree from that layout and pass it to bind. bind searches the tree for
 * each required child by ID, casts it to its declared type, and hands them all to the constructor,
 * which only stores them. If a required child is absent, bind stops at the first such one and
 * throws a NullPointerException naming its resource ID, so it never returns a partly filled
 * binding. Apart from these view references the instance keeps no state.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.components.RadioGroupExtended;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Implements ViewBinding, whose one required method is getRoot. All other access goes through the
 * public final fields, which are assigned once in the constructor and never reassigned.
 */
public final class FragmentWebMonitoringRulesBinding implements ViewBinding {
  /**
   * The top of the inflated layout. bind casts the view it receives to ConstraintLayout before
   * storing it here, so the layout's outermost element must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Parent containers for groups of related controls. The binding only keeps the references and
   * sets no visibility, listener or state on them, so showing or hiding a group is left to the
   * code that uses this binding.
   */
  @NonNull
  public final ConstraintLayout clAllowAllAndMonitorOnlyParent;

  /**
   * Declared as LinearLayout, even though its name starts like the ConstraintLayout fields around
   * it. bind casts to LinearLayout, so the layout element with this ID must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout clAllowedWebsite;

  @NonNull
  public final ConstraintLayout clBlockAllParent;

  @NonNull
  public final ConstraintLayout clBlockSelectedWebsitesAndCategoriesParent;

  @NonNull
  public final ConstraintLayout clEnforcedSafeSearchGoogleParent;

  @NonNull
  public final ConstraintLayout clHowDoYouWantToSuperviseTheWebActivityParent;

  /**
   * Typed LinearLayout, like clAllowedWebsite. Changing the element's class in the layout without
   * changing this declaration and its cast in bind makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout clRestrictedWebsite;

  @NonNull
  public final ConstraintLayout clSafeSearchParent;

  @NonNull
  public final ConstraintLayout clSafeSearchYoutubeParent;

  @NonNull
  public final ConstraintLayout clWebMonitoringParent;

  /**
   * Text inputs. The binding reads and writes no text on them, so any entered value is reachable
   * only through these references once bind has returned.
   */
  @NonNull
  public final EditText etAllowedWebsites;

  @NonNull
  public final EditText etRestrictedWebsites;

  /**
   * Kept as LinearLayout containers. Anything that should react to taps on them needs its own
   * listener attached, since the binding registers none.
   */
  @NonNull
  public final LinearLayout llAllowedWebsiteAddExceptionButton;

  @NonNull
  public final LinearLayout llRestrictedWebsiteAddExceptionButton;

  /**
   * Typed as NestedScrollView from androidx.core. bind casts to this exact class, so the element
   * with this ID must be that class or a subclass.
   */
  @NonNull
  public final NestedScrollView nestedParent;

  /**
   * Typed as the app's own RadioGroupExtended from the components package. bind casts straight to
   * it, so an element with this ID that is not a RadioGroupExtended or a subclass makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RadioGroupExtended rgWebSupervisionType;

  /**
   * Lists stored with no adapter or layout manager. A RecyclerView lays out nothing until the code
   * using this binding supplies both.
   */
  @NonNull
  public final RecyclerView rvAllowedWebsiteUrlRecyclerView;

  @NonNull
  public final RecyclerView rvRestrictedWebsiteBlockedWebsiteRecyclerView;

  /**
   * These three share the sc start with the SwitchCompat fields below but are RadioButtons. Code
   * that checks or clears them must use RadioButton methods, and a type change in the layout must
   * be matched here and in bind.
   */
  @NonNull
  public final RadioButton scAllowAllAndMonitorOnly;

  @NonNull
  public final RadioButton scBlockAll;

  @NonNull
  public final RadioButton scBlockSelectedWebsitesAndCategories;

  /**
   * Switches typed as SwitchCompat from AppCompat. Their checked state is whatever the layout or
   * later code sets, because the binding neither reads nor changes it.
   */
  @NonNull
  public final SwitchCompat scEnforcedSafeSearchGoogle;

  @NonNull
  public final SwitchCompat scSafeSearch;

  @NonNull
  public final SwitchCompat scSafeSearchYoutube;

  @NonNull
  public final SwitchCompat scWebMonitoring;

  /**
   * Text views typed as the app's ArabicTextView. Each one is cast to that class in bind, so every
   * element carrying one of these IDs must be an ArabicTextView or a subclass.
   */
  @NonNull
  public final ArabicTextView tvAllowAllAndMonitorOnlyLabel;

  @NonNull
  public final ArabicTextView tvAllowedWebsiteAddExceptionLabel;

  @NonNull
  public final ArabicTextView tvAllowedWebsiteBlockedWebsiteDescription;

  @NonNull
  public final ArabicTextView tvAllowedWebsiteBlockedWebsiteLabel;

  @NonNull
  public final ArabicTextView tvAllowedWebsiteNoDataFound;

  @NonNull
  public final ArabicTextView tvBlockAllDescriptionLabel;

  @NonNull
  public final ArabicTextView tvBlockAllLabel;

  @NonNull
  public final ArabicTextView tvBlockSelectedWebsitesAndCategoriesDescriptionLabel;

  @NonNull
  public final ArabicTextView tvBlockSelectedWebsitesAndCategoriesLabel;

  @NonNull
  public final ArabicTextView tvEnforcedSafeSearchGoogleDescriptionLabel;

  @NonNull
  public final ArabicTextView tvEnforcedSafeSearchGoogleLabel;

  @NonNull
  public final ArabicTextView tvHowDoYouWantToSuperviseTheWebActivityPLabel;

  @NonNull
  public final ArabicTextView tvLabelExceptions;

  @NonNull
  public final ArabicTextView tvRestrictedWebsiteAddExceptionLabel;

  @NonNull
  public final ArabicTextView tvRestrictedWebsiteBlockedWebsiteDescription;

  @NonNull
  public final ArabicTextView tvRestrictedWebsiteBlockedWebsiteLabel;

  @NonNull
  public final ArabicTextView tvRestrictedWebsiteBlockedWebsiteNoDataFound;

  @NonNull
  public final ArabicTextView tvSafeSearchDescriptionLabel;

  @NonNull
  public final ArabicTextView tvSafeSearchLabel;

  @NonNull
  public final ArabicTextView tvSafeSearchYoutubeDescriptionLabel;

  @NonNull
  public final ArabicTextView tvSafeSearchYoutubeLabel;

  @NonNull
  public final ArabicTextView tvSafeSearchYoutubeLinkToKeyword;

  @NonNull
  public final ArabicTextView tvWebMonitoringDescriptionLabel;

  @NonNull
  public final ArabicTextView tvWebMonitoringLabel;

  @NonNull
  public final ArabicTextView tvallowAllAndMonitorOnlyDescriptionLabel;

  /**
   * The only child field typed as plain View. bind applies no cast for it, so any view class with
   * this ID in the layout is accepted.
   */
  @NonNull
  public final View vFirstDivider;

  public FragmentWebMonitoringRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllowAllAndMonitorOnlyParent,
      @NonNull LinearLayout clAllowedWebsite, @NonNull ConstraintLayout clBlockAllParent,
      @NonNull ConstraintLayout clBlockSelectedWebsitesAndCategoriesParent,
      @NonNull ConstraintLayout clEnforcedSafeSearchGoogleParent,
      @NonNull ConstraintLayout clHowDoYouWantToSuperviseTheWebActivityParent,
      @NonNull LinearLayout clRestrictedWebsite, @NonNull ConstraintLayout clSafeSearchParent,
      @NonNull ConstraintLayout clSafeSearchYoutubeParent,
      @NonNull ConstraintLayout clWebMonitoringParent, @NonNull EditText etAllowedWebsites,
      @NonNull EditText etRestrictedWebsites,
      @NonNull LinearLayout llAllowedWebsiteAddExceptionButton,
      @NonNull LinearLayout llRestrictedWebsiteAddExceptionButton,
      @NonNull NestedScrollView nestedParent, @NonNull RadioGroupExtended rgWebSupervisionType,
      @NonNull RecyclerView rvAllowedWebsiteUrlRecyclerView,
      @NonNull RecyclerView rvRestrictedWebsiteBlockedWebsiteRecyclerView,
      @NonNull RadioButton scAllowAllAndMonitorOnly, @NonNull RadioButton scBlockAll,
      @NonNull RadioButton scBlockSelectedWebsitesAndCategories,
      @NonNull SwitchCompat scEnforcedSafeSearchGoogle, @NonNull SwitchCompat scSafeSearch,
      @NonNull SwitchCompat scSafeSearchYoutube, @NonNull SwitchCompat scWebMonitoring,
      @NonNull ArabicTextView tvAllowAllAndMonitorOnlyLabel,
      @NonNull ArabicTextView tvAllowedWebsiteAddExceptionLabel,
      @NonNull ArabicTextView tvAllowedWebsiteBlockedWebsiteDescription,
      @NonNull ArabicTextView tvAllowedWebsiteBlockedWebsiteLabel,
      @NonNull ArabicTextView tvAllowedWebsiteNoDataFound,
      @NonNull ArabicTextView tvBlockAllDescriptionLabel, @NonNull ArabicTextView tvBlockAllLabel,
      @NonNull ArabicTextView tvBlockSelectedWebsitesAndCategoriesDescriptionLabel,
      @NonNull ArabicTextView tvBlockSelectedWebsitesAndCategoriesLabel,
      @NonNull ArabicTextView tvEnforcedSafeSearchGoogleDescriptionLabel,
      @NonNull ArabicTextView tvEnforcedSafeSearchGoogleLabel,
      @NonNull ArabicTextView tvHowDoYouWantToSuperviseTheWebActivityPLabel,
      @NonNull ArabicTextView tvLabelExceptions,
      @NonNull ArabicTextView tvRestrictedWebsiteAddExceptionLabel,
      @NonNull ArabicTextView tvRestrictedWebsiteBlockedWebsiteDescription,
      @NonNull ArabicTextView tvRestrictedWebsiteBlockedWebsiteLabel,
      @NonNull ArabicTextView tvRestrictedWebsiteBlockedWebsiteNoDataFound,
      @NonNull ArabicTextView tvSafeSearchDescriptionLabel,
      @NonNull ArabicTextView tvSafeSearchLabel,
      @NonNull ArabicTextView tvSafeSearchYoutubeDescriptionLabel,
      @NonNull ArabicTextView tvSafeSearchYoutubeLabel,
      @NonNull ArabicTextView tvSafeSearchYoutubeLinkToKeyword,
      @NonNull ArabicTextView tvWebMonitoringDescriptionLabel,
      @NonNull ArabicTextView tvWebMonitoringLabel,
      @NonNull ArabicTextView tvallowAllAndMonitorOnlyDescriptionLabel, @NonNull View vFirstDivider) {
    // The parameter is named rootView but is kept in the field root, which getRoot returns.
    this.root = rootView;
    this.clAllowAllAndMonitorOnlyParent = clAllowAllAndMonitorOnlyParent;
    this.clAllowedWebsite = clAllowedWebsite;
    this.clBlockAllParent = clBlockAllParent;
    this.clBlockSelectedWebsitesAndCategoriesParent = clBlockSelectedWebsitesAndCategoriesParent;
    this.clEnforcedSafeSearchGoogleParent = clEnforcedSafeSearchGoogleParent;
    this.clHowDoYouWantToSuperviseTheWebActivityParent = clHowDoYouWantToSuperviseTheWebActivityParent;
    this.clRestrictedWebsite = clRestrictedWebsite;
    this.clSafeSearchParent = clSafeSearchParent;
    this.clSafeSearchYoutubeParent = clSafeSearchYoutubeParent;
    this.clWebMonitoringParent = clWebMonitoringParent;
    this.etAllowedWebsites = etAllowedWebsites;
    this.etRestrictedWebsites = etRestrictedWebsites;
    this.llAllowedWebsiteAddExceptionButton = llAllowedWebsiteAddExceptionButton;
    this.llRestrictedWebsiteAddExceptionButton = llRestrictedWebsiteAddExceptionButton;
    this.nestedParent = nestedParent;
    this.rgWebSupervisionType = rgWebSupervisionType;
    this.rvAllowedWebsiteUrlRecyclerView = rvAllowedWebsiteUrlRecyclerView;
    this.rvRestrictedWebsiteBlockedWebsiteRecyclerView = rvRestrictedWebsiteBlockedWebsiteRecyclerView;
    this.scAllowAllAndMonitorOnly = scAllowAllAndMonitorOnly;
    this.scBlockAll = scBlockAll;
    this.scBlockSelectedWebsitesAndCategories = scBlockSelectedWebsitesAndCategories;
    this.scEnforcedSafeSearchGoogle = scEnforcedSafeSearchGoogle;
    this.scSafeSearch = scSafeSearch;
    this.scSafeSearchYoutube = scSafeSearchYoutube;
    this.scWebMonitoring = scWebMonitoring;
    this.tvAllowAllAndMonitorOnlyLabel = tvAllowAllAndMonitorOnlyLabel;
    this.tvAllowedWebsiteAddExceptionLabel = tvAllowedWebsiteAddExceptionLabel;
    this.tvAllowedWebsiteBlockedWebsiteDescription = tvAllowedWebsiteBlockedWebsiteDescription;
    this.tvAllowedWebsiteBlockedWebsiteLabel = tvAllowedWebsiteBlockedWebsiteLabel;
    this.tvAllowedWebsiteNoDataFound = tvAllowedWebsiteNoDataFound;
    this.tvBlockAllDescriptionLabel = tvBlockAllDescriptionLabel;
    this.tvBlockAllLabel = tvBlockAllLabel;
    this.tvBlockSelectedWebsitesAndCategoriesDescriptionLabel = tvBlockSelectedWebsitesAndCategoriesDescriptionLabel;
    this.tvBlockSelectedWebsitesAndCategoriesLabel = tvBlockSelectedWebsitesAndCategoriesLabel;
    this.tvEnforcedSafeSearchGoogleDescriptionLabel = tvEnforcedSafeSearchGoogleDescriptionLabel;
    this.tvEnforcedSafeSearchGoogleLabel = tvEnforcedSafeSearchGoogleLabel;
    this.tvHowDoYouWantToSuperviseTheWebActivityPLabel = tvHowDoYouWantToSuperviseTheWebActivityPLabel;
    this.tvLabelExceptions = tvLabelExceptions;
    this.tvRestrictedWebsiteAddExceptionLabel = tvRestrictedWebsiteAddExceptionLabel;
    this.tvRestrictedWebsiteBlockedWebsiteDescription = tvRestrictedWebsiteBlockedWebsiteDescription;
    this.tvRestrictedWebsiteBlockedWebsiteLabel = tvRestrictedWebsiteBlockedWebsiteLabel;
    this.tvRestrictedWebsiteBlockedWebsiteNoDataFound = tvRestrictedWebsiteBlockedWebsiteNoDataFound;
    this.tvSafeSearchDescriptionLabel = tvSafeSearchDescriptionLabel;
    this.tvSafeSearchLabel = tvSafeSearchLabel;
    this.tvSafeSearchYoutubeDescriptionLabel = tvSafeSearchYoutubeDescriptionLabel;
    this.tvSafeSearchYoutubeLabel = tvSafeSearchYoutubeLabel;
    this.tvSafeSearchYoutubeLinkToKeyword = tvSafeSearchYoutubeLinkToKeyword;
    this.tvWebMonitoringDescriptionLabel = tvWebMonitoringDescriptionLabel;
    this.tvWebMonitoringLabel = tvWebMonitoringLabel;
    this.tvallowAllAndMonitorOnlyDescriptionLabel = tvallowAllAndMonitorOnlyDescriptionLabel;
    this.vFirstDivider = vFirstDivider;
  }

  /**
   * The ViewBinding contract method. It returns the stored root, not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that was passed to bind. When the binding came from
    // inflate, this is the view that inflate created and, if asked, added to the parent.
    return root;
  }

  /**
   * Convenience form with no container.
   */
  @NonNull
  public static FragmentWebMonitoringRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached. With a null
    // parent, LayoutInflater does not build layout params for the root from the layout's width and
    // height attributes. The caller must therefore supply params, or add the view to a container
    // that gives defaults.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against an optional parent, optionally attaches it, then binds. The
   * returned binding's root is the inflated layout itself, never the parent.
   */
  @NonNull
  public static FragmentWebMonitoringRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, because LayoutInflater.inflate with true returns the
    // parent instead of the inflated view. Passing false keeps root pointing at the layout's own
    // top view, which bind needs. The parent is still passed in so that layout params are built
    // from it.
    View root = inflater.inflate(R.layout.fragment_web_monitoring_rules, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must
    // therefore not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing view therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-built view tree, not only one made by inflate. The view passed in must be
   * a ConstraintLayout whose descendants carry each ID looked up below, each with a matching view
   * class.
   */
  @NonNull
  public static FragmentWebMonitoringRulesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block gives one exit for every failed lookup: break jumps past the return to
    // the code that reports id. The label missingId and the later local String missingId do not
    // clash, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is set before each lookup and left unchanged when that lookup fails, so after a break
      // it still holds the ID that was not found. For example, if scBlockAll is absent, id equals
      // R.id.scBlockAll when control reaches the throw.
      id = R.id.clAllowAllAndMonitorOnlyParent;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when none matches. If a view with the ID exists but has
      // another class, the cast throws ClassCastException instead of yielding null.
      ConstraintLayout clAllowAllAndMonitorOnlyParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAllowAllAndMonitorOnlyParent == null) {
        // Each null check exits at once, so lookups after the first absent view never run. Only
        // the earliest gap in this order is reported, even if several views are absent.
        break missingId;
      }

      id = R.id.clAllowedWebsite;
      LinearLayout clAllowedWebsite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAllowedWebsite == null) {
        break missingId;
      }

      id = R.id.clBlockAllParent;
      ConstraintLayout clBlockAllParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBlockAllParent == null) {
        break missingId;
      }

      id = R.id.clBlockSelectedWebsitesAndCategoriesParent;
      ConstraintLayout clBlockSelectedWebsitesAndCategoriesParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBlockSelectedWebsitesAndCategoriesParent == null) {
        break missingId;
      }

      id = R.id.clEnforcedSafeSearchGoogleParent;
      ConstraintLayout clEnforcedSafeSearchGoogleParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEnforcedSafeSearchGoogleParent == null) {
        break missingId;
      }

      id = R.id.clHowDoYouWantToSuperviseTheWebActivityParent;
      ConstraintLayout clHowDoYouWantToSuperviseTheWebActivityParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHowDoYouWantToSuperviseTheWebActivityParent == null) {
        break missingId;
      }

      id = R.id.clRestrictedWebsite;
      LinearLayout clRestrictedWebsite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRestrictedWebsite == null) {
        break missingId;
      }

      id = R.id.clSafeSearchParent;
      ConstraintLayout clSafeSearchParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSafeSearchParent == null) {
        break missingId;
      }

      id = R.id.clSafeSearchYoutubeParent;
      ConstraintLayout clSafeSearchYoutubeParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSafeSearchYoutubeParent == null) {
        break missingId;
      }

      id = R.id.clWebMonitoringParent;
      ConstraintLayout clWebMonitoringParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWebMonitoringParent == null) {
        break missingId;
      }

      // Lookups follow the order of the constructor parameters. Reordering them changes which
      // missing ID gets named when more than one is absent, but not the result when all are
      // present.
      id = R.id.etAllowedWebsites;
      EditText etAllowedWebsites = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAllowedWebsites == null) {
        break missingId;
      }

      id = R.id.etRestrictedWebsites;
      EditText etRestrictedWebsites = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRestrictedWebsites == null) {
        break missingId;
      }

      id = R.id.llAllowedWebsiteAddExceptionButton;
      LinearLayout llAllowedWebsiteAddExceptionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAllowedWebsiteAddExceptionButton == null) {
        break missingId;
      }

      id = R.id.llRestrictedWebsiteAddExceptionButton;
      LinearLayout llRestrictedWebsiteAddExceptionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRestrictedWebsiteAddExceptionButton == null) {
        break missingId;
      }

      id = R.id.nestedParent;
      NestedScrollView nestedParent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedParent == null) {
        break missingId;
      }

      // Cast to RadioGroupExtended only here. The RadioButtons fetched below are found by their
      // own IDs rather than through this group, so bind does not confirm they sit inside it.
      id = R.id.rgWebSupervisionType;
      RadioGroupExtended rgWebSupervisionType = (RadioGroupExtended) ViewBindings.findChildViewById(rootView, id);
      if (rgWebSupervisionType == null) {
        break missingId;
      }

      id = R.id.rvAllowedWebsiteUrlRecyclerView;
      RecyclerView rvAllowedWebsiteUrlRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllowedWebsiteUrlRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvRestrictedWebsiteBlockedWebsiteRecyclerView;
      RecyclerView rvRestrictedWebsiteBlockedWebsiteRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRestrictedWebsiteBlockedWebsiteRecyclerView == null) {
        break missingId;
      }

      // Cast to RadioButton, although the names begin like the SwitchCompat lookups that follow. A
      // mismatch between the layout element and this cast surfaces here as ClassCastException, not
      // as the missing-ID error.
      id = R.id.scAllowAllAndMonitorOnly;
      RadioButton scAllowAllAndMonitorOnly = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (scAllowAllAndMonitorOnly == null) {
        break missingId;
      }

      id = R.id.scBlockAll;
      RadioButton scBlockAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (scBlockAll == null) {
        break missingId;
      }

      id = R.id.scBlockSelectedWebsitesAndCategories;
      RadioButton scBlockSelectedWebsitesAndCategories = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (scBlockSelectedWebsitesAndCategories == null) {
        break missingId;
      }

      id = R.id.scEnforcedSafeSearchGoogle;
      SwitchCompat scEnforcedSafeSearchGoogle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scEnforcedSafeSearchGoogle == null) {
        break missingId;
      }

      id = R.id.scSafeSearch;
      SwitchCompat scSafeSearch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scSafeSearch == null) {
        break missingId;
      }

      id = R.id.scSafeSearchYoutube;
      SwitchCompat scSafeSearchYoutube = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scSafeSearchYoutube == null) {
        break missingId;
      }

      id = R.id.scWebMonitoring;
      SwitchCompat scWebMonitoring = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scWebMonitoring == null) {
        break missingId;
      }

      // The longest run of lookups, all following the same find, cast and null-check pattern. An
      // absent one is named by its full resource name, for example
      // com.elrilin.app:id/tvBlockAllLabel.
      id = R.id.tvAllowAllAndMonitorOnlyLabel;
      ArabicTextView tvAllowAllAndMonitorOnlyLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAllAndMonitorOnlyLabel == null) {
        break missingId;
      }

      id = R.id.tvAllowedWebsiteAddExceptionLabel;
      ArabicTextView tvAllowedWebsiteAddExceptionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedWebsiteAddExceptionLabel == null) {
        break missingId;
      }

      id = R.id.tvAllowedWebsiteBlockedWebsiteDescription;
      ArabicTextView tvAllowedWebsiteBlockedWebsiteDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedWebsiteBlockedWebsiteDescription == null) {
        break missingId;
      }

      id = R.id.tvAllowedWebsiteBlockedWebsiteLabel;
      ArabicTextView tvAllowedWebsiteBlockedWebsiteLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedWebsiteBlockedWebsiteLabel == null) {
        break missingId;
      }

      id = R.id.tvAllowedWebsiteNoDataFound;
      ArabicTextView tvAllowedWebsiteNoDataFound = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedWebsiteNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvBlockAllDescriptionLabel;
      ArabicTextView tvBlockAllDescriptionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockAllDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvBlockAllLabel;
      ArabicTextView tvBlockAllLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockAllLabel == null) {
        break missingId;
      }

      id = R.id.tvBlockSelectedWebsitesAndCategoriesDescriptionLabel;
      ArabicTextView tvBlockSelectedWebsitesAndCategoriesDescriptionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockSelectedWebsitesAndCategoriesDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvBlockSelectedWebsitesAndCategoriesLabel;
      ArabicTextView tvBlockSelectedWebsitesAndCategoriesLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockSelectedWebsitesAndCategoriesLabel == null) {
        break missingId;
      }

      id = R.id.tvEnforcedSafeSearchGoogleDescriptionLabel;
      ArabicTextView tvEnforcedSafeSearchGoogleDescriptionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnforcedSafeSearchGoogleDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvEnforcedSafeSearchGoogleLabel;
      ArabicTextView tvEnforcedSafeSearchGoogleLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnforcedSafeSearchGoogleLabel == null) {
        break missingId;
      }

      id = R.id.tvHowDoYouWantToSuperviseTheWebActivityPLabel;
      ArabicTextView tvHowDoYouWantToSuperviseTheWebActivityPLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowDoYouWantToSuperviseTheWebActivityPLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelExceptions;
      ArabicTextView tvLabelExceptions = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExceptions == null) {
        break missingId;
      }

      id = R.id.tvRestrictedWebsiteAddExceptionLabel;
      ArabicTextView tvRestrictedWebsiteAddExceptionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictedWebsiteAddExceptionLabel == null) {
        break missingId;
      }

      id = R.id.tvRestrictedWebsiteBlockedWebsiteDescription;
      ArabicTextView tvRestrictedWebsiteBlockedWebsiteDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictedWebsiteBlockedWebsiteDescription == null) {
        break missingId;
      }

      id = R.id.tvRestrictedWebsiteBlockedWebsiteLabel;
      ArabicTextView tvRestrictedWebsiteBlockedWebsiteLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictedWebsiteBlockedWebsiteLabel == null) {
        break missingId;
      }

      id = R.id.tvRestrictedWebsiteBlockedWebsiteNoDataFound;
      ArabicTextView tvRestrictedWebsiteBlockedWebsiteNoDataFound = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictedWebsiteBlockedWebsiteNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvSafeSearchDescriptionLabel;
      ArabicTextView tvSafeSearchDescriptionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafeSearchDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvSafeSearchLabel;
      ArabicTextView tvSafeSearchLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafeSearchLabel == null) {
        break missingId;
      }

      id = R.id.tvSafeSearchYoutubeDescriptionLabel;
      ArabicTextView tvSafeSearchYoutubeDescriptionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafeSearchYoutubeDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvSafeSearchYoutubeLabel;
      ArabicTextView tvSafeSearchYoutubeLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafeSearchYoutubeLabel == null) {
        break missingId;
      }

      id = R.id.tvSafeSearchYoutubeLinkToKeyword;
      ArabicTextView tvSafeSearchYoutubeLinkToKeyword = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafeSearchYoutubeLinkToKeyword == null) {
        break missingId;
      }

      id = R.id.tvWebMonitoringDescriptionLabel;
      ArabicTextView tvWebMonitoringDescriptionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebMonitoringDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvWebMonitoringLabel;
      ArabicTextView tvWebMonitoringLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebMonitoringLabel == null) {
        break missingId;
      }

      id = R.id.tvallowAllAndMonitorOnlyDescriptionLabel;
      ArabicTextView tvallowAllAndMonitorOnlyDescriptionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvallowAllAndMonitorOnlyDescriptionLabel == null) {
        break missingId;
      }

      // No cast here, matching the plain View field, so the element with this ID may be any view
      // class.
      id = R.id.vFirstDivider;
      View vFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFirstDivider == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast of rootView happens
      // here, after all child searches. A root of the wrong class therefore passes the searches
      // and fails only at this point, with ClassCastException.
      return new FragmentWebMonitoringRulesBinding((ConstraintLayout) rootView,
          clAllowAllAndMonitorOnlyParent, clAllowedWebsite, clBlockAllParent,
          clBlockSelectedWebsitesAndCategoriesParent, clEnforcedSafeSearchGoogleParent,
          clHowDoYouWantToSuperviseTheWebActivityParent, clRestrictedWebsite, clSafeSearchParent,
          clSafeSearchYoutubeParent, clWebMonitoringParent, etAllowedWebsites,
          etRestrictedWebsites, llAllowedWebsiteAddExceptionButton,
          llRestrictedWebsiteAddExceptionButton, nestedParent, rgWebSupervisionType,
          rvAllowedWebsiteUrlRecyclerView, rvRestrictedWebsiteBlockedWebsiteRecyclerView,
          scAllowAllAndMonitorOnly, scBlockAll, scBlockSelectedWebsitesAndCategories,
          scEnforcedSafeSearchGoogle, scSafeSearch, scSafeSearchYoutube, scWebMonitoring,
          tvAllowAllAndMonitorOnlyLabel, tvAllowedWebsiteAddExceptionLabel,
          tvAllowedWebsiteBlockedWebsiteDescription, tvAllowedWebsiteBlockedWebsiteLabel,
          tvAllowedWebsiteNoDataFound, tvBlockAllDescriptionLabel, tvBlockAllLabel,
          tvBlockSelectedWebsitesAndCategoriesDescriptionLabel,
          tvBlockSelectedWebsitesAndCategoriesLabel, tvEnforcedSafeSearchGoogleDescriptionLabel,
          tvEnforcedSafeSearchGoogleLabel, tvHowDoYouWantToSuperviseTheWebActivityPLabel,
          tvLabelExceptions, tvRestrictedWebsiteAddExceptionLabel,
          tvRestrictedWebsiteBlockedWebsiteDescription, tvRestrictedWebsiteBlockedWebsiteLabel,
          tvRestrictedWebsiteBlockedWebsiteNoDataFound, tvSafeSearchDescriptionLabel,
          tvSafeSearchLabel, tvSafeSearchYoutubeDescriptionLabel, tvSafeSearchYoutubeLabel,
          tvSafeSearchYoutubeLinkToKeyword, tvWebMonitoringDescriptionLabel, tvWebMonitoringLabel,
          tvallowAllAndMonitorOnlyDescriptionLabel, vFirstDivider);
    }
    // Runs only after a break. getResourceName turns the numeric id into the package:type/entry
    // form, for example com.elrilin.app:id/etAllowedWebsites, which is easier to trace than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a binding
    // with an absent view. The message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
