package bankserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static bankserver.Json.obj;

/**
 * The customer's consents (settings/consents): commercial offers, account aggregation and the
 * partners' data sharing, each read from and changed in BankState by a signed two-step call.
 */
public final class ConsentsHandler implements Area {
    static final String OFFERS = "COMMERCIAL_OFFERS";
    static final String AGGREGATION = "DATA_AGGREGATION";
    static final String[] PARTNERS = {"RIA", "AIRTIME"};

    @Override
    public void routes(Router router, BankState bank) {
        router.get("settings/consents", call -> {
            List<Object> consents = new ArrayList<>();
            consents.add(consent(OFFERS, call.bank.offersConsent, "Offres commerciales",
                    "Recevoir les offres de la banque et de ses partenaires."));
            consents.add(consent(AGGREGATION, call.bank.aggregationConsent, "Agrégation de comptes",
                    "Afficher ici les comptes que vous avez dans d'autres banques."));
            for (String partner : PARTNERS) {
                consents.add(consent(partner, call.bank.partnerConsents.contains(partner), "Partage avec " + partner,
                        "Transmettre vos données à " + partner + " pour ses services."));
            }
            return consents;
        });
        router.post("settings/consents/intermediate", call -> {
            String key = call.string("key");
            if (!OFFERS.equals(key) && !AGGREGATION.equals(key) && !Arrays.asList(PARTNERS).contains(key)) {
                throw BankError.refuse("ErrorUnknownConsent", "Unknown consent " + key);
            }
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "consent";
            operation.data.put("key", key);
            operation.data.put("status", Boolean.parseBoolean(call.string("status")));
            return Signing.challenge(call.bank, operation);
        });
        router.post("settings/consents/final", call -> {
            BankState.Pending operation = Signing.confirm(call, "consent");
            String key = (String) operation.data.get("key");
            boolean status = (Boolean) operation.data.get("status");
            if (OFFERS.equals(key)) {
                call.bank.offersConsent = status;
            } else if (AGGREGATION.equals(key)) {
                call.bank.aggregationConsent = status;
            } else if (status && !call.bank.partnerConsents.contains(key)) {
                call.bank.partnerConsents.add(key);
            } else if (!status) {
                call.bank.partnerConsents.remove(key);
            }
            return null;
        });
    }

    private static Object consent(String key, boolean status, String title, String description) {
        return obj("key", key, "status", status, "title", title, "description", description,
                "consentWithdrawalOnly", null);
    }
}
