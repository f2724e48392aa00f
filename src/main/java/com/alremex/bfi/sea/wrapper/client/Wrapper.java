package com.alremex.bfi.sea.wrapper.client;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alremex.bfi.sea.cryptoengine.client.CipherKey;
import com.alremex.bfi.sea.cryptoengine.client.CryptoEngineClient;
import com.alremex.bfi.sea.cryptoengine.client.CryptoEngineClientConfig;
import com.alremex.bfi.sea.cryptoengine.client.Platform;
import com.alremex.bfi.sea.cryptoengine.client.Serializer;
import com.alremex.bfi.sea.cryptoengine.common.MissingParameterException;
import com.alremex.bfi.sea.protocol.common.SEAAuthContext;
import com.alremex.bfi.sea.protocol.common.SEAAuthData;
import com.alremex.bfi.sea.protocol.common.SEAFingerprintAuthData;
import com.alremex.bfi.sea.protocol.common.SEAPinData;
import com.alremex.bfi.sea.protocol.common.SEAPlainAuthData;
import com.alremex.bfi.sea.protocol.common.SEAResponse;
import com.alremex.bfi.sea.protocol.common.SEASessionKeyData;
import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;
import com.alremex.bfi.sea.protocol.common.SEAUserData;
import com.alremex.bfi.sea.wrapper.client.exception.ConfigurationException;
import com.alremex.bfi.sea.wrapper.client.manager.Fingerprint;
import com.alremex.bfi.sea.wrapper.client.manager.IAbstractListener;
import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.common.BiometricPromptConfiguration;
import com.alremex.bfi.wta.protocol.exceptions.WTALowException;
import com.ta.android.business.Business;
import com.ta.android.business.exceptions.IntegrityException;
import com.ta.android.business.safe.exception.SafeException;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import codec.CodecState;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Wrapper isolating this SDK from its dependencies: it wraps the use of the crypto engine,
 * the business layer and the fingerprint manager.
 */


public class Wrapper {
    private Context mContext;
    private Business business;
    private Fingerprint fingerprint;
    private CryptoEngineClient cryptoEngineClient = null;
    private CryptoEngineClientConfig clientConfig;
    private List<String> trcReport;
    private CipherKey csk;


    private Gson gsonAuthData = new GsonBuilder().registerTypeAdapter(SEAAuthData.class, new Serializer.AuthDataSerializer()).disableHtmlEscaping().create();
    private Gson gsonAuthContext = new GsonBuilder().registerTypeAdapter(SEAAuthContext.class, new Serializer.AuthContextSerializer()).disableHtmlEscaping().create();
    private Gson gsonFingerprintAuthData = new GsonBuilder().registerTypeAdapter(SEAFingerprintAuthData.class, new Serializer.FingerprintAuthDataSerializer()).disableHtmlEscaping().create();


    /**
     * Default constructor for this wrapper.
     *
     * @param context The application context.
     */
    public Wrapper(Context context) {
        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.TABUS.getTag(), Monitor.Method.WRAPPER);

        mContext = context.getApplicationContext();
        clientConfig = new CryptoEngineClientConfig();
        clientConfig.setContext(mContext.getApplicationContext());
        clientConfig.setPlatform(Platform.Android);
        this.business = Business.getInstance();
        this.csk = new CipherKey(this.business.getKey());

        this.fingerprint = new Fingerprint();

