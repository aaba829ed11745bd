package app.ui.clicks2

import android.os.Bundle

class BundleKeyChecker {

    companion object {
        // Sets the class loader first so parcelable values in the bundle can be resolved.
        @JvmStatic
        fun hasKey(bundle: Bundle, paramName: String, clazz: Class<*>, key: String): Boolean {
            // This changes the bundle's class loader, and the change stays after the check
            // returns.
            bundle.classLoader = clazz.classLoader
            return bundle.containsKey(key)
        }
    }
}
