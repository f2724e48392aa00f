/*
 * Serves the card routes from the in-memory BankState. Reads build JSON from its cards and
 * transactions. Signed changes (limits, activation, PIN, replacement) are registered through
 * Signing.challenge and applied on the matching commit. Every change lands in BankState at once,
 * so the status route reports success for any card the body names, whatever its state.
 */
package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * Cards: the list with details, limits and their change (signed with the PIN), payment options
 * (online, abroad, temporary block), blocking for good for one of the reasons of the SUSPEND_REASON
 * dictionary that the login hands on, activation with the number printed on the card, PIN
 * reminder, replacement with a new visual, the card's operations, and its insurance's terms and
 * claim page. Changes apply at once, so a status poll answers that the operation succeeded.
 */
public final class CardsHandler implements Area {
    static final BigDecimal PAYMENT_MAX = new BigDecimal("5000");
    static final BigDecimal WITHDRAWAL_MAX = new BigDecimal("2000");
    /** The card's expiry as the carousel reads it. */
    static final DateTimeFormatter EXPIRY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** The reasons for blocking a card for good, as the app lists them: code to text. */
    static final String SUSPEND_REASON = "SUSPEND_REASON";

    @Override
    public void routes(Router router, BankState bank) {
        Map<String, String> reasons = new LinkedHashMap<>();
        reasons.put("1", "carte perdue");
        reasons.put("2", "carte volée");
        reasons.put("3", "utilisation frauduleuse");
        bank.dictionaries.put(SUSPEND_REASON, reasons);
        router.get("cards/getAll", call -> {
            // The app names the account by its number (spaces and case aside); with none, all the cards.
            String account = call.query("accountId") == null ? "" : call.query("accountId").replace(" ", "");
            List<Object> debit = new ArrayList<>();
            for (BankState.Card card : call.bank.cards) {
                if (account.isEmpty() || account.equalsIgnoreCase(call.bank.account(card.accountId).number)) {
                    debit.add(card(call, card));
                }
            }
            // The credit and virtual card lists are always empty here, and every matching card in
            // BankState is listed as a debit card.
            return obj("creditCardList", list(), "debitCardList", debit, "virtualCardList", list());
        });
        router.post("cards/limits", call -> limits(call.bank, card(call)));
        router.post("cards/usageLimit", call -> {
            BankState.Card card = usable(card(call));
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "cardLimits";
            operation.data.put("card", card.id);
            for (JsonElement element : call.object().getAsJsonArray("limits")) {
                JsonObject limit = element.getAsJsonObject();
                JsonObject id = limit.getAsJsonObject("id");
                String key = id.get("code").getAsString() + ":" + id.get("subCode").getAsString();
                BigDecimal amount = limit.get("limit").getAsBigDecimal();
                BigDecimal max = key.startsWith("0") ? PAYMENT_MAX : WITHDRAWAL_MAX;
                if (!card.limits.containsKey(key) || amount.signum() < 0 || amount.compareTo(max) > 0) {
                    throw BankError.refuse("ErrorInvalidLimit", "The limit must be between 0 and " + max);
                }
                operation.data.put(key, amount);
            }
            return Signing.challenge(call.bank, operation, card.maskedNumber);
        });
        router.post("cards/usageLimit/commit", call -> {
            BankState.Pending operation = Signing.confirm(call, "cardLimits");
            BankState.Card card = call.bank.card((String) operation.data.get("card"));
            for (Map.Entry<String, Object> change : operation.data.entrySet()) {
                if (card.limits.containsKey(change.getKey())) {
                    card.limits.put(change.getKey(), (BigDecimal) change.getValue());
                }
            }
            return success();
        });
        router.post("cards/paymentState", call -> {
            BankState.Card card = card(call);
            boolean on = call.object().get("newState").getAsBoolean();
            // The app's CardPaymentType codes: 0 abroad, 1 online, 2 temporary block.
            switch (call.string("cardPaymentType")) {
                case "1":
                    usable(card).online = on;
                    break;
                case "0":
                    usable(card).international = on;
                    break;
                case "2":
                    if ("Restricted".equals(card.status) || "Closed".equals(card.status)) {
                        throw BankError.refuse("ErrorCardBlocked", "This card is blocked");
                    }
                    card.temporaryBlocked = on;
                    card.statusChanged = LocalDate.now();
                    break;
                default:
                    throw BankError.refuse("ErrorUnknownPaymentType", "Unknown payment option");
            }
            return success();
        });
        router.post("cards/restrict", call -> {
            BankState.Card card = card(call);
            if ("Closed".equals(card.status)) {
                throw BankError.refuse("ErrorCardClosed", "This card is closed");
            }
            if (!call.bank.dictionaries.get(SUSPEND_REASON).containsKey(call.string("reasonCode"))) {
                throw BankError.refuse("ErrorInvalidReason", "Unknown reason for blocking the card");
            }
            card.status = "Restricted";
            card.temporaryBlocked = false;
            card.statusChanged = LocalDate.now();
            card.blockReason = call.string("reasonCode");
            return success();
        });
        // Answers status 0 without tracking any operation at all; the card lookup runs only so
        // that the body must still name a card.
        router.post("cards/operationStatus", call -> {
            card(call);
            return success();
        });
        // A card on its way may be activated with the number printed on it.
        router.post("cards/activationEligibility", call -> obj("canActivate", waiting(card(call))
                && card(call).number.equals(call.string("cardNumber"))));
        router.post("cards/activate", call -> {
            BankState.Card card = card(call);
            if (!waiting(card)) {
                throw BankError.refuse("ErrorCardCannotBeActivated", "This card cannot be activated");
            }
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "cardActivation";
            operation.data.put("card", card.id);
            return Signing.challenge(call.bank, operation, "xxxx " + last4(card));
        });
        router.post("cards/activate/commit", call -> {
            BankState.Pending operation = Signing.confirm(call, "cardActivation");
            BankState.Card card = call.bank.card((String) operation.data.get("card"));
            card.status = "Active";
            card.statusChanged = LocalDate.now();
            return success();
        });
        router.post("cards/pin/intermediate", call -> {
            BankState.Card card = card(call);
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "cardPin";
            operation.data.put("card", card.id);
            return Signing.challenge(call.bank, operation, last4(card));
        });
        router.post("cards/pin/commit", call -> {
            BankState.Pending operation = Signing.confirm(call, "cardPin");
            BankState.Card card = call.bank.card((String) operation.data.get("card"));
            String token = Crypto.randomBase64();
            call.bank.pinReminders.put(token, card.id);
            // The signature is a fresh random value on each call, not one computed from the token
            // or the URL; only the token maps back to the card, through pinReminders.
            return obj("payload", obj("hostUrl", call.base() + "pindelivery/", "signature", Crypto.randomBase64(),
                    "token", token), "pinTimeout", 30);
        });
        router.post("cards/visualsWithFee", call -> {
            card(call);
            List<Object> visuals = new ArrayList<>();
            for (String[] visual : VISUALS) {
                visuals.add(obj("visual", obj("id", visual[0], "title", visual[1], "longDescription", visual[2],
                        "url", ImagesHandler.url(call, visual[0]), "logoUrl", ImagesHandler.url(call, "logo")),
                        "feeAmount", new BigDecimal(visual[3]), "feeAdditionalComment", "Prélevés sur votre compte",
                        "feeAmountText", visual[3] + " €"));
            }
            return visuals;
        });
        router.post("cards/beginCardReplacement", call -> {
            BankState.Card card = card(call);
            if (!"0".equals(card.replacementState)) {
                throw BankError.refuse("ErrorReplacementInProgress", "A replacement is already on its way");
            }
            String visual = call.query("cardVisualId");
            BankState.Pending operation = new BankState.Pending();
            operation.kind = "cardReplacement";
            operation.data.put("card", card.id);
            operation.data.put("visual", visual == null ? card.visualId : visual);
            return Signing.challenge(call.bank, operation, card.maskedNumber);
        });
        router.post("cards/commitCardReplacement", call -> {
            BankState.Pending operation = Signing.confirm(call, "cardReplacement");
            BankState.Card card = call.bank.card((String) operation.data.get("card"));
            String visual = (String) operation.data.get("visual");
            BigDecimal fee = BigDecimal.ZERO;
            for (String[] known : VISUALS) {
                if (known[0].equals(visual)) {
                    fee = new BigDecimal(known[3]);
                }
            }
            if (fee.signum() > 0) {
                BankState.Account account = call.bank.account(card.accountId);
                account.balance = account.balance.subtract(fee);
                call.bank.record(account.id, fee.negate(), "Frais de remplacement de carte", "BANK_OPERATIONS", "FEE");
            }
            card.replacementState = "1";
            card.visualId = visual;
            return null;
        });
        router.post("transactions/card", call -> {
            BankState.Card card = card(call);
            boolean onlyNotSettled = "true".equals(call.query("onlyNotSettled"));
            LocalDate since = Dates.parse(call.string("dateSince"));
            LocalDate until = Dates.parse(call.string("dateUntil"));
            List<BankState.Transaction> operations = new ArrayList<>();
            for (BankState.Transaction transaction : call.bank.history(null)) {
                if (card.id.equals(transaction.cardId) && (!onlyNotSettled || !transaction.settled)
                        && (since == null || !transaction.date.isBefore(since))
                        && (until == null || !transaction.date.isAfter(until))) {
                    operations.add(transaction);
                }
            }
            return TransactionsHandler.historyInfo(call.bank, operations, 0, 0);
        });
        // The card insurance's pages that the app opens in the browser: its terms and how to claim.
        router.get("documents/insurance-terms", call -> Reply.file("application/pdf", Documents.pdf(
                "Assurance de la carte : conditions générales", "Achats garantis 90 jours contre le vol et la casse.",
                "Assistance voyage pour le porteur de la carte.")));
        router.get("documents/insurance-claims", call -> Reply.file("text/html; charset=utf-8",
                ("<html><body><h1>Déclarer un sinistre</h1><p>Décrivez le sinistre et joignez le justificatif"
                        + " du paiement par carte.</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        router.get("transactions/operation/{transactionId}", call -> {
            BankState.Transaction transaction = call.bank.transaction(call.longParam("transactionId"));
            BankState.Card card = call.bank.card(transaction.cardId == null ? "" : transaction.cardId);
            // The entry date is always the operation date, and the settlement date is that same
            // date once the transaction is settled.
            return obj("id", transaction.id, "amount", transaction.amount,
                    "categoryId", TransactionsHandler.categoryId(transaction.category),
                    "categoryName", TransactionsHandler.label(transaction.category),
                    "description", transaction.description, "operationDate", transaction.date,
                    "settlementDate", transaction.settled ? transaction.date : null, "entryDate", transaction.date,
                    "cardNumber", card.maskedNumber,
                    "balanceAfterTransaction", call.bank.account(transaction.accountId).balance);
        });
        router.get("transactions/upcoming/{transactionId}", call -> {
            BankState.Transaction transaction = call.bank.transaction(call.longParam("transactionId"));
            // Every upcoming operation gets Paris and FR as its merchant's city and country, its
            // description doubles as the merchant name, and its parent category is its own
            // category.
            return obj("id", transaction.id, "amount", transaction.amount,
                    "categoryId", TransactionsHandler.categoryId(transaction.category),
                    "parentCategoryId", TransactionsHandler.categoryId(transaction.category),
                    "categoryName", TransactionsHandler.label(transaction.category),
                    "merchantName", transaction.description, "merchantCity", "Paris", "merchantCountry", "FR",
                    "operationDate", transaction.date);
        });
    }

    /** Visuals a replacement card can have: id, title, description, fee. */
    static final String[][] VISUALS = {
            {"visual-classic", "Classique", "Le visuel de votre carte actuelle", "0"},
            {"visual-night", "Nuit", "Un visuel sombre et élégant", "10"},
            {"visual-ocean", "Océan", "Un visuel aux couleurs de la mer", "10"}};

    static Map<String, Object> card(Call call, BankState.Card card) {
        BigDecimal monthly = card.limits.getOrDefault("0:30", BigDecimal.ZERO);
        BigDecimal spent = spent(call.bank, card, "0", 30);
        // blockageSum is always zero, and the card name, type description, currency and text
        // colour are the same for every card; only the premium flag depends on the card, by
        // comparing its type with the upsell's card type.
        return obj("registrationDate", card.since.toString(), "cardTypeDescription", "Carte de débit",
                "cardLimit", monthly, "cardAvailableLimit", monthly.subtract(spent).max(BigDecimal.ZERO),
                "currency", "EUR", "encryptedCardId", card.id, "cardVisualUrl", ImagesHandler.url(call, card.visualId),
                "cardStatus", card.status, "cardNumber", card.maskedNumber,
                "cardDetails", obj("blockageSum", BigDecimal.ZERO, "cardholderName", card.holder,
                        "cardName", "Carte Lordatix", "cardType", card.type,
                        "cardVisualUrl", ImagesHandler.url(call, card.visualId), "totalDebt", spent,
                        "isTemporaryBlocked", card.temporaryBlocked,
                        "expirationDate", card.expiry.atStartOfDay().format(EXPIRY),
                        "insuranceTermsAndConditionsURL", call.base() + "documents/insurance-terms",
                        "insuranceClaimsURL", call.base() + "documents/insurance-claims",
                        "textOverlayColor", "#FFFFFF", "isPremium", card.type.equals(call.bank.upsell.cardType),
                        "cardStatusChangeDate", card.statusChanged),
                "replacementState", card.replacementState);
    }

    static Map<String, Object> limits(BankState bank, BankState.Card card) {
        List<Object> limits = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> limit : card.limits.entrySet()) {
            String[] key = limit.getKey().split(":");
            BigDecimal used = spent(bank, card, key[0], Integer.parseInt(key[1]));
            limits.add(obj("id", obj("code", key[0], "subCode", key[1],
                    "labelCode", ("0".equals(key[0]) ? "Paiements sur " : "Retraits sur ") + key[1] + " jours",
                    "timestamp", LocalDate.now().toString()),
                    "limit", limit.getValue(), "available", limit.getValue().subtract(used).max(BigDecimal.ZERO),
                    "minimum", BigDecimal.ZERO, "maximum", "0".equals(key[0]) ? PAYMENT_MAX : WITHDRAWAL_MAX,
                    "limitPeriod", key[1]));
        }
        return obj("limits", limits, "canChangeLimit", "Active".equals(card.status) && !card.temporaryBlocked,
                "contractCurrency", "EUR", "internetTransactionsEnabled", card.online,
                "internationalTransactionsEnabled", card.international);
    }

