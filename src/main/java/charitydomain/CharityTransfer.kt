package charitydomain

import java.math.BigDecimal

/** The transfer that the intermediate step opened: the server's challenge, the charity and the amount. */
data class CharityTransfer(val id: String, val name: String, val code: BigDecimal)
