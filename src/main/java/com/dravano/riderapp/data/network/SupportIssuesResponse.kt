/*
 * Reply wrapper whose non-null data holds the list of chat support issues.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.ChatSupportIssue

class SupportIssuesResponse(
    success: Boolean,
    message: String?,
    val data: List<ChatSupportIssue>
) : APIResponse(success, message)
