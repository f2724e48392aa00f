package bankserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * Accounts: the dashboard list with balances and last transactions, one account's details, its
 * bank details (RIB) as a document, the saved payment cards (tokens) and top-ups that credit an
 * account from a card, the first-payment status, and the bank's page that changes the account's plan.
 */
public final class AccountsHandler implements Area {
    static final String BIC = "LORDFRPPXXX";

    @Override
    public void routes(Router router, BankState bank) {
        router.get("accounts/getaccountsfordashboard", call -> {
            List<Object> list = new ArrayList<>();
            for (BankState.Account account : call.bank.accounts) {
                list.add(dashboardAccount(call.bank, account));
            }
            return list;
        });
        router.post("accounts/accountId", call -> {
            BankState.Account account = call.bank.account(call.string("accountId"));
            BankState.Customer customer = call.bank.customer;
            return obj("accountOwners", list(customer.firstName + " " + customer.lastName),
                    "availableBalance", account.available(), "balance", account.balance, "bicSwift", BIC,
                    "currency", account.currency, "fullNumber", account.number, "iban", account.number,
                    "lastTransactions", lastTransactions(call.bank, account), "name", account.name,
                    "partType", "OWNER", "participants", list(), "plannedOperations", planned(call.bank, account),
                    // The app's account kinds from 1: the original offer's account (1), ideal (2), WeStart (3).
                    "type", account.plan);
        });
        // The bank's page that changes the current account to the original offer's plan, which the
        // web view POSTs the plan token to.
        router.post("accounts/plan", call -> {
            if (!call.bank.planTokens.remove(call.form("token"))) {
                throw new BankError(403, "ErrorInvalidToken", "Unknown plan token");
            }
            BankState.Account account = call.bank.defaultAccount();
            account.plan = 1;
            String html = "<html><body><h1>Original account</h1><p>Your account " + Ibans.format(account.number)
                    + " is now an Original account.</p></body></html>";
            return Reply.file("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        router.post("accounts/rib/download", call -> {
            BankState.Account account = call.bank.account(call.string("accountId"));
            BankState.Customer customer = call.bank.customer;
            byte[] pdf = Documents.pdf("Relevé d'identité bancaire",
                    customer.firstName + " " + customer.lastName, "IBAN " + account.number, "BIC " + BIC);
            return obj("contentBase64", Base64.getEncoder().encodeToString(pdf));
        });
        router.post("accounts/tokens/create", call -> {
            String token = call.bank.nextId("card-token-");
            call.bank.paymentTokens.add(token);
            return obj("redirectionUrl", "https://payment.example/register?token=" + token,
                    "redirectionBody", "token=" + token);
        });
        router.post("accounts/tokens/cancel", call -> {
            if (!call.bank.paymentTokens.remove(call.string("paymentToken"))) {
                throw BankError.notFound("payment card");
            }
            return null;
        });
        router.get("accounts/tokens/list", call -> {
            if (call.bank.paymentTokens.isEmpty()) {
                return obj("tokenDetails", null);
            }
            String token = call.bank.paymentTokens.get(call.bank.paymentTokens.size() - 1);
            return obj("tokenDetails", obj("token", token, "cardBrand", "VISA", "cardNumber", "**** **** **** 4242",
                    "cardExpiryDate", "12/28", "isTokenActive", true));
        });
        router.post("accounts/topup/create", call -> {
            BigDecimal amount = call.object().get("amount").getAsBigDecimal();
            if (amount.compareTo(TOP_UP_MIN) < 0 || amount.compareTo(TOP_UP_MAX) > 0) {
                throw BankError.refuse("LyraMinMaxAmountLimitExceeded", "A top-up is between 10 and 1000 euros");
            }
            // The day's limits that amountRange announces: a number of top-ups and their total.
            int count = 0;
            BigDecimal total = amount;
            for (BankState.Transaction done : call.bank.transactions) {
                if (TOP_UP.equals(done.description) && done.date.equals(LocalDate.now())) {
                    count++;
                    total = total.add(done.amount);
                }
            }
            if (count >= TOP_UP_DAILY_COUNT) {
                throw BankError.refuse("LyraDailyTransactionsLimitExceeded", "No more top-ups today");
            }
            if (total.compareTo(TOP_UP_DAILY_MAX) > 0) {
                throw BankError.refuse("LyraDailyAmountLimitExceeded", "The day's top-up total is reached");
            }
            // A saved card pays by its token; a payment "with token" saves the card it is paid with.
            String token = call.string("paymentToken");
            if (token != null && !call.bank.paymentTokens.contains(token)) {
                throw BankError.notFound("payment card");
            }
            String number = call.string("receiverAccountNumber");
            BankState.Account account = number == null ? call.bank.defaultAccount() : call.bank.account(number);
            if ("PAYMENT_WITH_TOKEN".equals(call.string("paymentAction"))) {
                call.bank.paymentTokens.add(call.bank.nextId("card-token-"));
            }
            account.balance = account.balance.add(amount);
            BankState.Transaction topUp = call.bank.record(account.id, amount, TOP_UP, "REVENUE", "CARD");
            call.bank.firstPaymentDone = true;
            return obj("redirectionUrl", "https://payment.example/done?operation=" + topUp.id,
                    "redirectionBody", "amount=" + amount.toPlainString());
        });
        router.get("accounts/scellius/amountRange", call -> obj("currency", "EUR", "maxAmount", TOP_UP_MAX,
                "maxDailyAmount", TOP_UP_DAILY_MAX, "maxDailyOperNumber", TOP_UP_DAILY_COUNT, "minAmount", TOP_UP_MIN));
        router.get("transfers/firstPayment", call -> obj("isWaitingForCard", false,
                "firstPaymentStatus", call.bank.firstPaymentDone ? "FIRST_PAYMENT_DONE" : "FIRST_PAYMENT"));
    }

    static final BigDecimal TOP_UP_MIN = new BigDecimal("10");
    static final BigDecimal TOP_UP_MAX = new BigDecimal("1000");
    static final BigDecimal TOP_UP_DAILY_MAX = new BigDecimal("2000");
    static final int TOP_UP_DAILY_COUNT = 3;
    static final String TOP_UP = "Rechargement par carte";

    static Map<String, Object> dashboardAccount(BankState bank, BankState.Account account) {
        return obj("id", account.id, "productId", account.productId, "balance", account.balance,
                "availableBalance", account.available(), "currency", account.currency, "name", account.name,
                "number", account.number, "type", account.type,
                // The app takes the current account that carries its last operations for the customer's main one.
                "lastTransactions", account.minorHolder == null ? lastTransactions(bank, account) : null,
                "isWeStartAccountOfMinor", account.minorHolder != null, "nameofMinorHolder", account.minorHolder,
                "isDefaultAccount", account.isDefault, "plannedOperations", planned(bank, account));
    }

    static List<Object> lastTransactions(BankState bank, BankState.Account account) {
        List<Object> last = new ArrayList<>();
        for (BankState.Transaction transaction : bank.history(account.id)) {
            if (last.size() == 3) {
                break;
            }
            last.add(obj("amount", transaction.amount, "category", transaction.category,
                    "description", transaction.description, "id", transaction.id,
                    "subcategoryDescription", TransactionsHandler.label(transaction.subcategory), "isSettled", transaction.settled));
        }
        return last;
    }

    /** The sum of the active standing orders due from the account this month. */
    static BigDecimal planned(BankState bank, BankState.Account account) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BankState.StandingOrder order : bank.standingOrders) {
            if (order.active && order.fromAccountId.equals(account.id)) {
                sum = sum.add(order.amount);
            }
        }
        return sum;
    }
}
