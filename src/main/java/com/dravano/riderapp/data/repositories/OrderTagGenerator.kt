/*
 * Gives a default order tag: the id as a decimal string, 42 becomes "42".
 */
package com.dravano.riderapp.data.repositories

interface OrderTagGenerator {
    fun createTag(orderId: Long) = orderId.toString()
}