    /** What the card paid (type 0) or withdrew (type 1) over the last days. */
    static BigDecimal spent(BankState bank, BankState.Card card, String type, int days) {
        BigDecimal sum = BigDecimal.ZERO;
        LocalDate from = LocalDate.now().minusDays(days);
        for (BankState.Transaction transaction : bank.transactions) {
            boolean kind = "1".equals(type) ? "CASH".equals(transaction.kind) : "CARD".equals(transaction.kind);
            if (card.id.equals(transaction.cardId) && kind && transaction.date.isAfter(from) && transaction.amount.signum() < 0) {
                sum = sum.add(transaction.amount.negate());
            }
        }
        return sum;
    }

    /** The card the body names (encryptedCardNumber, in either case). */
    static BankState.Card card(Call call) {
        String id = call.string("encryptedCardNumber");
        return call.bank.card(id != null ? id : call.string("EncryptedCardNumber"));
    }

    private static BankState.Card usable(BankState.Card card) {
        if (!"Active".equals(card.status) || card.temporaryBlocked) {
            throw BankError.refuse("ErrorCardBlocked", "This card is blocked");
        }
        return card;
    }

    /** The card number's last four digits, as the app shows them for signing. */
    private static String last4(BankState.Card card) {
        return card.maskedNumber.substring(card.maskedNumber.length() - 4);
    }

    private static boolean waiting(BankState.Card card) {
        return "WaitingForProduction".equals(card.status) || "InProduction".equals(card.status)
                || "Unformalized".equals(card.status);
    }

    private static Object success() {
        return obj("cardOperationStatus", "0");
    }
}
