/*
 * Carries category totals with a selected month and a minimum date; every field is nullable.
 */
package fr.lordatix.services.fenrera

import java.util.Date
import org.joda.time.YearMonth

data class CategoriesResponse @JvmOverloads constructor(
    var minimumDate: Date? = null,
    var selectedMonth: YearMonth? = null,
    var categories: List<Category>? = null
)
