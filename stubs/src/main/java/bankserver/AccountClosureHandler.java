package bankserver;

import java.math.BigDecimal;
import java.time.LocalDate;

import static bankserver.Json.obj;

/**
 * Closing the customer's accounts: eligibility, the check of the IBAN that will get the balance,
 * and the closure request, signed with the PIN. Once asked, the closure is in progress.
 */
public final class AccountClosureHandler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.get("accounts/closure/eligibility", call -> obj("accountClosureEligibility", eligibility(call.bank)));
        router.get("accounts/closure/verifyIban", call -> {
            String iban = Ibans.normalize(call.query("iban"));
            boolean valid = Ibans.valid(iban) && !call.bank.ownsIban(iban);
            return obj("isValid", valid, "formattedClosingIban", Ibans.format(call.bank.defaultAccount().number),
                    "formattedExternalIban", Ibans.format(iban));
        });
        router.get("settings/getCustomerEmail", call -> obj("customerEmail", call.bank.customer.email));
        router.post("accounts/closure/intermediate", call -> {
            String status = eligibility(call.bank);
            if (!"AC_AVAILABLE".equals(status)) {
                throw BankError.refuse("ErrorAccountClosure" + status, "The accounts cannot be closed now");
            }
            String iban = Ibans.normalize(call.string("iban"));
            if (!Ibans.valid(iban) || call.bank.ownsIban(iban)) {
                throw BankError.refuse("ErrorInvalidIban", "The IBAN is not valid");
            }
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "closure";
            operation.data.put("iban", iban);
            return Signing.challenge(call.bank, operation);
        });
        router.post("accounts/closure/final", call -> {
            BankState.Pending operation = Signing.confirm(call, "closure");
            BankState.Closure closure = new BankState.Closure();
            closure.iban = (String) operation.data.get("iban");
            closure.requested = LocalDate.now();
            call.bank.closure = closure;
            return null;
        });
    }

    /** AC_IN_PROGRESS once asked, AC_KO_DEBIT while an account is overdrawn, else AC_AVAILABLE. */
    static String eligibility(BankState bank) {
        if (bank.closure != null) {
            return "AC_IN_PROGRESS";
        }
        for (BankState.Account account : bank.accounts) {
            if (account.balance.compareTo(BigDecimal.ZERO) < 0) {
                return "AC_KO_DEBIT";
            }
        }
        return "AC_AVAILABLE";
    }
}
