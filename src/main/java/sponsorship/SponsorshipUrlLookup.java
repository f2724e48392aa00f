/*
 * Resolves one fixed entry. LookupParams always holds the WEB_URLS dictionary name and the
 * sponsorship_conditions_url key, and action passes both to the injected formatter and returns its
 * result. Both fields are constant initialisers, so all LookupParams instances are equal and share
 * one hash code.
 */
package sponsorship;

import kotlin.coroutines.Continuation;

import app.session3.TokenFormatter;

import app.sponsorship.PropertyAdapter;

import fr.lordatix.domain.utils.BaseNetworkUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SponsorshipUrlLookup extends BaseNetworkUseCase<String, SponsorshipUrlLookup.LookupParams> {
    public final TokenFormatter urlDictionary;

    public SponsorshipUrlLookup(PropertyAdapter tokenFormatter) {
        // The PropertyAdapter is stored as a TokenFormatter, so action calls format through that
        // type.
        this.urlDictionary = tokenFormatter;
    }

    public static final class LookupParams {
        public final String dictionaryName = "WEB_URLS";
        public final String key = "sponsorship_conditions_url";

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof LookupParams)) {
                return false;
            }
            LookupParams lookupParams = (LookupParams) object;
            return Intrinsics.areEqual(this.dictionaryName, lookupParams.dictionaryName) && Intrinsics.areEqual(this.key, lookupParams.key);
        }

        public int hashCode() {
            return (this.dictionaryName.hashCode() * 31) + this.key.hashCode();
        }

        public String toString() {
            return "Params(dictionaryName=" + this.dictionaryName + ", key=" + this.key + ')';
        }
    }

    @Override
    public final Object action(LookupParams obj, Continuation<? super String> coroutineContinuation) {
        // The continuation is never read, and the formatter's result is returned directly as the
        // use case's value.
        return this.urlDictionary.format(obj.dictionaryName, obj.key);
    }
}
