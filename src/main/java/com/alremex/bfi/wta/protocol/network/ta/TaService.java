package com.alremex.bfi.wta.protocol.network.ta;

import com.alremex.bfi.wta.protocol.exceptions.WTAHighException;
import com.ta.android.network.Network;

/**
 * The 3-D Secure SDK's service at the vendor's server (not served; the app's code only hands it on).
 */
public class TaService extends BaseTaService {

    TaService(String serverUrl, String certPubKeyHashList, Network network) throws WTAHighException {
        super(serverUrl, certPubKeyHashList, network);
    }
}
