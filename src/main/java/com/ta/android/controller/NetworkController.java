/*
 * Sits between callers and the enrolment network layer. Each public call first runs
 * setEnrolmentController, which picks a controller through ConfigurationMock and gives it the
 * business and network objects. The call is then delegated and the controller's response returned
 * unchanged, with NetworkException passing straight out. Because a fresh controller is selected on
 * every call, no controller state carries over from one call to the next. The static counters
 * rotationIndex and rotationSeed are shared by all instances.
 */
package com.ta.android.controller;

import android.os.Process;
import android.text.TextUtils;

import com.ta.android.business.Business;
import com.ta.android.controller.network.EnrolmentController;
import com.ta.android.exception.NetworkException;
import com.ta.android.network.Network;
import com.ta.android.protocol.enums.AuthenticationFactorType;
import com.ta.android.protocol.enums.CredentialType;
import com.ta.android.protocol.request.object.Credential;
import com.ta.android.protocol.request.object.SeaTokenProperty;
import com.ta.android.protocol.response.FOMOBV2Response;
import com.ta.android.protocol.response.SeaTokenCredentialResponse;
import com.ta.android.protocol.response.SeaTokenInitResponse;
import com.ta.android.protocol.response.SeaTokenPropertiesRegisterResponse;
import com.ta.android.protocol.response.SeaTokenReactivationResponse;

import java.util.List;
import java.util.Map;

import scratch.ScreenDecodeState;

/**
 * Classe che fa da interfaccia tra i moduli network e controller.
 */
public class NetworkController {

    /**
     * Null until the first public call, then replaced on every call by setEnrolmentController.
     */
    private EnrolmentController enrolmentController;

    private Business business;
    private Network network;

    /**
     * Each NetworkController has its own ConfigurationMock, whose GLOBAL_MOCK value is computed
     * when this object is constructed.
     */
    private ConfigurationMock configurationMock = new ConfigurationMock();

    // Control-flow counters updated on each call.
    private static int rotationIndex = 1;
    private static int rotationSeed = 0;

    private static char[] encodedChars = {};
    private static long xorKey = 6613231622132342943L;


    /**
     * Uses the same character scheme as ConfigurationMock.decryptString but with its own table and
     * key. The loop index lives in ScreenDecodeState, so the same lock guards it.
     */
    private static String decryptString(int offset, int length, char key) {
        synchronized (ScreenDecodeState.lock) {
            char[] chars = new char[length];
            ScreenDecodeState.index = 0;
            while (ScreenDecodeState.index < length) {
                chars[ScreenDecodeState.index] = (char) (encodedChars[offset + ScreenDecodeState.index] ^ ((xorKey * ScreenDecodeState.index) ^ key));
                ScreenDecodeState.index++;
            }
            return new String(chars);
        }
    }

    /**
     * Costruttore.
     * @param business
     * @param network
     */
    public NetworkController(Business business, Network network) {
        // Only the references are stored; no controller exists until a public method runs.
        super();
        this.business = business;
        this.network = network;
    }

