/*
 * Room DAO for btb_table, adding single-row insert, lookup and deletes by id, and a full wipe to
 * the shared BaseDao methods.
 */
package com.dravano.riderapp.data.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravano.riderapp.data.models.BackToBase

@Dao
interface BackToBaseDao : BaseDao<BackToBase> {
    /**
     * Single-item overload of BaseDao's vararg insert, with the same replace-on-conflict rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: BackToBase)

    @Query("DELETE FROM btb_table")
    fun clearTable()

    @Query("SELECT * FROM btb_table")
    fun getAllTask(): List<BackToBase>

    /**
     * LIKE compares the id as text. taskId has no wildcards, so this matches rows whose id equals
     * it.
     */
    @Query("SELECT * FROM btb_table WHERE id LIKE :taskId")
    fun findById(taskId: Int): BackToBase

    @Query("delete FROM btb_table WHERE id LIKE :taskId")
    fun deleteById(taskId: Int)
}
