/*
 * Turns a file into a content URI through FileProvider under this app's fixed authority, and
 * returns null instead of throwing, for example when the file lies outside the provider's
 * configured paths.
 */
package com.dravano.riderapp.extensions

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class FileExt {
    companion object {
        fun createFileUri(
            tmpFile: File,
            applicationContext: Context
        ): Uri? {
            return try {
                FileProvider.getUriForFile(
                    applicationContext,
                    "com.dravano.riderapp.FileProvider",
                    tmpFile
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
