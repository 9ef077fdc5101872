/*
 * Emits the latest value of every keyed source as a list in key-add order, but only once each key
 * has delivered a value. With keys a and b, a=1 emits nothing, then b=2 gives [1,2], then a=3
 * gives [3,2].
 */
package com.dravano.riderapp.architecture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CombineLatestLiveData<T> : MediatorLiveData<List<T?>>() {

    private val sourceKeys = ArrayList<String>()
    private val sourceMap = LinkedHashMap<String, T>()

    fun addSource(key: String, source: LiveData<*>) {
        sourceKeys.add(key)

        addSource(source) { value ->
            @Suppress("UNCHECKED_CAST")
            sourceMap.put(key, value as T)
            postValue()
        }
    }

    private fun postValue() {
        if (sourceKeys.all { key -> sourceMap.containsKey(key) }) {
            val collection = sourceKeys.map { key -> sourceMap[key] }
            postValue(collection)
        }
    }
}
