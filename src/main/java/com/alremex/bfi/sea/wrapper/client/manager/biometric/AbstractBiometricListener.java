/*
 * Adapts AndroidX BiometricPrompt results into SdkCommonResponse objects for an
 * IFingerprintCallback. startListening checks a permission and builds the prompt text from
 * defaults, each overridden by any non-empty BiometricPromptConfiguration value. It then creates
 * and starts the prompt on the UI thread, passing a single-thread executor and this object as the
 * callback. From then on, the overridden authentication methods run on that executor thread and
 * report through the callback. cancelAuthentication and stopListening act on the prompt that
 * startListening created, and do nothing to it while it is still null.
 */
package com.alremex.bfi.sea.wrapper.client.manager.biometric;

import androidx.core.os.CancellationSignal;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.ExpandableListView;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.t_2;
import androidx.fragment.app.FragmentActivity;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.sea.wrapper.client.manager.IAbstractListener;
import com.alremex.bfi.wta.high.client.IFingerprintCallback;
import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.common.BiometricPromptConfiguration;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import cipher.StringCipherState;

import androidx.core.content.ContextCompat;

public abstract class AbstractBiometricListener extends BiometricPrompt.AuthenticationCallback implements IAbstractListener {

    /**
     * The prompt, its info and the cancellation signal are set by startListening; context,
     * callback and wrapperSea are set by the constructor.
     */
    protected Context context;
    protected IFingerprintCallback callback;
    protected BiometricPrompt biometricPrompt;
    protected BiometricPrompt.PromptInfo promptInfo;
    protected Wrapper wrapperSea;
    protected CancellationSignal cancellationSignal;

    /**
     * Key passed to StringCipherState.decode and folded into every XOR step of decryptString.
     */
    private static long seed = -4018490707095050959L;

    /**
     * Static, so shared by every instance; methods update these counters modulo 128, which keeps
     * them in 0..127 after each update.
     */
    private static int callCounter = 1;
    private static int lastCounter = 0;

    /**
     * Only stores references; nothing is shown or requested until startListening is called.
     */
    public AbstractBiometricListener(Context context, final IFingerprintCallback callback, Wrapper wrapperSea){
        this.context = context;
        this.callback = callback;
        this.wrapperSea = wrapperSea;
    }

    // Decodes an obfuscated string constant
    private static String decryptString(String str, int num){ synchronized (StringCipherState.lock) { char[] strr = StringCipherState.decode(seed, str != null ? str.toCharArray() : null, num); StringCipherState.index = 4; while (StringCipherState.index < strr.length) { StringCipherState.offset = StringCipherState.index - 4; strr[StringCipherState.index] = (char) (strr[StringCipherState.index] ^ strr[StringCipherState.index % 4] ^ (StringCipherState.offset * seed)); StringCipherState.index++; } return new String(strr, 4, strr.length - 4); } }

