/*
 * Carries the primitive eligibility flag produced by the UPSELL eligibility check.
 */
package app.card;

public final class UpsellEligibilityResult {

    public final boolean eligible;

    public UpsellEligibilityResult(boolean eligible) {
        this.eligible = eligible;
    }

}
