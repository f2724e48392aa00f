/*
 * No c_2 annotation here, so Gson matches each JSON value against the exact constant name.
 */
package fr.lordatix.network.model.response

enum class CategoryTypeResponse {
    EVERYDAY_LIFE,
    HOUSING,
    SPORTS,
    HOLIDAYS,
    TRANSPORT,
    DONATIONS,
    HEALTH,
    SCHOOL_CHILDREN,
    SERVICES,
    BANK_OPERATIONS,
    TAX,
    REVENUE,
    NOT_CATEGORIZED,
    NOT_IMPORTANT,
    UNKNOWN_CATEGORY
}
