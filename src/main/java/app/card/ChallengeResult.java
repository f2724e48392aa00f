/*
 * Carries the PinReminderFinal built by the PIN reminder branch of CardAuthCommand. Null is not
 * checked.
 */
package app.card;

import app.cardpin.PinReminderFinal;

public final class ChallengeResult {

    public final PinReminderFinal challenge;

    public ChallengeResult(PinReminderFinal challenge) {
        this.challenge = challenge;
    }

}
