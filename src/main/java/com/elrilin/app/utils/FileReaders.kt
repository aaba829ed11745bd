/*
 * Reads a file at a filesystem path into one string, line by line, and returns an empty string if
 * reading fails.
 */
package com.elrilin.app.utils

import android.content.Context
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

class FileReaders {
    companion object {


        fun readJsonFile(context: Context, filePath: String): String {
            val stringBuilder = StringBuilder()
            try {
                val fileInputStream = FileInputStream(filePath)
                val bufferedReader = BufferedReader(InputStreamReader(fileInputStream))
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
                bufferedReader.close()
                fileInputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                TALogDebug("file_read_error ", e.toString());
                // Discards any partial content, so a failed read and an empty file both return "".
                stringBuilder.setLength(0)
            }
            return stringBuilder.toString()
        }
    }
}
