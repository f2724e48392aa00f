package fr.lordatix.consenttracker;

import java.util.ArrayList;

import consent2.AnalyticsParameter;

/**
 * The page parameters of one tracked page display, handed to ConsentController.trackEvent.
 */
public class TrackPageParameters extends ArrayList<AnalyticsParameter> {
}
