package fr.lordatix.consenttracker;

import analytics.TrackingParameter;

/**
 * Page parameters for tracking page views.
 */
public enum TrackPageParameter implements TrackingParameter {
	/**
	 * getParameterName returns these page names; every constant has the type "page" from
	 * getParameterType.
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
	public String getParameterName() {
		return parameterName;
	}

	@Override
	public String getParameterType() {
		return "page";
	}
}
