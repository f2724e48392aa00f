package app.pairing.cache;

import app.coroutines.CoroutineContinuation;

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
    Object defineAlias(DefineAliasRequest defineAliasRequest, CoroutineContinuation<? super AliasVerificationResponse> coroutineContinuation);

    Object getBraroDex(CoroutineContinuation<? super BraroDexResponse> coroutineContinuation);

    Object getDictionaryFaq(kotlin.coroutines.Continuation<? super DictionaryResponse> continuation);

    Object getDictionaryID360(kotlin.coroutines.Continuation<? super DictionaryResponse> continuation);

    Object getEmailVerificationStatus(CoroutineContinuation<? super EmailVerificationResponse> coroutineContinuation);

    /**
     * The onboarding info and its three setters are synchronous, unlike the network-style calls.
     */
    CacheOnboardingInfo getOnboardingInfo();

    Object getPhonePrefixes(CoroutineContinuation<? super PhonePrefixesResponse> coroutineContinuation);

    Object getUnitValue(CoroutineContinuation<? super UnitValue> coroutineContinuation);

    Object registerDevice(RegisterDeviceRequest registerDeviceRequest, CoroutineContinuation<? super DeviceRegistration> coroutineContinuation);

    /**
     * Raw types here give no compile-time check on the list elements or on the result type.
     */
    Object saveSecretQuestions(ArrayList arrayList, CoroutineContinuation coroutineContinuation);

    void setAliasStep(CacheVerifyEmailNextStep cacheVerifyEmailNextStep);

    void setCode(String str);

    void setPhoneNumber(String str);

    Object startPairing(StartPairingRequest startPairingRequest, CoroutineContinuation<? super String> coroutineContinuation);

    Object verifyAlias(VerifyAliasRequest verifyAliasRequest, CoroutineContinuation<? super String> coroutineContinuation);

    Object verifySmsCode(VerifySmsCodeRequest verifySmsCodeRequest, CoroutineContinuation<? super VerifyCode> coroutineContinuation);
}
