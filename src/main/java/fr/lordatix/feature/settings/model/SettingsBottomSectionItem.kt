/*
 * Lists the bottom-section settings entries, each with its own label resource and one shared arrow
 * icon.
 */
package fr.lordatix.feature.settings.model

import fr.lordatix.R

internal enum class SettingsBottomSectionItem(val itemLabel: Int) {

    LICENCES(R.string.settings_licences),
    DATA_PROTECTION(R.string.settings_data_protection),
    CONSENT_TRACKER(R.string.settings_consent_tracker);

    val iconDrawable = R.drawable.ic_arrow_right_blue
}
