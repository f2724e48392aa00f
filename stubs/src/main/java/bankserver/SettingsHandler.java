package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * The customer's settings: personal data and its signed update (with the postal address search),
 * the internet-banking password, aliases, notification groups, offer eligibility, the tokens that
 * partner pages and the call centre read, and the markers of what the customer has seen.
 */
public final class SettingsHandler implements Area {
    /** The options of each know-your-customer field. */
    static final Map<String, String[]> OPTIONS = new LinkedHashMap<>();

    static {
        OPTIONS.put("maritalStatus", new String[]{"SINGLE", "Célibataire", "MARRIED", "Marié(e)", "PACS", "Pacsé(e)", "DIVORCED", "Divorcé(e)"});
        OPTIONS.put("residentialStatus", new String[]{"TENANT", "Locataire", "OWNER", "Propriétaire", "HOSTED", "Hébergé(e)"});
        // The work situation by the app's keys: a status (6 without work, 7 retired), its
        // socio-professional category (70 and 80 for those two) and a sub-category under it, whose
        // key starts with the category's.
        OPTIONS.put("professionalStatus", new String[]{"1", "Salarié(e)", "2", "Indépendant(e)", "6", "Sans emploi", "7", "Retraité(e)"});
        OPTIONS.put("csp1", new String[]{"20", "Artisan, commerçant", "30", "Cadre", "50", "Employé", "60", "Ouvrier",
                "70", "Sans activité professionnelle", "80", "Retraité"});
        OPTIONS.put("csp2", new String[]{"2001", "Artisan", "2002", "Commerçant", "3001", "Métiers de la création", "3002", "Ingénieur",
                "5001", "Employé administratif", "5002", "Employé de commerce", "6001", "Ouvrier qualifié", "8001", "Ancien cadre",
                "8002", "Ancien employé"});
        OPTIONS.put("rangeOfRevenues", new String[]{"0_2000", "Moins de 2 000 €", "2000_3000", "De 2 000 à 3 000 €", "3000_MORE", "Plus de 3 000 €"});
        OPTIONS.put("rangeOfSavings", new String[]{"0_5000", "Moins de 5 000 €", "5000_20000", "De 5 000 à 20 000 €", "20000_MORE", "Plus de 20 000 €"});
        OPTIONS.put("householdMembers", new String[]{"1", "1", "2", "2", "3", "3", "4", "4 et plus"});
        OPTIONS.put("hostingType", new String[]{"NONE", "Aucun", "FAMILY", "Famille", "FRIEND", "Ami(e)"});
        OPTIONS.put("hostLink", new String[]{"NONE", "Aucun", "PARENT", "Parent", "OTHER", "Autre"});
    }

    /** The addresses the postal search knows: id, street, postcode, city. */
    static final String[][] ADDRESSES = {
            {"addr-1", "12 rue des Lilas", "75011", "Paris"},
            {"addr-2", "3 avenue Jean Jaurès", "69007", "Lyon"},
            {"addr-3", "8 place du Capitole", "31000", "Toulouse"},
            {"addr-4", "25 rue de la République", "13002", "Marseille"}};

