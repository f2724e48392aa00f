package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * Standing orders: list and details, a new one or a change (prepared, checked against the PIN
 * challenge, made by the signed final call), suspension, reactivation and deletion, each signed
 * the same way.
 */
public final class StandingOrdersHandler implements Area {
    static final String[] PERIODS = {"day", "week", "month", "year", "month's last day"};

    @Override
    public void routes(Router router, BankState bank) {
        router.get("transfers/standingOrder/list", call -> {
            List<Object> items = new ArrayList<>();
            for (BankState.StandingOrder order : call.bank.standingOrders) {
                items.add(obj("transferID", order.id, "paymentName", order.title, "recipientName", order.beneficiaryName,
                        "amount", order.amount, "currencyDisplayName", "EUR", "status", order.status,
                        "statusLiteral", statusLabel(order)));
            }
            return obj("listItems", items);
        });
        router.get("transfers/standingOrder/{id}", call -> detail(call.bank, order(call.bank, call.param("id"))));
        router.post("transfers/standingOrder/prepare", call -> {
            BankState.Account from = account(call.bank, call.string("accountNumber"));
            String iban = call.string("recipientId");
            String name = call.string("recipientName");
            for (BankState.Beneficiary contact : call.bank.beneficiaries) {
                if (contact.id.equals(iban) && !contact.templates.isEmpty()) {
                    iban = contact.templates.get(0).iban;
                    name = contact.name;
                }
            }
            return obj("standingOrderRepeatFor", repeat(null), "accountFromListCoowner", coowner(call.bank, from),
                    "recipientData", recipient(iban, name), "title", null);
        });
        router.post("transfers/standingOrder/setAccount", call -> {
            // The form hands on its account number: one of the customer's leaves from itself, a
            // recipient's leaves the order on the default account.
            String number = call.string("accountNumber");
            BankState.Account from = account(call.bank, call.bank.ownsIban(number) ? number : null);
            return obj("senderAccountIBAN", from.number, "coowners", list(), "activeCoownerId", call.bank.customer.id);
        });
        router.post("transfers/standingOrder/edit/{id}", call -> {
            BankState.StandingOrder order = order(call.bank, call.param("id"));
            return obj("standingOrderRepeatFor", repeat(order), "modelId", order.id, "moduleId", "STANDING_ORDER",
                    "accountFromListCoowner", coowner(call.bank, call.bank.account(order.fromAccountId)),
                    "recipientData", recipient(order.iban, order.beneficiaryName), "title", order.title);
        });
        router.post("transfers/standingOrder/intermediate", call -> {
            JsonObject body = call.object();
            JsonObject recipient = body.getAsJsonObject("recipientData");
            JsonObject from = body.getAsJsonObject("accountFromListCoowner");
            JsonObject repeat = body.getAsJsonObject("standingOrderRepeatFor");
            String iban = Ibans.normalize(TransfersHandler.string(recipient, "accountIBAN"));
            BigDecimal amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsBigDecimal() : null;
            if (!Ibans.valid(iban)) {
                throw BankError.refuse("ErrorInvalidIban", "The recipient's IBAN is not valid");
            }
            if (amount == null || amount.signum() <= 0) {
                throw BankError.refuse("ErrorInvalidAmount", "The amount must be above zero");
            }
            BankState.StandingOrder order = new BankState.StandingOrder();
            order.fromAccountId = account(call.bank, TransfersHandler.string(from, "selectedAccountIBAN")).id;
            order.beneficiaryName = TransfersHandler.string(recipient, "name");
            order.iban = iban;
            order.amount = amount;
            order.title = TransfersHandler.string(body, "standingOrderTitle");
            if (repeat != null) {
                order.period = repeat.get("selectedRepeatTypePeriod").getAsInt();
                order.repeatCounter = Math.max(1, repeat.get("repeatCounter").getAsInt());
                order.startDate = Dates.parse(TransfersHandler.string(repeat, "startDate"));
                boolean open = repeat.has("untilCancellation") && repeat.get("untilCancellation").getAsBoolean();
                order.endDate = open ? null : Dates.parse(TransfersHandler.string(repeat, "endDate"));
            }
            if (order.startDate == null || order.startDate.isBefore(LocalDate.now())) {
                order.startDate = LocalDate.now();
            }
            if (order.period < 0 || order.period >= PERIODS.length || order.endDate != null && order.endDate.isBefore(order.startDate)) {
                throw BankError.refuse("ErrorInvalidPeriod", "The repetition is not valid");
            }
            String modelId = TransfersHandler.string(body, "modelId");
            if (modelId != null) {
                order(call.bank, modelId);
            }
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "standingOrder";
            operation.data.put("action", modelId == null ? "create" : "modify");
            operation.data.put("id", modelId);
            operation.data.put("order", order);
            return intermediate(call.bank, operation, order);
        });
        router.delete("transfers/standingOrder/{id}", call -> action(call, "delete"));
        router.post("transfers/standingOrder/activate/{id}", call -> action(call, "activate"));
        router.post("transfers/standingOrder/suspend/{id}", call -> action(call, "suspend"));
        router.post("transfers/standingOrder/final", call -> {
            BankState.Pending operation = Signing.confirm(call, "standingOrder");
            BankState bank1 = call.bank;
            String id = (String) operation.data.get("id");
            switch ((String) operation.data.get("action")) {
                case "create": {
                    BankState.StandingOrder order = (BankState.StandingOrder) operation.data.get("order");
                    order.id = bank1.nextId("so-");
                    bank1.standingOrders.add(order);
                    break;
                }
                case "modify": {
                    BankState.StandingOrder order = (BankState.StandingOrder) operation.data.get("order");
                    BankState.StandingOrder old = order(bank1, id);
                    order.id = old.id;
                    order.status = old.status;
                    order.active = old.active;
                    bank1.standingOrders.set(bank1.standingOrders.indexOf(old), order);
                    break;
                }
                case "delete":
                    bank1.standingOrders.remove(order(bank1, id));
                    break;
                case "activate":
                    order(bank1, id).status = "0";
                    order(bank1, id).active = true;
                    break;
                default:
                    order(bank1, id).status = "4";
                    order(bank1, id).active = false;
            }
            return null;
        });
    }

