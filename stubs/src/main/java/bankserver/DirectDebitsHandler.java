package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static bankserver.Json.obj;

/**
 * Direct debits: the mandates, a new one to accept or reject, limits to change, suspension and
 * reactivation, each signed by the PIN; and the month-by-month list of rejected debits with
 * their fees.
 */
public final class DirectDebitsHandler implements Area {
    static final BigDecimal REJECTION_FEE = new BigDecimal("20");

    @Override
    public void routes(Router router, BankState bank) {
        router.get("transfers/directDebit/list", call -> {
            // The flag keeps only the first of the mandates to activate, at the head of the list (the
            // dashboard asks about it), the other mandates beside it.
            boolean firstToActivate = "true".equals(call.query("getFirstSddMandateToActivateOnly"));
            boolean toActivateListed = false;
            List<Object> items = new ArrayList<>();
            for (BankState.Mandate mandate : call.bank.mandates) {
                boolean toActivate = "6".equals(mandate.status);
                if (firstToActivate && toActivate && toActivateListed) {
                    continue;
                }
                toActivateListed |= toActivate;
                items.add(firstToActivate && toActivate ? 0 : items.size(), obj("transferId", mandate.id, "moduleID", mandate.id,
                        "senderAccNum", call.bank.account(mandate.accountId).number, "creditorName", mandate.creditor,
                        "paymentName", mandate.paymentName, "status", mandate.status, "statusLiteral", label(mandate.status),
                        "validationEndDateLiteral", "6".equals(mandate.status) ? "À valider avant le " + mandate.firstDate : ""));
            }
            return obj("listItems", items);
        });
        router.get("directDebits/{id}", call -> details(call.bank, mandate(call.bank, call.param("id"))));
        router.get("directDebits", call -> {
            for (BankState.Mandate mandate : call.bank.mandates) {
                if (mandate.id.equals(call.query("srcMessageID")) || "6".equals(mandate.status)) {
                    return details(call.bank, mandate);
                }
            }
            throw BankError.notFound("direct debit");
        });
        router.post("directDebits/{id}/accept", call -> ask(call, "accept", "6"));
        router.post("directDebits/{id}/reject", call -> ask(call, "reject", "6"));
        router.post("directDebits/{id}/modify", call -> ask(call, "modify", "0"));
        router.post("directDebits/{id}/reactivate", call -> ask(call, "reactivate", "4"));
        router.delete("directDebits/{id}", call -> ask(call, "suspend", "0"));
        router.post("directDebits/commit", call -> {
            BankState.Pending operation = Signing.confirm(call, "directDebit");
            BankState.Mandate mandate = mandate(call.bank, (String) operation.data.get("id"));
            JsonObject parameters = (JsonObject) operation.data.get("parameters");
            switch ((String) operation.data.get("action")) {
                case "reject":
                    mandate.status = "3";
                    break;
                case "suspend":
                    mandate.status = "4";
                    break;
                default:
                    mandate.status = "0";
                    if ("accept".equals(operation.data.get("action"))) {
                        mandate.accepted = LocalDate.now();
                    }
                    if (parameters.has("amountLimit") && !parameters.get("amountLimit").isJsonNull()) {
                        mandate.limit = parameters.get("amountLimit").getAsBigDecimal();
                    }
                    if (parameters.has("maximumNumberOfTransfers") && !parameters.get("maximumNumberOfTransfers").isJsonNull()) {
                        mandate.maxTransfers = parameters.get("maximumNumberOfTransfers").getAsInt();
                    }
                    if (parameters.has("validToDate")) {
                        mandate.validTo = Dates.parse(TransfersHandler.string(parameters, "validToDate"));
                    }
                    mandate.consentName = TransfersHandler.string(parameters, "consentName");
            }
            return null;
        });
        router.get("directDebits/obrabex", call -> {
            // One entry a month, newest first; the month's fees are charged five days after its
            // last rejection: taken once that day has come, else still to take.
            Map<YearMonth, List<BankState.Transaction>> rejected = new TreeMap<>(Comparator.reverseOrder());
            for (BankState.Transaction transaction : call.bank.history(null)) {
                if ("DIRECT_DEBIT_REJECTED".equals(transaction.kind)) {
                    rejected.computeIfAbsent(YearMonth.from(transaction.date), month -> new ArrayList<>()).add(transaction);
                }
            }
            List<Object> months = new ArrayList<>();
            for (Map.Entry<YearMonth, List<BankState.Transaction>> month : rejected.entrySet()) {
                LocalDate feesDate = month.getValue().stream().map(transaction -> transaction.date)
                        .max(LocalDate::compareTo).get().plusDays(5);
                boolean taken = !feesDate.isAfter(LocalDate.now());
                List<Object> operations = new ArrayList<>();
                for (BankState.Transaction transaction : month.getValue()) {
                    operations.add(obj("creditorName", transaction.counterpartName, "rejectionDate", transaction.date,
                            "rejectionReason", "Provision insuffisante", "amount", transaction.amount.abs(),
                            "currency", "EUR", "feesToTake", !taken));
                }
                months.add(obj("year", month.getKey().getYear(), "monthName", month.getKey().getMonth().toString(),
                        "rejectionFeesDate", feesDate,
                        "rejectionFeesAmount", REJECTION_FEE.multiply(BigDecimal.valueOf(operations.size())),
                        "rejectionFeesCurrency", "EUR", "feesOption", taken ? "FEES_TAKEN" : "FEES_TO_TAKE",
                        "obraBex", operations));
            }
            return months;
        });
    }

