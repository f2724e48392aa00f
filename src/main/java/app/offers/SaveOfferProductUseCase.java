/*
 * Use case that takes an offer product type from its Params, passes it to the
 * OfferProductHandler's handle method and completes with Unit. IsOfferProductTypeUnsaved queries
 * the same handler type through accepts.
 */
package app.offers;

import fr.lordatix.domain.model.offers.OfferProductType;
import fr.lordatix.domain.utils.BaseNetworkUseCase;

import kotlin.coroutines.Continuation;

import app.offers3.OfferProductHandler;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SaveOfferProductUseCase extends BaseNetworkUseCase {
    public final OfferProductHandler offersStorageRepository;

    public SaveOfferProductUseCase(OfferProductHandler offersStorageRepository) {
        super();
        Intrinsics.checkNotNullParameter(offersStorageRepository, "offersStorageRepository");

        this.offersStorageRepository = offersStorageRepository;
    }

    @Override
    public final Object action(Object obj, Continuation $completion) {
        // obj must be a Params, and any other type throws ClassCastException. The continuation is
        // unused, so handle runs directly inside this call.
        OfferProductType offerProductType = ((Params) obj).offerProductType;
        offersStorageRepository.handle(offerProductType);
        // Unit.INSTANCE is returned as the action's result because the action has no value of its
        // own to report.
        return Unit.INSTANCE;
    }

    public static final class Params {
        public final OfferProductType offerProductType;

        public Params(OfferProductType offerProductType) {
            Intrinsics.checkNotNullParameter(offerProductType, "offerProductType");

            this.offerProductType = offerProductType;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params otherParams = (Params) obj;

            OfferProductType thisProductType = this.offerProductType;
            // Compares with ==, so two Params are equal only when they hold the identical
            // OfferProductType reference.
            return (thisProductType == otherParams.offerProductType);
        }

        public final int hashCode() {
            return this.offerProductType.hashCode();
        }

        public final String toString() {
            return "Params(offerProductType=" +  this.offerProductType + ')';
        }
    }
}
