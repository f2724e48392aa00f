package currency

import app.helpers.AmountFormatter
import java.math.BigDecimal

/**
 * The amount with two decimals in the app's locale, then a space and the currency symbol.
 */
fun BigDecimal.format(currencySymbol: String): String = AmountFormatter.formatWithSuffix(this, currencySymbol)