    /** Keeps the change asked for a mandate in the given status, and answers its PIN challenge. */
    private static Object ask(Call call, String action, String status) {
        BankState.Mandate mandate = mandate(call.bank, call.param("id"));
        if (!status.equals(mandate.status)) {
            throw BankError.refuse("ErrorDirectDebitStatus", "The direct debit is " + label(mandate.status));
        }
        BankState.Pending operation = new BankState.Pending();
        operation.kind = "directDebit";
        operation.data.put("id", mandate.id);
        operation.data.put("action", action);
        operation.data.put("parameters", call.object());
        // A refusal from the alert shows the debtor's and the creditor's accounts for signing; an
        // acceptance the debtor account asked, the creditor's and the limit (none is zero).
        String[] shown = new String[0];
        if ("reject".equals(action)) {
            shown = new String[] {call.bank.account(mandate.accountId).number, mandate.creditorIban};
        } else if ("accept".equals(action)) {
            JsonObject body = call.object();
            BigDecimal limit = body.has("amountLimit") && !body.get("amountLimit").isJsonNull()
                    ? body.get("amountLimit").getAsBigDecimal() : BigDecimal.ZERO;
            shown = new String[] {TransfersHandler.string(body, "debtorAccount"), mandate.creditorIban, Signing.amount(limit, "EUR")};
        }
        return Signing.challenge(call.bank, operation, shown);
    }

    static Map<String, Object> details(BankState bank, BankState.Mandate mandate) {
        return obj("id", mandate.id, "status", mandate.status, "creditorName", mandate.creditor,
                "creditorID", mandate.creditorId, "paymentsIdentifier", "RUM-" + mandate.id,
                "debtorAccount", bank.account(mandate.accountId).number, "creditorAccount", mandate.creditorIban,
                "firstTransferDate", mandate.firstDate, "firstTransferAmount", mandate.firstAmount,
                "consentName", mandate.consentName, "currency", "EUR", "lastPaymentDecimal", mandate.firstAmount,
                "suspensionEndDateLiteral", null, "acceptationDateLiteral", mandate.accepted == null ? null : "Accepté le " + mandate.accepted,
                "expirationLiteral", mandate.validTo == null ? "Sans limite" : "Jusqu'au " + mandate.validTo,
                "limitDecimalLiteral", mandate.limit == null ? "Sans plafond" : mandate.limit.stripTrailingZeros().toPlainString() + " €",
                "limitDecimal", mandate.limit, "paymentName", mandate.paymentName,
                "expirationCounter", mandate.maxTransfers, "validToDate", mandate.validTo);
    }

    static String label(String status) {
        switch (status) {
            case "0":
                return "Actif";
            case "3":
                return "Refusé";
            case "4":
                return "Suspendu";
            case "6":
                return "À valider";
            default:
                return "Terminé";
        }
    }

    static BankState.Mandate mandate(BankState bank, String id) {
        for (BankState.Mandate mandate : bank.mandates) {
            if (mandate.id.equals(id)) {
                return mandate;
            }
        }
        throw BankError.notFound("direct debit " + id);
    }
}
