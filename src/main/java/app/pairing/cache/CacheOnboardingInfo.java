/*
 * Holds onboarding details kept between steps: a phone number, a code and an alias step, each
 * changed in place through a setter. Equality and hashing cover all three fields, so two instances
 * holding the same values match even though the object is mutable.
 */
package app.pairing.cache;

import androidx.activity.q_2;

import fr.lordatix.network.repositories.pairing.CacheVerifyEmailNextStep;

import kotlin.jvm.internal.Intrinsics;

public final class CacheOnboardingInfo {
    /**
     * Both strings start empty rather than null; hashCode calls phoneNumber.hashCode() directly.
     */
    public String code = "";
    public String phoneNumber = "";
    /**
     * Null until set; equals compares it with == rather than equals.
     */
    public CacheVerifyEmailNextStep aliasStep = null;

    public CacheOnboardingInfo() {
        this(0);
    }

    // the argument is ignored
    public CacheOnboardingInfo(int i) {}

    public final void setAliasStep(CacheVerifyEmailNextStep cacheVerifyEmailNextStep) {
        this.aliasStep = cacheVerifyEmailNextStep;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheOnboardingInfo)) {
            return false;
        }
        CacheOnboardingInfo cacheOnboardingInfo = (CacheOnboardingInfo) obj;
        return Intrinsics.areEqual(this.phoneNumber, cacheOnboardingInfo.phoneNumber) && Intrinsics.areEqual(this.code, cacheOnboardingInfo.code) && this.aliasStep == cacheOnboardingInfo.aliasStep;
    }

    @Override
    public final int hashCode() {
        // phoneNumber's hash times 31 goes with the code and 31 into q_2.d, and the alias step's
        // hash is then added, or 0 when it is null.
        int partialHash = q_2.d(this.code, this.phoneNumber.hashCode() * 31, 31);
        CacheVerifyEmailNextStep cacheVerifyEmailNextStep = this.aliasStep;
        return partialHash + (cacheVerifyEmailNextStep == null ? 0 : cacheVerifyEmailNextStep.hashCode());
    }

    @Override
    public final String toString() {
        // Lists phoneNumber before code, the reverse of the field declaration order.
        return "CacheOnboardingInfo(phoneNumber=" + this.phoneNumber + ", code=" + this.code + ", aliasStep=" + this.aliasStep + ")";
    }
}
