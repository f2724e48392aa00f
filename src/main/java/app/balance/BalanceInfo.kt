package app.balance

import java.math.BigDecimal
import java.util.Date

/** The last donation: its amount and the day it was made. */
data class BalanceInfo(val amount: BigDecimal, val date: Date)
