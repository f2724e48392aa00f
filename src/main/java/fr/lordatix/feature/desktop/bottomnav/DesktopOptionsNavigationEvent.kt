/*
 * Lists the navigation targets offered by the desktop options menu.
 */
package fr.lordatix.feature.desktop.bottomnav

enum class DesktopOptionsNavigationEvent {
    CASHBACK,
    VOUCHERS,
    BUDGET,
    ACCOUNT_STATEMENT,
    SDD_MANDATE,
}