        try {
            this.cryptoEngineClient = new CryptoEngineClient(clientConfig, this.business.getKey());
            monitorEvent.success();
        } catch (MissingParameterException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
        }
    }


    /**
     * Authentication method used to check the user identity against enrolment information given
     * by the server.
     *
     * @param pin
     * @param seaTrustedData
     * @param seaAuthContext    Authentication context checked with the challenge key.
     * @param seaPlainAuthData  Authentication data to be trusted.
     * @param cmanModule        CMAN module
     * @return An instance of the SEAResponse containing the trusted authentication data if success,
     * with a return code and return label. Or error code in case of failure.
     */
    public SEAResponse authentication(final String pin, final SEATrustedData seaTrustedData,
                                      final SEAAuthContext seaAuthContext,
                                      final SEAPlainAuthData seaPlainAuthData,
                                      final String cmanModule) {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.AUTHENTICATION, false);
        SEAResponse authResponse = new SEAResponse();

        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";

        try {
            if (this.cryptoEngineClient.checkContextWithChallengeKey(business.safe, getCurrentIdentifier(), seaTrustedData, gsonAuthContext.toJson(seaAuthContext))) {
                SEATrustedData authentData;
                if(!(seaPlainAuthData instanceof SEAFingerprintAuthData)) {
                    authentData= this.cryptoEngineClient.trustAuthentData(getCurrentIdentifier(), this.gsonAuthData.toJson(seaPlainAuthData), SEAAuthData.class.getName());
                }else{
                    authentData = this.cryptoEngineClient.trustAuthentData(getCurrentIdentifier(), this.gsonFingerprintAuthData.toJson(seaPlainAuthData), SEAFingerprintAuthData.class.getName());
                }
                authResponse.setSeatrustedData(authentData);
            } else {
                returnCode = decodeString("", new int[]{}, true).intern();
            }
        } catch (Exception e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = e.getClass().getSimpleName();
        }

        authResponse.setReturnCode(returnCode);
        authResponse.setReturnLabel(returnLabel);

        return authResponse;
    }

    /**
     * This function cancels the authentication on an active fingerprint session.
     *
     * @return the result of the cancellation.
     */
    public boolean cancelAuthent() {
        return this.fingerprint.cancelAuthent();
    }

    /**
     * This function checks if the key exist.
     *
     * @param authKey the key used to access the private key.
     * @throws WTALowException
     */
    public void checkFingerprintKeys(String authKey) throws WTALowException, ConfigurationException {
        this.fingerprint.checkFingerprintKeys(authKey);
    }

    /**
     * This function ciphers one pin.
     *
     * @param seaPinData
     * @return The pin ciphered.
     * @throws MissingParameterException
     */
    public SEATrustedData cipherPin(final SEAPinData seaPinData) throws MissingParameterException, IntegrityException {

        try {
            String currentIdentifier = getCurrentIdentifier();
            String jsonSessionKey = this.business.safe.getSessionKey(currentIdentifier);
            SEASessionKeyData sessionKey = new Gson().fromJson(jsonSessionKey, SEASessionKeyData.class);
            this.cryptoEngineClient.setSessionKey(sessionKey);
            return this.cryptoEngineClient.trustPinWithSessionKey(seaPinData, SEAPinData.class.getName());
        } catch (SafeException e) {
            throw new IntegrityException(e.getMessage(), Monitor.Method.CIPHER_PIN, ReturnCodeSDK.DECRYPTION_FAILURE);
        }
    }

    /**
     * Method used to change the User Pin Code.
     *
     * @param pin
     * @param newPin
     * @param seaTrustedData
     * @param seaAuthContext
     * @param seaPlainAuthData
     * @return
     */
    public SEAResponse currentPinChange(final String pin, final String newPin,
                                        final SEATrustedData seaTrustedData,
                                        final SEAAuthContext seaAuthContext,
                                        final SEAAuthData seaPlainAuthData) {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.CURRENT_PIN_CHANGE, false);
        SEAResponse temporaryAuthenticationCodeResponse = new SEAResponse();

        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";

        try {

            String currentIdentifier = getCurrentIdentifier();
            String jsonSessionKey = this.business.safe.getSessionKey(currentIdentifier);
            SEASessionKeyData sessionKey = new Gson().fromJson(jsonSessionKey, SEASessionKeyData.class);
            this.cryptoEngineClient.setSessionKey(sessionKey);

            if (this.cryptoEngineClient.checkContextWithChallengeKey(business.safe, getCurrentIdentifier(), seaTrustedData, gsonAuthContext.toJson(seaAuthContext))) {
                temporaryAuthenticationCodeResponse.setSeatrustedData(this.cryptoEngineClient.trustAuthentData(getCurrentIdentifier(), this.gsonAuthData.toJson(seaPlainAuthData)));
            } else {
                returnCode = decodeString("", new int[]{}, true).intern();
            }

        } catch (Exception e) {

            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = e.getClass().getSimpleName();
        }

        temporaryAuthenticationCodeResponse.setReturnCode(returnCode);
        temporaryAuthenticationCodeResponse.setReturnLabel(returnLabel);

        return temporaryAuthenticationCodeResponse;
    }


    /**
     * This function de-ciphers one pin.
     *
     * @param seaPinData
     * @return The pin deciphered.
     * @throws MissingParameterException
     */
    public SEAPinData decipherPin(final SEATrustedData seaPinData) throws MissingParameterException, IntegrityException {
        try {
            String currentIdentifier = getCurrentIdentifier();
            String jsonSessionKey = this.business.safe.getSessionKey(currentIdentifier);
            SEASessionKeyData sessionKey = new Gson().fromJson(jsonSessionKey, SEASessionKeyData.class);
            this.cryptoEngineClient.setSessionKey(sessionKey);
            return this.cryptoEngineClient.untrustPinWithSessionKey(getCurrentIdentifier(), seaPinData);
        } catch (SafeException e) {
            throw new IntegrityException(e.getMessage(), Monitor.Method.DECIPHER_PIN, ReturnCodeSDK.DECRYPTION_FAILURE);
        }

    }

    /**
     * Deletes the keys used in fingerprint authentication.
     *
     * @throws WTALowException
     */
    public void deleteFingerprintKeys(String alias) throws WTALowException {
        this.fingerprint.deleteFingerprintKeys(alias);
    }

    /**
     * This function derives a key.
     *
     * @param matchingData  the key bytes.
     * @return the derived key.
     * @throws NoSuchAlgorithmException
     */
    public byte[] deriveKey(byte[] matchingData) throws NoSuchAlgorithmException, IntegrityException {

        return this.cryptoEngineClient.deriveKey(business.safe, getCurrentIdentifier(), matchingData);

    }

    /** This function tells to the wrapper to finish the current listening of fingerprint event. */
    public void finishFingerprintListening() {
        this.fingerprint.finishFingerprintListening();
    }


    /**
     * This function generates fingerprint keys to used during the registration.
     *
     * @param authKey a key used to protect the private key.
     * @return the public key.
     * @throws WTALowException
     */
    public PublicKey generateFingerprintKeys(String authKey) throws WTALowException {
        return fingerprint.generateFingerprintKeys(authKey);
    }

    /**
     * getCurrentIdentifier
     * <p>
     * This method allows to obtain the current identifier to handle the appropriate parameters
     * of the selected profile
     *
     * @return The current identifier
     */
    public String getCurrentIdentifier() throws IntegrityException{
        return this.business.getCurrentIdentifier();

    }

    /**
     * getStatus
     *
     * @return true if the current status is registered, false otherwise
     */
    public Boolean getCurrentStatus() throws IntegrityException{
        Business.Status status = this.business.getCurrentStatus();
        return (Business.Status.REGISTERED.equals(status));
    }

    /**
     * This function allows to get the current fingerprint status.
     *
     * @param configContext
     * @return the current value.
     */
    public String getFingerprintStatus(String configContext) throws IntegrityException{
        return this.business.getFingerprintStatus().name();
    }


    /**
     * getIdentifiers
     * <p>
     * This method allows to list the available identifiers.
     *
     * @return List of identifiers
     */
    public List<String> getIdentifiers() throws IntegrityException{
        try {
            return this.business.safe.getIdentifierListWithRandomId();
        } catch (SafeException e) {
            throw new IntegrityException(e.getMessage(), Monitor.Method.GET_IDENTIFIER, ReturnCodeSDK.DECRYPTION_FAILURE);
        }
    }

    /**
     * Getting terminal information.
     *
     * @return the terminal information.
     */


    public SEATerminalInformation getSeaTerminalInformation() {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.GET_SEA_TERMINAL_INFORMATION, false);
        SEATerminalInformation seaTerminalInformation = null;

        try {
            seaTerminalInformation = this.business.getTerminalInformationV1(Business.TerminalInformationMode.SIMPLE);
        } catch (Exception ex) {

            monitorEvent.appendMessage(ex.getMessage());
            monitorEvent.fail();
        }

        return seaTerminalInformation;
    }


    /**
     * Export terminal information.
     *
     * @return the terminal information.
     */
    public SEATerminalInformation getSeaTerminalInformationWithTRC() {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.GET_SEA_TERMINAL_INFORMATION, false);

        SEATerminalInformation seaTerminalInformation = null;

        try {
            seaTerminalInformation = this.business.getTerminalInformationV1(Business.TerminalInformationMode.WITH_TRC);
        } catch (Exception ex) {

            monitorEvent.appendMessage(ex.getMessage());
            monitorEvent.fail();

        }

        return seaTerminalInformation;
    }

    /**
     * This method initiates the authentication by executing the TRC report.
     *
     * @return the response with its return code and return label.
     */
    public SEAResponse initAuthentication() {
        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.INIT_AUTHENTICATION, false);
        SEAResponse seaResponse = new SEAResponse();

        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";

        try {
            executeTRC_level_1();
        } catch (Exception ex) {
            monitorEvent.appendMessage(ex.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = ex.getClass().getSimpleName();
        }

        seaResponse.setReturnCode(returnCode);
        seaResponse.setReturnLabel(returnLabel);

        return seaResponse;

    }

    private void executeTRC_level_1() {

        trcReport = this.business.getTRCLevel1Report();

    }

    /**
     * Method used to initiate the enrolment: a new session key is generated and trusted with the
     * server public key, then the TRC report is executed.
     *
     * @return the seaTrustedData of the session key.
     */
    public SEAResponse initEnrolment() {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.INIT_ENROLMENT, false);
        SEAResponse temporaryAuthenticationCodeResponse = new SEAResponse();
        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";

        try {
            String publicKey = this.business.safe.getPublicKey();
            InputStream is = new ByteArrayInputStream(android.util.Base64.decode(publicKey, android.util.Base64.NO_WRAP));
            clientConfig = new CryptoEngineClientConfig();
            clientConfig.setContext(mContext.getApplicationContext());
            clientConfig.setPlatform(Platform.Android);
            clientConfig.setServerCertificate(is);

            this.cryptoEngineClient = new CryptoEngineClient(clientConfig, this.business.getKey());
            this.cryptoEngineClient.initCertificate();
            SEASessionKeyData sessionKey = cryptoEngineClient.genSessionKey();
            this.cryptoEngineClient.setSessionKey(sessionKey);
            this.business.safe.resetCurrentIdentifier();

            temporaryAuthenticationCodeResponse.setSeatrustedData(this.cryptoEngineClient.trustSessionKeyWithPublicKey());
            executeTRC_level_1();

        } catch (Exception ex) {
            monitorEvent.appendMessage(ex.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = ex.getClass().getSimpleName();
        }

        temporaryAuthenticationCodeResponse.setReturnCode(returnCode);
        temporaryAuthenticationCodeResponse.setReturnLabel(returnLabel);

        return temporaryAuthenticationCodeResponse;
    }

    /**
     * Method used to initiate the pin change: a new session key is generated, moved to the current
     * identifier and trusted with the server public key, then the TRC report is executed.
     *
     * @return the seaTrustedData of the session key.
     */
    public SEAResponse initPinChange() throws IntegrityException {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.INIT_PIN_CHANGE, false);
        SEAResponse temporaryAuthenticationCodeResponse = new SEAResponse();

        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";

        InputStream is;
        try {
            String publicKey = this.business.safe.getPublicKey();
            is = new ByteArrayInputStream(android.util.Base64.decode(publicKey, android.util.Base64.NO_WRAP));
            clientConfig = new CryptoEngineClientConfig();
        } catch (SafeException e) {
            throw new IntegrityException(e.getMessage(), Monitor.Method.INIT_PIN_CHANGE, ReturnCodeSDK.DECRYPTION_FAILURE);
        }

        try {

            clientConfig.setServerCertificate(is);
            clientConfig.setContext(mContext.getApplicationContext());
            clientConfig.setPlatform(Platform.Android);
            this.cryptoEngineClient = new CryptoEngineClient(clientConfig, this.business.getKey());

            SEASessionKeyData sessionKey = this.cryptoEngineClient.genSessionKey();
            this.cryptoEngineClient.setSessionKey(sessionKey);
            this.cryptoEngineClient.moveSessionKey(business.safe, getCurrentIdentifier());
            this.cryptoEngineClient.initCertificate();

            temporaryAuthenticationCodeResponse.setSeatrustedData(this.cryptoEngineClient.trustSessionKeyWithPublicKey());
            executeTRC_level_1();

        } catch (Exception e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = e.getClass().getSimpleName();
        }

        temporaryAuthenticationCodeResponse.setReturnCode(returnCode);
        temporaryAuthenticationCodeResponse.setReturnLabel(returnLabel);

        return temporaryAuthenticationCodeResponse;
    }

    /**
     * initRegisterAF
     * <p>
     * This method initiates the AF registration by executing the TRC report.
     *
     * @return the response with its return code and return label.
     */
    public SEAResponse initRegisterAF() {
        SEAResponse seaResponse = new SEAResponse();
        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.INIT_REGISTER_AF, false);
        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";
        try {

            //Execute TRC report
            executeTRC_level_1();

        } catch (Exception e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = e.getClass().getSimpleName();
        }

        seaResponse.setReturnCode(returnCode);
        seaResponse.setReturnLabel(returnLabel);

        return seaResponse;
    }

    /**
     * Method used to change the User Pin Code.
     *
     * @param pin
     * @param cmanModule
     * @return
     */
    public SEAResponse newPinChange(final SEAPinData pin, final String cmanModule)
    {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.NEW_PIN_CHANGE, false);
        SEAResponse seaResponse = new SEAResponse();

        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";

        try {

            String currentIdentifier = getCurrentIdentifier();
            String jsonSessionKey = this.business.safe.getSessionKey(currentIdentifier);
            SEASessionKeyData sessionKey = new Gson().fromJson(jsonSessionKey, SEASessionKeyData.class);
            this.cryptoEngineClient.setSessionKey(sessionKey);

            seaResponse.setSeatrustedData(this.cryptoEngineClient.trustPinWithSessionKey(pin,SEAPinData.class.getName()));

        } catch (Exception ex) {
            monitorEvent.appendMessage(ex.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = ex.getClass().getSimpleName();
        }

        seaResponse.setReturnCode(returnCode);
        seaResponse.setReturnLabel(returnLabel);

        return seaResponse;

    }

    /**
     * registerPin
     * <p>
     * This operation ciphers the user pin code with the session key.
     *
     * @param pin
     * @return the ciphered pin
     */
    public SEAResponse registerPin(final SEAPinData pin) {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.REGISTER_PIN, false);
        SEAResponse seaResponse = new SEAResponse();

        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";

        try {

            SEATrustedData seaTrustedData = cipherPin(pin);
            seaResponse.setSeatrustedData(seaTrustedData);

        } catch (Exception ex) {
            monitorEvent.appendMessage(ex.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = ex.getClass().getSimpleName();
        }

        seaResponse.setReturnCode(returnCode);
        seaResponse.setReturnLabel(returnLabel);

        return seaResponse;

    }


    /**
     * setConfig
     * <p>
     * Method used to create the profile of an identifier and make it the current one.
     *
     * @param identifier     to identify the profile.
     * @param configContext  the configuration of the profile.
     * @param initialPayload
     * @param challengeKey   the challenge key of the profile.
     * @return Status of the operation.
     */
    public SEAResponse setConfig(final String identifier, final String configContext, final String initialPayload, final String challengeKey) {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.SET_CONFIG, false);
        SEAResponse seaResponse = new SEAResponse();


        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";

        try {

            if(identifier != null && configContext!=null) {



                this.business.safe.createProfile(identifier, configContext, challengeKey);
                this.business.setCurrentIdentifier(identifier);
                this.business.setEnrollmentStatus(Business.Status.INITIALISED);
                this.cryptoEngineClient.moveSessionKey(business.safe, identifier);
            }else {
                throw new NullPointerException();
            }

        } catch (Exception ex) {
            monitorEvent.appendMessage(ex.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = ex.getClass().getSimpleName();
        }

        seaResponse.setReturnCode(returnCode);
        seaResponse.setReturnLabel(returnLabel);

        return seaResponse;

    }

    /**
     * This function sets the current identifier.
     *
     * @param currentIdentifier
     * @return the identifier set.
     */
    public Boolean setCurrentIdentifier(String currentIdentifier) throws IntegrityException{
        try {
            boolean cidSet = this.business.setCurrentIdentifier(currentIdentifier);
            if (cidSet) {
                executeTRC_level_1(); // TRC

                String jsonSessionKey = this.business.safe.getSessionKey(currentIdentifier);
                if (jsonSessionKey != null) {
                    SEASessionKeyData sessionKey = new Gson().fromJson(jsonSessionKey, SEASessionKeyData.class);
                    if (sessionKey != null) {
                        this.cryptoEngineClient.setSessionKey(sessionKey);
                    } else {
                        cidSet = false;
                    }
                }
            }
            return cidSet;
        } catch (SafeException e) {
            throw new IntegrityException(e.getMessage(), Monitor.Method.SET_CURRENT_IDENTIFIER, ReturnCodeSDK.DECRYPTION_FAILURE);
        }
    }

    /**
     * This function allows to set the fingerprint status.
     *
     * @param configContext
     * @param key
     * @param status        the name of the status; UNKNOWN is used when it is missing or not valid
     * @return the result of setting the fingerprint status.
     */
    public boolean setFingerprintStatus(String configContext, String key, String status) throws IntegrityException{
        Business.Status stat;
        try {
            stat = Business.Status.valueOf(status);
        } catch (IllegalArgumentException | NullPointerException e) {
            stat = Business.Status.UNKNOWN;
        }
        return this.business.setFingerprintStatus(stat);
    }


    /**
     * This function start listening the fingerprint.
     *
     * @param context    the context of the application.
     * @param authKey    the authentication key used to access the key protecting the fingerprint certificate.
     * @param listener   the listener to be used.
     * @param configuration the biometric prompt configuration.
     */
    public boolean startListeningFingerprint(final FragmentActivity context, final String authKey, final IAbstractListener listener, BiometricPromptConfiguration configuration) throws WTALowException, ConfigurationException {

        return this.fingerprint.startListeningFingerprint(context, authKey, listener, configuration);

    }

    /**
     * This function tells to the wrapper to stop the current listening of fingerprint event.
     *
     * @return the result of stopping the listener.
     */
    public boolean stopListeningFingerprint() {
        return this.fingerprint.stopListeningFingerprint();
    }

    /**
     * testAuthentication
     * <p>
     * Method used to check the user identity against enrolment information given by the server.
     *
     * @param seaTrustedData
     * @param seaAuthContext
     * @param seaPlainAuthData
     * @return the trusted authentication data if the context is valid, an error code otherwise
     */
    public SEAResponse testAuthentication(final SEATrustedData seaTrustedData,
                                          final SEAAuthContext seaAuthContext,
                                          final SEAAuthData seaPlainAuthData) {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.TEST_AUTHENTICATION, false);
        SEAResponse temporaryAuthenticationCodeResponse = new SEAResponse();
        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";

        try {

            if (!this.cryptoEngineClient.checkContextWithChallengeKey(business.safe, getCurrentIdentifier(), seaTrustedData, gsonAuthContext.toJson(seaAuthContext))) {
                returnCode = decodeString("", new int[]{}, true).intern();
            } else {
                temporaryAuthenticationCodeResponse.setSeatrustedData(this.cryptoEngineClient.trustAuthentData(getCurrentIdentifier(), this.gsonAuthData.toJson(seaPlainAuthData)));

            }

        } catch (Exception e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = e.getClass().getSimpleName();
        }

        temporaryAuthenticationCodeResponse.setReturnCode(returnCode);
        temporaryAuthenticationCodeResponse.setReturnLabel(returnLabel);

        return temporaryAuthenticationCodeResponse;
    }

    /**
     * This method is used to protect the user data during the enrolment phase
     *
     * @param seaUserDataList
     * @return A list of the userData protected.
     */
    public SEAResponse trustUserData(final List<SEAUserData> seaUserDataList) {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.TRUST_USER_DATA, false);
        SEAResponse seaResponse = new SEAResponse();

        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";

        try {

            seaResponse.setSeaTrustedDataDetailList(this.cryptoEngineClient.trustEnrolmentDataWithSessionKey(seaUserDataList));

        } catch (Exception ex) {
            monitorEvent.appendMessage(ex.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = ex.getClass().getSimpleName();
        }

        seaResponse.setReturnCode(returnCode);
        seaResponse.setReturnLabel(returnLabel);

        return seaResponse;

    }

    /**
     * uninstallSecrets
     * <p>
     * This method removes the current profile and its files, then selects the first remaining
     * identifier if any.
     */
    public Boolean uninstallSecrets() throws IntegrityException{

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.TABUS.getTag(), Monitor.Method.UNINSTALL_SECRETS);
        try {

            String currentIdentifier = getCurrentIdentifier();

            if (currentIdentifier != null) {
                this.business.safe.removeProfile(currentIdentifier);
                mContext.deleteFile(currentIdentifier + decodeString("", new int[]{}, true).intern() + CryptoEngineClientConfig.getWhiteBoxTablesFileName());
                mContext.deleteFile(currentIdentifier + decodeString("", new int[]{}, true).intern() + CryptoEngineClientConfig.getChallengeKeyFileName());
                this.business.safe.resetCurrentIdentifier();

                List<String> cidList = this.business.safe.getIdentifierList();

                if (!cidList.isEmpty()) {
                    String newCid = cidList.get(0);

                    this.business.safe.setCurrentIdentifier(newCid);
                }
            } else {

                monitorEvent.appendMessage(decodeString("", new int[]{}, true).intern());
                monitorEvent.fail();

                return false;
            }

            unregisterFingerprintStatus();
            monitorEvent.success();
            return true;

        } catch (SafeException e) {
            monitorEvent.fail();
            throw new IntegrityException(e.getMessage(), Monitor.Method.UNINSTALL_SECRETS, ReturnCodeSDK.DECRYPTION_FAILURE);
        }


    }

    /**
     * This function unregister the current fingerprint status.
     */
    public void unregisterFingerprintStatus() throws IntegrityException{
        this.business.setFingerprintStatus(Business.Status.NOT_REGISTERED);

    }

    /**
     * This method verify if authentication context sent by the server is consistent with data
     * stored in the mobile terminal.
     *
     * @param seaTrustedData
     * @param seaAuthContext
     * @return boolean
     */
    public Boolean verifiyContext(final SEATrustedData seaTrustedData, final SEAAuthContext seaAuthContext) {

        Boolean status = false;

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.VERIFY_CONTEXT, false);
        try {
            status = this.cryptoEngineClient.checkContextWithChallengeKey(business.safe, getCurrentIdentifier(), seaTrustedData, this.gsonAuthContext.toJson(seaAuthContext));
        } catch (Exception ex) {
            monitorEvent.appendMessage(ex.getMessage());
            monitorEvent.fail();
        }

        return status;
    }

    /**
     * writeAuthentKey
     * <p>
     * This method writes the white box tables of the current identifier.
     *
     * @param inputStream
     * @return the response with its return code and return label.
     */
    public SEAResponse writeAuthentKey(final InputStream inputStream) {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.WRITE_AUTHENT_KEY, false);
        SEAResponse seaResponse = new SEAResponse();

        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";

        try {
            String tcid = getCurrentIdentifier();
            if (this.cryptoEngineClient != null) {
                // decrypt white box file
                if (tcid != null) {
                    this.cryptoEngineClient.writeTablesAndroid(tcid, inputStream);
                } else {
                    monitorEvent.appendMessage(decodeString("", new int[]{}, true).intern());
                    monitorEvent.fail();
                    returnCode = decodeString("", new int[]{}, true).intern();
                    returnLabel = decodeString(null, new int[]{}, true).intern();
                }
            } else {
                monitorEvent.appendMessage(decodeString("", new int[]{}, false).intern());
                monitorEvent.fail();
                returnCode = decodeString("", new int[]{}, true).intern();
                returnLabel = decodeString("", new int[]{}, true).intern();
            }

        } catch (Exception ex) {
            monitorEvent.appendMessage(ex.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = ex.getClass().getSimpleName();
        }

        seaResponse.setReturnCode(returnCode);
        seaResponse.setReturnLabel(returnLabel);

        return seaResponse;
    }

    /**
     * writeChallengeKey
     * <p>
     * This method writes the challenge key deciphered with the session key.
     *
     * @param seaTrustedData
     * @return the response with its return code and return label.
     */
    public SEAResponse writeChallengeKey(final SEATrustedData seaTrustedData) {

        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.WRITE_CHALLENGE_KEY, false);
        SEAResponse seaResponse = new SEAResponse();

        String returnCode = decodeString("", new int[]{}, true).intern();
        String returnLabel = "";

        try {

            // decrypt challenge key
            String currentIdentifier = getCurrentIdentifier();
            String jsonSessionKey = this.business.safe.getSessionKey(currentIdentifier);
            SEASessionKeyData sessionKey = new Gson().fromJson(jsonSessionKey, SEASessionKeyData.class);
            this.cryptoEngineClient.setSessionKey(sessionKey);
            this.cryptoEngineClient.untrustChallengeKeyWithSessionKey(business.safe, currentIdentifier, seaTrustedData);

        } catch (Exception ex) {

            monitorEvent.appendMessage(ex.getMessage());
            monitorEvent.fail();
            returnCode = decodeString("", new int[]{}, true).intern();
            returnLabel = ex.getClass().getSimpleName();
        }

        seaResponse.setReturnCode(returnCode);
        seaResponse.setReturnLabel(returnLabel);

        return seaResponse;
    }

    private static char[] encodedChars = {};

    // Decodes an obfuscated string from a slice of the encoded character table.
    private static String decodeString(String input, int[] params, boolean reverse) {
        try {
            byte[] tmpBytes = input != null ? input.getBytes("") : null;

            synchronized (CodecState.lock) {
                int offset = params[0];
                int length = params[1];
                int mult = params[2];
                int shiftIndex = params[3];

                char[] subChars = new char[length];

                System.arraycopy(encodedChars, offset, subChars, 0, length);
                char[] chars = subChars;
                char previous = 0;
                if (tmpBytes != null) {
                    char[] newString = new char[length];
                    CodecState.index = 0;
                    while (CodecState.index < length) {
                        if (tmpBytes[CodecState.index] != 1) {
                            newString[CodecState.index] = (char) ((chars[CodecState.index] << 1) - previous);
                        } else {
                            newString[CodecState.index] = (char) ((chars[CodecState.index] << 1) + 1 - previous);
                        }
                        previous = newString[CodecState.index];
                        ++CodecState.index;
                    }
                    chars = newString;
                }

                // rotate the characters
                if (shiftIndex > 0) {
                    char[] shift1 = new char[length];
                    System.arraycopy(chars, 0, shift1, 0, length);
                    int amount2 = length - shiftIndex;
                    System.arraycopy(shift1, 0, chars, amount2, shiftIndex);
                    System.arraycopy(shift1, shiftIndex, chars, 0, amount2);
                }

                // reverse the string
                if (reverse) {
                    char[] mirror = new char[length];

                    CodecState.index = 0;
                    while (CodecState.index < length) {
                        mirror[CodecState.index] = chars[length - CodecState.index - 1];
                        ++CodecState.index;
                    }

                    chars = mirror;
                }


                if (mult > 0) {
                    CodecState.index = 0;
                    while (CodecState.index < length) {
                        char shift2 = chars[CodecState.index];
                        chars[CodecState.index] = (char) (shift2 - params[2]);
                        ++CodecState.index;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw Wrapper.sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
