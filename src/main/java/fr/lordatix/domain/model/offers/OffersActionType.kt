/*
 * Lists the actions an offer can trigger, including NONE for no action.
 */
package fr.lordatix.domain.model.offers

enum class OffersActionType { ASK_FOR_DETAILS, OPEN_SELFCARE, OPEN_SELFCARE_WITH_DETAILS, OPEN_UPSELL, OPEN_WEBVIEW, OPEN_EXTERNAL_WEBPAGE, OPEN_WEBPAGE, OPEN_DETAILS, OPEN_BLOCKED, OPEN_CHARITY, NONE }
