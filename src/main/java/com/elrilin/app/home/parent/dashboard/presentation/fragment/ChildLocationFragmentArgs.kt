/*
 * Carries the optional kidData argument for the child location screen between a Bundle or a
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle write the value under the
 * key "kidData", and fromBundle and fromSavedStateHandle read it back from that same key. The
 * writers take the Parcelable path first and use the Serializable path only when ResultKidList is
 * not Parcelable. Both readers return null kidData when the key is absent.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import java.io.Serializable

/**
 * kidData defaults to null, so the args can be built when no kid is passed.
 */
data class ChildLocationFragmentArgs(
    val kidData: ResultKidList? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the runtime value, so every call takes the
        // same branch. A null kidData is still written under the key. If ResultKidList is neither
        // Parcelable nor Serializable, no key is written, and fromBundle then returns null
        // kidData.
        if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
            result.putParcelable("kidData", this.kidData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
            result.putSerializable("kidData", this.kidData as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Stores the value under the "kidData" key
        if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java)) {
            result.set("kidData", this.kidData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultKidList::class.java)) {
            result.set("kidData", this.kidData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildLocationFragmentArgs {
            var kidData: ResultKidList? = null
            // The class loader is set before reading so that a Parcelable value of an app class
            // can be unmarshalled. The default loader may not find that class.
            bundle.setClassLoader(ChildLocationFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("kidData")) {
                // Type support is checked only when the key exists, so a bundle without kidData
                // never throws.
                if (!Parcelable::class.java.isAssignableFrom(ResultKidList::class.java) && !Serializable::class.java.isAssignableFrom(
                        ResultKidList::class.java)
                ) {
                    throw UnsupportedOperationException(ResultKidList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A stored null gives null kidData. A stored value of another type fails this cast
                // with ClassCastException.
                kidData = bundle.get("kidData") as ResultKidList?
            }
            return ChildLocationFragmentArgs(kidData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChildLocationFragmentArgs {
            var kidData : ResultKidList? = null
            if (savedStateHandle.contains("kidData")) {
                // No class loader step is needed here, because the handle returns the stored
                // object through a generic get, so the value comes back typed by this assignment.
                if (Parcelable::class.java.isAssignableFrom(ResultKidList::class.java) || Serializable::class.java.isAssignableFrom(
                        ResultKidList::class.java)
                ) {
                    kidData = savedStateHandle.get("kidData")
                } else {
                    throw UnsupportedOperationException(ResultKidList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return ChildLocationFragmentArgs(kidData)
        }
    }
}
