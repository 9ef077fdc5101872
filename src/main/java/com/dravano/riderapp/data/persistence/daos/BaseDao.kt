/*
 * Generic write methods shared by the DAOs. Insert replaces any row that has the same primary key.
 * Update and delete match rows by primary key and ignore items with no match.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {
    //Insert wrapper method
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: T)

    @Update
    fun update(vararg items: T)

    @Delete
    fun delete(vararg items: T)
}
