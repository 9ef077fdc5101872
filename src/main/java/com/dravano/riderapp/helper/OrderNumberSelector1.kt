/*
 * Singleton function object that maps an order summary to its number, usable wherever a selector
 * lambda fits.
 */
package com.dravano.riderapp.helper

import com.dravano.riderapp.data.bo.PushNotificationOrderSummary

internal object OrderNumberSelector1 : (PushNotificationOrderSummary) -> CharSequence {
    override fun invoke(summary: PushNotificationOrderSummary): CharSequence {
        return summary.number
    }
}
