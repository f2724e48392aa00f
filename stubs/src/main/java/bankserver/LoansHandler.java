package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bankserver.Json.obj;

/**
 * Consumer loans: the offer for an amount at each repayment speed, the pre-approved (special)
 * offer and its recalculation, the subscription of either (the money is paid into the default
 * account at once and the contract keeps a 14-day withdrawal period), the consultation of the
 * contract and the change of its repayment speed. Instalments are annuities at the bank's rate.
 */
public final class LoansHandler implements Area {
    /** Days after signing during which the subscription counts as in progress. */
    static final int WITHDRAWAL_DAYS = 14;

    @Override
    public void routes(Router router, BankState bank) {
        router.get("loans/state", call -> obj("hasLoans", call.bank.loan != null,
                "hasSubscriptionInProgress", inWithdrawalPeriod(call.bank.loan)));
        router.get("loans/offer", call -> {
            BigDecimal amount = amount(call.bank, decimal(call.query("amount")));
            return obj("minAmount", call.bank.loanMinAmount, "taeg", call.bank.loanRate, "offers", offers(call.bank, amount));
        });
        router.post("loans/offer/register", call -> {
            JsonObject request = call.object();
            int speed = request.has("selectedRepaymentSpeed") ? request.get("selectedRepaymentSpeed").getAsInt() : 0;
            sign(call.bank, amount(call.bank, decimal(call.string("requestedAmount"))), speed(speed));
            return null;
        });
        router.get("loans/specialOffer", call ->
                special(call.bank, call.bank.loanMaxAmount, call.bank.loanMaxDuration));
        router.get("loans/specialOffer/recalculate", call -> special(call.bank,
                amount(call.bank, decimal(call.query("amount"))), duration(call.bank, call.query("duration"))));
        router.post("loans/specialOffer/register", call -> {
            BigDecimal amount = amount(call.bank, decimal(call.string("requestedAmount")));
            int duration = duration(call.bank, call.string("requestedDuration"));
            int speed = 0;
            for (int i = 0; i < 3; i++) {
                if (durationOf(call.bank, i) >= duration) {
                    speed = i;
                }
            }
            sign(call.bank, amount, speed);
            return null;
        });
        router.get("loans/consultation", call -> {
            BankState.Loan loan = loan(call.bank);
            boolean withdrawal = inWithdrawalPeriod(loan);
            return obj("accountNumber", call.bank.defaultAccount().number,
                    "availableAmount", loan.limit.subtract(loan.used), "contractNumber", loan.contractNumber,
                    "contractStatus", "0", "currency", "EUR", "fundsAvailabilityDate", loan.signed,
                    "insuranceType", "0", "isChangeOfVelocityAvailable", !withdrawal && loan.used.signum() > 0,
                    "isDisbursementAllowancePeriod", withdrawal, "isEarlyRepaymentAvailable", loan.used.signum() > 0,
                    "isEarlyRepaymentOngoing", false, "isExternalAccount", false, "isMandatingPeroid", false,
                    "isSain", true, "isUcOfferAvailable", false, "isUsOfferAvailable", false,
                    "maximumAuthorizedAmount", loan.limit, "nextInstalment", instalment(call.bank, loan.used, durationOf(call.bank, loan.speed)),
                    "nextInstalmentDate", LocalDate.now().plusMonths(1).withDayOfMonth(5), "overdueAmount", BigDecimal.ZERO,
                    "usedAmount", loan.used, "usedAmountUC", loan.used, "usedAmountUS", BigDecimal.ZERO);
        });
        router.get("loans/velocity", call -> {
            BankState.Loan loan = loan(call.bank);
            return obj("ucRate", call.bank.loanRate, "offers", offers(call.bank, loan.used),
                    "currentOffer", offer(call.bank, loan.used, loan.speed));
        });
        router.post("loans/velocity", call -> {
            BankState.Loan loan = loan(call.bank);
            if (inWithdrawalPeriod(loan)) {
                throw BankError.refuse("ErrorLoanWithdrawalPeriod", "The speed can change once the withdrawal period has ended");
            }
            JsonObject request = call.object();
            loan.speed = speed(request.has("newRepaymentSpeed") ? request.get("newRepaymentSpeed").getAsInt() : -1);
            return null;
        });
    }

