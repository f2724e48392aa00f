/*
 * Runs one Retrofit request synchronously and turns failures into the app's service exception
 * types. A successful response returns its body. An error response becomes either a WafException
 * or a JsonFaultException carrying the decoded fault, and both land in the same catch block that
 * maps network failures. Fault mapping reads the error code and message, and some codes also clear
 * the session in AppState or clear the device through AccountHelper before throwing. An exception
 * that matches none of the branches ends in a null result instead of a throw.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.lordatix.R;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.exception.ErrorGlobalServiceException;
import fr.lordatix.core.exception.ServiceConnectionException;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.exception.ServiceNetworkConnectionException;
import fr.lordatix.core.exception.ServiceNotTrustedConnectionException;
import fr.lordatix.core.exception.ServiceSessionClosedException;
import fr.lordatix.core.exception.ThreeTimesWrongCodeException;
import fr.lordatix.core.exception.TrafficOverloadException;
import fr.lordatix.core.exception.VersionUnsupportedServiceException;
import fr.lordatix.core.exception.WrongPINLimitException;
import fr.lordatix.core.json.AppContextHolder;
import fr.lordatix.core.json.FaultResponse;
import fr.lordatix.core.json.JsonFaultException;
import fr.lordatix.core.json.RetrofitComponent;
import fr.lordatix.core.json.WafException;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.io.IOException;
import java.lang.annotation.Annotation;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

import retrofit2.Call;
import retrofit2.Response;

import okhttp3.ResponseBody;

public final class ServiceJsonCall implements JsonCall {
    public final CallAdapterFactory.JsonCallAdapter adapter;
    public final Call call;

    public ServiceJsonCall(CallAdapterFactory.JsonCallAdapter adapter, Call call) {
        this.adapter = adapter;
        this.call = call;
    }

    @Override
    public final Object execute() {
        ServiceException serviceException;
        Call call = this.call;
        RetrofitComponent jsonHelper = this.adapter.jsonHelper;
        // Throws NullPointerException here if the adapter holds no RetrofitComponent.
        jsonHelper.getClass();
        Object result;
        try {
            // The URL is read before the call runs so that the background flag below can be set
            // from the request path.
            String requestPath = call.request().url().toString();
            Response response = call.execute();
            if (!response.isSuccessful()) {
                ResponseBody errorResponseBody = response.errorBody();
                // Only a 500 whose content type contains text/html, in any case (for example
                // "Text/HTML; charset=UTF-8"), becomes WafException. A 500 with a JSON body goes
                // on to fault decoding.
                if (response.code() == 500 && errorResponseBody.contentType() != null && errorResponseBody.contentType().toString().toLowerCase().contains("text/html")) {
                    throw new WafException();
                }
                // The error body is decoded with Retrofit's converter for FaultDetail. An
                // IOException from that decode is caught below and handled like a network failure.
                FaultResponse.FaultDetail detail = (FaultResponse.FaultDetail) jsonHelper.retrofit.responseBodyConverter(FaultResponse.FaultDetail.class, new Annotation[0]).convert(errorResponseBody);
                FaultResponse faultResponse = new FaultResponse();
                faultResponse.setDetail(detail);
                throw new JsonFaultException(faultResponse, requestPath != null && requestPath.contains("/background/"));
            }
            result = response.body();
        } catch (Exception e) {
            AppContextHolder appContextHolder = jsonHelper.contextHolder;
            appContextHolder.getClass();
            if (e instanceof JsonFaultException) {
                JsonFaultException jsonFaultException = (JsonFaultException) e;
                Object[] args = new Object[0];
                zy.a_2.b_2 tree = zy.a_2.a;
                tree.n(jsonFaultException, "Json fault.", args);
                FaultResponse fault = jsonFaultException.fault;
                FaultResponse.FaultBody sessionFault = fault.getFault();
                // Each read of the fault fills in an empty FaultDetail when detail is null, so the
                // three reads below never dereference a null detail.
                if (sessionFault.detail == null) {
                    sessionFault.detail = new FaultResponse.FaultDetail();
                }
                boolean isSessionClosed = sessionFault.detail.isSessionClosed();
                FaultResponse.FaultBody codeFault = fault.getFault();
                if (codeFault.detail == null) {
                    codeFault.detail = new FaultResponse.FaultDetail();
                }
                String errorCode = codeFault.detail.getErrorCode();
                FaultResponse.FaultBody messageFault = fault.getFault();
                if (messageFault.detail == null) {
                    messageFault.detail = new FaultResponse.FaultDetail();
                }
                String errorMessage = messageFault.detail.getErrorMessage();
                // A message starting with ERRORGLOBALERRORMESSAGE, in any case, takes precedence
                // over every error-code check.
                if (errorMessage != null && errorMessage.toUpperCase().startsWith("ERRORGLOBALERRORMESSAGE")) {
                    serviceException = new ErrorGlobalServiceException(errorMessage, errorCode);
                } else {
                    // Codes are compared ignoring case and tested in a fixed order: version
                    // unsupported, three wrong codes, blocked device or PIN, traffic overload,
                    // then session closed. The first match decides the exception.
                    boolean versionUnsupported = "ErrorUnallowedApplicationVersion".equalsIgnoreCase(errorCode);
                    AppState appState = appContextHolder.settings;
                    if (!versionUnsupported) {
                        if (!"ErrorSecretCodeIncorrectAndThreeAttemptsOccurred".equalsIgnoreCase(errorCode)) {
                            if ("ErrorCodeDeviceIsBlocked".equalsIgnoreCase(errorCode)
                                    || "ErrorThreeTimesWrongPIN".equalsIgnoreCase(errorCode)) {
                                tree.m("Too many wrong pin attempts. Device is blocked.");
                                // The device is cleared before the throw, so by the time the
                                // caller sees WrongPINLimitException the clear has already run.
                                ServiceLocator.get(AccountHelper.class).performClearDevice();
                                throw new WrongPINLimitException(errorMessage, errorCode);
                            }
                            if (!"ErrorTrafficOverload".equalsIgnoreCase(errorCode)) {
                                if (isSessionClosed) {
                                    // Background requests leave the session in place
                                    if (!jsonFaultException.background) {
                                        appState.clearSession();
                                    }
                                    serviceException = new ServiceSessionClosedException(errorMessage, errorCode);
                                } else {
                                    // Only ErrorEnterYourPinAgain passes false as the third
                                    // ServiceException argument. Any other code, null included,
                                    // passes true.
                                    boolean retryable = !"ErrorEnterYourPinAgain".equalsIgnoreCase(errorCode);
                                    serviceException = new ServiceException(errorMessage, errorCode, retryable);
                                }
                            } else {
                                serviceException = new TrafficOverloadException(errorMessage, errorCode);
                            }
                        } else {
                            serviceException = new ThreeTimesWrongCodeException(errorMessage, errorCode);
                        }
                    } else {
                        // An unsupported application version always clears the session, whether or
                        // not the request was a background one.
                        appState.clearSession();
                        serviceException = new VersionUnsupportedServiceException(errorCode, errorMessage);
                    }
                }
                throw serviceException;
            }
            // SSLPeerUnverifiedException is an SSLException and SSLException is an IOException, so
            // these checks must stay in this order for the narrower type to win.
            if (e instanceof SSLPeerUnverifiedException) {
                zy.a_2.a.l(e);
                throw new ServiceNotTrustedConnectionException();
            }
            boolean sslFailure = e instanceof SSLException;
            Context context = appContextHolder.context;
            if (sslFailure) {
                throw new ServiceException(context.getString(R.string.ssl_handshake_exception_message));
            }
            if (e instanceof IOException) {
                zy.a_2.a.l(e);
                // With an active network in the CONNECTED state, the result is
                // ServiceConnectionException wrapping e. No manager, no active network or a
                // network that is not connected gives ServiceNetworkConnectionException.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        throw new ServiceConnectionException(e);
                    }
                }
                throw new ServiceNetworkConnectionException();
            }
            if (e instanceof WafException) {
                zy.a_2.a(e);
                throw ((WafException) e);
            }
            if (e instanceof RuntimeException) {
                zy.a_2.a(e);
                // The thrown RuntimeException carries neither a message nor a cause, and e itself
                // only goes to zy.a_2.
                throw new RuntimeException();
            }
            // Any exception that matches none of the branches above ends as a null return.
            result = null;
        }
        return result;
    }
}
