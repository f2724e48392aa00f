package fr.lordatix.domain.model.accountclosure

/** The server's answer on whether the accounts can be closed, under the names it sends. */
enum class AccountClosureStatus {
    AC_AVAILABLE,
    AC_IN_PROGRESS,
    AC_KO_DEBIT,
    AC_KO_ID360,
    AC_KO_SATD_FINSAC,
    AC_KO_TRANSFER
}
