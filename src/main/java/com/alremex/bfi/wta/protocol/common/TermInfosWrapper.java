package com.alremex.bfi.wta.protocol.common;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.wrapper.client.Wrapper;

/**
 * The terminal's information, as the secure element wrapper gives it.
 */
public class TermInfosWrapper {

    private final Wrapper wrapperSea;

    public TermInfosWrapper(Wrapper wrapperSea) {
        this.wrapperSea = wrapperSea;
    }

    public SEATerminalInformation getSeaTerminalInformationWithTRC() {
        return wrapperSea.getSeaTerminalInformationWithTRC();
    }
}