    /** Opens the contract and pays the amount into the default account. */
    private static void sign(BankState bank, BigDecimal amount, int speed) {
        if (bank.loan != null) {
            throw BankError.refuse("ErrorLoanExists", "A loan has already been subscribed");
        }
        BankState.Loan loan = new BankState.Loan();
        loan.contractNumber = bank.nextId("LN");
        loan.limit = bank.loanMaxAmount;
        loan.used = amount;
        loan.speed = speed;
        loan.signed = LocalDate.now();
        bank.loan = loan;
        BankState.Account account = bank.defaultAccount();
        account.balance = account.balance.add(amount);
        bank.record(account.id, amount, "Crédit " + loan.contractNumber, "BANK_OPERATIONS", "TRANSFER");
    }

    private static Map<String, Object> special(BankState bank, BigDecimal amount, int duration) {
        return obj("calculatedInstalment", instalment(bank, amount, duration), "duration", duration,
                "maxAmount", bank.loanMaxAmount, "maxDuration", bank.loanMaxDuration,
                "minAmount", bank.loanMinAmount, "minDuration", bank.loanMinDuration, "taeg", bank.loanRate);
    }

    private static List<Object> offers(BankState bank, BigDecimal amount) {
        List<Object> offers = new ArrayList<>();
        for (int speed = 0; speed < 3; speed++) {
            offers.add(offer(bank, amount, speed));
        }
        return offers;
    }

    private static Map<String, Object> offer(BankState bank, BigDecimal amount, int speed) {
        int duration = durationOf(bank, speed);
        return obj("instalmentAmount", instalment(bank, amount, duration), "repaymentDuration", duration,
                "repaymentSpeed", String.valueOf(speed));
    }

    /** Months of repayment: the longest at the normal speed, three quarters rapid, half accelerated. */
    private static int durationOf(BankState bank, int speed) {
        return speed == 0 ? bank.loanMaxDuration : speed == 1 ? bank.loanMaxDuration * 3 / 4 : bank.loanMaxDuration / 2;
    }

    /** The monthly instalment of an annuity: amount * r / (1 - (1 + r)^-months), r the monthly rate. */
    static BigDecimal instalment(BankState bank, BigDecimal amount, int months) {
        if (amount.signum() == 0) {
            return BigDecimal.ZERO.setScale(2);
        }
        BigDecimal rate = bank.loanRate.divide(new BigDecimal("1200"), MathContext.DECIMAL64);
        BigDecimal factor = BigDecimal.ONE.add(rate).pow(-months, MathContext.DECIMAL64);
        return amount.multiply(rate).divide(BigDecimal.ONE.subtract(factor), 2, RoundingMode.HALF_UP);
    }

    private static boolean inWithdrawalPeriod(BankState.Loan loan) {
        return loan != null && !LocalDate.now().isAfter(loan.signed.plusDays(WITHDRAWAL_DAYS));
    }

    private static BankState.Loan loan(BankState bank) {
        if (bank.loan == null) {
            throw BankError.notFound("loan");
        }
        return bank.loan;
    }

    private static BigDecimal amount(BankState bank, BigDecimal amount) {
        if (amount == null || amount.compareTo(bank.loanMinAmount) < 0 || amount.compareTo(bank.loanMaxAmount) > 0) {
            throw BankError.refuse("ErrorInvalidAmount", "The amount must be between " + bank.loanMinAmount
                    + " and " + bank.loanMaxAmount);
        }
        return amount;
    }

    private static int duration(BankState bank, String text) {
        int duration;
        try {
            duration = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            duration = -1;
        }
        if (duration < bank.loanMinDuration || duration > bank.loanMaxDuration) {
            throw BankError.refuse("ErrorInvalidDuration", "The duration must be between " + bank.loanMinDuration
                    + " and " + bank.loanMaxDuration + " months");
        }
        return duration;
    }

    private static int speed(int speed) {
        if (speed < 0 || speed > 2) {
            throw BankError.refuse("ErrorInvalidSpeed", "Unknown repayment speed " + speed);
        }
        return speed;
    }

    private static BigDecimal decimal(String text) {
        try {
            return text == null ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
