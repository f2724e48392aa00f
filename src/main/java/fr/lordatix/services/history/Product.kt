/*
 * Gson reads every product field from its capitalized key or from the camelCase alternate, and
 * writes the capitalized name; all fields default to null.
 */
package fr.lordatix.services.history

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * The flags are Boolean?, so an absent isSelected or isClosed stays null, which is distinct from
 * false.
 */
data class Product(
    @field:b_2(alternate = ["id"], value = "Id")
    var id: String? = null,

    @field:b_2(alternate = ["name"], value = "Name")
    var name: String? = null,

    @field:b_2(alternate = ["number"], value = "Number")
    var number: String? = null,

    @field:b_2(alternate = ["isSelected"], value = "IsSelected")
    var isSelected: Boolean? = null,

    @field:b_2(alternate = ["isClosed"], value = "IsClosed")
    var isClosed: Boolean? = null,

    @field:b_2(alternate = ["productType"], value = "ProductType")
    var productType: ProductType? = null,

    @field:b_2(alternate = ["bankName"], value = "BankName")
    var bankName: String? = null,
) : Serializable {
    companion object {
        /**
         * Fixed version id for Java serialization of this Serializable type.
         */
        private const val serialVersionUID: Long = 1
    }

}
