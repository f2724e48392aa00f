/*
 * Lists four item kinds: a top, a header, section headers and section items.
 */
package fr.lordatix.cleanarch.features.offers.cashback.gains

enum class GainsItemType {
    TOP,
    HEADER,
    SECTION_HEADER,
    SECTION_ITEM,
}
