/*
 * Defines the app's Room database over thirteen entity tables and gives one DAO accessor per table
 * group. Enum columns pass through Converters. buildDatabase opens the database under a fixed file
 * name. If the stored schema has no migration path to the declared version, Room drops and
 * recreates every table. A callback then clears the signed-in user from preferences as well.
 */
package com.dravano.riderapp.data.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dravano.riderapp.data.bo.Order
import com.dravano.riderapp.data.models.BackToBase
import com.dravano.riderapp.data.models.CovidVideoLog
import com.dravano.riderapp.data.models.Destination
import com.dravano.riderapp.data.models.OrderBinning
import com.dravano.riderapp.data.models.OrderSummary
import com.dravano.riderapp.data.models.Pickup
import com.dravano.riderapp.data.models.Prescription
import com.dravano.riderapp.data.models.Product
import com.dravano.riderapp.data.models.RiderActive
import com.dravano.riderapp.data.models.RiderLocation
import com.dravano.riderapp.data.models.SRT
import com.dravano.riderapp.data.models.User
import com.dravano.riderapp.data.persistence.daos.BackToBaseDao
import com.dravano.riderapp.data.persistence.daos.CovidVideoLogDao
import com.dravano.riderapp.data.persistence.daos.DestinationDao
import com.dravano.riderapp.data.persistence.daos.OrderBinningDao
import com.dravano.riderapp.data.persistence.daos.OrderDao
import com.dravano.riderapp.data.persistence.daos.OrderSummaryDao
import com.dravano.riderapp.data.persistence.daos.PickupDao
import com.dravano.riderapp.data.persistence.daos.PrescriptionDao
import com.dravano.riderapp.data.persistence.daos.ProductDao
import com.dravano.riderapp.data.persistence.daos.RiderDao
import com.dravano.riderapp.data.persistence.daos.RiderLocationDao
import com.dravano.riderapp.data.persistence.daos.SRTDao
import com.dravano.riderapp.data.persistence.daos.UserDao
import com.dravano.riderapp.data.repositories.PreferencesRepository

/**
 * The version is 30 and no Migration objects are added. Raising it therefore runs the destructive
 * fallback, which wipes every table listed here on devices holding an older version.
 */
@Database(
    entities = [
        User::class,
        SRT::class,
        Order::class,
        OrderBinning::class,
        BackToBase::class,
        CovidVideoLog::class,
        Destination::class,
        RiderActive::class,
        RiderLocation::class,
        OrderSummary::class,
        Pickup::class,
        Product::class,
        Prescription::class
    ],
    version = 30
)
/**
 * Enum fields in these entities are stored as integer ordinals through Converters.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the implementations of these accessors. Each one returns the DAO for its
     * table.
     */
    abstract fun userDao(): UserDao
    abstract fun srtDao(): SRTDao
    abstract fun orderDao(): OrderDao
    abstract fun orderBinningDao(): OrderBinningDao
    abstract fun riderBackToBaseDao(): BackToBaseDao
    abstract fun covidVideoLogDao(): CovidVideoLogDao
    abstract fun riderDao(): RiderDao
    abstract fun riderLocationDao(): RiderLocationDao
    abstract fun orderSummaryDao(): OrderSummaryDao
    abstract fun destinationDao(): DestinationDao
    abstract fun pickupDao(): PickupDao
    abstract fun productDao(): ProductDao
    abstract fun prescriptionDao(): PrescriptionDao

    companion object {
        /**
         * This is the file name on the device. Changing it makes Room open a new, empty database
         * instead of the existing one.
         */
        private const val DATABASE_NAME = "dravano-rider-db"

        /**
         * Each call builds a new database instance, so callers should create it once and share it.
         */
        fun buildDatabase(
            context: Context,
            preferences: PreferencesRepository
        ): AppDatabase {
            // When versions differ and no migration covers the gap, Room drops all tables and
            // recreates them empty, so local orders, locations and users are lost.
            return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .addCallback(object : RoomDatabase.Callback() {
                    // This runs only after a destructive rebuild. clearAuthUser drops the stored
                    // login, since the user_table rows it matched are gone.
                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        super.onDestructiveMigration(db)
                        preferences.clearAuthUser()
                    }
                })
                .build()
        }
    }
}
