/*
 * Creates ViewModels by asking the application's injector for an instance of the requested class
 * instead of calling a constructor.
 */
package com.dravano.riderapp.architecture

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.application.RiderApplication

class ViewModelFactory(private val context: Context) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val application = context.applicationContext as RiderApplication
        // Throws IllegalStateException if injector is null or provide returns null, and the cast
        // to T is unchecked.
        val model = application.injector?.provide(modelClass)
            ?: throw IllegalStateException("Injector not initialized")
        @Suppress("UNCHECKED_CAST")
        return model as T
    }
}
