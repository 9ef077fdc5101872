/*
 * Keeps one app-wide list of pending audits and publishes read-only snapshots of it as LiveData.
 * Adding, removing and replacing audits edit `latest` and post it. Adding, or replacing with a
 * non-empty list, also opens the audit screen when nothing observes the queue.
 */
package com.dravano.riderapp.utils

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dravano.riderapp.data.models.PerformanceAuditModel
import com.dravano.riderapp.performanceaudit.models.Audit
import com.dravano.riderapp.performanceaudit.views.PerformanceAuditActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuditQueue @Inject constructor(private val applicationContext: Context) {
    private val _queue = MutableLiveData<MutableList<Audit>>()

    // Latest list handed to _queue, which postValue may not have applied yet.
    @Volatile
    private var latest: MutableList<Audit>? = null

    /**
     * Each posted list is copied, so observers see a snapshot, and null becomes an empty list.
     */
    val queue: LiveData<List<Audit>> by lazy {
        Transformations.map(_queue) {
            it?.toList() ?: emptyList()
        }
    }

    fun addToQueue(audit: Audit) {
        latest?.add(audit) ?: run {
            latest = mutableListOf(audit)
        }
        _queue.postValue(latest)
        startActivity()
    }

    fun set(audits: List<Audit>?) {
        latest = audits?.toMutableList()
        _queue.postValue(latest)
        // Null or empty input clears the queue without opening the screen.
        if (audits?.isNotEmpty() == true) {
            startActivity()
        }
    }

    fun setQueue(list: List<PerformanceAuditModel>?) {
        set(list?.map {
            Audit(it)
        })
    }

    // Opens the audit screen only when nothing is already observing the queue
    private fun startActivity() {
        if (queue.hasObservers()) return
        applicationContext.startActivity(
                PerformanceAuditActivity.createIntent(applicationContext))
    }

    fun removeFromQueue(id: Long) {
        // Removes every audit with that id; with no list, null is posted and queue shows it as
        // empty.
        latest?.removeAll { it.id == id }
        _queue.postValue(latest)
    }

    private fun <T> MutableLiveData<T>.postSelf() {
        postValue(value)
    }

}
