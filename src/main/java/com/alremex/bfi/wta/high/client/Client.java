/*
 * Holds the shared state of a high-level client. The constructor wires the SEA wrapper and Context
 * into a ConfReader and a TermInfosWrapper, creates a CodeErrorGetter and takes the Business
 * singleton. configurationData and taService are not set by the constructor, so their getters
 * return null until the matching setters are called.
 */
package com.alremex.bfi.wta.high.client;

import android.content.Context;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.protocol.codeError.CodeErrorGetter;
import com.alremex.bfi.wta.protocol.common.ConfReader;
import com.alremex.bfi.wta.protocol.common.ConfigurationData;
import com.alremex.bfi.wta.protocol.common.TermInfosWrapper;
import com.alremex.bfi.wta.protocol.network.ta.TaService;
import com.ta.android.business.Business;

public class Client {

    public static final String TA_SERVER = "TA_SERVER";
    public static final String TA_SDK = "TA_SDK";

    /**
     * Equals 2 × 1024 × 1024, held as a double.
     */
    protected final double MEMORYPLACEFORKEYS = 2.0971520e6;
    protected Context context;

    protected ConfigurationData configurationData;
    protected TermInfosWrapper termInfosWrapper;
    protected ConfReader confReader;
    protected CodeErrorGetter codeErrorGetter;
    protected Business business;
    protected TaService taService;

    public Wrapper wrapperSea;

    public Client(Wrapper wrapperSea, Context context) {


        this.context = context;
        this.wrapperSea = wrapperSea;
        // Business comes from getInstance, so it is shared rather than owned by this client.
        business = Business.getInstance();
        codeErrorGetter = new CodeErrorGetter();
        // ConfReader and TermInfosWrapper receive the same wrapperSea instance as this client.
        confReader = new ConfReader(context, wrapperSea);
        termInfosWrapper = new TermInfosWrapper(wrapperSea);


    }

    public ConfigurationData getConfigurationData() {

        return configurationData;
    }

    public TaService getTaService() {
        return taService;
    }

    /**
     * @param datum which can be a String type
     * @return if it has a correct Object type and if it is filled
     */
    public boolean isValidData(Object datum) {
        // True only for a non-empty String; null, "" and non-String values such as 5 give false.
        return (datum instanceof String) && (!datum.toString().isEmpty());

    }

    public void setConfigurationData(ConfigurationData configurationData) {
        this.configurationData = configurationData;
    }

    public void setTaService(TaService taService) {
        this.taService = taService;
    }
}
