/*
 * Hands a new-order push to processNewOrderNotification only when userRepository finds a logged-in
 * user; otherwise it logs the order id and drops the push.
 */
package com.dravano.riderapp.helper

import com.dravano.riderapp.data.bo.PushNotificationOrderDataWrapper

import timber.log.Timber

suspend fun PushNotificationManager.processNewOrderIfAuthUser(
    orderDataWrapper: PushNotificationOrderDataWrapper,
    message: String
) {
    // The user check runs first, so no order processing happens without a stored session.
    if (userRepository.loadAuthUser() != null) {
        this.processNewOrderNotification(orderDataWrapper, message)
    } else {
        // The order can be null here, so the log may show "null" for its id.
        Timber.e("Failed to find auth user. Aborting for order = ${orderDataWrapper.order?.id}")
    }
}
