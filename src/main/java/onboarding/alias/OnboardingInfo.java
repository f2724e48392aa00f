/*
 * Mutable holder for onboarding progress: phone number, code and the next verification step, each
 * replaceable through its setter. The no-argument constructor starts with empty strings and a null
 * step. equals and hashCode read the current field values, so changing a field after the object is
 * put in a hash-based collection changes its hash.
 */
package onboarding.alias;

import fr.lordatix.domain.model.pairing.VerifyEmailNextStep;

import java.util.Objects;

public final class OnboardingInfo {
    public String code;
    public VerifyEmailNextStep aliasStep;
    public String phoneNumber;

    public OnboardingInfo(String phoneNumber, String code, VerifyEmailNextStep aliasStep) {
        this.phoneNumber = phoneNumber;
        this.code = code;
        this.aliasStep = aliasStep;
    }

    public final void setPhoneNumber(String str) {
        this.phoneNumber = str;
    }

    public final void setAliasStep(VerifyEmailNextStep verifyEmailNextStep) {
        this.aliasStep = verifyEmailNextStep;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    @Override
    public final String toString() {
        return "OnboardingInfo(phoneNumber=" + this.phoneNumber + ", code=" + this.code + ", aliasStep=" + this.aliasStep + ')';
    }

    @Override
    public final int hashCode() {
        // The phone number and code are dereferenced, so setting either to null makes this throw.
        // aliasStep is hashed null-safely and adds 0 when it is null, as it is after the
        // no-argument constructor.
        return (((this.phoneNumber.hashCode() * 31) + this.code.hashCode()) * 31) + (this.aliasStep == null ? 0 : this.aliasStep.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingInfo)) {
            return false;
        }
        OnboardingInfo onboardingInfo = (OnboardingInfo) other;
        if (!Objects.equals(this.phoneNumber, onboardingInfo.phoneNumber)) {
            return false;
        }
        if (!Objects.equals(this.code, onboardingInfo.code)) {
            return false;
        }
        return this.aliasStep == onboardingInfo.aliasStep;
    }

    public OnboardingInfo() {
        // Empty strings rather than null let hashCode run on a fresh instance without throwing.
        this("", "", null);
    }


}
