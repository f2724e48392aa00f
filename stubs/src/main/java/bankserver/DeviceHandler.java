package bankserver;

import java.util.ArrayList;
import java.util.List;

import static bankserver.Json.obj;

/**
 * What the logged-out home asks about the paired device (the customer's name, whether the PIN is
 * required, whether biometrics may be used), the customer's devices that My devices lists, and the
 * security checks the device reports.
 */
public final class DeviceHandler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.get("background/bridaVikData", call -> {
            BankState.Device device = call.bank.deviceOf(call.header("SessionId"));
            if (!device.paired || device.blocked) {
                throw BankError.refuse("ErrorCodeDeviceIsBlocked", "This device is blocked");
            }
            return obj("customerName", call.bank.customer.firstName, "mustLoginWithPin", device.biometricSecret == null,
                    "biometricsAllowed", true);
        });
        router.get("settings/myDevices", call -> {
            BankState.Device device = call.bank.deviceOf(call.header("SessionId"));
            // The customer's other paired devices, those that still have access.
            List<Object> others = new ArrayList<>();
            for (BankState.Device paired : call.bank.devices) {
                if (paired != device && paired.paired && !paired.blocked) {
                    others.add(described(paired));
                }
            }
            return obj("currentDevice", described(device), "pairedDevices", others);
        });
        router.post("background/jailbreak", call -> {
            call.bank.jailbreakReports.add(call.string("typeOfControl") + ":" + call.string("nameOfControl"));
            return null;
        });
    }

    private static Object described(BankState.Device device) {
        return obj("deviceName", device.model == null ? "Téléphone" : device.model, "operatingSystem", "Android");
    }
}
