/*
 * Maps a fixed set of ISO currency codes to display symbols. Codes not in the list fall back to
 * the JDK currency table.
 */
package fr.lordatix.services.desktop

enum class Currency (
  val symbol : String
) {
  EUR("€"),
  GBP("£"),
  CHF(symbol = "CHF"),
  USD("$"),
  MAD(symbol = "MAD"),
  TND("DT"),
  TRY("₺"),
  THB("฿"),
  CNY("¥"),
  RUB("₽"),
  JPY(symbol = "JPY"),
  /**
   * ${'$'} puts in a literal dollar sign, so the stored symbol is "$AU".
   */
  AUD("${'$'}AU"),
  CAD("${'$'}CA"),
  MXN(symbol = "MXN");

  companion object {
    /**
     * The match against the enum name is case-sensitive. For a code that is not listed and is not
     * a valid ISO 4217 code, getInstance throws IllegalArgumentException.
     */
    fun getSymbolByIsoCode(currencyIsoCode: String): String {
      var currency: Currency? = null
      for (value in values()) {
        if (value.name == currencyIsoCode) {
          currency = value
          break
        }
      }
      return currency?.symbol ?: java.util.Currency.getInstance(currencyIsoCode).symbol
    }
  }

}
