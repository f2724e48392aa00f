package bankserver;

import static bankserver.Json.obj;

/**
 * What the logged-out home asks about the paired device (the customer's name, whether the PIN is
 * required, whether biometrics may be used) and the security checks the device reports.
 */
public final class DeviceHandler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.get("background/bridaVikData", call -> {
            BankState.Device device = call.bank.device;
            if (!device.paired || device.blocked) {
                throw BankError.refuse("ErrorCodeDeviceIsBlocked", "This device is blocked");
            }
            return obj("customerName", call.bank.customer.firstName, "mustLoginWithPin", device.biometricSecret == null,
                    "biometricsAllowed", true);
        });
        router.get("settings/myDevices", call -> {
            BankState.Device device = call.bank.device;
            Object current = obj("deviceName", device.model == null ? "Téléphone" : device.model, "operatingSystem", "Android");
            // The customer's other paired devices: the bank pairs this one only.
            return obj("currentDevice", current, "pairedDevices", Json.list());
        });
        router.post("background/jailbreak", call -> {
            call.bank.jailbreakReports.add(call.string("typeOfControl") + ":" + call.string("nameOfControl"));
            return null;
        });
    }
}
