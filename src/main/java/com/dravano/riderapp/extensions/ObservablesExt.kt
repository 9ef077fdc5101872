/*
 * Maps each item and drops null results by flat-mapping to just or empty.
 */
package com.dravano.riderapp.extensions

import io.reactivex.Observable

fun <T, R> Observable<T>.mapNotNull(mapFunc : (T) -> R?): Observable<R>{
    return this.flatMap {
        // Example: mapping "1", "x" with toIntOrNull emits only 1.
        mapFunc(it)?.let { res->
            Observable.just(res)
        } ?: Observable.empty()
    }
}
