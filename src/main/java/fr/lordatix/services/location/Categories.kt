/*
 * Gson wrapper that maps the JSON "categories" array to a list of CategoryData.
 */
package fr.lordatix.services.location

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class Categories(

    @b_2("categories")
    var categories: List<CategoryData>

) : Serializable
