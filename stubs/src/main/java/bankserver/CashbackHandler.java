/*
 * Serves the cashback routes from BankState's offers and cashbacks, computing each total shown by
 * summing amounts over a set of status names. A payout credits the default account with every
 * Validated and Paid_in cashback in one transaction and marks them all Paid_Out.
 */
package bankserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * Cashback: the partner brands' offers by universe (paged), one offer's details, the cashbacks the
 * customer earned month by month with the balance, and the payout of the paid-in cashbacks to the
 * main account once they reach the threshold.
 */
public final class CashbackHandler implements Area {
    static final Map<String, String> UNIVERSES = new LinkedHashMap<>();

    static {
        UNIVERSES.put("ALL", "Tout");
        UNIVERSES.put("CULTURE", "Culture");
        UNIVERSES.put("SPORT", "Sport");
        UNIVERSES.put("TRAVEL", "Voyages");
    }

    @Override
    public void routes(Router router, BankState bank) {
        router.get("cashback", call -> {
            Map<LocalDate, List<BankState.Cashback>> byMonth = new LinkedHashMap<>();
            List<BankState.Cashback> newestFirst = new ArrayList<>(call.bank.cashbacks);
            newestFirst.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
            for (BankState.Cashback cashback : newestFirst) {
                byMonth.computeIfAbsent(cashback.createdAt.withDayOfMonth(1), month -> new ArrayList<>()).add(cashback);
            }
            List<Object> aggregated = new ArrayList<>();
            for (Map.Entry<LocalDate, List<BankState.Cashback>> month : byMonth.entrySet()) {
                BigDecimal sum = BigDecimal.ZERO;
                List<Object> cashbacks = new ArrayList<>();
                for (BankState.Cashback cashback : month.getValue()) {
                    sum = sum.add(cashback.amount);
                    BankState.CashbackOffer offer = offer(call.bank, cashback.offerId);
                    cashbacks.add(obj("id", cashback.id, "brandName", offer.brand,
                            "brandLogoDownloadLink", ImagesHandler.url(call, offer.id), "status", cashback.status,
                            "amount", cashback.amount, "createdAt", cashback.createdAt));
                }
                aggregated.add(obj("date", month.getKey(), "sum", sum, "cashbacks", cashbacks));
            }
            return obj("aggregatedCashbacks", aggregated, "cashbackBalance", balance(call.bank));
        });
        router.get("cashback/offers", call -> {
            String universe = call.query("universe") == null ? "ALL" : call.query("universe");
            int page = call.query("page") == null ? 1 : Integer.parseInt(call.query("page"));
            int pageSize = call.query("pageSize") == null ? 10 : Integer.parseInt(call.query("pageSize"));
            List<Object> offers = new ArrayList<>();
            int index = 0;
            for (BankState.CashbackOffer offer : call.bank.cashbackOffers) {
                if (!"ALL".equals(universe) && !offer.universe.equals(universe)) {
                    continue;
                }
                if (index >= (page - 1) * pageSize && index < page * pageSize) {
                    offers.add(obj("id", offer.id, "pictureDownload", ImagesHandler.url(call, offer.id + "-picture"),
                            "brandLogoDownload", ImagesHandler.url(call, offer.id), "brandName", offer.brand,
                            "cashbackRate", offer.rate, "maxCashbacksPerCustomer", offer.maxPerCustomer));
                }
                index++;
            }
            List<Object> universes = list();
            for (Map.Entry<String, String> known : UNIVERSES.entrySet()) {
                universes.add(obj("key", known.getKey(), "value", known.getValue()));
            }
            return obj("offers", offers, "balance", balance(call.bank), "universes", universes);
        });
        router.get("cashback/offers/{offerId}", call -> {
            BankState.CashbackOffer offer = offer(call.bank, call.param("offerId"));
            // The redirection URL is only the offer's domain behind https, and both description
            // texts are composed here from the offer's rate, minimum purchase and count rather
            // than stored with the offer.
            return obj("id", offer.id, "brandName", offer.brand, "redirectionUrl", "https://" + offer.domain + "/",
                    "domain", offer.domain, "pictureDownload", ImagesHandler.url(call, offer.id + "-picture"),
                    "brandLogoDownload", ImagesHandler.url(call, offer.id), "offerType", offer.type,
                    "cashbackRate", offer.rate, "cashbackConditions", offer.minimumPurchase,
                    "maxCashbacksPerCustomer", offer.maxPerCustomer, "validityOfOffer", offer.validUntil,
                    "descriptionList", list(
                            obj("title", "Comment en profiter", "description", "Payez avec votre carte chez " + offer.brand
                                    + " : " + offer.rate.toPlainString() + " % vous sont reversés."),
                            obj("title", "Conditions", "description", "Dès " + offer.minimumPurchase.toPlainString()
                                    + " € d'achat, " + offer.maxPerCustomer + " fois au plus.")));
        });
        router.post("cashback/payout", call -> {
            BigDecimal paidIn = sum(call.bank, "Validated", "Paid_in");
            if (paidIn.compareTo(BigDecimal.valueOf(call.bank.cashbackPayoutThreshold)) < 0) {
                throw BankError.refuse("ErrorPayoutThreshold", "The cashback balance is below "
                        + call.bank.cashbackPayoutThreshold + " €");
            }
            BankState.Account account = call.bank.defaultAccount();
            account.balance = account.balance.add(paidIn);
            call.bank.record(account.id, paidIn, "Cashback", "REVENUE", "TRANSFER");
            for (BankState.Cashback cashback : call.bank.cashbacks) {
                if ("Validated".equals(cashback.status) || "Paid_in".equals(cashback.status)) {
                    cashback.status = "Paid_Out";
                }
            }
            return null;
        });
        router.get("cashback/mainAccount", call -> {
            BankState.Account account = call.bank.defaultAccount();
            return obj("accountNumber", account.number, "balance", account.available());
        });
    }

    /** All earned (less cancelled and failed), paid in and waiting to be paid out, and pending. */
    static Map<String, Object> balance(BankState bank) {
        return obj("payoutThreshold", bank.cashbackPayoutThreshold,
                "totalCashbacks", sum(bank, "Pending_Validation", "Validated", "Paid_in", "Paid_Out"),
                "totalPaidInCashbacksAmount", sum(bank, "Validated", "Paid_in"),
                "totalPendingCashbacksAmount", sum(bank, "Pending_Validation"));
    }

    private static BigDecimal sum(BankState bank, String... statuses) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BankState.Cashback cashback : bank.cashbacks) {
            for (String status : statuses) {
                if (status.equals(cashback.status)) {
                    sum = sum.add(cashback.amount);
                }
            }
        }
        return sum;
    }

    private static BankState.CashbackOffer offer(BankState bank, String id) {
        for (BankState.CashbackOffer offer : bank.cashbackOffers) {
            if (offer.id.equals(id)) {
                return offer;
            }
        }
        throw BankError.notFound("cashback offer " + id);
    }
}
