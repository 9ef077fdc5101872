/*
 * Carries the app configuration payload, which may be null, alongside the inherited success flag
 * and message.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.bo.AppConfigurations

class ConfigurationResponse(
    success: Boolean,
    message: String?,
    val data: AppConfigurations?
) : APIResponse(success, message)
