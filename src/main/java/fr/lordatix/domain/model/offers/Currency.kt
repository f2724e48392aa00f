/*
 * Links each supported currency to the symbol shown for it; some reuse their code as the symbol.
 */
package fr.lordatix.domain.model.offers

enum class Currency(
    val symbol: String
) {
    EUR("€"),
    GBP("£"),
    CHF("CHF"),
    USD("$"),
    MAD("MAD"),
    TND("DT"),
    TRY("₺"),
    THB("฿"),
    CNY("¥"),
    RUB("₽"),
    JPY("JPY"),
    /**
     * The backslash keeps Kotlin from reading the dollar sign as a string template.
     */
    AUD("\$AU"),
    CAD("\$CA"),
    MXN("MXN");

    companion object
}
