/*
 * Builds a share-expenses link by appending a session key and a state value to a base URL set
 * through chained setters. build() returns an empty string when the base URL is missing or empty.
 * The state is the action name, or "details_" plus the id for DETAILS when an id is set.
 */
package fr.lordatix.feature.desktop.authenticated.view

class MoneyPotShareExpensesLinkBuilder {

    private var sessionId: String? = null
    private var actionType: ActionType? = null
    private var detailsId: String? = null
    private var baseUrl: String? = null

    enum class ActionType(val action: String) {
        WELCOME("welcome"),
        CREATE("create"),
        DETAILS("details")
    }

    fun setSessionId(sessionId: String): MoneyPotShareExpensesLinkBuilder {
        this.sessionId = sessionId
        return this
    }

    fun setActionType(actionType: ActionType): MoneyPotShareExpensesLinkBuilder {
        this.actionType = actionType
        return this
    }

    fun setDetailsId(detailsId: String?): MoneyPotShareExpensesLinkBuilder {
        this.detailsId = detailsId
        return this
    }

    fun setBaseUrl(baseUrl: String): MoneyPotShareExpensesLinkBuilder {
        this.baseUrl = baseUrl
        return this
    }

    fun build(): String {
        var finalUrl = ""
        baseUrl?.let { baseUrl ->
            if (baseUrl.isNotEmpty()) {
                // Example: base "b", session "s", DETAILS with id "7" gives
                // "b&SessionKey=s&state=details_7"; without an id it ends in "state=details".
                finalUrl = "$baseUrl&SessionKey=$sessionId&state="
                actionType?.let { actionType ->
                    finalUrl += if (actionType == ActionType.DETAILS && detailsId != null) "details_$detailsId"
                    else actionType.action
                }
            }
        }
        return finalUrl
    }
}
