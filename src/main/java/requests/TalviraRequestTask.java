package requests;

import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

import fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;

/**
 * Pushes the activation data (the token and its signature from the bank's server) to the 3-D Secure SDK.
 */
public final class TalviraRequestTask implements SdkResponseChecker.SdkCall {

    public final ThreeDSecureWrapperImpl model;
    public final int kind;
    public final String activationData;
    public final String challenge;

    public TalviraRequestTask(ThreeDSecureWrapperImpl model, int kind, String activationData, String challenge) {
        this.model = model;
        this.kind = kind;
        this.activationData = activationData;
        this.challenge = challenge;
    }

    @Override
    public SdkCommonResponse call() {
        return model.getWrapper().enrollment.pushActivationData(activationData, challenge);
    }
}
