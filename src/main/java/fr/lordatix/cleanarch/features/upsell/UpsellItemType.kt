/*
 * Names three kinds of upsell item; no behaviour attached here.
 */
package fr.lordatix.cleanarch.features.upsell

enum class UpsellItemType {
    PRICE_BANNER,
    HEADER,
    SECTION_ITEM
}
