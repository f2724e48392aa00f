/*
 * Lists the settings rows, each pairing a label string resource with an icon drawable and a
 * firstItem flag. The flag is false unless a constant sets it, and only UPLOAD_DOCUMENTS, MY_ALIAS
 * and CONFIRM_MY_ADDRESS start out true.
 */
package fr.lordatix.feature.settings.model

import fr.lordatix.R

/**
 * firstItem is a var on enum constants, which are single shared instances. Any change to it is
 * seen by every user of that constant for the rest of the process.
 */
internal enum class SettingsSectionItem(
    val itemLabel: Int,
    val iconDrawable: Int,
    var firstItem: Boolean = false
) {

    MY_NOTIFICATIONS(
        R.string.settings_my_notifications,
        R.drawable.settings_notification_bell_icon
    ),
    CONSENT_MANAGEMENT(R.string.settings_consent_management, R.drawable.settings_form_icon),
    UPLOAD_DOCUMENTS(
        R.string.settings_documents_required,
        R.drawable.settings_documents_icon,
        firstItem = true
    ),

    HELP(R.string.settings_help, R.drawable.settings_help_hub_icon),
    FIND_A_DISTRIBUTOR(R.string.settings_find_a_distributor, R.drawable.settings_distributor_icon),
    MY_INFORMATION(R.string.settings_my_information, R.drawable.settings_my_information_icon),
    MY_ALIAS(R.string.settings_my_alias, R.drawable.settings_my_alias_icon, firstItem = true),
    MY_ACCOUNTS(R.string.settings_my_accounts, R.drawable.settings_accounts_icon),
    ACCOUNT_CLOSURE(R.string.settings_account_closure, R.drawable.settings_account_closure_icon),
    MY_DOCUMENTS(R.string.settings_my_documents, R.drawable.settings_document_icon),

    CONFIRM_MY_ADDRESS(
        R.string.settings_confirm_my_address,
        R.drawable.my_security_home_icon,
        firstItem = true
    ),
    /**
     * Its label is the settings_passwords string, not a string named after the constant.
     */
    MODIFICATION_OF_THE_APP_CODE(
        R.string.settings_passwords,
        R.drawable.settings_code_modification_icon
    ),
    BIOMETRY(R.string.settings_biometry, R.drawable.my_security_biometry_key_icon),
    MY_DEVICES(R.string.settings_my_devices, R.drawable.settings_my_devices),
    TOKENS_MANAGEMENT(R.string.settings_tokens_management, R.drawable.settings_tokens_management);
}
