package fr.lordatix.consenttracker;

import consent2.AnalyticsParameter;

/**
 * Page parameters for tracking page views.
 */
public enum TrackPageParameter implements AnalyticsParameter {
	/**
	 * value() returns these page names; every constant has the type "page" from
	 * key().
	 */
	PAGE_DASHBOARD("dashboard"),
	PAGE_TRANSFERS("virements"),
	PAGE_SERVICES("mes_services"),
	PAGE_CARDS("mes_cartes"),
	PAGE_SHOWCASE("tous_les_services");

	private final String parameterName;

	TrackPageParameter(String parameterName) {
		this.parameterName = parameterName;
	}

	@Override
	public String value() {
		return parameterName;
	}

	@Override
	public String key() {
		return "page";
	}
}
