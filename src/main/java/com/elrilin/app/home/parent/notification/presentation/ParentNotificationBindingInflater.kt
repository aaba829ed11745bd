/*
 * Exposes the notification fragment's binding inflation as a plain function from LayoutInflater to
 * the binding, for code that expects such a function.
 */
package com.elrilin.app.home.parent.notification.presentation

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentParentNotificationBinding

//inflate binding for fragment
public object ParentNotificationBindingInflater : Function1<LayoutInflater, FragmentParentNotificationBinding> {
   public override fun  invoke(inflater: LayoutInflater): FragmentParentNotificationBinding {
      return FragmentParentNotificationBinding.inflate(inflater)
   }
}
