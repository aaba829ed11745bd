/*
 * Carries one navigation argument, isParent, between a Bundle or SavedStateHandle and a data
 * object; each reader falls back to false when the key is absent, and both writers store it under
 * that same key.
 */
package com.elrilin.app.home.common.message.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MessageFragmentArgs(
  val isParent: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isParent", this.isParent)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isParent", this.isParent)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MessageFragmentArgs {
      // The class loader is set before any read from the bundle.
      bundle.setClassLoader(MessageFragmentArgs::class.java.classLoader)
      val __isParent : Boolean
      if (bundle.containsKey("isParent")) {
        __isParent = bundle.getBoolean("isParent")
      } else {
        __isParent = false
      }
      return MessageFragmentArgs(__isParent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessageFragmentArgs {
      val __isParent : Boolean?
      if (savedStateHandle.contains("isParent")) {
        // A key that is present but holds null is rejected here rather than defaulted, unlike a
        // missing key.
        __isParent = savedStateHandle["isParent"]
        if (__isParent == null) {
          throw IllegalArgumentException("Argument \"isParent\" of type boolean does not support null values")
        }
      } else {
        __isParent = false
      }
      return MessageFragmentArgs(__isParent)
    }
  }
}
