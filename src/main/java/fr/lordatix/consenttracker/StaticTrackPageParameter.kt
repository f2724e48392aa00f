/*
 * Lists page-view parameters as an enum implementing AnalyticsParameter; each constant pairs the
 * fixed key "page" with its own value string.
 */
package fr.lordatix.consenttracker

import consent2.AnalyticsParameter

@Suppress("unused")
enum class StaticTrackPageParameter(private val parameterValue: String) : AnalyticsParameter {

    PAGE_DASHBOARD("dashboard"),

    PAGE_TRANSFERS("envoyer_argent"),

    PAGE_SERVICES("mes_services"),

    PAGE_CARDS("mes_cartes"),

    PAGE_SHOWCASE("tous_les_services"),

    PAGE_CARD_PARAMETERS("parametrer_carte"),

    PAGE_CONTACT_US("contactez_nous"),

    PAGE_PARAMETERS("parametres"),

    PAGE_NOTIFICATIONS("mes_notifications"),

    PAGE_TOP_UP("alimenter_mon_compte_carte"),

    PAGE_CASHBACK("cashback"),

    PAGE_VOUCHERS("bon_achat"),

    PAGE_P2P("virement_sms"),

    /**
     * Same value as PAGE_CARD_PARAMETERS, so the two pages are tracked as one.
     */
    PAGE_CARDS_SETTINGS("parametrer_carte"),

    PAGE_SPONSORSHIP("parrainage"),

    PAGE_MSAVER("ma_tirelire"),

    PAGE_CONFIRMATION_P2P("confirmation_virement_sms"),

    PAGE_CONFIRMATION_SECRET_CODE("confirmation_demander_code_secret"),

    PAGE_PAYMENT_LIMIT("plafond_paiement"),

    PAGE_CONFIRMATION_PAYMENT_LIMIT("confirmation_plafond_paiement"),

    PAGE_WITHDRAWAL_LIMIT("plafond_retrait"),

    PAGE_CONFIRMATION_WITHDRAWAL_LIMIT("confirmation_plafond_retrait"),

    PAGE_OPERATIONS_HISTORY("operations_historique"),

    PAGE_FUTURE_OPERATIONS("operations_a_venir"),

    /**
     * Same value as PAGE_TRANSFERS, so the two constants cannot be told apart in the data.
     */
    PAGE_SEND_MONEY("envoyer_argent"),

    PAGE_PERSONAL("mes_comptes"),

    PAGE_DETAIL_ORIGINAL("compte_original"),

    PAGE_DETAIL_IDEAL("compte_ideal"),

    PAGE_DETAIL_WESTART("compte_westart"),

    PAGE_WITH_FRIENDS("mes_comptes_entre_amis"),

    PAGE_REJECTED_OPERATIONS("operations_rejetees"),

    PAGE_HELP("aide"),

    PAGE_CONTACT_US_CHAT("contactez_nous_par_tchat"),

    PAGE_CONTACT_US_PHONE("contactez_nous_par_telephone"),

    ;

    override fun value(): String {
        return parameterValue
    }

    /**
     * Every constant reports this key; value() alone names the page.
     */
    override fun key(): String {
        return "page"
    }
}
