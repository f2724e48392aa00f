/*
 * Checked exception for SDK failures; the public fatal flag defaults to false.
 */
package fr.lordatix.feature.zalrerel.model.internal;

public class ThreeDSecureLibException extends Exception {
    public ThreeDSecureLibException(String detailMessage) {
        super(detailMessage);
    }

    public boolean fatal;
}
