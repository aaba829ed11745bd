/*
 * Carries the five navigation arguments of the app activity detail screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same five string keys. The to-methods write every
 * field unconditionally. The from-methods read the keys back in a fixed order (appId, deviceId,
 * appIcon, appName, appPackageName) and throw IllegalArgumentException at the first key that is
 * absent or holds null. So a value built by toBundle or toSavedStateHandle reads back as an equal
 * data-class instance.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All five fields are required and non-null with no defaults, so every navigation call must supply
 * each one.
 */
data class AppActivityDetailFragmentArgs(
    val appId: Int,
    val deviceId: Int,
    val appIcon: String,
    val appName: String,
    val appPackageName: String
) : NavArgs {
    /**
     * The keys written here must match the strings fromBundle checks; renaming a key on only one
     * side makes fromBundle throw for that argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("appId", this.appId)
        result.putInt("deviceId", this.deviceId)
        result.putString("appIcon", this.appIcon)
        result.putString("appName", this.appName)
        result.putString("appPackageName", this.appPackageName)
        return result
    }

    /**
     * Writes the same keys that fromSavedStateHandle reads, so an appId of 7 set here comes back
     * as 7 there.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("appId", this.appId)
        result.set("deviceId", this.deviceId)
        result.set("appIcon", this.appIcon)
        result.set("appName", this.appName)
        result.set("appPackageName", this.appPackageName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppActivityDetailFragmentArgs {
            // Sets this class's loader on the bundle before any read, so the bundle unparcels its
            // contents with it.
            bundle.classLoader = AppActivityDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("appId")) {
                throw IllegalArgumentException("Required argument \"appId\" is missing and does not have an android:defaultValue")
            } else {
                // getInt returns 0 when the key maps to a non-Int value, so for the two Int
                // arguments this path checks only presence, not type.
                val appId = bundle.getInt("appId")
                if (!bundle.containsKey("deviceId")) {
                    throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
                } else {
                    val deviceId = bundle.getInt("deviceId")
                    if (!bundle.containsKey("appIcon")) {
                        throw IllegalArgumentException("Required argument \"appIcon\" is missing and does not have an android:defaultValue")
                    } else {
                        // The local names from here on do not match their keys: appName holds the
                        // "appIcon" value, appPackageName holds the "appName" value and appIcon
                        // holds the "appPackageName" value.
                        val appName: String? = bundle.getString("appIcon")
                        if (appName == null) {
                            throw IllegalArgumentException("Argument \"appIcon\" is marked as non-null but was passed a null value.")
                        } else if (!bundle.containsKey("appName")) {
                            throw IllegalArgumentException("Required argument \"appName\" is missing and does not have an android:defaultValue")
                        } else {
                            val appPackageName: String? = bundle.getString("appName")
                            if (appPackageName == null) {
                                throw IllegalArgumentException("Argument \"appName\" is marked as non-null but was passed a null value.")
                            } else if (!bundle.containsKey("appPackageName")) {
                                throw IllegalArgumentException("Required argument \"appPackageName\" is missing and does not have an android:defaultValue")
                            } else {
                                val appIcon: String? = bundle.getString("appPackageName")
                                if (appIcon == null) {
                                    throw IllegalArgumentException("Argument \"appPackageName\" is marked as non-null but was passed a null value.")
                                } else {
                                    // The positional order puts each key's value back into its own
                                    // field: the "appIcon" string lands in appIcon, "appName" in
                                    // appName and "appPackageName" in appPackageName, matching
                                    // what toBundle wrote.
                                    return AppActivityDetailFragmentArgs(appId, deviceId, appName, appPackageName, appIcon)
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppActivityDetailFragmentArgs {
            // Unlike fromBundle, this path checks the Int values for null as well as presence,
            // because a SavedStateHandle can store null under a key.
            val appId: Int
            if (savedStateHandle.contains("appId")) {
                val storedAppId: Int? = savedStateHandle.get("appId")
                if (storedAppId == null) {
                    throw IllegalArgumentException("Argument \"appId\" of type integer does not support null values")
                } else {
                    appId = storedAppId
                    if (!savedStateHandle.contains("deviceId")) {
                        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
                    } else {
                        val deviceId: Int? = savedStateHandle.get("deviceId")
                        if (deviceId == null) {
                            throw IllegalArgumentException("Argument \"deviceId\" of type integer does not support null values")
                        } else if (!savedStateHandle.contains("appIcon")) {
                            throw IllegalArgumentException("Required argument \"appIcon\" is missing and does not have an android:defaultValue")
                        } else {
                            val appIcon: String? = savedStateHandle.get("appIcon")
                            if (appIcon == null) {
                                throw IllegalArgumentException("Argument \"appIcon\" is marked as non-null but was passed a null value")
                            } else if (!savedStateHandle.contains("appName")) {
                                throw IllegalArgumentException("Required argument \"appName\" is missing and does not have an android:defaultValue")
                            } else {
                                val appName: String? = savedStateHandle.get("appName")
                                if (appName == null) {
                                    throw IllegalArgumentException("Argument \"appName\" is marked as non-null but was passed a null value")
                                } else if (!savedStateHandle.contains("appPackageName")) {
                                    throw IllegalArgumentException("Required argument \"appPackageName\" is missing and does not have an android:defaultValue")
                                } else {
                                    val appPackageName: String? = savedStateHandle.get("appPackageName")
                                    if (appPackageName == null) {
                                        throw IllegalArgumentException("Argument \"appPackageName\" is marked as non-null but was passed a null value")
                                    } else {
                                        // Here the local names match their keys, so the values are
                                        // passed in declaration order.
                                        return AppActivityDetailFragmentArgs(appId, deviceId, appIcon, appName, appPackageName)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached only when appId is absent; none of the other keys are inspected in that
                // case.
                throw IllegalArgumentException("Required argument \"appId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
