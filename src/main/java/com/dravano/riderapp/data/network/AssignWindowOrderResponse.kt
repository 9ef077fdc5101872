package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.bo.PushNotificationOrderDataWrapperForWindowsAssignment

class AssignWindowOrderResponse(
    success: Boolean,
    message: String?,
    val data: PushNotificationOrderDataWrapperForWindowsAssignment?
) : APIResponse(success, message)
