/*
 * Same shape as CategoriesResponse but with subcategories, as a plain class without generated
 * equality.
 */
package fr.lordatix.services.fenrera

import java.util.Date
import org.joda.time.YearMonth

class SubcategoriesResponse {
    var minimumDate: Date? = null
    var selectedMonth: YearMonth? = null
    var subcategories: List<Subcategory>? = null
}
