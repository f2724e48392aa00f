/*
 * Signs the terminal information with the Signature unlocked by the biometric prompt and sends the
 * result in an unregistration request over the network. onAuthenticationSucceeded first ends
 * listening on the wrapper and reports success to the callback, then builds and signs the request
 * and hands the network call to a background thread. Subclasses supply onFinish, which turns the
 * hex signature into the final response once the network call returns. The response field is
 * shared: the error paths and the background task both write it before calling the callback's
 * onAuthenticationFinish.
 */
package com.alremex.bfi.sea.wrapper.client.manager.biometric;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.activity.r_2;
import androidx.biometric.BiometricPrompt;

import com.alremex.bfi.sea.cryptoengine.common.CryptoUtil;
import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.high.client.IFingerprintCallback;
import com.alremex.bfi.wta.protocol.codeError.CodeErrorGetter;
import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.TermInfosWrapper;
import com.alremex.bfi.wta.protocol.exceptions.WTALowException;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.UnregisterAFActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.containers.UnregisterAFActionRequest;
import com.ta.android.network.Network;

import java.io.UnsupportedEncodingException;
import java.security.Signature;
import java.util.concurrent.Executors;

import scratch.CipherBufferState;

public abstract class AbstractBiometricListenerSignature extends AbstractBiometricListener {
    /**
     * Static settings read by decodeString under its lock; the two flags choose which input it
     * reads.
     */
    private static int charShift = 271;
    private static char[] charTable = {};
    private static boolean decodeBytes = true;
    private static boolean decodeChars = true;
    final CodeErrorGetter codeErrorGetter;
    /**
     * Result reported through onAuthenticationFinish; the background task replaces it with
     * onFinish's response, or marks it SECURITY_CHECK_FAILED on any exception.
     */
    SdkCommonResponse response = new SdkCommonResponse();
    final Network network;
    private final TermInfosWrapper termInfosWrapper;
    /**
     * Static, so every instance shares these two values; onAuthenticationSucceeded updates both.
     */
    static int sequence;
    static int counter = 1;
    /**
     * May be null; it is then filled in at the first signing and kept for later requests.
     */
    private String reason;

    public AbstractBiometricListenerSignature(final Context context, final IFingerprintCallback callback,
                                              final Wrapper wrapperSea, Network network, String reason) {
        super(context, callback, wrapperSea);
        this.reason = reason;
        codeErrorGetter = new CodeErrorGetter();
        termInfosWrapper =  new TermInfosWrapper(wrapperSea);
        this.network = network;
    }

    /**
     * Decodes an obfuscated string from the character table.
     */
    private static String decodeString(String chars, int[] codes, String bytes, int offset)
            throws UnsupportedEncodingException {
        // The result is built by walking the chosen input from its last element to its first,
        // looking each element up in the table with the offset applied, and subtracting the shift;
        // for a three-element input, out[0] comes from input[2] and out[2] from input[0].
        byte[] byteData = bytes != null ? bytes.getBytes("") : null;
        char[] charData = chars != null ? chars.toCharArray() : null;
        String result;
        // CipherBufferState.index and length are static, so concurrent decodes must hold this
        // lock.
        synchronized (CipherBufferState.lock) {
            char[] table = charTable;
            int shift = charShift;
            // Checked first and returns early, so the char and code branches run only when
            // decodeBytes is false.
            if (decodeBytes) {
                char[] out = new char[CipherBufferState.length = byteData.length];
                CipherBufferState.index = 0;
                while (CipherBufferState.index < CipherBufferState.length) {
                    int position = CipherBufferState.index;
                    out[position] = (char) (table[byteData[CipherBufferState.length - 1 - position] + offset] - shift);
                    CipherBufferState.index = position + 1;
                }
                return new String(out);
            }
            if (decodeChars) {
                char[] out = new char[CipherBufferState.length = charData.length];
                CipherBufferState.index = 0;
                while (CipherBufferState.index < CipherBufferState.length) {
                    int position = CipherBufferState.index;
                    out[position] = (char) (table[charData[CipherBufferState.length - 1 - position] - offset] - shift);
                    CipherBufferState.index = position + 1;
                }
                return new String(out);
            }
            char[] out = new char[CipherBufferState.length = codes.length];
            CipherBufferState.index = 0;
            while (CipherBufferState.index < CipherBufferState.length) {
                int position = CipherBufferState.index;
                out[position] = (char) (table[codes[CipherBufferState.length - 1 - position] - offset] - shift);
                CipherBufferState.index = position + 1;
            }
            result = new String(out);
        }
        return result;
    }

