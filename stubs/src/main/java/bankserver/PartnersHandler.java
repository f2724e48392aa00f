package bankserver;

import static bankserver.Json.obj;

/**
 * Partner services reached from the app: the money-transfer and phone top-up partners (RIA,
 * AIRTIME), whose page needs the customer's signed consent to share data, and the secure-code
 * letter (ElneTo) sent to the customer's postal address, which the customer checks and orders.
 */
public final class PartnersHandler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.get("predefinedTransfer/consent", call -> obj("hasGivenConsent",
                call.bank.partnerConsents.contains(partner(call))));
        router.put("predefinedTransfer/consent/intermediate", call -> {
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "partnerConsent";
            operation.data.put("partner", partner(call));
            return Signing.challenge(call.bank, operation);
        });
        router.post("predefinedTransfer/consent/final", call -> {
            String partner = (String) Signing.confirm(call, "partnerConsent").data.get("partner");
            if (!call.bank.partnerConsents.contains(partner)) {
                call.bank.partnerConsents.add(partner);
            }
            return null;
        });
        router.get("predefinedTransfer/url", call -> {
            String partner = partner(call);
            if (!call.bank.partnerConsents.contains(partner)) {
                throw BankError.refuse("ErrorConsentMissing", "Agree to share your data with the partner first");
            }
            return obj("vellenorWebViewUrl", call.base() + "partners/" + partner.toLowerCase()
                    + "?session=" + call.bank.openSession());
        });
        router.get("elneTo/contactData", call -> {
            BankState.Customer customer = call.bank.customer;
            // "12 rue des Lilas": the number, the kind of street, its name.
            String[] street = customer.street.split(" ", 3);
            // The app takes every part as text: a part the address lacks is empty.
            return obj("block", "", "buildingName", text(call.bank.addressBuilding), "buildingNo", street[0],
                    "country", customer.country, "countryDesc", "France", "flatNo", text(call.bank.addressFlat),
                    "postalCode", customer.postCode, "region", text(call.bank.addressRegion),
                    "street", street.length > 2 ? street[2] : "", "streetType", street.length > 1 ? street[1] : "",
                    "town", customer.city);
        });
        router.put("elneTo/contactData", call -> {
            call.bank.addressFlat = call.string("flatNo");
            call.bank.addressBuilding = call.string("buildingName");
            call.bank.addressRegion = call.string("region");
            return null;
        });
        router.post("elneTo/orderNewElneTo", call -> {
            if (call.bank.mailedSecureCode != null) {
                throw BankError.refuse("ErrorNewElneToAlreadyRequested", "A letter is already on its way");
            }
            call.bank.mailedSecureCode = Crypto.digits(8);
            System.out.println("bank server: letter to " + call.bank.customer.street + ", code " + call.bank.mailedSecureCode);
            return null;
        });
        router.put("elneTo/verify", call -> {
            String code = call.query("secureCode");
            if (call.bank.mailedSecureCode == null || !call.bank.mailedSecureCode.equals(code)) {
                throw BankError.refuse("ErrorWrongSecureCode", "Wrong code");
            }
            call.bank.mailedSecureCode = null;
            call.bank.customer.addressConfirmed = true;
            if ("PHISICAL_MAIL_VERIFICATION_REQUIRED".equals(call.bank.customer.onboardingStatus)) {
                call.bank.customer.onboardingStatus = "COMPLETED";
            }
            return null;
        });
    }

    private static String text(String part) {
        return part == null ? "" : part;
    }

    private static String partner(Call call) {
        String partner = call.query("recipient");
        if (!"RIA".equals(partner) && !"AIRTIME".equals(partner)) {
            throw BankError.notFound("partner " + partner);
        }
        return partner;
    }
}
