/*
 * Acts as a process-wide event bus: producers call the on... methods, which push Event-wrapped
 * values into hot subjects, and consumers subscribe to the matching read-only observables. The
 * subjects replay nothing, so a subscriber sees only values sent after it subscribed.
 */
package com.dravano.riderapp.application

import android.annotation.SuppressLint
import com.dravano.riderapp.architecture.Event
import com.dravano.riderapp.data.enums.FairUsagePolicyViolation
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

@SuppressLint("CheckResult")
object RxBus {

    object Events {
        const val AUTHORIZATION_CLEARED = "AUTHORIZATION_CLEARED"
        const val AUTHORIZATION_FAILED = "AUTHORIZATION_FAILED"
    }

    /**
     * Runs on first access to RxBus, before the subjects below are built, and replaces the global
     * RxJava handler for errors that no subscriber handles.
     */
    init {
        RxJavaPlugins.setErrorHandler { error: Throwable? ->
            Timber.e(error, "RxBus error not handled")
        }
    }

    /**
     * Carries one of the Events strings. The Event wrapper lets only the first consumer that calls
     * getContentIfNotHandled act on it.
     */
    private val userStateSubject = PublishSubject.create<Event<String>>()
    val userStateObservable: Observable<Event<String>> = userStateSubject

    private val fairUsagePolicyStateSubject = PublishSubject.create<Event<FairUsagePolicyViolation>>()
    val fairUsagePolicyObservable: Observable<Event<FairUsagePolicyViolation>> = fairUsagePolicyStateSubject

    private val basicAlertSubject = PublishSubject.create<Event<Pair<CharSequence, CharSequence>>>()
    val basicAlertObservable: Observable<Event<Pair<CharSequence, CharSequence>>> = basicAlertSubject

    fun onUserAuthorizationCleared() {
        userStateSubject.onNext(Event.create(Events.AUTHORIZATION_CLEARED))
    }

    fun onUserAuthorizationFailed() {
        userStateSubject.onNext(Event.create(Events.AUTHORIZATION_FAILED))
    }

    fun onFairUsagePolicyViolated(violation: FairUsagePolicyViolation) {
        fairUsagePolicyStateSubject.onNext(Event.create(violation))
    }

    fun onBasicAlert(title: CharSequence, message: CharSequence) {
        basicAlertSubject.onNext(Event.create(Pair(title, message)))
    }
}