    /**
     * When GLOBAL_MOCK and en are both true, the controller class is loaded by name through
     * verify. In every other case ConfigurationMock decides, checking GLOBAL_MOCK again itself.
     */
    private void setEnrolmentController(Boolean en) {
        int i = rotationSeed + 69;
        rotationIndex = i % 128;
        int i1 = i % 2;
        if (this.configurationMock.GLOBAL_MOCK) {

            int i2 = rotationIndex + 121;
            rotationSeed = i2 % 128;
            int i3 = i2 % 2;

            // en is unboxed here, so a null Boolean would throw NullPointerException; callers pass
            // Boolean.valueOf of a primitive flag.
            if (en) {
                int i4 = rotationSeed + 69;
                rotationIndex = i4 % 128;
                int i5 = i4 % 2;

                long j = Process.getElapsedCpuTime();

                // verify yields null when the class cannot be loaded, and the setConfiguration
                // call below would then throw NullPointerException.
                this.enrolmentController = (EnrolmentController) this.configurationMock.verify(decryptString(1 - (j < 0L ? -1 : j == 0L ? 0 : 1), 66 + TextUtils.getOffsetAfter("", 0), (char) (TextUtils.getOffsetBefore("", 0) * 1)).intern());
            } else {
                this.enrolmentController = this.configurationMock.getEnrolmentController();
            }

        } else {
            this.enrolmentController = this.configurationMock.getEnrolmentController();
        }
        // The controller must receive business and network before any request, which is why each
        // public method calls this first.
        this.enrolmentController.setConfiguration(this.business, this.network);

        int i6 = rotationSeed + 51;
        rotationIndex = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Avvia l'enrolment con i fattori di autenticazione indicati.
     * @param factors Fattori di autenticazione
     * @return Oggetto che wrappa la risposta del server
     * @throws NetworkException Eccezione lanciata durante un errore della richiesta al server
     */
    public SeaTokenInitResponse initEnrolment(List<AuthenticationFactorType> factors)
            throws NetworkException {
        int i = rotationSeed + 99;
        rotationIndex = i % 128;
        int i1 = i % 2;
        // MOCK_INIT_ENROLMENT is true, so en is true and the by-name path is taken whenever
        // GLOBAL_MOCK is true.
        setEnrolmentController(Boolean.valueOf(this.configurationMock.MOCK_INIT_ENROLMENT));

        // Any NetworkException from the controller propagates to the caller unchanged.
        SeaTokenInitResponse iresp = this.enrolmentController.initEnrolment(factors);
        int i2 = rotationIndex + 85;
        rotationSeed = i2 % 128;
        int i3 = i2 % 2;
        return iresp;
    }

    /**
     * Verifica che le credenziali inserite da utente siano corrette.
     * @param iDeviceID Id del device
     * @param credentialMap Dati sensibili (credenziali)
     * @return Oggetto che wrappa la risposta del server
     * @throws NetworkException Eccezione lanciata durante un errore della richiesta al server
     */
    public SeaTokenCredentialResponse checkCredentials(Integer iDeviceID, Map<CredentialType, Credential> credentialMap)
            throws NetworkException {
        int i = rotationSeed + 93;
        rotationIndex = i % 128;
        if (i % 2 == 0) {
            setEnrolmentController(Boolean.valueOf(this.configurationMock.MOCK_CHECK_CREDENTIALS));

            SeaTokenCredentialResponse credcheckresp = this.enrolmentController.checkCredentials(iDeviceID, credentialMap);
            throw null;
        }
        // The controller is reselected before the credential check, so this call does not depend
        // on the one chosen by an earlier method.
        setEnrolmentController(Boolean.valueOf(this.configurationMock.MOCK_CHECK_CREDENTIALS));

        SeaTokenCredentialResponse credcheckresp2 = this.enrolmentController.checkCredentials(iDeviceID, credentialMap);
        int i1 = rotationIndex + 99;
        rotationSeed = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return credcheckresp2;
    }

    /**
     * Richiede la riattivazione dell'applicativo.
     * @param iDeviceID Id del device
     * @param credentialMap Dati sensibili (credenziali)
     * @return Oggetto che wrappa la risposta del server
     * @throws NetworkException Eccezione lanciata durante un errore della richiesta al server
     */
    public SeaTokenReactivationResponse reactivation(Integer iDeviceID, Map<CredentialType, Credential> credentialMap)
            throws NetworkException {
        int i = rotationSeed + 5;
        rotationIndex = i % 128;
        if (i % 2 == 0) {
            setEnrolmentController(Boolean.valueOf(this.configurationMock.MOCK_REACTIVATION));
            SeaTokenReactivationResponse react = this.enrolmentController.reactivation(iDeviceID, credentialMap);
            throw null;
        }
        // Uses the MOCK_REACTIVATION flag when selecting the controller, then delegates with the
        // same device id and credential map.
        setEnrolmentController(Boolean.valueOf(this.configurationMock.MOCK_REACTIVATION));

        SeaTokenReactivationResponse react2 = this.enrolmentController.reactivation(iDeviceID, credentialMap);
        int i1 = rotationSeed + 53;
        rotationIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 88 / 0;
        }
        return react2;
    }

    /**
     * Selects the controller with the MOCK_USER_DATA flag and forwards the device id and the
     * property list unchanged.
     */
    public SeaTokenPropertiesRegisterResponse seaTokenProperties(Integer iDeviceID, List<SeaTokenProperty> seaTokenPropertiesList)
            throws NetworkException {
        int i = rotationIndex + 113;
        rotationSeed = i % 128;
        int i1 = i % 2;

        setEnrolmentController(Boolean.valueOf(this.configurationMock.MOCK_USER_DATA));
        SeaTokenPropertiesRegisterResponse wrong_pass = this.enrolmentController.seaTokenProperties(iDeviceID, seaTokenPropertiesList);
        int i2 = rotationSeed + 85;
        rotationIndex = i2 % 128;
        int i3 = i2 % 2;
        return wrong_pass;
    }

    /**
     * Also selects the controller with MOCK_USER_DATA, because ConfigurationMock has no separate
     * flag for ping.
     */
    public FOMOBV2Response ping() throws NetworkException {
        int i = rotationIndex + 15;
        rotationSeed = i % 128;
        int i1 = i % 2;
        setEnrolmentController(Boolean.valueOf(this.configurationMock.MOCK_USER_DATA));
        FOMOBV2Response pingInfo = this.enrolmentController.ping();
        int i2 = rotationSeed + 81;
        rotationIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return pingInfo;
    }
}
