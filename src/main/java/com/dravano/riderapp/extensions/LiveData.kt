/*
 * Bridges LiveData to Reactive Streams and RxJava, and adds observer helpers. The helpers wrap a
 * plain Observer in SingleEventObserver or PredicateEventObserver and forward each accepted value
 * to it. With an owner the wrapper is bound to that lifecycle; without one it is registered with
 * observeForever. A filtering variant of distinctUntilChanged merges two sources into a
 * MediatorLiveData.
 */
package com.dravano.riderapp.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

import com.dravano.riderapp.architecture.PredicateEventObserver
import com.dravano.riderapp.architecture.SingleEventObserver

import io.reactivex.Observable

import org.reactivestreams.Publisher

/**
 * The publisher is tied to the given lifecycle owner.
 */
fun <T> LiveData<T>.toPublisher(lifecycle: LifecycleOwner): Publisher<T> =
    LiveDataReactiveStreams.toPublisher(lifecycle, this)

/**
 * Built on the lifecycle-bound publisher, so the Observable inherits that binding.
 */
fun <T> LiveData<T>.toObservable(lifecycle: LifecycleOwner): Observable<T> =
    Observable.fromPublisher(toPublisher(lifecycle = lifecycle))

fun <T> LiveData<T>.observeOnce(
    observer: Observer<T>,
    owner: LifecycleOwner? = null
) {
    owner?.let {
        // The wrapper receives this LiveData and relays accepted values through onChangeReceived
        // to the caller's observer.
        val singleEventObserver = object : SingleEventObserver<T>(this) {
            override fun onChangeReceived(data: T) {
                observer.onChanged(data)
            }
        }
        observe(owner, singleEventObserver)
    } ?: run {
        // Without an owner the wrapper stays registered regardless of any lifecycle until it is
        // removed.
        observeForever(
            object : SingleEventObserver<T>(this) {
                override fun onChangeReceived(data: T) {
                    observer.onChanged(data)
                }
            }
        )
    }
}

fun <T> LiveData<T>.observeOnly(
    observer: Observer<T>,
    owner: LifecycleOwner? = null,
    predicate: (T) -> Boolean
) {

    owner?.let {
        // Which values reach the caller's observer is decided by PredicateEventObserver using the
        // given predicate.
        val singleEventObserver = object : PredicateEventObserver<T>(this, predicate) {
            override fun onChangeReceived(data: T) {
                observer.onChanged(data)
            }
        }
        observe(owner, singleEventObserver)
    } ?: run {
        observeForever(
            object : PredicateEventObserver<T>(this, predicate) {
                override fun onChangeReceived(data: T) {
                    observer.onChanged(data)
                }
            }
        )
    }
}

/**
 * Example with excludeItems [B]: the source A, A, B, B emits A, B, B; the repeated A is dropped
 * but the repeated B passes. Comparison is against the previous source value, so A, B, A emits all
 * three.
 */
fun <X> LiveData<X>.distinctUntilChanged(excludeItems: List<X>): LiveData<X> {
    val returnLiveData = MediatorLiveData<X>()
    // Excluded items are always forwarded, even when repeated
    returnLiveData.addSource(this) { x ->
        if (excludeItems.contains(x)) {
            returnLiveData.value = x
        }
    }
    // Other items are forwarded only when they change
    returnLiveData.addSource(Transformations.distinctUntilChanged(this)) { x ->
        if (!excludeItems.contains(x)) {
            returnLiveData.value = x
        }
    }
    return returnLiveData
}