    @Override
    public void routes(Router router, BankState bank) {
        router.get("settings/customerData", call -> customerData(call.bank));
        router.post("settings/customerData/update/intermediate", call -> {
            JsonObject change = call.object();
            for (Map.Entry<String, String[]> field : OPTIONS.entrySet()) {
                String value = TransfersHandler.string(change, field.getKey());
                if (value != null && !known(field.getValue(), value)) {
                    throw BankError.refuse("ErrorInvalidValue", "Unknown value for " + field.getKey());
                }
            }
            String email = TransfersHandler.string(change, "email");
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw BankError.refuse("WrongEmail", "The e-mail address is not valid");
            }
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "customerData";
            operation.data.put("change", change);
            return Signing.challenge(call.bank, operation);
        });
        router.post("settings/customerData/update/final", call -> {
            JsonObject change = (JsonObject) Signing.confirm(call, "customerData").data.get("change");
            BankState.Customer customer = call.bank.customer;
            // The work step comes whole, with its status: what it leaves out is held no more.
            boolean work = TransfersHandler.string(change, "professionalStatus") != null;
            for (String field : OPTIONS.keySet()) {
                String value = TransfersHandler.string(change, field);
                if (value != null) {
                    customer.profile.put(field, value);
                } else if (work && field.startsWith("csp")) {
                    customer.profile.remove(field);
                }
            }
            customer.street = or(TransfersHandler.string(change, "streetNameAndNumber"), customer.street);
            customer.postCode = or(TransfersHandler.string(change, "zipCode"), customer.postCode);
            customer.city = or(TransfersHandler.string(change, "city"), customer.city);
            customer.hostBirthDate = Dates.parse(TransfersHandler.string(change, "hostBirthDate"));
            if (work) {
                customer.profession = TransfersHandler.string(change, "profession");
                customer.employer = TransfersHandler.string(change, "employerName");
            }
            String email = TransfersHandler.string(change, "email");
            if (email != null && !email.equalsIgnoreCase(customer.email)) {
                customer.email = email;
                customer.emailVerified = false;
            }
            customer.kycUpdateRequired = false;
            return null;
        });
        router.get("serca/searchAddresses", call -> {
            String input = call.query("input") == null ? "" : call.query("input").toLowerCase();
            List<Object> found = new ArrayList<>();
            for (String[] address : ADDRESSES) {
                String label = address[1] + ", " + address[2] + " " + address[3];
                if (label.toLowerCase().contains(input)) {
                    found.add(obj("addressSuggestionLabel", label, "uniqueAddressCode", address[0]));
                }
            }
            return found;
        });
        router.get("serca/getAddressDetails", call -> {
            for (String[] address : ADDRESSES) {
                if (address[0].equals(call.query("uniqueID"))) {
                    return obj("city", address[3], "numberAndStreetName", address[1], "postalCode", address[2],
                            "postalCodeAndCity", address[2] + " " + address[3]);
                }
            }
            throw BankError.notFound("address");
        });
        router.post("settings/setPassword/intermediate", call -> {
            String password = call.string("clientPassword");
            if (password == null || password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*")) {
                throw BankError.refuse("ErrorPasswordTooWeak", "The password needs 8 characters with letters and digits");
            }
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "password";
            operation.data.put("password", password);
            return Signing.challenge(call.bank, operation);
        });
        router.post("settings/setPassword/final", call -> {
            call.bank.customer.internetPassword = (String) Signing.confirm(call, "password").data.get("password");
            return null;
        });
        router.get("settings/aliases", call -> obj("clientAlias", call.bank.customer.alias, "minorAliases", list()));
        router.post("settings/alias/modify/intermediate", call -> {
            String alias = call.string("clientAlias");
            if (alias == null || alias.length() < 4) {
                throw BankError.refuse("AliasIncorect", "The alias must have at least 4 characters");
            }
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "alias";
            operation.data.put("alias", alias);
            return Signing.challenge(call.bank, operation);
        });
        router.post("settings/alias/modify/final", call -> {
            call.bank.customer.alias = (String) Signing.confirm(call, "alias").data.get("alias");
            return null;
        });
        router.get("settings/getNotification", call -> {
            List<Object> groups = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> group : call.bank.customer.notifications.entrySet()) {
                groups.add(notificationGroup(group.getKey(), true, group.getValue()));
            }
            for (String key : new String[]{"BALANCE", "CARD_PAYMENT", "TRANSFER_RECEIVED"}) {
                if (!call.bank.customer.notifications.containsKey(key)) {
                    groups.add(notificationGroup(key, false, null));
                }
            }
            return groups;
        });
        router.post("settings/{cGroupId}/setNotification", call -> {
            BigDecimal threshold = null;
            for (JsonElement service : call.json().getAsJsonArray()) {
                JsonObject values = service.getAsJsonObject();
                if (values.has("isAmountBelow") && values.get("isAmountBelow").getAsBoolean()) {
                    threshold = values.get("amountBelow").getAsBigDecimal();
                } else if (values.has("isAmountAbove") && values.get("isAmountAbove").getAsBoolean()) {
                    threshold = values.get("amountAbove").getAsBigDecimal();
                }
            }
            // An amount of zero (a field left empty) sets no threshold.
            call.bank.customer.notifications.put(call.param("cGroupId"), threshold == null || threshold.signum() == 0 ? null : threshold);
            return null;
        });
        router.post("settings/{cGroupId}/activeNotification", call -> {
            call.bank.customer.notifications.putIfAbsent(call.param("cGroupId"), null);
            return null;
        });
        router.delete("settings/{cGroupId}/deactivateNotification", call -> {
            call.bank.customer.notifications.remove(call.param("cGroupId"));
            return null;
        });
        router.get("settings/offerEligibility", call -> obj("isEligible", OffersHandler.eligible(call.bank, call.query("offerType"))));
        router.get("settings/callTokenIVR", call -> {
            String token = Crypto.digits(6);
            call.bank.callTokens.add(token);
            return obj("status", "OK", "statusMessages", null, "token", token, "phoneNumber", "+33969000000");
        });
        router.post("settings/jalrotorToken/create", call -> {
            String token = Crypto.digits(16);
            call.bank.planTokens.add(token);
            return obj("tokenId", token);
        });
        router.post("settings/upsellToken/create", call -> {
            String token = Crypto.digits(16);
            call.bank.upsellTokens.add(token);
            return obj("tokenId", token);
        });
        router.post("settings/onboardingToken/create", call -> {
            String token = Crypto.digits(16);
            call.bank.onboardingTokens.add(token);
            return obj("tokenId", token);
        });
        // The minor's account subscription, opened in the browser with a token of the customer's.
        router.get("onboarding/minors", call -> {
            if (!call.bank.onboardingTokens.contains(call.query("uid"))) {
                throw new BankError(403, "ErrorInvalidToken", "Unknown onboarding token");
            }
            String html = "<html><body><h1>Compte WeStart</h1><p>" + call.bank.customer.firstName
                    + ", ouvrez le compte de votre enfant.</p></body></html>";
            return Reply.file("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        router.get("settings/marker/upsellAnimation", call -> obj("showUpsellAnimation", !call.bank.customer.upsellAnimationSeen));
        router.put("settings/marker/upsellAnimation", call -> {
            call.bank.customer.upsellAnimationSeen = true;
            return null;
        });
    }

    static Map<String, Object> customerData(BankState bank) {
        BankState.Customer customer = bank.customer;
        Map<String, Object> data = obj("profession", customer.profession, "streetNameAndNumber", customer.street,
                "zipCode", customer.postCode, "apartmentNumber", null, "birthCity", customer.birthCity,
                "birthCountry", "FR", "birthZipCode", "69001", "buildingName", null, "city", customer.city,
                "country", customer.country, "dateOfBirth", customer.birthDate, "email", customer.email,
                "employerName", customer.employer, "fatca", false, "firstName", customer.firstName,
                "fiscalResidence", true, "hostBirthDate", customer.hostBirthDate, "hostBirthPlace", null, "hostFirstName", null,
                "hostName", null, "locality", null, "nationality", customer.nationality,
                "phoneNumber", customer.phonePrefix + customer.phone, "surname", customer.lastName);
        for (Map.Entry<String, String[]> field : OPTIONS.entrySet()) {
            List<Object> options = new ArrayList<>();
            for (int i = 0; i < field.getValue().length; i += 2) {
                options.add(obj("key", field.getValue()[i], "value", field.getValue()[i + 1]));
            }
            data.put(field.getKey(), obj("options", options, "value", customer.profile.get(field.getKey())));
        }
        return data;
    }

    private static Map<String, Object> notificationGroup(String key, boolean active, BigDecimal threshold) {
        String name = "BALANCE".equals(key) ? "Solde" : "CARD_PAYMENT".equals(key) ? "Paiements par carte" : "Virements reçus";
        // Each service takes one kind of threshold (the balance an amount below, the others an
        // amount above); the group's amount is the number of thresholds set.
        return obj("groupKey", key, "groupName", name, "groupStatus", active,
                "groupDescription", "Alertes " + name.toLowerCase(), "channel", "2",
                "services", list(obj("serviceKey", key, "serviceName", name,
                        "amountAbove", "BALANCE".equals(key) ? null : threshold, "isAmountAbove", !"BALANCE".equals(key),
                        "amountBelow", "BALANCE".equals(key) ? threshold : null, "isAmountBelow", "BALANCE".equals(key))),
                "amount", threshold == null ? 0 : 1);
    }

    private static boolean known(String[] options, String value) {
        for (int i = 0; i < options.length; i += 2) {
            if (options[i].equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String or(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }
}