    private static Object action(Call call, String action) {
        BankState.StandingOrder order = order(call.bank, call.param("id"));
        if ("activate".equals(action) && order.active || "suspend".equals(action) && !order.active) {
            throw BankError.refuse("ErrorStandingOrderStatus", "The standing order is already " + statusLabel(order));
        }
        BankState.Pending operation = new BankState.Pending();
        operation.kind = "standingOrder";
        operation.data.put("action", action);
        operation.data.put("id", order.id);
        return intermediate(call.bank, operation, order);
    }

    private static Object intermediate(BankState bank, BankState.Pending operation, BankState.StandingOrder order) {
        Map<String, Object> container = (Map<String, Object>) Signing.challenge(bank, operation,
                bank.account(order.fromAccountId).number, order.iban);
        return obj("rsaData", container.get("rsaData"), "recipientData", recipient(order.iban, order.beneficiaryName),
                "periodicityLiteral", periodicity(order));
    }

    static Map<String, Object> detail(BankState bank, BankState.StandingOrder order) {
        BankState.Account from = bank.account(order.fromAccountId);
        BankState.Customer customer = bank.customer;
        return obj("status", order.status, "senderName", customer.firstName + " " + customer.lastName,
                "senderAccountNumber", from.number, "senderAccountBalance", from.balance.toPlainString(),
                "senderAccountNumberIBAN", from.number, "currency", "EUR", "recipientName", order.beneficiaryName,
                "recipientBank", bank.ownsIban(order.iban) ? "Lordatix" : "Banque " + order.iban.substring(4, 9),
                "recipientAccountNumber", order.iban, "recipientAccountNumberIBAN", order.iban, "amount", order.amount,
                "statusLiteral", statusLabel(order),
                "statusChangeLiteral", order.endDate == null ? "Until cancelled" : "Until " + order.endDate,
                "nextPaymentLiteral", order.active ? "Next transfer on " + next(order) : null,
                "transferTitle", order.title, "periodicityLiteral", periodicity(order), "startDate", order.startDate,
                "endDate", order.endDate, "recipientId", order.iban, "selectedRepeatTypePeriod", order.period,
                "selectedRepeatTypeCounter", order.repeatCounter);
    }

    /** The next day the order runs, from today. */
    static LocalDate next(BankState.StandingOrder order) {
        LocalDate day = order.startDate;
        while (day.isBefore(LocalDate.now())) {
            day = after(order, day);
        }
        return day;
    }

    /** The day the order runs next after the given one. */
    static LocalDate after(BankState.StandingOrder order, LocalDate day) {
        int count = order.repeatCounter;
        switch (order.period) {
            case 0:
                return day.plusDays(count);
            case 1:
                return day.plusWeeks(count);
            case 3:
                return day.plusYears(count);
            case 4:
                return day.plusMonths(count).withDayOfMonth(day.plusMonths(count).lengthOfMonth());
            default:
                return day.plusMonths(count);
        }
    }

    private static Map<String, Object> repeat(BankState.StandingOrder order) {
        List<Object> periods = new ArrayList<>();
        for (int i = 0; i < PERIODS.length; i++) {
            periods.add(obj("type", i, "label", PERIODS[i]));
        }
        LocalDate start = order == null ? LocalDate.now() : order.startDate;
        return obj("repeatCounter", order == null ? 1 : order.repeatCounter, "repeatTypePeriod", periods,
                "selectedRepeatTypePeriod", order == null ? 2 : order.period,
                "untilCancellation", order == null || order.endDate == null, "startDate", start,
                "endDate", order == null ? null : order.endDate, "accountIsInternal", false,
                "closestOperationDate", LocalDate.now().toString());
    }

    private static Map<String, Object> coowner(BankState bank, BankState.Account account) {
        BankState.Customer customer = bank.customer;
        return obj("selectedFromAccounts", account.id, "selectedAccountIBAN", account.number,
                "selectedFromAccountsBalance", account.available().toPlainString(),
                "selectedCoSenderDisplayName", customer.firstName + " " + customer.lastName,
                "selectedCoSender", customer.id);
    }

    private static Map<String, Object> recipient(String iban, String name) {
        return obj("account", iban, "name", name, "bank", null, "isTrusted", false, "accountIBAN", iban);
    }

    private static String periodicity(BankState.StandingOrder order) {
        String unit = PERIODS[order.period];
        return order.repeatCounter == 1 ? unit : order.repeatCounter + " " + unit + "s";
    }

    private static String statusLabel(BankState.StandingOrder order) {
        return order.active ? "Active" : "Suspended";
    }

    private static BankState.Account account(BankState bank, String number) {
        return number == null || number.isEmpty() ? bank.defaultAccount() : bank.account(number);
    }

    static BankState.StandingOrder order(BankState bank, String id) {
        for (BankState.StandingOrder order : bank.standingOrders) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        throw BankError.notFound("standing order " + id);
    }
}
