package bankserver;

import java.math.BigDecimal;

import static bankserver.Json.obj;

/**
 * The savings pot: whether it is active or suspended (freeze), and its details (the bound account, the savings account
 * and its balance, the saving rule and the monthly transfer) read from BankState.piggyBank.
 */
public final class PiggyBankHandler implements Area {
    @Override
    public void routes(Router router, BankState bank) {
        router.get("mypiggybank/status", call -> obj("isMSaverActive",
                call.bank.piggyBank != null && "0".equals(call.bank.piggyBank.status),
                "freeze", call.bank.piggyBank != null && "2".equals(call.bank.piggyBank.status)));
        router.get("mypiggybank/details", call -> {
            BankState.PiggyBank pot = call.bank.piggyBank;
            if (pot == null) {
                throw BankError.notFound("savings pot");
            }
            BankState.Account savings = call.bank.account(pot.savingsAccountId);
            return obj("boundAccountNumber", call.bank.account(pot.boundAccountId).number,
                    "mSaverAccountNumber", savings.number, "balance", savings.balance, "status", pot.status,
                    "monthlyFunds", obj("isAvailable", pot.monthlyAmount != null, "monthlyAmount", pot.monthlyAmount,
                            "chargeDay", pot.chargeDay),
                    "transfer", obj("savingType", pot.savingType, "savingPercent", pot.savingPercent,
                            "savingAmount", pot.savingAmount),
                    "minDonationAmount", BigDecimal.ONE);
        });
    }
}
