/*
 * Wires an order stream into a subscription held by the caller's dispose bag, so disposing that
 * bag stops the callback.
 */
package com.dravano.riderapp.utils

import android.location.Location
import androidx.lifecycle.LiveData
import com.dravano.riderapp.data.bo.Order
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

object RxUtils {
    fun distinctUntilOrderChanged(
        subject: PublishSubject<Order>,
        locationObservable: LiveData<Location>?,
        disposeBag: CompositeDisposable,
        filter: (Order) -> Boolean,
        block: (Order) -> Unit
    ) {
        // Orders are dropped while no location value exists, and back-to-back orders with the same
        // order number are treated as repeats; block then runs on the main thread.
        disposeBag.add(subject.filter { locationObservable?.value != null && filter(it) }
            .distinctUntilChanged<String> { it.summary.orderNumber }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                block(it)
            })
    }
}
