/*
 * Wraps a 3-D Secure SDK behind plain methods. Each operation builds a list of SdkRequest entries,
 * hands them with this instance to a task object, runs that task through
 * SdkResponseChecker.checkResponse, and turns the SDK return code into a result or a
 * ThreeDSecureLibException. getLibState builds the shared ZalreRelState once, binds it through
 * setWrapper (getWrapper throws until then), checks the SDK, and then cancels a pending activation
 * or removes a locked profile. Activation goes through initActivation (which ends in
 * retrieveSeeInfo), pushActivationData and activate. Transactions go through
 * getPendingTransactions, getContextByTransactionId and accept. The synchronized methods and the
 * block in getLibState all lock on this instance.
 */
package fr.lordatix.feature.zalrerel.model.internal;

import android.content.Context;
import android.view.ViewConfiguration;

import androidx.activity.f_2;
import androidx.activity.r_2;
import androidx.biometric.u_2;

import app.zalrerel.tasks.ActivationCallable;
import app.zalrerel.tasks.ActivationRequestCallable;
import app.zalrerel.tasks.ConfigurationCallable;
import app.zalrerel.tasks.DeactivationCallable;
import app.zalrerel.tasks.MultiTaskAdapter;
import app.zalrerel.tasks.SdkRequestTask;
import app.zalrerel.tasks.SdkTransactionTask;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.high.client.Authentication;
import com.alremex.bfi.wta.high.client.AuthenticationFactor;
import com.alremex.bfi.wta.high.client.Configuration;
import com.alremex.bfi.wta.high.client.Enrollment;
import com.alremex.bfi.wta.high.client.PinChange;
import com.alremex.bfi.wta.high.client.TAActivationCallback;
import com.alremex.bfi.wta.protocol.common.SdkActivationCallbackRequest;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkContext;
import com.alremex.bfi.wta.protocol.common.SdkDataRequest;
import com.alremex.bfi.wta.protocol.common.SdkDataResponse;
import com.alremex.bfi.wta.protocol.common.SdkMetaContext;
import com.alremex.bfi.wta.protocol.common.SdkProfile;
import com.alremex.bfi.wta.protocol.common.SdkRequest;
import com.alremex.bfi.wta.protocol.common.SdkTerminalInformation;
import com.alremex.bfi.wta.protocol.common.SdkTransaction;
import com.ta.android.business.Business;
import com.ta.android.diagtool.Diagtool;
import com.ta.android.diagtool.exception.DiagtoolException;
import com.ta.android.manager.ConfigurationManager;
import com.ta.android.monitoring.Log;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.Utils;
import com.ta.android.network.Network;

import requests.TalviraRequestTask;

import fr.lordatix.core.json.DateDeserialiserException;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureLibState;

import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import org.conscrypt.Conscrypt;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.zalrerel.sdk.ZalreRelState;

