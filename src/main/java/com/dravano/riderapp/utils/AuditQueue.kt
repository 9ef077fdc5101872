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

    val queue: LiveData<List<Audit>> by lazy {
        // Observers get a copy, so they cannot change the internal list. A null value becomes an
        // empty list.
        Transformations.map(_queue) {
            it?.toList() ?: emptyList()
        }
    }

    fun addToQueue(audit: Audit) {
        _queue.value?.add(audit) ?: run {
            _queue.value = mutableListOf(audit)
        }
        // In-place edits don't notify observers. Re-posting the same list does.
        _queue.postSelf()
        startActivity()
    }

    fun set(audits: List<Audit>?) {
        // postValue applies later, so the value read right after may still be the old one.
        _queue.postValue(audits?.toMutableList())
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
        // Does nothing while the queue holds no list.
        _queue.value?.removeAll { it.id == id }
        _queue.postSelf()
    }

    private fun <T> MutableLiveData<T>.postSelf() {
        postValue(value)
    }

}
