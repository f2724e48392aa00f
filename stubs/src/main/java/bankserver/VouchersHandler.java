package bankserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * Gift vouchers: the offers by universe, one offer's values and prices, the purchase (the
 * account is debited the price once the PIN signs it) and the customer's vouchers with their
 * codes and PDF.
 */
public final class VouchersHandler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.get("vouchers/offers", call -> {
            String universe = call.query("searchFilter.universe");
            boolean highlighted = "true".equals(call.query("searchFilter.showHighlighted"));
            int page = intQuery(call, "searchFilter.page", 1);
            int perPage = intQuery(call, "searchFilter.perPage", 10);
            List<Object> offers = new ArrayList<>();
            List<Object> highlights = new ArrayList<>();
            Set<String> universes = new LinkedHashSet<>();
            int count = 0;
            for (BankState.VoucherOffer offer : call.bank.voucherOffers) {
                universes.add(offer.universe);
                if (highlighted && offer.highlighted) {
                    highlights.add(listed(call, offer));
                }
                if (universe == null || "ALL".equals(universe) || universe.equals(offer.universe)) {
                    if (count >= (page - 1) * perPage && count < page * perPage) {
                        offers.add(listed(call, offer));
                    }
                    count++;
                }
            }
            List<Object> universeList = new ArrayList<>();
            universeList.add(obj("key", "ALL", "value", "Tout"));
            for (String key : universes) {
                universeList.add(obj("key", key, "value", key.charAt(0) + key.substring(1).toLowerCase()));
            }
            return obj("highlightedOffers", highlights, "offers", offers,
                    "pagingSummary", obj("numberOfOffers", count, "page", page, "perPage", perPage), "universes", universeList);
        });
        router.get("vouchers/offers/{voucherId}", call -> {
            BankState.VoucherOffer offer = offer(call.bank, call.param("voucherId"));
            List<Object> proposed = new ArrayList<>();
            for (BigDecimal[] pair : offer.values) {
                BigDecimal discount = pair[0].subtract(pair[1]);
                proposed.add(obj("price", pair[1], "value", pair[0], "discount", discount,
                        "percentageDiscount", discount.multiply(BigDecimal.valueOf(100)).divide(pair[0], 1, RoundingMode.HALF_UP)));
            }
            return obj("id", offer.id, "brandLogoDownload", ImagesHandler.url(call, offer.id), "brandName", offer.brand,
                    "legalTerms", "Valable un an dans tous les magasins " + offer.brand + ".",
                    "expirationDate", LocalDate.now().plusYears(1), "proposedVouchers", proposed);
        });
        router.post("vouchers/purchase/prepare", call -> {
            List<Object> accounts = new ArrayList<>();
            for (BankState.Account account : call.bank.accounts) {
                if ("CURRENT".equals(account.type)) {
                    accounts.add(obj("accountNumber", account.number, "currency", account.currency,
                            "maskedAccountNumber", "•••• " + account.number.substring(account.number.length() - 4),
                            "fullProductName", account.name, "inventedName", account.name, "balance", account.balance,
                            "ownFunds", account.available()));
                }
            }
            return obj("accounts", accounts);
        });
        router.post("vouchers/purchase/intermediate", call -> {
            BankState.VoucherOffer offer = offer(call.bank, call.string("voucherOfferId"));
            BigDecimal value = call.object().get("amount").getAsBigDecimal();
            BigDecimal price = null;
            for (BigDecimal[] pair : offer.values) {
                if (pair[0].compareTo(value) == 0) {
                    price = pair[1];
                }
            }
            if (price == null || price.compareTo(call.object().get("price").getAsBigDecimal()) != 0) {
                throw BankError.refuse("ErrorVoucherPrice", "This voucher is not sold at this price");
            }
            BankState.Account from = call.bank.account(call.string("senderAccount"));
            checkLimit(call.bank, value);
            if (from.available().compareTo(price) < 0) {
                throw BankError.refuse("ErrorInsufficientFunds", "Insufficient funds");
            }
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "voucher";
            String reserved = call.bank.nextId("reserved-");
            operation.data.put("reserved", reserved);
            operation.data.put("offer", offer.id);
            operation.data.put("value", value);
            operation.data.put("price", price);
            operation.data.put("from", from.id);
            return obj("reservedVoucher", obj("id", reserved, "validityDate", LocalDate.now().plusYears(1)),
                    "authChallenge", Signing.challenge(call.bank, operation));
        });
        router.post("vouchers/purchase/commit", call -> {
            BankState.Pending operation = Signing.confirm(call, "voucher");
            BankState.Account from = call.bank.account((String) operation.data.get("from"));
            BigDecimal price = (BigDecimal) operation.data.get("price");
            if (from.available().compareTo(price) < 0) {
                throw BankError.refuse("ErrorInsufficientFunds", "Insufficient funds");
            }
            checkLimit(call.bank, (BigDecimal) operation.data.get("value"));
            BankState.VoucherOffer offer = offer(call.bank, (String) operation.data.get("offer"));
            from.balance = from.balance.subtract(price);
            call.bank.record(from.id, price.negate(), "Bon d'achat " + offer.brand, "EVERYDAY_LIFE", "VOUCHER");
            BankState.Voucher voucher = new BankState.Voucher();
            voucher.id = call.bank.nextId("bought-");
            voucher.offerId = offer.id;
            voucher.brand = offer.brand;
            voucher.value = (BigDecimal) operation.data.get("value");
            voucher.validUntil = LocalDate.now().plusYears(1);
            voucher.code = Crypto.digits(12);
            call.bank.vouchers.add(voucher);
            return obj("purchasedVoucherId", voucher.id);
        });
        router.get("vouchers/all", call -> {
            List<Object> ongoing = new ArrayList<>();
            List<Object> past = new ArrayList<>();
            for (BankState.Voucher voucher : call.bank.vouchers) {
                (voucher.validUntil.isBefore(LocalDate.now()) ? past : ongoing).add(owned(call, voucher));
            }
            return obj("ongoing", ongoing, "expired", past);
        });
        router.get("vouchers", call -> {
            List<Object> first = new ArrayList<>();
            if (!call.bank.vouchers.isEmpty()) {
                first.add(owned(call, call.bank.vouchers.get(0)));
            }
            return obj("vouchers", first, "pagingSummary", obj("numberOfOffers", call.bank.vouchers.size(), "page", 1, "perPage", 1));
        });
        router.get("vouchers/{voucherId}", call -> {
            BankState.Voucher voucher = voucher(call.bank, call.param("voucherId"));
            return obj("id", voucher.id, "validityDate", voucher.validUntil, "value", voucher.value,
                    "brandLogoDownload", ImagesHandler.url(call, voucher.offerId), "brandName", voucher.brand,
                    "codes", list(voucher.code));
        });
        router.get("vouchers/{voucherId}/download", call -> {
            BankState.Voucher voucher = voucher(call.bank, call.param("voucherId"));
            byte[] pdf = Documents.pdf("Bon d'achat " + voucher.brand, "Valeur : " + voucher.value.toPlainString() + " EUR",
                    "Code : " + voucher.code, "Valable jusqu'au " + voucher.validUntil);
            return obj("pdf", Base64.getEncoder().encodeToString(pdf));
        });
    }

    /** The vouchers bought this month and this one stay within the customer's monthly limit. */
    private static void checkLimit(BankState bank, BigDecimal value) {
        BigDecimal bought = value;
        for (BankState.Voucher voucher : bank.vouchers) {
            if (voucher.boughtOn.withDayOfMonth(1).equals(LocalDate.now().withDayOfMonth(1))) {
                bought = bought.add(voucher.value);
            }
        }
        if (bought.compareTo(bank.voucherMonthlyLimit) > 0) {
            throw BankError.refuse("VouchersPurchasesLimitExceeded", "Vous avez atteint votre plafond de "
                    + bank.voucherMonthlyLimit.toPlainString() + " € de bons d'achat ce mois-ci.");
        }
    }

    private static Map<String, Object> listed(Call call, BankState.VoucherOffer offer) {
        BigDecimal best = BigDecimal.ZERO;
        for (BigDecimal[] pair : offer.values) {
            best = best.max(pair[0].subtract(pair[1]).multiply(BigDecimal.valueOf(100)).divide(pair[0], 1, RoundingMode.HALF_UP));
        }
        return obj("id", offer.id, "brandLogoDownload", ImagesHandler.url(call, offer.id), "brandName", offer.brand, "maxRate", best);
    }

    private static Map<String, Object> owned(Call call, BankState.Voucher voucher) {
        return obj("id", voucher.id, "validityDate", voucher.validUntil, "value", voucher.value,
                "brandLogoDownload", ImagesHandler.url(call, voucher.offerId), "brandName", voucher.brand);
    }

    private static BankState.VoucherOffer offer(BankState bank, String id) {
        for (BankState.VoucherOffer offer : bank.voucherOffers) {
            if (offer.id.equals(id)) {
                return offer;
            }
        }
        throw BankError.notFound("voucher offer " + id);
    }

    private static BankState.Voucher voucher(BankState bank, String id) {
        for (BankState.Voucher voucher : bank.vouchers) {
            if (voucher.id.equals(id)) {
                return voucher;
            }
        }
        throw BankError.notFound("voucher " + id);
    }

    private static int intQuery(Call call, String name, int otherwise) {
        return call.query(name) == null ? otherwise : Integer.parseInt(call.query(name));
    }
}
