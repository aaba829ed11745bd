package com.elrilin.app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The app's helper class (missing from the first commit), written from its callers; it holds only
// the members that the code in the build calls.
class Utility {
    companion object {
        // The device's current date and time in the pattern the rest of the app parses
        // ("yyyy-MM-dd HH:mm:ss", English digits).
        @JvmStatic
        fun getCurrentDateAndTime(): String? =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en")).format(Date())
    }
}