    public abstract SdkCommonResponse onFinish(String result);

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // With counter at 1, sequence becomes 122; if a callback is set, counter then becomes (122
        // + 123) % 128 = 117.
        sequence = (counter + 121) % 128;

        // Listening ends before any outcome is known, whether or not a crypto object is present.
        wrapperSea.finishFingerprintListening();

        if (callback != null) {
            SdkCommonResponse responseAF01 = new SdkCommonResponse();
            r_2.l(ReturnCodeSDK.OK, responseAF01);
            callback.onAuthenticationSucceeded(responseAF01);
            counter = (sequence + 123) % 128;

        }

        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
        if (cryptoObject != null) {
            try {
                final UnregisterAFActionRequest input = new UnregisterAFActionRequest();
                UnregisterAFActionRequestObject unregisterAFActionRequestObj = new UnregisterAFActionRequestObject();

                // A null value throws WTALowException, which the outer catch turns into
                // ERROR_TECHNICAL.
                SEATerminalInformation seaTermActiv = termInfosWrapper.getSeaTerminalInformationWithTRC();
                if (seaTermActiv != null) {
                    // The terminal information's signing text is signed with the prompt's
                    // Signature and then hex-encoded for the request.
                    byte[] data = seaTermActiv.toStringForSignature().getBytes();
                    Signature signature = cryptoObject.getSignature();
                    signature.update(data);
                    byte[] signed = signature.sign();
                    final String seaSignature = CryptoUtil.bytesToHex(signed);

                    // A missing reason is filled in once and stored in the field, so later
                    // requests reuse it.
                    if (reason == null) {
                        reason = decodeString(null, null,
                                "",
                                127 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
                    }

                    unregisterAFActionRequestObj.setSeaId(wrapperSea.getCurrentIdentifier());
                    unregisterAFActionRequestObj.setSeaTerminalInformation(seaTermActiv);
                    unregisterAFActionRequestObj.setReason(this.reason);
                    unregisterAFActionRequestObj.setSignature(seaSignature);

                    input.setUnregisterAFAction(unregisterAFActionRequestObj);

                    // The network call runs off the calling thread, in a new cached pool on each
                    // success.
                    Executors.newCachedThreadPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Call network service
                                network.unregister(input);

                                // onFinish receives the same hex signature that was sent in the
                                // request.
                                response = onFinish(seaSignature);

                            } catch (Exception e) {
                                r_2.l(ReturnCodeSDK.SECURITY_CHECK_FAILED, response);
                            }
                            // The callback is checked again here because it may have become null
                            // by the time the task runs.
                            if (callback != null) {
                                callback.onAuthenticationFinish(response);
                            }
                        }
                    });
                } else {
                    throw new WTALowException(decodeString(null, null,
                            "",
                            KeyEvent.keyCodeFromString("") + 127).intern());
                }
            } catch (Exception e) {
                // Reached for any failure while building or signing the request; the network task
                // is then never started.
                response.setSdkReturnCode(ReturnCodeSDK.ERROR_TECHNICAL.getCode());
                response.setSdkReturnLabel(ReturnCodeSDK.ERROR_TECHNICAL.getLabel());
                if (callback != null) {
                    callback.onAuthenticationFinish(response);
                }
            }

        } else {
            // Without a crypto object there is no Signature to sign with, so the request is never
            // built.
            response.setSdkReturnCode(ReturnCodeSDK.ERROR_TECHNICAL.getCode());
            response.setSdkReturnLabel(ReturnCodeSDK.ERROR_TECHNICAL.getLabel());
            if (callback != null) {
                callback.onAuthenticationFinish(response);
            }
        }
    }
}
