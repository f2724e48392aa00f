package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bankserver.Json.obj;

/**
 * Consumer loans, a revolving credit line: its subscription on the bank's page that the app opens
 * with a session (the line is granted at the bank's maximum and keeps a 14-day withdrawal period),
 * the offer for an amount at each repayment speed, the pre-approved (special) offer and its
 * recalculation, the drawing of either (the money is paid into the default account at once), the
 * consultation of the contract, an early repayment from the default account and the change of
 * the repayment speed. Instalments are annuities at the bank's rate. The repayment speed is the
 * classic use's; each purchase is kept apart, repaid over its own months.
 */
public final class LoansHandler implements Area {
    /** Days after signing during which the subscription counts as in progress. */
    static final int WITHDRAWAL_DAYS = 14;
    /** The smallest early repayment. */
    static final BigDecimal MIN_EARLY_REPAYMENT = new BigDecimal("50");

    @Override
    public void routes(Router router, BankState bank) {
        router.post("help/BPM_URLS/bpm_post_fix_loans_subscribe", call -> {
            if (!call.bank.sessions.contains(call.form("SESSIONKEY"))) {
                throw BankError.sessionClosed();
            }
            if (call.bank.loan != null) {
                throw BankError.refuse("ErrorLoanExists", "A loan has already been subscribed");
            }
            BankState.Loan loan = new BankState.Loan();
            loan.contractNumber = call.bank.nextId("LN");
            loan.limit = call.bank.loanMaxAmount;
            loan.signed = LocalDate.now();
            call.bank.loan = loan;
            String html = "<html><body><h1>Credit line " + loan.contractNumber + "</h1><p>" + loan.limit
                    + " EUR granted</p></body></html>";
            return Reply.file("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        router.get("loans/state", call -> obj("hasLoans", call.bank.loan != null,
                "hasSubscriptionInProgress", inWithdrawalPeriod(call.bank.loan)));
        router.get("loans/offer", call -> {
            BigDecimal amount = amount(call.bank, decimal(call.query("amount")));
            // The instalments repay what the line will then hold: the amount drawn so far and this one.
            BigDecimal total = call.bank.loan == null ? amount : call.bank.loan.used.add(amount);
            return obj("minAmount", call.bank.loanMinAmount, "taeg", call.bank.loanRate, "offers", offers(call.bank, total));
        });
        router.post("loans/offer/register", call -> {
            JsonObject request = call.object();
            int speed = request.has("selectedRepaymentSpeed") ? request.get("selectedRepaymentSpeed").getAsInt() : 0;
            BigDecimal amount = amount(call.bank, decimal(call.string("requestedAmount")));
            speed = speed(speed);
            BankState.Loan loan = draw(call.bank, amount);
            loan.used = loan.used.add(amount);
            loan.speed = speed;
            return null;
        });
        router.get("loans/specialOffer", call ->
                special(call.bank, available(call.bank), call.bank.loanMaxDuration));
        router.get("loans/specialOffer/recalculate", call -> special(call.bank,
                amount(call.bank, decimal(call.query("amount"))), duration(call.bank, call.query("duration"))));
        router.post("loans/specialOffer/register", call -> {
            BankState.Purchase purchase = new BankState.Purchase();
            purchase.amount = amount(call.bank, decimal(call.string("requestedAmount")));
            purchase.duration = duration(call.bank, call.string("requestedDuration"));
            draw(call.bank, purchase.amount).purchases.add(purchase);
            return null;
        });
        router.get("loans/consultation", call -> {
            BankState.Loan loan = loan(call.bank);
            boolean withdrawal = inWithdrawalPeriod(loan);
            // The line can be drawn on, classically or for a purchase (the special offer), once the
            // withdrawal period has ended.
            boolean drawable = !withdrawal && left(loan).compareTo(call.bank.loanMinAmount) >= 0;
            BigDecimal purchased = loan.purchased();
            BigDecimal instalment = instalment(call.bank, loan.used, durationOf(call.bank, loan.speed));
            for (BankState.Purchase purchase : loan.purchases) {
                instalment = instalment.add(instalment(call.bank, purchase.amount, purchase.duration));
            }
            return obj("accountNumber", call.bank.defaultAccount().number,
                    "availableAmount", left(loan), "contractNumber", loan.contractNumber,
                    "contractStatus", "0", "currency", "EUR", "fundsAvailabilityDate", fundsAvailable(loan),
                    "insuranceType", "0", "isChangeOfVelocityAvailable", !withdrawal && loan.used.signum() > 0,
                    "isDisbursementAllowancePeriod", withdrawal, "isEarlyRepaymentAvailable", loan.used.add(purchased).signum() > 0,
                    "isEarlyRepaymentOngoing", false, "isExternalAccount", false, "isMandatingPeroid", !withdrawal,
                    "isSain", true, "isUcOfferAvailable", drawable, "isUsOfferAvailable", drawable,
                    "maximumAuthorizedAmount", loan.limit, "nextInstalment", instalment,
                    "nextInstalmentDate", LocalDate.now().plusMonths(1).withDayOfMonth(5), "overdueAmount", BigDecimal.ZERO,
                    "usedAmount", loan.used.add(purchased), "usedAmountUC", loan.used, "usedAmountUS", purchased);
        });
        router.get("loans/earlyRepayment", call -> {
            loan(call.bank);
            return obj("minAmount", MIN_EARLY_REPAYMENT);
        });
        router.post("loans/earlyRepayment", call -> {
            BankState.Loan loan = loan(call.bank);
            BigDecimal amount = decimal(call.query("amount"));
            BigDecimal owed = loan.used.add(loan.purchased());
            if (amount == null || amount.compareTo(MIN_EARLY_REPAYMENT) < 0 || amount.compareTo(owed) > 0) {
                throw BankError.refuse("ErrorInvalidAmount", "The repayment must be between " + MIN_EARLY_REPAYMENT
                        + " and " + owed);
            }
            BankState.Account account = call.bank.defaultAccount();
            if (amount.compareTo(account.balance) > 0) {
                throw BankError.refuse("ErrorInsufficientFunds", "The account does not hold " + amount);
            }
            // The classic use is repaid first, then the purchases in the order they were financed.
            BigDecimal rest = amount.subtract(loan.used).max(BigDecimal.ZERO);
            loan.used = loan.used.subtract(amount).max(BigDecimal.ZERO);
            for (BankState.Purchase purchase : loan.purchases) {
                BigDecimal part = rest.min(purchase.amount);
                purchase.amount = purchase.amount.subtract(part);
                rest = rest.subtract(part);
            }
            loan.purchases.removeIf(purchase -> purchase.amount.signum() == 0);
            account.balance = account.balance.subtract(amount);
            call.bank.record(account.id, amount.negate(), "Remboursement anticipé " + loan.contractNumber,
                    "BANK_OPERATIONS", "TRANSFER");
            return null;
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

    /**
     * Pays the amount into the default account once it is seen to be available on the credit line;
     * the caller books it on the line, to the classic use or as a purchase.
     */
    private static BankState.Loan draw(BankState bank, BigDecimal amount) {
        BankState.Loan loan = loan(bank);
        if (inWithdrawalPeriod(loan) || amount.compareTo(left(loan)) > 0) {
            throw BankError.refuse("ErrorInvalidAmount", "The amount is not available on the credit line");
        }
        BankState.Account account = bank.defaultAccount();
        account.balance = account.balance.add(amount);
        bank.record(account.id, amount, "Crédit " + loan.contractNumber, "BANK_OPERATIONS", "TRANSFER");
        return loan;
    }

    /** What is left on the credit line: the limit less the classic use and the purchases. */
    private static BigDecimal left(BankState.Loan loan) {
        return loan.limit.subtract(loan.used).subtract(loan.purchased());
    }

    private static Map<String, Object> special(BankState bank, BigDecimal amount, int duration) {
        return obj("calculatedInstalment", instalment(bank, amount, duration), "duration", duration,
                "maxAmount", available(bank), "maxDuration", bank.loanMaxDuration,
                "minAmount", bank.loanMinAmount, "minDuration", bank.loanMinDuration, "taeg", bank.loanRate);
    }

    /** What is left to draw on the credit line, at most the bank's maximum. */
    private static BigDecimal available(BankState bank) {
        BankState.Loan loan = loan(bank);
        return bank.loanMaxAmount.min(left(loan));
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
        return loan != null && LocalDate.now().isBefore(fundsAvailable(loan));
    }

    /** The end of the withdrawal period, from which the line can be drawn on. */
    private static LocalDate fundsAvailable(BankState.Loan loan) {
        return loan.signed.plusDays(WITHDRAWAL_DAYS);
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
