/*
 * Maps each violation code to an optional string resource for its force-logout message.
 */
package com.dravano.riderapp.data.enums

import androidx.annotation.StringRes

import com.dravano.riderapp.R

enum class FairUsagePolicyViolation(val value: String, @StringRes val logoutMessageResId: Int? = null) {
    POWER_SAVER("PS", R.string.info_message_force_logout_power_saver),
    LOCATION_PERMISSION_DENIED("LP", R.string.info_message_force_logout_location_permission),
    DO_NOT_DISTURB("DND", R.string.info_message_force_logout_do_not_disturb),
    /**
     * Has no message id, so logoutMessageResId is null, while NONE stores 0.
     */
    LOCATION_SPOOFING("LS"),
    NONE("NONE", 0)
}
