/*
 * Reformats a date string into the caller's dateFormatter pattern, in the session's language
 * (English by default), using the device's default time zone. Input is tried against a fixed
 * ISO-style pattern, a fixed "MMM dd, yyyy hh:mm aa" pattern, then a pattern chosen by type. Empty
 * or unparseable input returns "".
 */
package com.elrilin.app.utils

import com.elrilin.app.Application
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

suspend fun getFormattedDateTimeNotificationNew(
    createdDate: String,
    type: Int,
    dateFormatter: String,
): String {

    val session = SessionManager.getInstance(Application.applicationContext())
    val language = session?.language ?: "en"
    var dateString: String? = ""
    if(createdDate.length >0) {
        // A type of 1 selects the ISO-style pattern; any other value selects the month-name
        // pattern, matching sdf1 or sdf2 respectively.
        val utcFormatter: SimpleDateFormat = if(type == 1) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(language))
        } else {
            SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale(language))
        }
        val sdf1: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(language))
        val sdf2: SimpleDateFormat = SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale(language))
        val requiredFormatter = SimpleDateFormat(dateFormatter, Locale(language))
        // Only the output formatter's zone is set explicitly. The parsers keep SimpleDateFormat's
        // default zone, so input is also read as device-local time.
        requiredFormatter.timeZone = TimeZone.getDefault()
        // Tries sdf1, then sdf2, then utcFormatter, then the same three again in that order; the
        // first success wins and null follows if all fail. For example, a value in the month-name
        // form fails sdf1 and is parsed by sdf2.
        val date: Date? = try {
            sdf1.parse(createdDate) as Date
        } catch (e: Exception) {
            try {
                sdf2.parse(createdDate) as Date
            } catch (e: Exception) {
                try {
                    utcFormatter.parse(createdDate) as Date
                } catch (e: Exception) {
                    try {
                        sdf1.parse(createdDate) as Date
                    } catch (e: Exception) {
                        try {
                            sdf2.parse(createdDate) as Date
                        } catch (e: Exception) {
                            try {
                                utcFormatter.parse(createdDate) as Date
                            } catch (e: Exception) {
                                null
                            }
                        }
                    }
                }
            }
        }
        // A formatting exception is swallowed, leaving dateString null, which the return turns
        // into "".
        try {
            dateString = date?.let { requiredFormatter.format(it) }
        } catch (e: Exception) {
        }
    }

    return dateString ?: ""
}
