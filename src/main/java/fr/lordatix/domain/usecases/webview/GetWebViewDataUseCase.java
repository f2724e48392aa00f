/*
 * Use case whose action takes a Params holding one TalviraTarget. It hands that Params and this
 * instance, which carries the post-data and offer-details use cases, to a
 * GetWebViewDataUseCase$action$2 block run through j0_2.c.
 */
package fr.lordatix.domain.usecases.webview;

import fr.lordatix.domain.model.offers.TalviraTarget;
import fr.lordatix.domain.usecases.offers.GetOfferDetailsFromTalviraUseCase;
import fr.lordatix.domain.utils.BaseNetworkUseCase;

import coroutines.j0_2;

import kotlin.coroutines.Continuation;

import zu.h_2;

public final class GetWebViewDataUseCase extends BaseNetworkUseCase {
    public final GetWebViewPostDataUseCase postDataUseCase;
    public final GetOfferDetailsFromTalviraUseCase targetUseCase;

    public GetWebViewDataUseCase(GetWebViewPostDataUseCase getWebViewPostDataUseCase, GetOfferDetailsFromTalviraUseCase getOfferDetailsFromTalviraUseCase) {
        postDataUseCase = getWebViewPostDataUseCase;
        targetUseCase = getOfferDetailsFromTalviraUseCase;
    }

    @Override
    public final Object action(Object obj, Continuation continuation) {
        // The unchecked cast means any argument that is not a Params throws ClassCastException
        // before any work starts.
        Params params = (Params) obj;
        return j0_2.c(new GetWebViewDataUseCase$action$2(this, params, null), continuation);
    }

    public static final class Params {
        public final TalviraTarget target;

        public Params(TalviraTarget talviraTarget) {
            h_2.f(talviraTarget, "target");
            target = talviraTarget;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            // Equality compares target by reference, so two Params are equal only when they hold
            // the very same target object. hashCode delegates to target.hashCode, which stays
            // consistent with that.
            return target == params.target;
        }

        @Override
        public final int hashCode() {
            return target.hashCode();
        }

        @Override
        public final String toString() {
            return "Params(target=" + target + ")";
        }
    }
}
