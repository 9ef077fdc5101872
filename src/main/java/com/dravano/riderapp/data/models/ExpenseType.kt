/*
 * Expense category that Gson fills into mutable fields under the keys pk, type_text and
 * type_image.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

class ExpenseType{

    @SerializedName("pk")
    var id = 0

    @SerializedName("type_text")
    var text = ""

    @SerializedName("type_image")
    var image = ""
}
