/*
 * Lists three item kinds: section headers, section items and a footer.
 */
package fr.lordatix.cleanarch.features.offers.offerlist

enum class OffersItemType {
    SECTION_HEADER,
    SECTION_ITEM,
    FOOTER,
}
