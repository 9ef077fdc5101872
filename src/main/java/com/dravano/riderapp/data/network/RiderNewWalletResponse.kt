/*
 * Carries the new-wallet data with the success flag and message handed to APIResponse.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.newWallet.NewWalletData

class RiderNewWalletResponse(
    success: Boolean,
    message: String?,
    val data: NewWalletData
) : APIResponse(success, message)
