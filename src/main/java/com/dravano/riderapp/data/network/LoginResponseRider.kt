/*
 * Holds the rider's nullable User, read from the rider key, and the session token string read from
 * the token key.
 */
package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.User
import com.google.gson.annotations.SerializedName

class LoginResponseRider(
    @SerializedName("rider") val user: User?,
    @SerializedName("token") val token: String = ""
)
