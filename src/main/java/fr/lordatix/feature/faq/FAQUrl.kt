/*
 * Named keys rather than full addresses; FAQWebActivity resolves them through the FAQ_URLS config
 * dictionary.
 */
package fr.lordatix.feature.faq

enum class FAQUrl(val url: String) {
    LANDING_PAGE("landing_page"),
    LOGIN("login"),
    PHONE_NUMBER_VERIFICATION("phone_number_verification"),
    CARDS_MENU("cards_menu"),
    BLOCKING_CARD("blocking_card"),
    OPERATIONS("operations"),
    TRANSFERS_MENU("transfers_menu"),
    DEVICE_MANAGEMENT("device_management"),
    DASHBOARD("dashboard"),
    HUB_HELP("hub_help"),
    REJECTED_OPERATIONS("rejected_operations"),
    /**
     * These two keys differ from their constant names, so match on url, not on name.
     */
    LOAN("extra_pret"),
    M_SAVER("tirelire")
}
