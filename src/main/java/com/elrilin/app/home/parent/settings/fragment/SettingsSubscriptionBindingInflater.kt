/*
 * Inflates FragmentSettingsSubscriptionBinding through a single stateless object that can be
 * passed wherever a function from LayoutInflater to that binding is wanted.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentSettingsSubscriptionBinding

/**
 * No parent view is passed, so the root view is inflated without being attached to a container.
 */
object SettingsSubscriptionBindingInflater : (LayoutInflater) -> com.elrilin.app.databinding.FragmentSettingsSubscriptionBinding {
  public override fun invoke(inflater: LayoutInflater): FragmentSettingsSubscriptionBinding =
      FragmentSettingsSubscriptionBinding.inflate(inflater)
}
