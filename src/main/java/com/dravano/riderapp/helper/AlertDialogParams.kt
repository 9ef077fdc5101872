package com.dravano.riderapp.helper

/**
 * What ErrorMessageObserver shows. Null or blank texts fall back to its defaults (server error,
 * "Error", OK, Cancel).
 */
data class AlertDialogParams(
    val message: String?,
    val title: String? = null,
    val isCancelable: Boolean = false,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val showPositiveButton: Boolean = true,
    val showNegativeButton: Boolean = false
)
