/*
 * Lists the screens or steps from which an error can be reported.
 */
package fr.lordatix.feature.telredor.viewmodel

enum class ErrorFrom {
    BANK_LIST, BANK_LIST_CONSENT_EXIST, ACCOUNT_MANAGEMENT_LIST_CONSENT_ACTION, CONTINUE_IN_WEBVIEW, CONTINUE_IN_WEBVIEW_CONSENT_ACTION, SYNCHRONIZATION, BANK_DETAILS_CONSENT_ACTION, DASHBOARD, ERROR_PAGE
}
