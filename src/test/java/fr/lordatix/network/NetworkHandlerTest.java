/*
 * Each test hands NetworkHandler.safeNetworkCall a call that just returns a canned ApiResult, runs
 * it with runBlocking, and checks the ApiException that comes out. The handler comes from
 * BankApi.networkHandler, whose two callbacks append "device" and "session" to the static
 * BankApi.cleared, so that list records which clears ran and in what order.
 */
package fr.lordatix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.network.calladapter.ApiError;

import fr.lordatix.core.data.exceptions.ApiException;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules that every repository call rests on: how the bank's answers become the app's errors,
 * and which of them clear the device or end the session. In Robolectric's sandbox: the coroutines
 * library looks for android.os.Build, which the plain JVM cannot initialise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkHandlerTest {
    @Before
    public void forget() {
        // BankApi.cleared is static and shared by every test, so it is emptied first; otherwise
        // the exact-list assertions below would also see an earlier test's entries.
        BankApi.cleared.clear();
    }

    @Test
    public void aBlockedDeviceIsClearedAndEndsTheSession() {
        ApiException error = failure(new ApiResult.Failure(new ApiError("ErrorCodeDeviceIsBlocked", "blocked", false)));

        assertTrue(error instanceof ApiException.WrongPINLimitException);
        // The list follows the order of the callbacks: the device is cleared before the session
        // ends.
        assertEquals(Arrays.asList("device", "session"), BankApi.cleared);
    }

    @Test
    public void aClosedSessionOrAnOldAppVersionEndsTheSessionButKeepsTheDevice() {
        assertTrue(failure(new ApiResult.Failure(new ApiError("ErrorSessionClosed", "ended", true)))
                instanceof ApiException.ServiceSessionClosedException);
        ApiException version = failure(new ApiResult.Failure(new ApiError("ErrorUnallowedApplicationVersion", "update", true)));
        assertTrue(version instanceof ApiException.VersionUnsupportedServiceException);
        assertEquals("update", version.getMessage());
        // One entry per failure: each of the two refusals ends the session once, and neither
        // clears the device.
        assertEquals(Arrays.asList("session", "session"), BankApi.cleared);
    }

    @Test
    public void otherRefusalsKeepTheSessionAndTheDailyTransferLimitsGetTheirOwnText() {
        ApiException refused = failure(new ApiResult.Failure(new ApiError("AliasIncorect", "too short", false)));
        assertTrue(refused instanceof ApiException.UnknownApiException);
        assertEquals("too short", refused.getMessage());

        ApiException limit = failure(new ApiResult.Failure(new ApiError("ErrorMobileDailyTransferQuantityLimit", "server text", false)));
        // Only a phrase of the app's own French text is checked here, not the bank's message.
        assertTrue(limit.getMessage().contains("nombre de virements"));
        assertEquals(Collections.emptyList(), BankApi.cleared);
    }

    @Test
    public void transportFailuresBecomeNetworkOrPinningErrors() {
        assertTrue(failure(new ApiResult.NetworkError("timeout")) instanceof ApiException.NetworkError);
        assertTrue(failure(ApiResult.UntrustedPeerError.instance) instanceof ApiException.SSLPinningException);
        assertEquals(Collections.emptyList(), BankApi.cleared);
    }

    private static ApiException failure(ApiResult<?> result) {
        try {
            // The call ignores its arguments and returns the result as is, so the handler alone
            // decides the outcome; an ApiException that it throws comes out of runBlocking and is
            // caught below.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> NetworkHandler.safeNetworkCall(BankApi.networkHandler(), (inner, call) -> result, continuation));
        } catch (ApiException expected) {
            return expected;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Reached only when the call returned normally; fail throws, so the return below never
        // runs.
        fail("the call succeeded");
        return null;
    }
}
