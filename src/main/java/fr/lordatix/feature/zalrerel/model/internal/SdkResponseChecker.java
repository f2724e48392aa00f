/*
 * Runs an SDK call and returns its response only when the return code is accepted. A null
 * response, code "90" (thrown with fatal set) and any code outside "00", "10" and "02" each raise
 * ThreeDSecureLibException.
 */
package fr.lordatix.feature.zalrerel.model.internal;

import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

import fr.lordatix.core.app.NeoApplication;

import java.util.Arrays;
import java.util.List;

public final class SdkResponseChecker {

    /**
     * Built with Arrays.asList, so adding to or removing from it throws
     * UnsupportedOperationException.
     */
    public static final List<String> acceptedReturnCodes = Arrays.asList("00", "10", "02");

    public interface SdkCall {
        SdkCommonResponse call();
    }
    
    /**
     * callinfo only prefixes the null-response message; for example code "10" returns r, while a
     * null code fails contains and throws a non-fatal exception.
     */
    public static SdkCommonResponse checkResponse(String callinfo, SdkCall c) throws ThreeDSecureLibException {
        SdkCommonResponse r = c.call();
        if (r == null) {
            throw new ThreeDSecureLibException(callinfo.concat(" returned SdkCommonResponse = null"));
        }
        NeoApplication.AppHelper.getAppConfiguration().isEnabled();

        final String code = r.getSdkReturnCode();
        // "90" is tested first: it is not in the accepted list and would throw anyway, but without
        // fatal set.
        if ("90".equals(code)) {
            final ThreeDSecureLibException e =
                    new ThreeDSecureLibException(String.format("SdkResponse. Return code %s. Return label: %s", r.getSdkReturnCode(), r.getSdkReturnLabel()));
            e.fatal = true;
            throw e;
        }
        if (!acceptedReturnCodes.contains(code)) {
            throw new ThreeDSecureLibException(String.format("SdkResponse. Return code %s. Return label: %s", r.getSdkReturnCode(), r.getSdkReturnLabel()));
        }
        return r;
    }
}
