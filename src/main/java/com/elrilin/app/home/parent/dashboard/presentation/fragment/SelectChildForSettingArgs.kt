/*
 * Carries the single required string isFrom into a destination, converting it to and from a Bundle
 * or SavedStateHandle under the same key. Reading back from either source throws
 * IllegalArgumentException if the key is absent or holds null, because the property has no
 * default.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectChildForSettingArgs(
  val isFrom: String,
) : NavArgs {
  /**
   * Both writers use the key isFrom, which is the key that fromBundle and fromSavedStateHandle
   * read back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("isFrom", this.isFrom)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFrom", this.isFrom)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectChildForSettingArgs {
      bundle.setClassLoader(SelectChildForSettingArgs::class.java.classLoader)
      val __isFrom : String?
      if (bundle.containsKey("isFrom")) {
        __isFrom = bundle.getString("isFrom")
        if (__isFrom == null) {
          throw IllegalArgumentException("Argument \"isFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFrom\" is missing and does not have an android:defaultValue")
      }
      return SelectChildForSettingArgs(__isFrom)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectChildForSettingArgs {
      val __isFrom : String?
      if (savedStateHandle.contains("isFrom")) {
        __isFrom = savedStateHandle["isFrom"]
        if (__isFrom == null) {
          throw IllegalArgumentException("Argument \"isFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFrom\" is missing and does not have an android:defaultValue")
      }
      return SelectChildForSettingArgs(__isFrom)
    }
  }
}
