/*
 * Enumerates bottom navigation click events as analytics parameters. Every constant returns the
 * key "click" and its own event name as the value.
 */
package fr.lordatix.consenttracker;

import consent2.AnalyticsParameter;

/**
 * Click parameters for tracking events issued from the bottom navigation menu.
 */
public enum TrackBottomNavClickParameter implements AnalyticsParameter {
	CLICK_DASHBOARD("click_menu_dashboard"),
	CLICK_TRANSFERS("click_menu_virements"),
	CLICK_SERVICES("click_menu_services"),
	CLICK_CARDS("click_menu_mes_cartes"),
	CLICK_SHOWCASE("click_menu_tous_les_services");

	private final String parameterName;

	TrackBottomNavClickParameter(String parameterName) {
		this.parameterName = parameterName;
	}

	@Override
	public String value() {
		return parameterName;
	}

	@Override
	public String key() {
		// Every constant shares this key, so only value() tells the clicks apart.
		return "click";
	}
}
