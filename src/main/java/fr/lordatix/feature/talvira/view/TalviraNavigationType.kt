package fr.lordatix.feature.talvira.view

/**
 * Pairs each navigation target with a fixed string key returned by getKey. Keys are set per
 * constant rather than taken from the constant names, and there is no lookup from a key back to a
 * constant.
 */
enum class TalviraNavigationType(private val key: String) {
    SCELLIUS("scellius"),
    TRANSFER_P2P("transferP2P"),
    CONTACT_US("contactus"),
    /**
     * The key here is "offers", which differs from the OFFERS key "offers_list".
     */
    INSURANCE_SMARTPHONE("offers"),
    MONEY_POT("cagnotte"),
    CROWDFUNDING("crowdfund"),
    MSAVER("msaver"),
    SHARED_EXPENSES("we_partage"),
    INSURANCE_PARTAGE("mes_garanties"),
    INSURANCE_HOME("insurance_home"),
    TRANSFERS("transfers"),
    SETTINGS("settings"),
    CARDS("cards"),
    EXTERNAL_ACCOUNTS("external_accounts"),
    OPEN_RIB_PDF("rib"),
    WE_START_SUBSCRIPTION("we_start"),
    LOANS("loans"),
    CHARITY("charity_nos_engagements"),
    CASHBACK("cashback_offers"),
    VOUCHERS("voucher_offers"),
    OFFERS("offers_list"),
    VELLENOR("vellenor"),
    VELLENOR_AIRTIME("airtime"),
    SPONSORSHIP("sponsorship"),
    ACCOUNT_CLOSURE("account_closure");

    fun getKey(): String = key
}
