package com.alremex.bfi.sea.wrapper.client.manager;

import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

public interface IAbstractListener {

    /**
     * Stop the sensor listening
     */
    void stopListening();

    /**
     * Return the call on success of the listening to the sensor
     *
     * @param signature The result of the listening
     * @return a SdkCommonResponse response
     */
    SdkCommonResponse onSucceeded(String signature);

    /**
     * Return the call if the listening has been canceled
     */
    void onCanceled();

    /**
     * Return the call if an error occur when the listening is started
     *
     * @param errMsgId The error message
     * @return a SdkCommonResponse response
     */
    SdkCommonResponse onError(String errMsgId);

}
