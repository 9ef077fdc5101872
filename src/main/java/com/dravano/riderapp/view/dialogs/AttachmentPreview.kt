/*
 * Pairs an attachment's name with the file path that Glide loads the image from.
 */
package com.dravano.riderapp.view.dialogs

data class AttachmentPreview(
    val imageName: String,
    val imageAbsolutePath: String
)