    public void cancelAuthentication(){
        int n = callCounter + 59;
        lastCounter = n % 128;
        if ((n % 2 != 0 ? '`' : 'V') != 96) {
            // biometricPrompt is only assigned once the runnable posted by startListening has run,
            // so calls made before that skip the cancel.
            if (biometricPrompt != null) {
                biometricPrompt.cancelAuthentication();
                int n4 = callCounter + 115;
                lastCounter = n4 % 128;
                int n5 = n4 % 2;
            }
            int n6 = lastCounter + 113;
            callCounter = n6 % 128;
            int n7 = n6 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        super.onAuthenticationError(errMsgId, errString);
        // The wrapper is told listening has ended before any response is built, so this happens
        // for every error code, including a user cancel.
        wrapperSea.finishFingerprintListening();

        // Starts empty and is only filled or replaced by the branch below.
        SdkCommonResponse response = new SdkCommonResponse();
        // 13: the negative button was pressed
        if (errMsgId == 13) {
            int n = lastCounter + 71;
            callCounter = n % 128;
            // Error code 13 is reported as a cancellation through onAuthenticationFinish rather
            // than as an error.
            ReturnCodeSDK returnCode = ReturnCodeSDK.AF_07_AUTHENT_CANCELED;
            response.setSdkReturnCode(returnCode.getCode());
            response.setSdkReturnLabel(returnCode.getLabel());
            if (n % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // With no callback the outcome is dropped; finishFingerprintListening has still run.
            if (callback != null) {
                int n3 = lastCounter + 109;
                callCounter = n3 % 128;
                int n4 = n3 % 2;
                callback.onAuthenticationFinish(response);
                if (n4 != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            // Any other code is turned into a response by the onError hook, using the platform
            // message; errString must be non-null here or toString throws NullPointerException.
            String errorMsg = errString.toString();
            response = onError(errorMsg);
            if (callback != null) {
                int n3 = callCounter + 81;
                lastCounter = n3 % 128;
                int n4 = n3 % 2;
                // Unlike the cancel path, this reports through onAuthenticationError.
                callback.onAuthenticationError(response);
            }
        }
    }

    /**
     * Called when a biometric is read but not recognised; the prompt stays open, so this can fire
     * several times in one session before a success or error.
     */
    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        SdkCommonResponse response = new SdkCommonResponse();
        // Each failed attempt is reported as AF_04.
        ReturnCodeSDK returnCode = ReturnCodeSDK.AF_04_FINGERPRINT_AUTHENTICATION_FAILED;
        response.setSdkReturnCode(returnCode.getCode());
        response.setSdkReturnLabel(returnCode.getLabel());
        if (callback != null) {
            int n = lastCounter + 65;
            callCounter = n % 128;
            int n2 = n % 2;
            int n3 = (n2 == 0 ? '\u0018' : 1);
            callback.onAuthenticationFailed(response);
            if (n3 != 1) {
                try {
                    int n4 = 65 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int n5 = lastCounter + 115;
        callCounter = n5 % 128;
        int n6 = n5 % 2;
    }

    /**
     * Only the OK code is forwarded; the AuthenticationResult, including any crypto object it
     * carries, is not passed to the callback.
     */
    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        SdkCommonResponse response = new SdkCommonResponse();
        ReturnCodeSDK returnCode = ReturnCodeSDK.OK;
        response.setSdkReturnCode(returnCode.getCode());
        response.setSdkReturnLabel(returnCode.getLabel());
        if (callback != null) {
            int n = callCounter + 23;
            lastCounter = n % 128;
            int n2 = n % 2;
            int n3 = (n2 == 0 ? 1 : 0);
            callback.onAuthenticationSucceeded(response);
            if (n3 != 1) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

    }

    public AbstractBiometricListener startListening(final FragmentActivity activity, final BiometricPrompt.CryptoObject cryptoObject, BiometricPromptConfiguration biometricPromptConfiguration){
        // Replaces any earlier signal, so a following stopListening call acts on this session.
        this.cancellationSignal = new CancellationSignal();

        // Give up when the permission check does not pass
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int n = lastCounter + 65;
            callCounter = n % 128;
            boolean check = (n % 2 == 0
                    ? ContextCompat.checkSelfPermission(context, decryptString("", (0 >> Color.green(0))).intern()) != 0
                    : ContextCompat.checkSelfPermission(context, decryptString("", (Color.green(0) + 1)).intern()) != 0);
            if (check) {
                int n2 = callCounter + 61;
                lastCounter = n2 % 128;
                if (n2 % 2 == 0) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else if (ContextCompat.checkSelfPermission(context, decryptString("", (ExpandableListView.getPackedPositionType(0L) + 1)).intern()) != 0) {
            return null;
        }
        // A new executor per call; the prompt delivers its callbacks on this background thread,
        // not on the main thread.
        final Executor executor = Executors.newSingleThreadExecutor();
        // Title defaults to the string resource t_2.a, and the negative button to the platform's
        // cancel label.
        String bpcTitle = context.getResources().getString(t_2.a);
        String bpcSubtitle = "";
        String bpcDescription = "";
        String bpcNegativeButton = context.getResources().getString(android.R.string.cancel);

        // Each configuration value replaces its default only when it is non-null and non-empty;
        // for example a title of "" keeps the resource title, and a null subtitle leaves "".
        if (biometricPromptConfiguration != null) {
            int intExtra = lastCounter + 11;
            callCounter = intExtra % 128;
            int n = intExtra % 2;
            String userBpcTitle = biometricPromptConfiguration.getTitle();
            String userBpcSubtitle = biometricPromptConfiguration.getSubtitle();
            String userBpcDescription = biometricPromptConfiguration.getDescription();
            String userBpcNegativeButton = biometricPromptConfiguration.getNegativeButton();
            bpcTitle = ((userBpcTitle != null && !userBpcTitle.isEmpty()) ? userBpcTitle : bpcTitle);
            bpcSubtitle = ((userBpcSubtitle != null && !userBpcSubtitle.isEmpty()) ? userBpcSubtitle : "");
            // The description is taken from the configuration only when it is non-null and
            // non-empty, otherwise it stays "".
            if (userBpcDescription != null) {
                int n4 = lastCounter + 47;
                callCounter = n4 % 128;
                if (n4 % 2 == 0) {
                    boolean empty = userBpcDescription.isEmpty();
                    try {
                        int n5 = 15 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (empty) {
                        int n6 = callCounter + 75;
                        lastCounter = n6 % 128;
                        int n7 = n6 % 2;
                    } else {
                        bpcDescription = userBpcDescription;
                    }
                } else if (userBpcDescription.isEmpty()) {
                    int n6 = callCounter + 75;
                    lastCounter = n6 % 128;
                    int n7 = n6 % 2;
                } else {
                    bpcDescription = userBpcDescription;
                }
            } else {
                int n6 = callCounter + 75;
                lastCounter = n6 % 128;
                int n7 = n6 % 2;
            }
            // The negative button text is never left empty: it is either the platform label or a
            // non-empty configured value.
            if (userBpcNegativeButton != null && !userBpcNegativeButton.isEmpty()) {
                int n2 = lastCounter + 93;
                callCounter = n2 % 128;
                int n3 = n2 % 2;
                bpcNegativeButton = userBpcNegativeButton;
            }
        }

        // The bpc variables are reassigned above, so final copies are needed for the anonymous
        // Runnable to capture them.
        final String finalTitle = bpcTitle;
        final String finalSubtitle = bpcSubtitle;
        final String finalDescription = bpcDescription;
        final String finalNegativeButton = bpcNegativeButton;

        // Posted to the UI thread, so startListening returns this before the prompt exists and
        // before onAuthenticationStart fires.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                promptInfo = new BiometricPrompt.PromptInfo.Builder().
                        setTitle(finalTitle).
                        setSubtitle(finalSubtitle).
                        setDescription(finalDescription).
                        setNegativeButtonText(finalNegativeButton).
                        build();

                // Passing this routes the prompt's results to the overridden callback methods,
                // which run on the executor created above.
                biometricPrompt = new BiometricPrompt(activity, executor, AbstractBiometricListener.this);
                biometricPrompt.authenticate(promptInfo, cryptoObject);

                // Start is signalled right after authenticate is requested, before any result
                // arrives.
                if (callback != null) {
                    callback.onAuthenticationStart();
                }
            }
        });

        return this;
    }

    /**
     * Acts only while a signal exists and clears it, so a second call does nothing until
     * startListening runs again.
     */
    @Override
    public void stopListening(){
        if (cancellationSignal != null) {
            int n = lastCounter + 55;
            callCounter = n % 128;
            int n2 = n % 2;
            cancellationSignal.cancel();
            cancellationSignal = null;
            if (biometricPrompt != null) {
                // Also dismisses the prompt itself, since cancelling the signal alone does not
                // touch biometricPrompt.
                biometricPrompt.cancelAuthentication();
            }
            int n3 = callCounter + 85;
            lastCounter = n3 % 128;
            int n4 = n3 % 2;
        }
    }

}
