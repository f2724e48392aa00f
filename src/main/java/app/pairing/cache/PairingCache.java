package app.pairing.cache;

import kotlin.coroutines.Continuation;

import api.dto.BraroDexResponse;
import api.dto.AliasVerificationResponse;
import api.dto.DeviceRegistration;
import api.dto.DictionaryResponse;
import api.dto.EmailVerificationResponse;
import api.dto.PhonePrefixesResponse;
import api.dto.VerifyCode;

import fr.lordatix.network.repositories.pairing.CacheVerifyEmailNextStep;

import app.request.DefineAliasRequest;
import app.request.RegisterDeviceRequest;
import app.request.StartPairingRequest;
import app.request.VerifyAliasRequest;
import app.request.VerifySmsCodeRequest;

import versioning.UnitValue;

import java.util.ArrayList;

/**
 * Suspending methods return either their result or a suspension marker, and the typed result
 * reaches the continuation. Callers must handle both returns.
 */
public interface PairingCache {
    Object defineAlias(DefineAliasRequest defineAliasRequest, Continuation<? super AliasVerificationResponse> coroutineContinuation);

    Object getBraroDex(Continuation<? super BraroDexResponse> coroutineContinuation);

    Object getDictionaryFaq(kotlin.coroutines.Continuation<? super DictionaryResponse> continuation);

    Object getDictionaryID360(kotlin.coroutines.Continuation<? super DictionaryResponse> continuation);

    Object getEmailVerificationStatus(Continuation<? super EmailVerificationResponse> coroutineContinuation);

    /**
     * The onboarding info and its three setters are synchronous, unlike the network-style calls.
     */
    CacheOnboardingInfo getOnboardingInfo();

    Object getPhonePrefixes(Continuation<? super PhonePrefixesResponse> coroutineContinuation);

    Object getUnitValue(Continuation<? super UnitValue> coroutineContinuation);

    Object registerDevice(RegisterDeviceRequest registerDeviceRequest, Continuation<? super DeviceRegistration> coroutineContinuation);

    /**
     * Raw types here give no compile-time check on the list elements or on the result type.
     */
    Object saveSecretQuestions(ArrayList arrayList, Continuation coroutineContinuation);

    void setAliasStep(CacheVerifyEmailNextStep cacheVerifyEmailNextStep);

    void setCode(String str);

    void setPhoneNumber(String str);

    Object startPairing(StartPairingRequest startPairingRequest, Continuation<? super String> coroutineContinuation);

    Object verifyAlias(VerifyAliasRequest verifyAliasRequest, Continuation<? super String> coroutineContinuation);

    Object verifySmsCode(VerifySmsCodeRequest verifySmsCodeRequest, Continuation<? super VerifyCode> coroutineContinuation);
}
