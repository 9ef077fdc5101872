/*
 * Holds one order line for Gson, with each property mapped to a snake_case JSON key; the secondary
 * constructor builds an item from a Product instead.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class OrderItem(
    @SerializedName("id") val id: String = UUID.randomUUID().toString(),
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("quantity_unit") val quantityUnit: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("instructions") val instructions: String = "",
    @SerializedName("option_string") val optionString: String = ""
) {
    /**
     * Copies the product's fields as they are, turning a null description, instructions or option
     * into an empty string.
     */
    constructor(product: Product) : this(
        id = product.id,
        quantity = product.quantity,
        quantityUnit = product.quantity_unit,
        title = product.title,
        description = product.description ?: "",
        instructions = product.instructions ?: "",
        optionString = product.option ?: ""
    )
}
