package dashboarddata

import app.offers.model.SynchronizedExternalBankData
import dashboard.DashboardAccount

/** The customer's own accounts and the accounts gathered from other banks. */
data class DashboardAccountsData(
    val accounts: List<DashboardAccount>,
    val telreDor: List<SynchronizedExternalBankData>
)
