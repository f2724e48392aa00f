package bankserver;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * Sign-in of the paired device: PIN login opening a session, logout, token checks, device
 * blocking. A plain stand-in: the PIN is compared with the one the bank holds for the device.
 */
public final class AuthHandler implements Area {
    static final int PIN_ATTEMPTS = 3;

    @Override
    public void routes(Router router, BankState bank) {
        router.post("auth/session", call -> {
            BankState.Device device = call.bank.device;
            if (!device.paired || device.blocked) {
                throw BankError.refuse("ErrorCodeDeviceIsBlocked", "This device is blocked");
            }
            checkSecret(device, call.string("secret"));
            BankState.Customer customer = call.bank.customer;
            return obj("loginInfo", obj(
                    "sessionId", call.bank.openSession(),
                    "customerName", customer.firstName + " " + customer.lastName,
                    "showIcons", "true",
                    "onboardingStatus", "COMPLETED",
                    "adressConfirmationStatus", "completed",
                    "isDataAggregationEnabled", true,
                    "showTalviraInsights", true,
                    "isFriendOrFamily", false,
                    "kycStatus", null,
                    "offerType", "OFFER_1",
                    "eligibility", list("OFFER_1"),
                    "isVellenorEligible", true,
                    "isVellenorAirtimeEligible", true,
                    "currentProfile", "STANDARD",
                    "hasMonipots", false,
                    "hasSharedExpenses", false,
                    "isAccountBeingClosed", false,
                    "isAccountClosureEligible", true,
                    "isActiveDocumentRequestWaiting", false,
                    "isHUBHelpEnabled", true,
                    "isInterstitialScreensEnabled", false,
                    "isHighAmountTransferEnabled", true,
                    "highAmountTransferThreshold", 10000),
                    "closeToExpirationVersion", null,
                    "dictionaries", list());
        });
        router.delete("auth/session", call -> {
            call.bank.sessions.remove(call.header("SessionId"));
            return null;
        });
        router.post("auth/tokens/verify", call -> {
            checkSecret(call.bank.device, call.string("secret"));
            return null;
        });
        router.put("auth/device/block", call -> {
            call.bank.device.blocked = true;
            call.bank.sessions.clear();
            return null;
        });
    }

    /** A wrong PIN counts; the third in a row blocks the device. */
    static void checkSecret(BankState.Device device, String secret) {
        if (device.pin.equals(secret)) {
            device.wrongPins = 0;
            return;
        }
        device.wrongPins++;
        if (device.wrongPins >= PIN_ATTEMPTS) {
            device.blocked = true;
            throw BankError.refuse("ErrorThreeTimesWrongPIN", "Wrong PIN entered three times");
        }
        throw BankError.refuse("ErrorIncorrectPIN", "Wrong PIN");
    }
}
