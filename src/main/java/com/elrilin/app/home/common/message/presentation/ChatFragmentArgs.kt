/*
 * Converts the chat screen's six navigation arguments between this typed value and either a Bundle
 * or a SavedStateHandle. The two writers store every property under a key equal to its name. The
 * two readers read those same keys back. A missing key falls back to the constructor default, and
 * a key that is present but holds null throws IllegalArgumentException. All four methods must use
 * identical key strings, or a round trip quietly yields defaults.
 */
package com.elrilin.app.home.common.message.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * fromBundle and fromSavedStateHandle repeat these defaults as literals, so any change here must
 * be copied there too. Otherwise a missing key decodes differently depending on where it is read.
 */
data class ChatFragmentArgs(
    val isParent: Boolean = false,
    val isFromPush: Boolean = false,
    val messageData: String = "",
    val kidIdPush: Int = -1,
    val kidNamePush: String = "",
    val profilePicPush: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // All six keys are always written, so fromBundle never uses its fallbacks for a Bundle
        // made here. For example, default args produce a Bundle holding false, false, "", -1, "",
        // "".
        val result = Bundle()
        result.putBoolean("isParent", this.isParent)
        result.putBoolean("isFromPush", this.isFromPush)
        result.putString("messageData", this.messageData)
        result.putInt("kidIdPush", this.kidIdPush)
        result.putString("kidNamePush", this.kidNamePush)
        result.putString("profilePicPush", this.profilePicPush)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Values are stored boxed under the same keys as toBundle, which lets fromSavedStateHandle
        // read them back with the same rules.
        val result = SavedStateHandle()
        result.set("isParent", this.isParent)
        result.set("isFromPush", this.isFromPush)
        result.set("messageData", this.messageData)
        result.set("kidIdPush", this.kidIdPush)
        result.set("kidNamePush", this.kidNamePush)
        result.set("profilePicPush", this.profilePicPush)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // Sets the Bundle's class loader to the one that loaded this class before any value is
            // read, because Bundle uses that loader when unparceling its contents.
            bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
            val __isParent : Boolean
            // getBoolean returns a primitive and cannot yield null, so only key presence is
            // checked here. An absent key gives false, matching the constructor default.
            if (bundle.containsKey("isParent")) {
                __isParent = bundle.getBoolean("isParent")
            } else {
                __isParent = false
            }
            val __isFromPush : Boolean
            if (bundle.containsKey("isFromPush")) {
                __isFromPush = bundle.getBoolean("isFromPush")
            } else {
                __isFromPush = false
            }
            val __messageData : String?
            if (bundle.containsKey("messageData")) {
                // A key can be present yet map to null, and that case is rejected rather than
                // replaced with the default. For example, putString("messageData", null) throws,
                // while a Bundle without the key gives "".
                __messageData = bundle.getString("messageData")
                if (__messageData == null) {
                    throw IllegalArgumentException("Argument \"messageData\" is marked as non-null but was passed a null value.")
                }
            } else {
                __messageData = ""
            }
            val __kidIdPush : Int
            if (bundle.containsKey("kidIdPush")) {
                // A present key is taken as stored, even if it holds -1. Only a missing key falls
                // back to -1.
                __kidIdPush = bundle.getInt("kidIdPush")
            } else {
                __kidIdPush = -1
            }
            val __kidNamePush : String?
            if (bundle.containsKey("kidNamePush")) {
                __kidNamePush = bundle.getString("kidNamePush")
                if (__kidNamePush == null) {
                    throw IllegalArgumentException("Argument \"kidNamePush\" is marked as non-null but was passed a null value.")
                }
            } else {
                __kidNamePush = ""
            }
            val __profilePicPush : String?
            if (bundle.containsKey("profilePicPush")) {
                // profilePicPush follows the same rule as messageData: present null throws, absent
                // gives "".
                __profilePicPush = bundle.getString("profilePicPush")
                if (__profilePicPush == null) {
                    throw IllegalArgumentException("Argument \"profilePicPush\" is marked as non-null but was passed a null value.")
                }
            } else {
                __profilePicPush = ""
            }
            return ChatFragmentArgs(__isParent, __isFromPush, __messageData, __kidIdPush, __kidNamePush, __profilePicPush)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatFragmentArgs {
            val __isParent: Boolean?
            if (savedStateHandle.contains("isParent")) {
                // A SavedStateHandle holds boxed objects, so even the boolean key can map to null.
                // For that reason it gets a null check that fromBundle does not need.
                __isParent = savedStateHandle["isParent"]
                if (__isParent == null) {
                    throw IllegalArgumentException("Argument \"isParent\" of type boolean does not support null values")
                }
            } else {
                __isParent = false
            }
            val __isFromPush: Boolean?
            if (savedStateHandle.contains("isFromPush")) {
                __isFromPush = savedStateHandle["isFromPush"]
                if (__isFromPush == null) {
                    throw IllegalArgumentException("Argument \"isFromPush\" of type boolean does not support null values")
                }
            } else {
                __isFromPush = false
            }
            val __messageData: String?
            if (savedStateHandle.contains("messageData")) {
                __messageData = savedStateHandle["messageData"]
                if (__messageData == null) {
                    throw IllegalArgumentException("Argument \"messageData\" is marked as non-null but was passed a null value")
                }
            } else {
                __messageData = ""
            }
            val __kidIdPush: Int?
            if (savedStateHandle.contains("kidIdPush")) {
                // The value is read as Int?. A stored null throws, and a missing key gives -1. For
                // example, a handle with kidIdPush set to 7 decodes to kidIdPush = 7.
                __kidIdPush = savedStateHandle["kidIdPush"]
                if (__kidIdPush == null) {
                    throw IllegalArgumentException("Argument \"kidIdPush\" of type integer does not support null values")
                }
            } else {
                __kidIdPush = -1
            }
            val __kidNamePush: String?
            if (savedStateHandle.contains("kidNamePush")) {
                __kidNamePush = savedStateHandle["kidNamePush"]
                if (__kidNamePush == null) {
                    throw IllegalArgumentException("Argument \"kidNamePush\" is marked as non-null but was passed a null value")
                }
            } else {
                __kidNamePush = ""
            }
            val __profilePicPush: String?
            if (savedStateHandle.contains("profilePicPush")) {
                __profilePicPush = savedStateHandle["profilePicPush"]
                if (__profilePicPush == null) {
                    throw IllegalArgumentException("Argument \"profilePicPush\" is marked as non-null but was passed a null value")
                }
            } else {
                __profilePicPush = ""
            }
            // Each value was checked non-null above, so the nullable locals smart-cast to the
            // non-null constructor parameters.
            return ChatFragmentArgs(__isParent, __isFromPush, __messageData, __kidIdPush, __kidNamePush, __profilePicPush)
        }
    }
}
