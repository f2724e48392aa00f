/*
 * Performs SDK setup or refresh as an SdkCall. Mode 0 checks the SDK against a properties file
 * name, then copies the configuration's ConfigurationData into the enrollment, both clients, and
 * the authentication factor and its children. It then takes the TA service from the configuration,
 * stores it on the wrapper, and hands that same instance to the network, the enrollment, both
 * clients, the configuration itself, and the authentication factor and its children. Any other
 * mode delegates to the wrapper's refreshSdk. In mode 0 the return value is the checkSDK response,
 * even though the distribution steps run after it.
 */
package app.zalrerel.tasks;

import com.alremex.bfi.wta.high.client.AuthenticationFactor;
import com.alremex.bfi.wta.high.client.Client;
import com.alremex.bfi.wta.high.client.Configuration;
import com.alremex.bfi.wta.high.client.Enrollment;
import com.alremex.bfi.wta.protocol.common.ConfigurationData;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.network.ta.TaService;

import fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;

import app.zalrerel.sdk.ZalreRelState;

import zu.h_2;

public final class ConfigurationCallable implements SdkResponseChecker.SdkCall {
    public final int mode;
    public final ThreeDSecureWrapperImpl model;

    public ConfigurationCallable(ThreeDSecureWrapperImpl threeDSecureWrapperImpl, int i) {
        this.mode = i;
        this.model = threeDSecureWrapperImpl;
    }

    @Override // fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker.SdkCall
    public final SdkCommonResponse call() {
        switch (this.mode) {
            case 0:
                h_2.f(this.model, "this$0");
                ZalreRelState wrapper = this.model.getWrapper();
                ZalreRelState.seed = (ZalreRelState.counter + 65) % 128;
                Configuration configuration = wrapper.configuration;
                // The response is held and returned only after all distribution steps; its outcome
                // is not inspected before they run.
                SdkCommonResponse checkSDK = configuration.checkSDK("sdk-wta-Android.properties");
                ZalreRelState.counter = (ZalreRelState.seed + 77) % 128;
                // getConfigurationData() is called again for each recipient, so each one receives
                // whatever the configuration returns at that moment.
                ConfigurationData configurationData = configuration.getConfigurationData();
                Enrollment enrollment = wrapper.enrollment;
                enrollment.setConfigurationData(configurationData);
                // The enrollment also receives the Configuration object itself, which the clients
                // and the authentication factor do not.
                enrollment.setConfiguration(configuration);
                ConfigurationData configurationData2 = configuration.getConfigurationData();
                Client client = wrapper.authentication;
                client.setConfigurationData(configurationData2);
                ConfigurationData configurationData3 = configuration.getConfigurationData();
                Client client2 = wrapper.pinChange;
                client2.setConfigurationData(configurationData3);
                ConfigurationData configurationData4 = configuration.getConfigurationData();
                AuthenticationFactor authenticationFactor = wrapper.authenticationFactor;
                authenticationFactor.setConfigurationData(configurationData4);
                authenticationFactor.setConfigurationDataForChildren(configuration.getConfigurationData());
                // The chained assignment stores the service on the wrapper and keeps a local copy;
                // the following lines read wrapper.taService, which holds the same reference.
                TaService taService = wrapper.taService = configuration.getTaService();
                wrapper.network.setTaService(taService);
                enrollment.setTaService(wrapper.taService);
                client.setTaService(wrapper.taService);
                client2.setTaService(wrapper.taService);
                configuration.setTaService(wrapper.taService);
                authenticationFactor.setTaService(wrapper.taService);
                authenticationFactor.setTaServiceForChildren(wrapper.taService);
                int i = ZalreRelState.seed + 107;
                ZalreRelState.counter = i % 128;
                if (i % 2 != 0) {
                    // obfuscation trap: always throws ArithmeticException when reached
                    int i2 = 97 / 0;
                }
                ZalreRelState.seed = (ZalreRelState.counter + 89) % 128;
                return checkSDK;
            default:
                h_2.f(this.model, "this$0");
                // Refresh is delegated entirely, and this path touches no ZalreRelState field.
                SdkCommonResponse refreshSdk = this.model.getWrapper().refreshSdk();
                return refreshSdk;
        }
    }
}
