package com.dravano.riderapp.extensions

import org.json.JSONObject
import retrofit2.Response

/**
 * The failure text of a response: the "message" of a JSON error body, else the HTTP status
 * message. The error body is read from a copy of its buffer, so it can still be read afterwards.
 */
fun Response<*>.getString(): String {
    val errorText = errorBody()?.source()?.let {
        it.request(Long.MAX_VALUE)
        it.buffer.clone().readUtf8()
    }
    val errorMessage = errorText?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
    return if (errorMessage.isNullOrBlank()) message() else errorMessage
}

@get:JvmName("stringOf")
val Response<*>.string: String
    get() = getString()
