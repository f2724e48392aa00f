package com.ta.android.business.exceptions;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.ta.android.monitoring.Monitor;

/**
 * A failure of the integrity of the security SDK's protected data, with the SDK return code that it is reported with.
 */
public class IntegrityException extends BusinessException {

    private final ReturnCodeSDK returnCodeSDK;

    public IntegrityException(String message, Monitor.Method method, ReturnCodeSDK returnCodeSDK) {
        super(message, method);
        this.returnCodeSDK = returnCodeSDK;
    }

    public ReturnCodeSDK getReturnCodeSDK() {
        return returnCodeSDK;
    }
}
