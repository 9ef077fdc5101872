/*
 * Passes a value on to an RxJava Observer's onNext only when it is non-null.
 */
package com.dravano.riderapp.extensions

import io.reactivex.Observer

fun <T> Observer<T>.onNextNullable(data: T?) {
    data ?: return
    onNext(data)
}
