/*
 * Gives each dashboard account kind a fixed integer rank, 0 to 4, for sorting.
 */
package fr.lordatix.domain.model.accounts

enum class DashboardAccountType(
    val sortingOrder: Int,
) {
    MAIN(0),
    CURRENT(1),
    SAVINGS_MAIN(2),
    SAVINGS(3),
    WE_START(4),
}
