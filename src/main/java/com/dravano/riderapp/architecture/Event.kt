/*
 * Wraps a value so that only the first reader claims it through getContentIfNotHandled; later
 * reads return null. peekContent returns the value without claiming it, and extras ride along
 * unchanged.
 */
package com.dravano.riderapp.architecture

class Event<T> private constructor(
    private val content: T,
    val extras : HashMap<String, Any>? = null
) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    // Callers use both forms (getContentIfNotHandled() and contentIfNotHandled).
    @get:JvmName("contentIfNotHandledProperty")
    val contentIfNotHandled: T?
        get() = getContentIfNotHandled()

    fun peekContent(): T = content

    companion object {
        /**
         * Creates an Event<Any> around a fresh object whose content carries no data.
         */
        fun empty() = Event(Any())

        fun <T> create(content: T) = Event(content)

        fun <T> create(content: T, extras : HashMap<String, Any>?) = Event(content, extras)
    }
}