import dates.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class ThreeDSecureWrapperImpl implements ThreeDSecureWrapperInterface {

    /**
     * Stays null until setWrapper runs. getWrapper throws while it is null, so reading the getter
     * before getLibState has bound the shared state fails at once.
     */
    public ZalreRelState wrapper;

    public ThreeDSecureWrapperImpl() {}

    /**
     * Accept the transaction.<br>
     * The context id can be retrieved with method
     * {@link #getContextByTransactionId(String)}.
     *
     * @param contextId - id of the context to accept
     * @exception ThreeDSecureLibException - on any error response
     */
    public final void accept(String contextId) throws ThreeDSecureLibException {
        Intrinsics.checkNotNullParameter(contextId, "contextId");

        List<SdkRequest<?>> sdkRequestList = u_2.M(
                new SdkDataRequest("contextId", contextId));

        // The codes "08" and "14" are tested before the generic check so they give their own
        // messages. Any other code other than "00" then gets the generic "accept failed with
        // code:…" message from checkResponse.
        final SdkCommonResponse response = SdkResponseChecker.checkResponse("accept", new SdkTransactionTask(this, sdkRequestList, 0));

        String sdkReturnCode = response.getSdkReturnCode();

        if (Intrinsics.areEqual(sdkReturnCode, "08")) {
            /* passphrase incorrect */
            throw new ThreeDSecureLibException("The passphrase is incorrect.");
        }

        if (Intrinsics.areEqual(sdkReturnCode, "14")) {
            /* authentication failure - PIN or tokens are incorrect */
            throw new ThreeDSecureLibException("The authentication failed, PIN or tokens are incorrect.");
        }

        checkResponse("accept", response);
    }

    /**
     * Activate this device using {@link TAActivationCallback}.
     *
     * @param callback - variable implementing the
     * {@link TAActivationCallback} interface
     */
    public final void activate(TAActivationCallback callback) throws ThreeDSecureLibException {
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The callback goes into the single request under the key "callback". activate and
        // notifyPushId both run on ActivationRequestCallable with 0.
        SdkActivationCallbackRequest sdkActivationCallbackRequest = new SdkActivationCallbackRequest(
                "callback", callback);
        ArrayList requests = new ArrayList();
        requests.add(sdkActivationCallbackRequest );
        final SdkCommonResponse response = SdkResponseChecker.checkResponse("activate",
                new ActivationRequestCallable(this, (List<SdkRequest<?>>) requests, 0));

        String sdkReturnCode = response.getSdkReturnCode();
        // "00" returns normally and "86" throws. Any other code does not throw here itself but
        // calls cancelActivation, which throws only if its own response is neither "00" nor "16".
        // For example, if activate gets "05" and the cancel gets "16", activate returns without
        // error.
        if (!Intrinsics.areEqual("00", sdkReturnCode)) {
            if (Intrinsics.areEqual("86", sdkReturnCode)) {
                throw new ThreeDSecureLibException("Invalid params for activate");
            } else {
                cancelActivation();
            }
        }
    }

    /**
     * Cancel an ongoing profile activation process.
     *
     * @exception ThreeDSecureLibException on an error response other than "16".
     */
    public final synchronized void cancelActivation() throws ThreeDSecureLibException {
        // The same ActivationCallable class is built with 0 by initActivation and with 1 here.
        final int i = 1;
        final SdkCommonResponse response = SdkResponseChecker.checkResponse("cancelActivation",
                new ActivationCallable(this, i));

        String sdkReturnCode = response.getSdkReturnCode();
        // checkResponse throws on every code other than "00", so it is skipped for "16", which
        // this method treats as success.
        if (!Intrinsics.areEqual("16", sdkReturnCode)) {
            checkResponse("cancelActivation", response);
        }
    }

    /**
     * Deactivate the first profile if it is activated, or cancel its activation
     * if the enrollment is still waiting.
     */
    public final synchronized void deactivateOrCancel() {
        try {
            // Only the list of the profile query is read; its return code is not passed to
            // checkResponse. Only the first profile is looked at, and a null or empty list, or any
            // status other than the two below, does nothing.
            List sdkProfileList = SdkResponseChecker.checkResponse("getProfiles", new MultiTaskAdapter(
                    0, this)).getSdkProfileList();
            if (sdkProfileList != null && !sdkProfileList.isEmpty()) {
                String status = ((SdkProfile) sdkProfileList.get(0)).getStatus();
                if (Intrinsics.areEqual(status, "ACTIVATED")) {
                    // The deactivation response must carry "00", or a "deactivate failed with
                    // code:…" exception follows.
                    checkResponse("deactivate", SdkResponseChecker.checkResponse("deactivate",
                            new DeactivationCallable(this)));
                } else if (Intrinsics.areEqual(status, "ENROLLMENT_WAITING")) {
                    cancelActivation();
                }
            }
        } catch (Throwable throwable) {
            // Any failure, including a checked ThreeDSecureLibException from the calls above,
            // leaves the method unchanged even though the method declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Update push id for notification sending
     *
     * @param pushId the Id generated by the device for push notification
     * @exception ThreeDSecureLibException on any error response
     */
    public final void notifyPushId(String pushId) throws ThreeDSecureLibException {
        // Two entries are sent, the type "UPDATE_PUSH_ID" and the push id under "detail". The task
        // then goes through the generic check, so any code other than "00" throws.
        List<SdkRequest<?>> renewIdRequestList = u_2.N(new SdkDataRequest[]{new SdkDataRequest("type",
                "UPDATE_PUSH_ID"), new SdkDataRequest("detail", pushId)});

        final ActivationRequestCallable notifyTask = new ActivationRequestCallable(this, renewIdRequestList, 0);
        checkResponse("notify", SdkResponseChecker.checkResponse("notify", notifyTask));
    }

    /**
     * Retrieve all the pending 3DSecure transactions
     *
     * @return the list of pending 3DSecure transactions
     * @exception ThreeDSecureLibException on any error response
     */
    public final List<PendingTransaction> getPendingTransactions() throws ThreeDSecureLibException, DateDeserialiserException {
        ArrayList arrayList = new ArrayList();
        // Only transactions of type "PENDING" are requested. This call uses the same task class as
        // accept, but with 1 instead of 0.
        List requests = u_2.M(new SdkDataRequest("type", "PENDING"));

        final SdkCommonResponse response = SdkResponseChecker.checkResponse("getTransactions",
                new SdkTransactionTask(this, (List<SdkRequest<?>>) requests, 1));
        // The return code must be "00" before the transaction list is read.
        checkResponse("getTransactions", response);

        List<SdkTransaction> sdkTransactionList = response.getSdkTransactionInfosList();
        // A null list returns Kotlin's shared EmptyList. A non-null but empty list falls through
        // and returns the new empty ArrayList instead.
        if (sdkTransactionList == null) {
            AppLogger.logger.info("No 3d secure transactions returned");
            return (List) EmptyList.INSTANCE;
        }

        for (SdkTransaction sdkTransaction : sdkTransactionList) {
            String transactionId = sdkTransaction.getTransactionId();
            String transactionDateString = sdkTransaction.getTransactionDate();
            String transactionTitle = sdkTransaction.getTransactionTitle();

            DateTimeZone zone = DateUtils.getTimeZone();
            // Joda parses the date string through its string converter (ISO-8601 format) in the
            // zone from DateUtils. A string it cannot parse throws IllegalArgumentException out of
            // this method.
            DateTime transactionDate = new DateTime(transactionDateString, zone);
            // The results keep the order of the SDK list.
            arrayList.add(new PendingTransaction(transactionId, transactionTitle, transactionDate));
        }
        return arrayList;
    }

    /**
     * Queries the profiles with ConfigurationCallable using 1 (getLibState's checkSDK uses 0) and
     * returns the first profile whose sea id equals seaId. The comparison is null-safe, so a null
     * seaId matches a profile with a null sea id. A null list or no match throws
     * ThreeDSecureLibException, passed through sneakyThrow because it is not declared.
     */
    public final SdkProfile getProfileBySeaId(final String seaId) {
        try {
            final int i = 1;
            final SdkCommonResponse response = SdkResponseChecker.checkResponse("getProfiles",
                    new ConfigurationCallable(this, i));

            final Iterable iterable = response.getSdkProfileList();
            SdkProfile profile = null;

            Object result = null;
            if (iterable != null) {
                Iterator iterator = iterable.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object element = iterator.next();
                    if (Intrinsics.areEqual(((SdkProfile) element).getSeaId(), seaId)) {
                        result = element;
                        break;
                    }
                } while (true);

                profile = (SdkProfile) result;
            }

            if (profile != null) {
                return (profile);
            } else {
                // The exception message includes the requested seaId.
                throw new ThreeDSecureLibException(r_2.d("Profile not found for seaId:", seaId));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Retrieve the context using a transaction id
     *
     * @param transactionId the id of the transaction
     * @return the context for a specific transaction id with the transaction type for this context
     * @exception ThreeDSecureLibException on any error response or when no usable context is returned
     */
    public final ContextInfo getContextByTransactionId(String transactionId) throws ThreeDSecureLibException {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new SdkDataRequest("transactionId", transactionId));

        // Sends only the transaction id. SdkRequestTask runs here with 1, while retrieveSeeInfo
        // uses it with 0.
        final SdkCommonResponse response = SdkResponseChecker.checkResponse("getContexts",
                new SdkRequestTask(this, (List<SdkRequest<?>>) arrayList, 1));

        String sdkReturnCode = response.getSdkReturnCode();

        if (Intrinsics.areEqual(sdkReturnCode, "89")) {
            // The SDK's return label is appended directly after the colon, with no space.
            String message = "To get the response of the current method, the user needs to validate a transaction:" + response.getSdkReturnLabel();
            throw new ThreeDSecureLibException(message);
        }

        if (Intrinsics.areEqual(sdkReturnCode, "SEA_P_GCL_02")) {
            throw new ThreeDSecureLibException("No context associated or wrong transaction for the current profile.");
        }

        // Any other code other than "00" throws the generic failure before the context list is
        // read.
        checkResponse("getContexts", response);

        Iterator<SdkContext> contexts = response.getSdkContextList().iterator();

        String contextId;
        String context;
        String result = null;
        // Only the first context whose id and content are both non-null is returned. Entries
        // missing either are logged and skipped. When none qualifies, including an empty list, the
        // loop ends and the "empty context list" exception follows.
        while (contexts.hasNext()) {
            SdkContext sdkContext = contexts.next();

            contextId = sdkContext.getContextId();
            context = sdkContext.getContext();

            if (contextId != null && context != null) {
                Iterable contextList = sdkContext.getSdkMetaContextList();
                Intrinsics.checkNotNullExpressionValue(contextList, "getSdkMetaContextList(...)");
                Iterator iterator = contextList.iterator();
                Object sdkMetaContext = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    // The first meta entry with the key "sea_templateId" supplies the template id.
                    // Later entries with the same key are ignored.
                    if (Intrinsics.areEqual(((SdkMetaContext) next).getKey(), "sea_templateId")) {
                        sdkMetaContext = next;
                        break;
                    }
                }
                SdkMetaContext it = (SdkMetaContext) sdkMetaContext;

                ThreeDSecureTransactionType transactionType;
                if (it != null) {
                    // result stays null when there is no such entry, and a null result maps to
                    // PAYMENT below.
                    result = it.getValue();
                }

                String SEA_TEMPLATE_NPA_PAYMENT = "SEA_NEO_OOVR_NPA";
                // For example, template "SEA_NEO_OOVR_NPA" gives NON_PAYMENT, while any other
                // value or no template gives PAYMENT.
                if (Intrinsics.areEqual(result, SEA_TEMPLATE_NPA_PAYMENT)) {
                    transactionType = ThreeDSecureTransactionType.NON_PAYMENT;
                } else {
                    transactionType = ThreeDSecureTransactionType.PAYMENT;
                }
                ContextInfo contextInfo = new ContextInfo();
                contextInfo.contextId = contextId;
                contextInfo.jsonPayload = context;
                contextInfo.transactionType = transactionType;
                return contextInfo;
            } else {
                AppLogger.logger.warn("getContexts returned contextId or context equal NULL");
            }
        }

        throw new ThreeDSecureLibException("getContexts returned empty context list");
    }

    public final ZalreRelState getWrapper() {
        ZalreRelState wrapper = this.wrapper;
        if (wrapper != null) {
            return wrapper;
        }
        // Intrinsics throws Kotlin's UninitializedPropertyAccessException naming "wrapper". The
        // following throw is never reached and only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("wrapper");
        throw null;
    }

    /**
     * Initialises the SDK on first use, then maps the status of the given profile
     * to a library state.
     */
    public final ThreeDSecureLibState getLibState(final Context context, final String seeProfileId) throws ThreeDSecureLibException {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivationStatus activationStatus;
        ThreeDSecureLibState state;

        int i = ZalreRelState.counterA + 109;
        ZalreRelState.counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // The shared state is built only while ZalreRelState.instance is null; every later call
        // reuses it. A DiagtoolException is traced and rethrown, and the state is then not
        // stored, so a later call builds it again.
        if (ZalreRelState.instance == null) {
            ZalreRelState newState = new ZalreRelState();
            try {
                // Registers a Conscrypt security provider whose name comes from
                // ZalreRelState.decode. Security.addProvider does not add a provider whose name is
                // already registered; it returns -1 in that case.
                Security.addProvider(Conscrypt.newProviderBuilder()
                        .setName(ZalreRelState.decode(new int[]{-1078723684, 1767236725, 379378845, -832952643, 1761336599,
                        -2066564032}, 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()).build());
                // Diagtool, Monitor and Business are set up before the SDK Wrapper is built on the
                // same context.
                Diagtool.getInstance(context);
                Monitor.initVersion(context);
                Business.init(context);
                Wrapper sdkWrapper = new Wrapper(context);
                // The network and pinChange objects are made first because Configuration and
                // AuthenticationFactor take them as constructor arguments.
                Network network = new Network();
                newState.network = network;
                newState.enrollment = new Enrollment(sdkWrapper, context);
                newState.authentication = new Authentication(sdkWrapper, context);
                PinChange pinChange = newState.pinChange = new PinChange(sdkWrapper, context);
                newState.configuration = new Configuration(sdkWrapper, context, network, pinChange);
                newState.authenticationFactor = new AuthenticationFactor(sdkWrapper, context, network);
                new ConfigurationManager(sdkWrapper, context, network);
                Utils.buildTypeWarning(context);
                // The instance is published only after every component is built. A failure partway
                // through, whether it is a DiagtoolException or any other exception, leaves
                // instance null.
                ZalreRelState.instance = newState;
            } catch (DiagtoolException e) {
                Log.trace(Monitor.Tags.SDK.getTag(), e.getMessage());
                throw new ThreeDSecureLibException(e.getMessage());
            }
        }
        ZalreRelState companion = ZalreRelState.instance;

        int i3 = ZalreRelState.counterB + 51;
        ZalreRelState.counterA = i3 % 128;
        int i4 = i3 % 2;

        Intrinsics.checkNotNullExpressionValue(companion, "getInstance(...)");
        // Binding the shared state here is what lets getWrapper succeed afterwards.
        setWrapper(companion);

        // Runs the "checkSDK" task, which reads ConfigurationCallable with 0.
        final SdkCommonResponse response = SdkResponseChecker.checkResponse("checkSDK", new ConfigurationCallable(this, 0));

        String sdkReturnCode = response.getSdkReturnCode();
        String sdkReturnLabel = response.getSdkReturnLabel();

        // There are three outcomes. "00" leads to the profile check, "10" with the label
        // "ACTIVATION_REQUIRED" means NOT_ACTIVATED, and anything else throws "checkSDK failed
        // with code:…".
        if (Intrinsics.areEqual("00", sdkReturnCode)) {

            // With no profile id, no profile query is made and the state is NOT_ACTIVATED.
            if (seeProfileId != null) {
                // Locking on this orders the lookup against the synchronized methods of this
                // instance. cancelActivation, called later outside the block, takes the same lock
                // itself.
                synchronized (this) {
                    try {
                        // getProfileBySeaId throws ThreeDSecureLibException without declaring it
                        if (false) {
                            throw (ThreeDSecureLibException) null;
                        }
                        String statuses = getProfileBySeaId(seeProfileId).getStatus();

                        if (statuses != null) {
                            // Both "ENROLLMENT_WAITING" and "WAITING_CA" map to
                            // ACTIVATION_IN_PROGRESS. An unknown status falls to NOT_ACTIVATED
                            // with the same log line as a null status.
                            switch (statuses) {
                                case "ACTIVATED":
                                    activationStatus = ActivationStatus.ACTIVATED;
                                    break;
                                case "LOCKED":
                                    activationStatus = ActivationStatus.LOCKED;
                                    break;
                                case "ENROLLMENT_WAITING":
                                    activationStatus = ActivationStatus.ACTIVATION_IN_PROGRESS;
                                    break;
                                case "WAITING_CA":
                                    activationStatus = ActivationStatus.ACTIVATION_IN_PROGRESS;
                                    break;
                                default:
                                    AppLogger.logger.debug("sdkProfileList empty - assuming library is not activated");
                                    activationStatus = ActivationStatus.NOT_ACTIVATED;
                            }
                        } else {
                            AppLogger.logger.debug("sdkProfileList empty - assuming library is not activated");
                            activationStatus = ActivationStatus.NOT_ACTIVATED;
                        }
                    } catch (ThreeDSecureLibException e) {
                        // A missing profile, reported by getProfileBySeaId as
                        // ThreeDSecureLibException, is read as not activated rather than passed
                        // on.
                        activationStatus = ActivationStatus.NOT_ACTIVATED;
                    }
                }

                // An in-progress activation is cancelled and a locked profile is deactivated, and
                // both then report NOT_ACTIVATED. For example, a LOCKED profile whose deactivation
                // returns "00" gives NOT_ACTIVATED, while a deactivation returning "05" throws
                // "deactivate failed with code:05 …".
                switch (activationStatus) {
                    case NOT_ACTIVATED:
                        state = ThreeDSecureLibState.NOT_ACTIVATED;
                        break;
                    case ACTIVATION_IN_PROGRESS:
                        cancelActivation();
                        state = ThreeDSecureLibState.NOT_ACTIVATED;
                        break;
                    case ACTIVATED:
                        state = ThreeDSecureLibState.ACTIVATED;
                        break;
                    case LOCKED:
                        final DeactivationCallable deactivationCallable = new DeactivationCallable(this);
                        checkResponse("deactivate", SdkResponseChecker.checkResponse("deactivate", deactivationCallable));
                        state = ThreeDSecureLibState.NOT_ACTIVATED;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                state = ThreeDSecureLibState.NOT_ACTIVATED;
            }
        } else if (Intrinsics.areEqual("10", sdkReturnCode) &&
                Intrinsics.areEqual("ACTIVATION_REQUIRED", sdkReturnLabel)) {
            state = ThreeDSecureLibState.NOT_ACTIVATED;
        } else {
            throw createFailureException("checkSDK", response);
        }

        return state;
    }

    /**
     * Check that the response was successful. Otherwise throw a {@link ThreeDSecureLibException}
     *
     * @param method - the name of the method called
     * @param response - the response to analyse
     */
    public static void checkResponse(final String method, final SdkCommonResponse response) throws ThreeDSecureLibException {
        // Only "00" passes. A null return code also fails, because the null-safe comparison is
        // false.
        if (!Intrinsics.areEqual("00", response.getSdkReturnCode())) {
            throw createFailureException(method, response);
        }
    }

    public static ThreeDSecureLibException createFailureException(final String method, final SdkCommonResponse response) {
        // The message joins the method name, " failed with code:", the return code, " and label:"
        // and the label, in that order.
        return new ThreeDSecureLibException(f_2.k(method, " failed with code:").append(response.getSdkReturnCode()).append(" and label:").append(response.getSdkReturnLabel()).toString());
    }

    /**
     * Initiates the activation of a profile.
     *
     * @return the activation parameters (SEA id and random id)
     * @exception ThreeDSecureLibException {@link ThreeDSecureLibException}
     */
    public final synchronized ActivationParams initActivation() throws ThreeDSecureLibException {
        final int i = 0;
        // ActivationCallable is used here with 0, where cancelActivation uses 1. retrieveSeeInfo
        // runs only after this call has returned "00".
        final SdkCommonResponse response = SdkResponseChecker.checkResponse("initActivation", new ActivationCallable(this, i));
        checkResponse("initActivation", response);
        return retrieveSeeInfo();
    }

    /**
     * Push Activation data
     *
     * @param activationData activationData
     * @param challenge challenge
     * @exception ThreeDSecureLibException - on any web service provided error or any exception
     */
    public final synchronized void pushActivationData(String activationData, String challenge) throws ThreeDSecureLibException {
        // The task carries the activation data and the challenge along with the number 7.
        final TalviraRequestTask requestTask = new TalviraRequestTask(this, 7, activationData, challenge);
        final SdkCommonResponse response = SdkResponseChecker.checkResponse("pushActivationData", requestTask);

        // Defaults to "0" when no "nbTerminal" entry exists. The loop does not stop at a match, so
        // the last entry wins. A null data list is treated as empty.
        String value = "0";
        Iterator iterator = response.getSdkDataResponseList() != null
                ? response.getSdkDataResponseList().iterator() : new ArrayList().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            SdkDataResponse sdkDataResponse = (SdkDataResponse) iterator.next();
            if (Intrinsics.areEqual("nbTerminal", sdkDataResponse.getKey())) {
                String nbTerminal = sdkDataResponse.getValue();
                Intrinsics.checkNotNullExpressionValue(nbTerminal, "getValue(...)");
                value = nbTerminal;
            }
        }
        // This terminal count is used only in the "02" log message.
        String replacedMessage = value;

        String sdkReturnCode = response.getSdkReturnCode();

        // "02" logs the count and returns normally; for example, nbTerminal "2" logs "User has
        // already activated devices: 2". "03" throws, "00" returns, and any other code gets the
        // generic failure.
        if (Intrinsics.areEqual("02", sdkReturnCode)) {
          // user already has 1 or more activated devices: log it and carry on
          StringBuilder message = new StringBuilder("User has already activated devices: ");
          message.append(replacedMessage);
          AppLogger.logger.notice(message.toString());
        } else {
          if (Intrinsics.areEqual("03", sdkReturnCode)) {
            throw new ThreeDSecureLibException("pushActivationData: too many devices activated");
          }

          if (!Intrinsics.areEqual("00", sdkReturnCode)) {
              checkResponse("pushActivationData", response);
          }
        }

    }

    /**
     * Asks the SDK for its "seaId" entry and builds ActivationParams from it. The terminal
     * information is logged first when present. A null or empty data list, or a list with no
     * "seaId" key, throws.
     */
    public final ActivationParams retrieveSeeInfo() throws ThreeDSecureLibException {
        ArrayList requestArrayList = new ArrayList();
        // Only the key is set; the request carries no value.
        SdkRequest<String> seaIdSdkRequest = new SdkDataRequest();
        seaIdSdkRequest.setKey("seaId");
        requestArrayList.add(seaIdSdkRequest);

        final SdkCommonResponse sdkResponse = SdkResponseChecker.checkResponse("retrieveSEEInfo",
                new SdkRequestTask(this, (List<SdkRequest<?>>) requestArrayList, 0));
        checkResponse("retrieveSEEInfo", sdkResponse);

        SdkTerminalInformation terminalInformation = sdkResponse.getSeaTerminalInformation();
        if (terminalInformation != null) {
            AppLogger.logger.info("AppIdent: %s", terminalInformation.getAppIdent());
            AppLogger.logger.info("AppVersion: %s", terminalInformation.getAppVersion());
            AppLogger.logger.info("RandomId: %s", terminalInformation.getRandomId());
            AppLogger.logger.info("Os Version: %s", terminalInformation.getOsVersion());
            AppLogger.logger.info("Os Name: %s", terminalInformation.getOsName());
            AppLogger.logger.info("Sdk version: %s", terminalInformation.getSdkVersion());
        }

        if (sdkResponse.getSdkDataResponseList() != null && !sdkResponse.getSdkDataResponseList().isEmpty()) {
            Iterator<SdkDataResponse> sdkDataResponseIterator = sdkResponse.getSdkDataResponseList().iterator();
            while (sdkDataResponseIterator.hasNext()) {
                SdkDataResponse sdkDataResponse = sdkDataResponseIterator.next();
                // The first "seaId" entry wins, and the method returns as soon as it is found.
                if (Intrinsics.areEqual("seaId", sdkDataResponse.getKey())) {
                    String seaId = sdkDataResponse.getValue();
                    Intrinsics.checkNotNullExpressionValue(seaId, "getValue(...)");

                    SdkTerminalInformation information = sdkResponse.getSeaTerminalInformation();

                    String randomId = null;
                    if (information != null) {
                        randomId = information.getRandomId();
                    }
                    // The activation code falls back to "" when there is no terminal information
                    // or no random id, so it is never null. For example, a missing terminal block
                    // gives seaId plus an empty code.
                    if (randomId == null) {
                        randomId = "";
                    }
                    ActivationParams activationParams = new ActivationParams();
                    activationParams.seaId = seaId;
                    activationParams.activationCode = randomId;
                    return activationParams;
                }
            }
            throw new ThreeDSecureLibException("no seaID key in response");
        } else {
            throw new ThreeDSecureLibException("retrieveSEEInfo returned empty list in response");
        }
    }

    public final void setWrapper(ZalreRelState wrapper) {
        // Rejects null, so once set the field can only be replaced by another non-null state.
        Intrinsics.checkNotNullParameter(wrapper, "<set-?>");
        this.wrapper = wrapper;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original Throwable is thrown as is.
        // The RuntimeException return type lets callers write "throw sneakyThrow(…)" so the
        // compiler sees the path end; the method never returns normally.
        throw (T) thrown;
    }
}
