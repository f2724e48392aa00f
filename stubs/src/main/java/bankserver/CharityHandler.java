package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static bankserver.Json.obj;

/** Donations: the charities, a prepared donation form, and the donation as a signed transfer. */
public final class CharityHandler implements Area {
    static final BigDecimal MIN = new BigDecimal("1");

    @Override
    public void routes(Router router, BankState bank) {
        router.get("transfers/charity/options", call -> {
            List<Object> charities = new ArrayList<>();
            for (BankState.Charity charity : call.bank.charities) {
                charities.add(obj("charityId", charity.id, "name", charity.name, "description", charity.description,
                        "logoUrl", ImagesHandler.url(call, charity.id)));
            }
            return obj("charities", charities, "minAmount", MIN);
        });
        router.get("transfers/charity/prepare", call -> {
            BankState.Charity charity = charity(call.bank, call.query("charityId"));
            List<Object> accounts = new ArrayList<>();
            for (BankState.Account account : call.bank.accounts) {
                accounts.add(TransfersHandler.accountInfo(call.bank, account));
            }
            return obj("charityNameForTransfer", charity.name, "transferTitle", "Don " + charity.name,
                    "executionDate", LocalDate.now(), "availableFromAccounts", accounts,
                    "calendar", TransfersHandler.calendar(), "minAmount", MIN);
        });
        router.post("transfers/charity/intermediate", call -> {
            JsonObject form = call.object().getAsJsonObject("formData");
            BankState.Charity charity = charity(call.bank, TransfersHandler.string(form, "charityId"));
            BigDecimal amount = form.get("amount").getAsBigDecimal();
            BankState.Account from = call.bank.account(TransfersHandler.string(form, "senderAccount"));
            if (amount.compareTo(MIN) < 0) {
                throw BankError.refuse("ErrorInvalidAmount", "A donation is at least 1 euro");
            }
            if (from.available().compareTo(amount) < 0) {
                throw BankError.refuse("ErrorInsufficientFunds", "Insufficient funds");
            }
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "charity";
            operation.data.put("charity", charity.id);
            operation.data.put("amount", amount);
            operation.data.put("from", from.id);
            operation.data.put("title", TransfersHandler.string(form, "transferTitle"));
            Object challenge = Signing.challenge(call.bank, operation, "");
            // The device signs the charity's id and the amount as the form sent them, joined to the
            // challenge without a separator (its signer's own format).
            operation.signed = operation.signed.substring(0, operation.signed.length() - 1)
                    + TransfersHandler.string(form, "charityId") + "|" + amount.toPlainString();
            return obj("authChallenge", challenge);
        });
        router.post("transfers/charity/final", call -> {
            BankState.Pending operation = Signing.confirm(call, "charity");
            BankState.Charity charity = charity(call.bank, (String) operation.data.get("charity"));
            String title = (String) operation.data.get("title");
            BankState.Transaction gift = call.bank.transfer((String) operation.data.get("from"), charity.iban, charity.name,
                    (BigDecimal) operation.data.get("amount"), title == null ? "Don " + charity.name : title);
            gift.category = "DONATIONS";
            gift.subcategory = "DONATIONS";
            return obj("transactionId", gift.id);
        });
    }

    static BankState.Charity charity(BankState bank, String id) {
        for (BankState.Charity charity : bank.charities) {
            if (charity.id.equals(id)) {
                return charity;
            }
        }
        throw BankError.notFound("charity " + id);
    }
}
