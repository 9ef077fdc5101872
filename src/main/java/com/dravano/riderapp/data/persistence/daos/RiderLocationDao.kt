/*
 * Queues rider location rows, reads them back in full, oldest only, or not yet updated, and wipes
 * them.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.room.Dao
import androidx.room.Query
import com.dravano.riderapp.data.models.RiderLocation

@Dao
interface RiderLocationDao : BaseDao<RiderLocation> {
    @Query("DELETE FROM rider_locations")
    fun clearTable()

    @Query("select * from rider_locations")
    fun getAll(): List<RiderLocation>

    /**
     * Returns a list holding the row with the smallest id. The list is empty when the table is
     * empty.
     */
    @Query("SELECT * FROM rider_locations WHERE id = (SELECT min(id) FROM rider_locations)")
    fun getFirst() : List<RiderLocation>

    /**
     * Selects rows whose updated flag is stored as 0.
     */
    @Query("select * from rider_locations where updated = 0")
    fun getNonUpdated() : List<RiderLocation>
}
