package accountclosure

/** The closure request that the intermediate step opened: its id is the server's challenge. */
data class AccountClosureResult(val id: String)
