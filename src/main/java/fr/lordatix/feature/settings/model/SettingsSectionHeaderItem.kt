/*
 * Defines the four settings section headers, each holding the string resource for that section's
 * title.
 */
package fr.lordatix.feature.settings.model

import fr.lordatix.R

internal enum class SettingsSectionHeaderItem(val sectionLabel: Int) {

    MY_PROFILE(R.string.settings_section_my_profile_title),
    SECURITY(R.string.settings_section_security_title),
    MY_BANK(R.string.settings_section_my_bank_title),
    MY_APP(R.string.settings_section_my_app_title);
}
