package app.closure

import yr.AccountClosureStorage

/** The process-wide account-closure flag, kept in memory. */
object AccountClosureStore : AccountClosureStorage {
    @Volatile
    override var isRequested: Boolean = false
}
