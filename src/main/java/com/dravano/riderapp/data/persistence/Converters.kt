/*
 * Stores four enums as integer columns by ordinal and reads them back by indexing values().
 * Reordering or inserting constants changes what existing rows mean. A stored integer outside the
 * current range throws on read.
 */
package com.dravano.riderapp.data.persistence

import androidx.room.TypeConverter
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.enums.PaymentMethod
import com.dravano.riderapp.data.enums.RiderJobModel
import com.dravano.riderapp.data.enums.RiderLoginJobType

class Converters {
    @TypeConverter
    fun orderStatusToValue(status: OrderStatus) = status.ordinal
    @TypeConverter
    fun orderStatusFromValue(value: Int) = OrderStatus.values()[value]
    @TypeConverter
    fun paymentMethodToValue(method: PaymentMethod) = method.ordinal
    @TypeConverter
    fun paymentMethodFromValue(value: Int) = PaymentMethod.values()[value]
    @TypeConverter
    fun riderJobModelToValue(method: RiderJobModel) = method.ordinal
    @TypeConverter
    fun riderJobModelFromValue(value: Int) = RiderJobModel.values()[value]
    /**
     * A null job type is stored as NONE's ordinal, so reading it back gives NONE, never null.
     */
    @TypeConverter
    fun riderLoginJobTypeToValue(method: RiderLoginJobType?) = method?.ordinal ?: RiderLoginJobType.NONE.ordinal
    @TypeConverter
    fun riderLoginJobTypeFromValue(value: Int) = RiderLoginJobType.values()[value]
}
