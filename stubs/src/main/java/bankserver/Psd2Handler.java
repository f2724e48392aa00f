package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bankserver.Json.obj;

/**
 * Open banking (PSD2): a payment provider's payment request, shown to the customer, who picks the
 * account and signs it (a single transfer or a standing order), or its request to cancel a standing
 * order (the modification routes); and the provider's access to the accounts, signed the same way.
 */
public final class Psd2Handler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.post("psd2/transfers/prepare", call -> prepare(call));
        router.post("psd2/transfers/standingOrder/modify/prepare", call -> prepare(call));
        router.post("psd2/transfers/intermediate", call -> ask(call, "psd2Transfer"));
        router.post("psd2/transfers/standingOrder/intermediate", call -> ask(call, "psd2StandingOrder"));
        router.post("psd2/transfers/standingOrder/modify/intermediate", call -> ask(call, "psd2StandingOrderCancel"));
        router.post("psd2/transfers/final", call -> execute(call, "psd2Transfer"));
        router.post("psd2/transfers/standingOrder/final", call -> execute(call, "psd2StandingOrder"));
        router.post("psd2/transfers/standingOrder/modify/final", call -> execute(call, "psd2StandingOrderCancel"));
        router.post("psd2/providers/authorize/intermediate", call -> {
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "psd2Provider";
            operation.data.put("tpp", call.string("tppId"));
            // The device signs the provider's id, joined to the challenge with no '|'.
            Object challenge = Signing.challenge(call.bank, operation, call.string("tppId"));
            operation.signed = operation.signed.replaceFirst("\\|", "");
            return challenge;
        });
        router.post("psd2/providers/authorize/final", call -> {
            String tpp = (String) Signing.confirm(call, "psd2Provider").data.get("tpp");
            call.bank.authorizedProviders.add(tpp);
            return obj("authorizationId", call.bank.nextId("authorization-"), "userId", call.bank.customer.id);
        });
    }

    private static Object prepare(Call call) {
        BankState.PaymentRequest request = request(call.bank, call.string("externalPaymentId"), call.string("tppId"));
        List<Object> accounts = new ArrayList<>();
        for (BankState.Account account : call.bank.accounts) {
            if ("CURRENT".equals(account.type)) {
                accounts.add(account(account));
            }
        }
        BankState.Account selected = call.bank.defaultAccount();
        return obj("paymentRequestId", request.id, "frequency", request.frequency,
                "frequencyDescription", request.frequency == null ? null : "Tous les mois",
                "startDate", request.frequency == null ? null : LocalDate.now(), "endDate", null,
                "tppName", request.tppName, "creditorName", request.creditor, "reference", request.reference,
                "successUrl", call.base() + "psd2/return?status=success", "executionDate", LocalDate.now(),
                "debtor", obj("options", obj("status", "OK", "options", accounts), "selected", account(selected)),
                "creditorAccount", request.creditorIban, "amount", request.amount,
                "failureUrl", call.base() + "psd2/return?status=failure");
    }

    private static Object ask(Call call, String kind) {
        JsonObject body = call.object();
        BankState.PaymentRequest request = request(call.bank, TransfersHandler.string(body, "paymentRequestId"),
                TransfersHandler.string(body, "tppId"));
        BankState.Account from = call.bank.account(TransfersHandler.string(body, "debtorAccount"));
        if (!"psd2StandingOrderCancel".equals(kind) && from.available().compareTo(request.amount) < 0) {
            throw BankError.refuse("ErrorInsufficientFunds", "Insufficient funds");
        }
        BankState.Pending operation = new BankState.Pending();
        operation.kind = kind;
        operation.data.put("request", request.id);
        operation.data.put("from", from.id);
        if (!"psd2StandingOrder".equals(kind)) {
            // The device signs the debtor's and creditor's IBANs, then the amount, currency and debtor account,
            // the first joined to the challenge with no '|'.
            Object challenge = Signing.challenge(call.bank, operation, from.number, request.creditorIban,
                    request.amount.toPlainString() + " EUR#" + from.id);
            operation.signed = operation.signed.replaceFirst("\\|", "");
            return challenge;
        }
        return Signing.challenge(call.bank, operation);
    }

    private static Object execute(Call call, String kind) {
        BankState.Pending operation = Signing.confirm(call, kind);
        BankState.PaymentRequest request = request(call.bank, (String) operation.data.get("request"), null);
        String from = (String) operation.data.get("from");
        if ("psd2Transfer".equals(kind)) {
            call.bank.transfer(from, request.creditorIban, request.creditor, request.amount, request.reference);
        } else if ("psd2StandingOrderCancel".equals(kind)) {
            call.bank.standingOrders.removeIf(order -> order.id.equals(request.standingOrderId));
        } else {
            BankState.StandingOrder order = new BankState.StandingOrder();
            order.id = call.bank.nextId("so-");
            order.fromAccountId = from;
            order.beneficiaryName = request.creditor;
            order.iban = request.creditorIban;
            order.amount = request.amount;
            order.title = request.reference;
            order.startDate = LocalDate.now();
            call.bank.standingOrders.add(order);
        }
        request.status = "DONE";
        return null;
    }

    private static Map<String, Object> account(BankState.Account account) {
        return obj("name", account.name, "iban", account.number, "internalAccount", account.id, "balance", account.balance);
    }

    private static BankState.PaymentRequest request(BankState bank, String id, String tpp) {
        for (BankState.PaymentRequest request : bank.paymentRequests) {
            if (request.id.equals(id) && (tpp == null || request.tppId.equals(tpp))) {
                if (!"PENDING".equals(request.status)) {
                    throw BankError.refuse("ErrorPaymentRequestDone", "This payment was already made");
                }
                return request;
            }
        }
        throw BankError.notFound("payment request " + id);
    }
}
