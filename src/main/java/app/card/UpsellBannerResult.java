/*
 * Wraps an UpsellBannerResponse as a result value. A null response is rejected at construction
 * with a NullPointerException.
 */
package app.card;

import api.dto.UpsellBannerResponse;
import kotlin.jvm.internal.Intrinsics;

public final class UpsellBannerResult {

    public final UpsellBannerResponse upsellBanner;

    public UpsellBannerResult(UpsellBannerResponse upsellBannerResponse) {
        Intrinsics.checkNotNull(upsellBannerResponse, "upsellBannerResponse");
        this.upsellBanner = upsellBannerResponse;
    }

}
