/*
 * ProgressListener holding another listener, start, completed and last int values, and a double
 * coefficient.
 */
package fr.lordatix.services.map;

import progress.ProgressListener;

public class ProgressListenerRescalingWrapper implements ProgressListener {

	private ProgressListener wrapped;

	private int lastValue;

	private int startValue;

	private int completedValue;

	private double coefficient;
}
