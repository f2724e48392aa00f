/*
 * Lists click-tracking parameters as an enum implementing AnalyticsParameter. Each constant pairs
 * the fixed key "click" from key() with its own string, returned by value(). The constants are
 * grouped by screen area: dashboard menu, dashboard, showcase, services and help. Several values
 * are shared by more than one constant, so a value cannot be mapped back to a single constant.
 */
package fr.lordatix.consenttracker

import consent2.AnalyticsParameter

@Suppress("unused")
enum class StaticTrackClickParameter(private val parameterValue: String) : AnalyticsParameter {

    /* ************ Navigation section ************ */

    /* ************ Dashboard menu ************ */
    CLICK_DASHBOARD("click_menu_dashboard"),
    /**
     * Dashboard menu values all carry the click_menu_ prefix, unlike the other groups.
     */
    CLICK_TRANSFERS("click_menu_envoyer_argent"),
    CLICK_SERVICES("click_menu_services"),
    CLICK_CARDS("click_menu_mes_cartes"),
    CLICK_SHOWCASE("click_menu_tous_les_services"),

    /* ************ Dashboard ************ */
    CLICK_SPONSOR_FRIEND("parrainer_un_ami"),
    CLICK_BLOCK_TEMPORARY_CARD("bloquer_temporairement_carte"),
    CLICK_ACTIVATION_INTERNATIONAL_OPERATIONS("operations_international_activation"),
    CLICK_DEACTIVATION_INTERNATIONAL_OPERATIONS("operations_international_desactivation"),
    CLICK_ACTIVATION_ONLINE_PAYMENTS("paiement_en_ligne_activation"),
    CLICK_DEACTIVATION_ONLINE_PAYMENTS("paiement_en_ligne_desactivation"),
    CLICK_CONTACT_BUBBLE("bulle_contact"),
    CLICK_TCHATTER("tchatter"),
    CLICK_CALL("appeler"),

    CLICK_MAKE_TRANSFER("effectuer_un_virement"),
    CLICK_RECURRING_TRANSFERS("virements_recurrents"),
    CLICK_LIST_BENEFICIARIES("liste_des_beneficiaires"),

    /**
     * The hero_ prefix sets these apart from showcase values such as "budget" and "ma_tirelire".
     */
    CLICK_TOP_UP("hero_alimenter"),
    CLICK_SAVE("hero_epargner"),
    CLICK_BUDGET("hero_budget"),
    CLICK_RIB("hero_rib"),
    CLICK_BALANCE("hero_solde"),
    CLICK_MSAVER("hero_ma_tirelire"),

    CLICK_TRANSACTIONS("dernieres_transactions"),

    CLICK_UPSELL_BANNER_V1("upsell_bann_V1_bleu"),
    CLICK_UPSELL_BANNER_V2("upsell_bann_V2_bleuf"),

    /* ************ Showcase ************ */
    CLICK_SHOWCASE_HELP("aide"),
    CLICK_SHOWCASE_TOPUP("alimentation_compte"),
    CLICK_SHOWCASE_GEN("prelevements"),
    CLICK_SHOWCASE_ACCOUNTS("comptes"),
    CLICK_SHOWCASE_HISTORY("historique_operations"),
    CLICK_SHOWCASE_BUDGET("budget"),
    CLICK_SHOWCASE_POOL("lets_cagnotte"),
    CLICK_SHOWCASE_SHARING("we_partage"),
    CLICK_SHOWCASE_PIGGYBANK("ma_tirelire"),
    CLICK_SHOWCASE_INSURANCE("mes_garanties"),
    CLICK_SHOWCASE_INSURANCE_SMARTPHONE("assurance_smartphone"),
    CLICK_SHOWCASE_INSURANCE_HOME("assurance_habitation"),
    CLICK_SHOWCASE_WESTART("westart"),
    CLICK_SHOWCASE_LAPOSTMOBILE("la_poste_mobile"),
    CLICK_SHOWCASE_ACCOUNT_CLOSURE("account_closure"),

    /* ************ Services section ************ */
    CLICK_SERVICE_INS("cat_prot\u00e9ger"),
    CLICK_SERVICE_PRO("cat_profiter"),
    CLICK_SERVICE_PRT("cat_partager"),
    CLICK_SERVICE_FIN("cat_epargner_et_financer"),
    /**
     * This value and the four insurance and pool values after it repeat CLICK_SHOWCASE_PIGGYBANK,
     * INSURANCE, INSURANCE_SMARTPHONE, INSURANCE_HOME, POOL and SHARING, so analytics cannot tell
     * showcase clicks from offer clicks.
     */
    CLICK_OFFER_MSAVER("ma_tirelire"),
    CLICK_OFFER_LOAN("extra_pret"),
    CLICK_OFFER_INSURANCE_PARTAGE("mes_garanties"),
    CLICK_OFFER_ASSURANCE_PHONE("assurance_smartphone"),
    CLICK_OFFER_ASSURANCE_HOME("assurance_habitation"),
    CLICK_OFFER_CASHBACK("cashback"),
    CLICK_OFFER_VOUCHER("bons_achat"),
    CLICK_OFFER_MONEYPOT("lets_cagnotte"),
    CLICK_OFFER_SHARED_EXPENSES("we_partage"),
    CLICK_OFFER_GENEROSITY("generosite"),

    /* ************ HelpContact section ************ */
    CLICK_HELP_CONSULT("je_consulte_la_faq"),
    CLICK_HELP_CONTACT_US("nous_contacter"),
    /**
     * "tchatter" and "appeler" are also used by CLICK_TCHATTER and CLICK_CALL.
     */
    CLICK_HELP_CHAT("tchatter"),
    CLICK_HELP_PHONE("appeler")

    ;

    override fun value(): String {
        return parameterValue
    }

    /**
     * Shared by every constant; only value() tells clicks apart.
     */
    override fun key(): String {
        return "click"
    }
}
