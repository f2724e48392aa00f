package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * Account aggregation: the banks that can be added, a consent for one (the customer authorizes
 * it on that bank's page, served here), its synchronization (which brings the accounts), the
 * accounts' names and visibility, removal, and the customer's aggregation consents.
 */
public final class ExternalBanksHandler implements Area {
    /** The banks that can be added: name, branches, accounts they hold for the customer. */
    static final String[][] CATALOGUE = {{"Banque Horizon", "Paris", "Lyon"}, {"Crédit du Littoral", "Nantes"}};

    @Override
    public void routes(Router router, BankState bank) {
        router.get("externalBanks/configuration", call -> {
            List<Object> banks = new ArrayList<>();
            for (String[] known : CATALOGUE) {
                List<Object> branches = new ArrayList<>();
                for (int i = 1; i < known.length; i++) {
                    branches.add(obj("name", known[i]));
                }
                banks.add(obj("birthDateLabelName", null, "hasBirthDate", false, "hasFirstCredential", true,
                        "hasSecondCredential", true, "hasSecretQuestion", false, "name", known[0],
                        "secretQuestionLabelName", null, "firstCredentialLabelName", "Identifiant",
                        "secondCredentialLabelName", "Mot de passe", "branches", branches));
            }
            return banks;
        });
        router.get("externalBanks", call -> {
            List<Object> banks = new ArrayList<>();
            for (BankState.ExternalBank external : call.bank.externalBanks) {
                if (!"1".equals(call.query("filter")) || "2".equals(external.consentStatus)) {
                    banks.add(synchronizedBank(call, external));
                }
            }
            return banks;
        });
        router.get("externalBanks/providerId", call -> {
            BankState.ExternalBank external = find(call.bank, call.query("bankName"), call.query("branchName"), true);
            return obj("authorizationToken", Crypto.randomBase64(), "realmId", external.realmId, "providerId", external.providerId);
        });
        router.post("externalBanks/consents", call -> {
            BankState.ExternalBank external = find(call.bank, call.query("bankName"), call.query("branchName"), true);
            external.consentId = call.bank.nextId("consent-");
            external.consentStatus = "0";
            return obj("consent", consent(call, external));
        });
        router.put("externalBanks/consents", call -> {
            JsonObject request = call.object();
            String provider = TransfersHandler.string(request, "ProviderId");
            for (BankState.ExternalBank external : call.bank.externalBanks) {
                if (external.providerId.equals(provider)) {
                    external.consentId = call.bank.nextId("consent-");
                    external.consentStatus = "0";
                    return obj("consent", consent(call, external), "message", null, "code", "OK", "statusCode", 200,
                            "authorizationToken", Crypto.randomBase64());
                }
            }
            throw BankError.notFound("provider " + provider);
        });
        router.get("externalBanks/consents", call -> {
            List<Object> consents = new ArrayList<>();
            for (BankState.ExternalBank external : call.bank.externalBanks) {
                if (external.consentId != null && (call.query("providerId") == null || external.providerId.equals(call.query("providerId")))) {
                    consents.add(consent(call, external));
                }
            }
            return obj("consentsList", consents);
        });
        router.delete("externalBanks/consents/{consentId}", call -> {
            for (BankState.ExternalBank external : call.bank.externalBanks) {
                if (call.param("consentId").equals(external.consentId)) {
                    external.consentStatus = "4";
                    return null;
                }
            }
            throw BankError.notFound("consent");
        });
        router.get("externalBanks/authorize/{consentId}", call -> {
            for (BankState.ExternalBank external : call.bank.externalBanks) {
                if (call.param("consentId").equals(external.consentId)) {
                    external.consentStatus = "2";
                    synchronize(external);
                    return new Reply(200, "text/html; charset=utf-8",
                            ("<html><body><p>" + external.name + " : accès autorisé.</p></body></html>").getBytes(StandardCharsets.UTF_8));
                }
            }
            throw BankError.notFound("consent");
        });
        router.post("externalBanks/{providerId}/synchronizeProvider", call -> {
            BankState.ExternalBank external = byProvider(call.bank, call.param("providerId"));
            if (!"2".equals(external.consentStatus)) {
                throw BankError.refuse("ErrorConsentNotValid", "Authorize the access to this bank first");
            }
            synchronize(external);
            return obj("prepollingDelayInMiliseconds", 500);
        });
        router.get("externalBanks/{providerId}/synchronizeProvider", call -> status(byProvider(call.bank, call.param("providerId"))));
        router.get("externalBanks/isRunning", call -> obj("isBankRunning", false));
        router.get("externalBanks/synchronization", call -> {
            List<Object> statuses = new ArrayList<>();
            for (BankState.ExternalBank external : call.bank.externalBanks) {
                statuses.add(status(external));
            }
            return statuses;
        });
        router.post("externalBanks/synchronization", call -> {
            for (BankState.ExternalBank external : call.bank.externalBanks) {
                if ("2".equals(external.consentStatus)) {
                    synchronize(external);
                }
            }
            return obj("prepollingDelayInMiliseconds", 500);
        });
        router.delete("externalBanks/{realmId}", call -> {
            call.bank.externalBanks.remove(byRealm(call.bank, call.param("realmId")));
            return null;
        });
        router.put("externalBanks/{realmId}/accounts/{bankAccountId}/name", call -> {
            account(call).name = call.string("accountName");
            return null;
        });
        router.put("externalBanks/{realmId}/accounts/{bankAccountId}/visibility", call -> {
            account(call).visible = call.object().get("isVisible").getAsBoolean();
            return null;
        });
        router.get("externalBanks/dataAggregationConsents", call -> obj("hasDataProtectionPolicyConsent", call.bank.aggregationConsent,
                "hasCommercialOffersConsent", call.bank.offersConsent));
        router.put("externalBanks/dataAggregationConsents", call -> {
            call.bank.aggregationConsent = call.object().get("hasDataProtectionPolicyConsent").getAsBoolean();
            call.bank.offersConsent = call.object().get("hasCommercialOffersConsent").getAsBoolean();
            return null;
        });
    }

    static Map<String, Object> synchronizedBank(Call call, BankState.ExternalBank external) {
        List<Object> accounts = new ArrayList<>();
        for (BankState.ExternalAccount account : external.accounts) {
            accounts.add(obj("accountId", account.id, "balance", account.balance, "currency", "EUR", "name", account.name,
                    "number", account.number, "type", account.type, "isVisible", account.visible));
        }
        return obj("bankName", external.name, "bankBranchName", external.branch, "updatedAt", external.updatedAt,
                "accounts", accounts, "realmId", external.realmId, "errorMessage", "", "providerId", external.providerId,
                "consents", external.consentId == null ? list() : list(consent(call, external)));
    }

    private static Map<String, Object> consent(Call call, BankState.ExternalBank external) {
        return obj("id", external.consentId, "providerId", external.providerId, "status", external.consentStatus,
                "authorization", obj("authorizationRequirements",
                        obj("oAuthUrl", call.base() + "externalBanks/authorize/" + external.consentId)));
    }

    private static Map<String, Object> status(BankState.ExternalBank external) {
        boolean done = external.updatedAt != null;
        return obj("endDate", external.updatedAt, "errorMessage", null, "realmId", external.realmId,
                "isSyncDone", done, "isSynchronizationSucceed", done && "2".equals(external.consentStatus));
    }

    /** Reads the accounts the other bank holds for the customer. */
    private static void synchronize(BankState.ExternalBank external) {
        external.updatedAt = LocalDate.now();
        if (external.accounts.isEmpty()) {
            external.accounts.add(account(external, "1", "Compte chèques", "CURRENT", "642.18"));
            external.accounts.add(account(external, "2", "Livret d'épargne", "SAVINGS", "2150.00"));
        }
    }

    private static BankState.ExternalAccount account(BankState.ExternalBank external, String suffix, String name, String type, String balance) {
        BankState.ExternalAccount account = new BankState.ExternalAccount();
        account.id = external.realmId + "-" + suffix;
        account.name = name;
        account.number = "•••• 00" + suffix + external.realmId.length();
        account.type = type;
        account.balance = new BigDecimal(balance);
        return account;
    }

    private static BankState.ExternalBank find(BankState bank, String name, String branch, boolean create) {
        for (BankState.ExternalBank external : bank.externalBanks) {
            if (external.name.equals(name) && (branch == null || branch.equals(external.branch))) {
                return external;
            }
        }
        for (String[] known : CATALOGUE) {
            if (known[0].equals(name) && create) {
                BankState.ExternalBank external = new BankState.ExternalBank();
                external.realmId = bank.nextId("realm-");
                external.providerId = bank.nextId("provider-");
                external.name = name;
                external.branch = branch == null ? known[1] : branch;
                bank.externalBanks.add(external);
                return external;
            }
        }
        throw BankError.notFound("bank " + name);
    }

    private static BankState.ExternalBank byProvider(BankState bank, String providerId) {
        for (BankState.ExternalBank external : bank.externalBanks) {
            if (external.providerId.equals(providerId)) {
                return external;
            }
        }
        throw BankError.notFound("provider " + providerId);
    }

    private static BankState.ExternalBank byRealm(BankState bank, String realmId) {
        for (BankState.ExternalBank external : bank.externalBanks) {
            if (external.realmId.equals(realmId)) {
                return external;
            }
        }
        throw BankError.notFound("bank " + realmId);
    }

    private static BankState.ExternalAccount account(Call call) {
        for (BankState.ExternalAccount account : byRealm(call.bank, call.param("realmId")).accounts) {
            if (account.id.equals(call.param("bankAccountId"))) {
                return account;
            }
        }
        throw BankError.notFound("account");
    }
}
