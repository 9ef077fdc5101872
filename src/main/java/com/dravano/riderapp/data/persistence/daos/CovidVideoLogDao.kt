/*
 * Looks up one rider's log for one shift. Being suspend, the query runs off the main thread.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.room.Dao
import androidx.room.Query
import com.dravano.riderapp.data.models.CovidVideoLog

@Dao
interface CovidVideoLogDao : BaseDao<CovidVideoLog> {

    @Query("select * from covidvideolog where userId = :userId and shiftId = :shiftId")
    suspend fun getLog(userId : Long, shiftId : Long) : CovidVideoLog

}
