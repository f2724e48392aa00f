package formatting

import app.datepicker.DateFormatKt
import app.helpers.AmountFormatter
import org.joda.time.DateTime
import java.math.BigDecimal
import java.util.Date

/** The amount with two decimals in the app's locale, followed by the suffix as given. */
fun BigDecimal.formatAmount(suffix: String = ""): String = AmountFormatter.formatAmount(this, 2, suffix)

/** A price as vouchers show it: two decimals, without a ",00" for round amounts. */
fun BigDecimal.getPrice(): String = AmountFormatter.stripTrailingZeros(AmountFormatter.formatDecimal(this))

/** A euro amount with two decimals, as the voucher price list writes it. */
fun BigDecimal.formatToIso1888Euro(): String = AmountFormatter.formatDecimal(this)

/** An amount as a screen shows it: two decimals, without a ",00" for round amounts. */
fun BigDecimal.formatToDisplayAmount(): String = getPrice()

/** A rate in percent, without a ",00" when it is whole. */
fun BigDecimal.formatRate(): String = getPrice()

fun BigDecimal.isZero(): Boolean = signum() == 0

/** The day as dd/MM/yyyy. */
fun Date.formatDate(): String = DateFormatKt.formatDate(DateTime(this))

/** The day as dd/MM/yyyy. */
fun DateTime.formatDate(): String = DateFormatKt.formatDate(this)
