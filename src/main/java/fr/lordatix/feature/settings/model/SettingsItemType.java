package fr.lordatix.feature.settings.model;

/**
 * Describes settings items which are used on settings view lists.
 */
public enum SettingsItemType {
	/**
	 * Each value names one kind of row in a settings list.
	 */
	HEADER_ITEM,
	SECTION_ITEM,
	BOTTOM_SECTION_ITEM
}
