// Stand-in for `j$.util.DesugarDate`, the D8/L8 desugared helper behind java.util.Date.from:
// no library serves it under this name (see j$/time/Time.kt).
package `j$`.util

import java.time.Instant
import java.util.Date

object DesugarDate {
    @JvmStatic
    fun from(instant: Instant): Date = Date.from(instant)
}
