/*
 * Resolves Android string resources from the injected Context, spreading any format arguments into
 * Context.getString.
 */
package com.dravano.riderapp.data.repositories

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

class ResourcesRepository
@Inject constructor(private val context: Context) {

  fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
    return context.getString(resId, *formatArgs)
  }
}
