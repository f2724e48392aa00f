/*
 * Wraps a SubcategoriesResponse, which Gson reads from the JSON key subcategoriesResponse.
 */
package fr.lordatix.services.fenrera

import com.google.gson.annotations.SerializedName as b_2

data class SubcategoryExpensesResponse @JvmOverloads constructor(
    @b_2("subcategoriesResponse")
    val subcategoriesResponse: SubcategoriesResponse? = null
)
