package bankserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static bankserver.Json.obj;

/**
 * Future operations (lorravex/summary): the runs of the active standing orders and the debits of
 * the active direct debit mandates to come, by day, each with whether the account will cover it
 * (status2: 1 not covered, 2 risky - less than RISKY left after it, 3 covered), from the account's
 * available balance less the operations before it. Mode List looks LIST_DAYS ahead, mode Widget
 * gives the next WIDGET_ROWS operations (the app sends the mode's name).
 */
public final class FutureOperationsHandler implements Area {
    static final int LIST_DAYS = 90;
    static final int WIDGET_ROWS = 3;
    static final BigDecimal RISKY = new BigDecimal("100");

    @Override
    public void routes(Router router, BankState bank) {
        router.get("lorravex/summary", call -> {
            boolean widget = "Widget".equals(call.query("mode"));
            LocalDate today = LocalDate.now();
            LocalDate until = today.plusDays(LIST_DAYS);
            List<Object[]> operations = new ArrayList<>();
            for (BankState.StandingOrder order : call.bank.standingOrders) {
                if (!order.active) {
                    continue;
                }
                for (LocalDate day = StandingOrdersHandler.next(order); !day.isAfter(until)
                        && (order.endDate == null || !day.isAfter(order.endDate)); day = StandingOrdersHandler.after(order, day)) {
                    operations.add(new Object[]{day, order.fromAccountId, order.amount, order.beneficiaryName, order.title,
                            "STANDING_ORDER", "Virement permanent", true});
                }
            }
            for (BankState.Mandate mandate : call.bank.mandates) {
                if (!"0".equals(mandate.status) || mandate.firstDate == null) {
                    continue;
                }
                LocalDate day = mandate.firstDate;
                while (day.isBefore(today)) {
                    day = day.plusMonths(1);
                }
                for (; !day.isAfter(until) && (mandate.validTo == null || !day.isAfter(mandate.validTo)); day = day.plusMonths(1)) {
                    operations.add(new Object[]{day, mandate.accountId, mandate.firstAmount, mandate.creditor,
                            mandate.paymentName, "DIRECT_DEBIT", "Prélèvement", false});
                }
            }
            operations.sort((a, b) -> ((LocalDate) a[0]).compareTo((LocalDate) b[0]));
            if (widget && operations.size() > WIDGET_ROWS) {
                operations = new ArrayList<>(operations.subList(0, WIDGET_ROWS));
            }
            Map<String, BigDecimal> left = new HashMap<>();
            Map<LocalDate, List<Object>> byDay = new LinkedHashMap<>();
            for (Object[] operation : operations) {
                String accountId = (String) operation[1];
                BigDecimal amount = (BigDecimal) operation[2];
                BigDecimal after = left.computeIfAbsent(accountId, id -> call.bank.account(id).available()).subtract(amount);
                left.put(accountId, after);
                String status = after.signum() < 0 ? "1" : after.compareTo(RISKY) < 0 ? "2" : "3";
                String statusText = "1".equals(status) ? "Solde insuffisant" : "2".equals(status) ? "Solde juste" : "Solde suffisant";
                byDay.computeIfAbsent((LocalDate) operation[0], day -> new ArrayList<>()).add(obj(
                        "amount", amount.negate(), "benef", operation[3], "blockade", false, "currency", "EUR",
                        "dateOfOperation", operation[0], "description", operation[4], "isExactAmount", operation[7],
                        "status1", "0", "status1Text", "Prévu", "status2", status, "status2Text", statusText,
                        "transferType", operation[5], "transferTypeText", operation[6]));
            }
            List<Object> days = new ArrayList<>();
            for (Map.Entry<LocalDate, List<Object>> day : byDay.entrySet()) {
                days.add(obj("date", day.getKey(), "lorraVex", day.getValue()));
            }
            return obj("lorraVexByDate", days);
        });
    }

}
