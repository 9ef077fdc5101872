/*
 * Removes or loads the user row by user_id, or wipes the whole table.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.room.Dao
import androidx.room.Query
import com.dravano.riderapp.data.models.User

@Dao
interface UserDao : BaseDao<User> {

    /**
     * Returns the count of deleted rows, which is 0 when no user has that id.
     */
    @Query("DELETE FROM user_table WHERE user_id = :id")
    fun deleteById(id: Long): Int

    @Query("select * from user_table where user_id = :id limit 1")
    fun loadById(id : Long) : User

    @Query("DELETE FROM user_table")
    fun clearTable()

}
