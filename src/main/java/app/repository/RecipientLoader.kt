/*
 * Suspends to load the recipients, each one as a dashboard account response.
 */
package app.repository

import api.dto.DashboardAccountResponse

interface RecipientLoader {
    suspend fun loadRecipients(): List<DashboardAccountResponse>
}
