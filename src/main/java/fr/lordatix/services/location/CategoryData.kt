/*
 * One category's id, name and icon string, each bound by Gson to the same-named JSON key.
 */
package fr.lordatix.services.location

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class CategoryData(

    @b_2("categoryId")
    val categoryId: Int,

    @b_2("categoryName")
    val categoryName: String,

    @b_2("categoryIcon")
    val categoryIcon: String

) : Serializable
