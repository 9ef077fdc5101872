// Stand-in for the `j$.time` names that D8/L8 core-library desugaring writes into a built app.
// They are no library anyone serves (desugar_jdk_libs ships them as java/time/...), and
// utils/DateTimeUtilsKt.kt imports them while its callers pass java.time values, so here they
// are the java.time types themselves.
package `j$`.time

typealias LocalDate = java.time.LocalDate
typealias ZoneId = java.time.ZoneId
