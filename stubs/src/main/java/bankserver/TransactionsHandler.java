package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * Transaction history: the first page with the customer's filters, search with those filters,
 * search suggestions, one transaction's details, its category tree, and the changes the customer
 * makes (category, comment, tags).
 */
public final class TransactionsHandler implements Area {
    /** The bank's name, that the filters group the customer's products under. */
    static final String BANK_NAME = "Lordatix";
    /** The app's category constants, with the bank's ids and labels. */
    static final Map<String, Object[]> CATEGORIES = new LinkedHashMap<>();

    static {
        category("REVENUE", 268, "Revenus");
        category("HOUSING", 13, "Logement");
        category("TRANSPORT", 32, "Transports");
        category("SCHOOL_CHILDREN", 40, "Scolarité et enfants");
        category("TAX", 54, "Impôts");
        category("SERVICES", 64, "Services");
        category("SPORTS", 70, "Sports et loisirs");
        category("HOLIDAYS", 96, "Vacances et week-ends");
        category("BANK_OPERATIONS", 101, "Opérations bancaires");
        category("NOT_CATEGORIZED", 112, "À catégoriser");
        category("NOT_IMPORTANT", 210, "Non important");
        category("DONATIONS", 804, "Dons");
        category("EVERYDAY_LIFE", 810, "Vie quotidienne");
        category("HEALTH", 848, "Santé");
    }

    private static void category(String name, int id, String label) {
        CATEGORIES.put(name, new Object[]{id, label});
    }

    @Override
    public void routes(Router router, BankState bank) {
        router.get("transactions/history", call -> {
            int perPage = call.query("resultsPerPage") == null ? 20 : Integer.parseInt(call.query("resultsPerPage"));
            return historyInfo(call.bank, call.bank.history(null), perPage, 0);
        });
        router.get("transactions/filters", call -> userFilters(call.bank));
        router.post("transactions/search", call -> {
            JsonObject filter = call.object();
            List<BankState.Transaction> found = search(call.bank, filter);
            return searchResult(found, integer(filter, "resultsPerPage", 20), integer(filter, "pageNumber", 0));
        });
        router.get("transactions/suggestions", call -> {
            String text = call.query("searchText") == null ? "" : call.query("searchText").toLowerCase(Locale.FRANCE);
            List<Object> suggestions = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (BankState.Transaction transaction : call.bank.history(null)) {
                suggest(suggestions, seen, "0", null, transaction.description, text);
                suggest(suggestions, seen, "2", categoryId(transaction.category), label(transaction.category), text);
                suggest(suggestions, seen, "5", null, transaction.comment, text);
                if (transaction.merchantId != null) {
                    suggest(suggestions, seen, "6", transaction.merchantId, transaction.description, text);
                }
                for (String tag : transaction.tags) {
                    suggest(suggestions, seen, "4", null, tag, text);
                }
            }
            return obj("Suggestions", suggestions);
        });
        router.get("transactions/{transactionId}", call -> details(call.bank, call.bank.transaction(call.longParam("transactionId"))));
        router.get("transactions/{transactionId}/categoryTree", call -> {
            BankState.Transaction transaction = call.bank.transaction(call.longParam("transactionId"));
            List<Object> categories = new ArrayList<>();
            for (Map.Entry<String, Object[]> category : CATEGORIES.entrySet()) {
                boolean current = category.getKey().equals(transaction.category);
                categories.add(obj("Id", category.getValue()[0], "IsDefinedByUser", false,
                        "IsIrrelevant", "NOT_IMPORTANT".equals(category.getKey()), "IsMostProbable", current,
                        "IsSubcategory", false, "IsUncategorized", "NOT_CATEGORIZED".equals(category.getKey()),
                        "Name", category.getValue()[1], "ParentCategoryId", category.getValue()[0],
                        "Probablitity", current ? 1.0 : 0.0, "Subcategories", list(),
                        "TransactionsCount", count(call.bank, category.getKey()), "Type", 0));
            }
            return obj("CategoryTree", obj("Categories", categories),
                    "IsIrrelevant", "NOT_IMPORTANT".equals(transaction.category));
        });
        router.post("transactions/{transactionId}/confirmCategory", call -> {
            call.bank.transaction(call.longParam("transactionId")).uncertain = false;
            return null;
        });
        router.post("transactions/{transactionId}/update", call -> {
            BankState.Transaction transaction = call.bank.transaction(call.longParam("transactionId"));
            JsonObject change = call.object();
            if (change.has("CategoryId") && change.get("CategoryId").getAsInt() != 0) {
                transaction.category = categoryName(change.get("CategoryId").getAsInt());
                transaction.subcategory = transaction.category;
                transaction.uncertain = false;
            }
            if (change.has("Comment") && !change.get("Comment").isJsonNull()) {
                transaction.comment = change.get("Comment").getAsString();
            }
            if (change.has("Description") && !change.get("Description").isJsonNull()) {
                transaction.description = change.get("Description").getAsString();
            }
            if (change.has("TagIds") && change.get("TagIds").isJsonArray()) {
                transaction.tags.clear();
                for (JsonElement id : change.getAsJsonArray("TagIds")) {
                    transaction.tags.add(call.bank.tag(id.getAsLong()));
                }
            }
            return transaction(transaction);
        });
    }

    static Map<String, Object> historyInfo(BankState bank, List<BankState.Transaction> transactions, int perPage, int page) {
        LocalDate today = LocalDate.now();
        return obj("ClientRegistrationDate", bank.customer.since,
                "UserCustomMonth", obj("StartDate", today.withDayOfMonth(1), "EndDate", today),
                "UserSearchFilters", userFilters(bank),
                "SearchResult", searchResult(transactions, perPage, page));
    }

    static Map<String, Object> userFilters(BankState bank) {
        List<Object> products = new ArrayList<>();
        for (BankState.Account account : bank.accounts) {
            products.add(obj("Id", account.id, "Name", account.name, "Number", account.number, "IsSelected", true,
                    "IsClosed", false, "ProductType", "0", "BankName", BANK_NAME));
        }
        for (BankState.Card card : bank.cards) {
            products.add(obj("Id", card.id, "Name", "Carte " + card.maskedNumber, "Number", card.maskedNumber,
                    "IsSelected", false, "IsClosed", "BLOCKED".equals(card.status), "ProductType", "1", "BankName", BANK_NAME));
        }
        List<Object> tags = new ArrayList<>();
        for (Map.Entry<Long, String> tag : bank.tags.entrySet()) {
            tags.add(obj("Id", tag.getKey(), "Name", tag.getValue()));
        }
        int uncategorized = 0;
        for (BankState.Transaction transaction : bank.transactions) {
            if ("NOT_CATEGORIZED".equals(transaction.category)) {
                uncategorized++;
            }
        }
        return obj("Products", products, "UncategorizedTransactionsCount", uncategorized,
                "TransactionTypes", list(transactionType(bank, "CREDIT", "Crédits"), transactionType(bank, "DEBIT", "Débits")),
                "Tags", tags, "ShowIrrelevantTransactions", bank.customer.showsIrrelevant,
                "ShowSavingsAndInvestments", bank.customer.showsSavings,
                "PeriodFrom", bank.customer.since, "PeriodTo", LocalDate.now(),
                "clientRegistrationDate", bank.customer.since);
    }

    /** A transaction type of the filters, over the whole period, with irrelevant and savings operations shown. */
    private static Map<String, Object> transactionType(BankState bank, String id, String name) {
        return obj("Id", id, "Name", name, "PeriodFrom", bank.customer.since, "PeriodTo", LocalDate.now(),
                "ShowIrrelevantTransactions", true, "ShowSavingsAndInvestments", true, "Subtypes", list(), "Tags", list());
    }

    /** One page of the list, with the income and expense totals of all of it. */
    static Map<String, Object> searchResult(List<BankState.Transaction> transactions, int perPage, int page) {
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal expense = BigDecimal.ZERO;
        for (BankState.Transaction transaction : transactions) {
            if (transaction.amount.signum() > 0) {
                income = income.add(transaction.amount);
            } else {
                expense = expense.add(transaction.amount.negate());
            }
        }
        List<Object> pageItems = new ArrayList<>();
        int size = perPage <= 0 ? transactions.size() : perPage;
        for (int i = page * size; i < Math.min(transactions.size(), (page + 1) * size); i++) {
            pageItems.add(transaction(transactions.get(i)));
        }
        return obj("HasAnyTransactions", !transactions.isEmpty(), "TotalTransactionCount", transactions.size(),
                "TransactionSummaries", list(obj("Currency", obj("Code", "EUR", "HasDecimalPart", true),
                        "TotalExpenseAmount", expense, "TotalIncomeAmount", income)),
                "Transactions", pageItems);
    }

    static Map<String, Object> transaction(BankState.Transaction transaction) {
        String icon = "TRANSFER".equals(transaction.kind) ? "0" : "CARD".equals(transaction.kind)
                ? (transaction.settled ? "1" : "2") : "CASH".equals(transaction.kind) ? "3" : "4";
        Map<String, Object> json = obj("Amount", transaction.amount, "CategoryId", categoryId(transaction.category),
                "CategoryName", label(transaction.category), "Comment", transaction.comment,
                "Currency", obj("Code", transaction.currency, "HasDecimalPart", true), "Date", transaction.date,
                "Description", transaction.description, "HasUncertainCategorization", transaction.uncertain,
                "IconId", icon, "Id", transaction.id, "IsSplit", false, "Tags", new ArrayList<>(transaction.tags),
                "TransactionType", kindLabel(transaction.kind), "TransactionTypeIcon", icon,
                "ParentCategoryId", String.valueOf(categoryId(transaction.category)));
        json.put("isSettled", transaction.settled);
        return json;
    }

    static Map<String, Object> details(BankState bank, BankState.Transaction transaction) {
        List<Object> host = new ArrayList<>();
        boolean outgoingTransfer = "TRANSFER".equals(transaction.kind) && transaction.amount.signum() < 0;
        boolean incomingTransfer = "TRANSFER".equals(transaction.kind) && transaction.amount.signum() > 0;
        BankState.Account account = bank.account(transaction.accountId);
        // The app reads the parties of a transfer under these names (the sender's account as
        // cSAccNo, the title as cTitle_s) to make the transfer again.
        if (outgoingTransfer) {
            host.add(obj("Literal", "Compte débité", "Name", "SenderIBAN", "Value", Ibans.format(account.number)));
            host.add(obj("Literal", "Bénéficiaire", "Name", "ReceiverName", "Value", transaction.counterpartName));
            host.add(obj("Literal", "IBAN du bénéficiaire", "Name", "ReceiverIBAN",
                    "Value", transaction.counterpartIban == null ? null : Ibans.format(transaction.counterpartIban)));
        } else if (incomingTransfer) {
            host.add(obj("Literal", "Émetteur", "Name", "SenderName", "Value", transaction.counterpartName));
            host.add(obj("Literal", "IBAN de l'émetteur", "Name", "cSAccNo",
                    "Value", transaction.counterpartIban == null ? null : Ibans.format(transaction.counterpartIban)));
            host.add(obj("Literal", "Compte crédité", "Name", "ReceiverIBAN", "Value", Ibans.format(account.number)));
        } else {
            if (transaction.counterpartName != null) {
                host.add(obj("Literal", "Nom", "Name", "counterpartName", "Value", transaction.counterpartName));
            }
            host.add(obj("Literal", "Compte", "Name", "account", "Value", account.name));
        }
        if (transaction.title != null) {
            host.add(obj("Literal", "Motif", "Name", "cTitle_s", "Value", transaction.title));
        }
        return obj("Id", transaction.id, "Amount", transaction.amount, "TagNames", new ArrayList<>(transaction.tags),
                "Comment", transaction.comment, "CategoryName", label(transaction.category),
                "CanRetry", outgoingTransfer && transaction.counterpartIban != null,
                "CanReply", incomingTransfer && transaction.counterpartIban != null,
                "Split", null, "HostDetails", list(obj("HostDetails", host)));
    }

    /** The transactions that a search filter selects, newest first. */
    static List<BankState.Transaction> search(BankState bank, JsonObject filter) {
        List<String> products = new ArrayList<>(strings(filter, "productsIds"));
        // An account is named by its id, its number or its product id.
        for (BankState.Account account : bank.accounts) {
            if (products.contains(account.number) || products.contains(String.valueOf(account.productId))) {
                products.add(account.id);
            }
        }
        List<String> tags = strings(filter, "tagNames");
        List<String> categoryIds = strings(filter, "categoryOrSubcategoryIds");
        boolean byCategory = !filter.has("searchByCategoryIds") || filter.get("searchByCategoryIds").getAsBoolean();
        List<String> merchants = strings(filter, "merchantIds");
        String text = string(filter, "searchText");
        String description = string(filter, "description");
        String comment = string(filter, "comment");
        String currency = string(filter, "currency");
        LocalDate from = Dates.parse(string(filter, "periodFrom"));
        LocalDate to = Dates.parse(string(filter, "periodTo"));
        BigDecimal amountFrom = decimal(filter, "amountFrom");
        BigDecimal amountTo = decimal(filter, "amountTo");
        boolean absolute = filter.has("useAbsoluteSearch") && filter.get("useAbsoluteSearch").getAsBoolean();
        boolean credits = !filter.has("showCreditTransactionTypes") || filter.get("showCreditTransactionTypes").getAsBoolean();
        boolean debits = !filter.has("showDebitTransactionTypes") || filter.get("showDebitTransactionTypes").getAsBoolean();
        if (!credits && !debits) {
            credits = debits = true;
        }
        // Unset, the customer's kept choice; set, kept when the filter asks so.
        String irrelevantSet = string(filter, "showIrrelevantTransactions");
        String savingsSet = string(filter, "showSavingsAndInvestments");
        boolean irrelevant = irrelevantSet == null ? bank.customer.showsIrrelevant : Boolean.parseBoolean(irrelevantSet);
        boolean savings = savingsSet == null ? bank.customer.showsSavings : Boolean.parseBoolean(savingsSet);
        if (irrelevantSet != null && "true".equals(string(filter, "saveShowIrrelevantTransactions"))) {
            bank.customer.showsIrrelevant = irrelevant;
        }
        if (savingsSet != null && "true".equals(string(filter, "saveShowSavingsAndInvestments"))) {
            bank.customer.showsSavings = savings;
        }
        List<BankState.Transaction> found = new ArrayList<>();
        for (BankState.Transaction transaction : bank.history(null)) {
            BigDecimal amount = absolute ? transaction.amount.abs() : transaction.amount;
            if (!products.isEmpty() && !products.contains(transaction.accountId)
                    && (transaction.cardId == null || !products.contains(transaction.cardId))
                    || !tags.isEmpty() && tags.stream().noneMatch(transaction.tags::contains)
                    || !categoryIds.isEmpty() && !categoryIds.contains(String.valueOf(
                            categoryId(byCategory ? transaction.category : transaction.subcategory)))
                    || !merchants.isEmpty() && !merchants.contains(String.valueOf(transaction.merchantId))
                    || description != null && !description.equalsIgnoreCase(transaction.description)
                    || comment != null && !comment.equalsIgnoreCase(transaction.comment)
                    || currency != null && !currency.equalsIgnoreCase(transaction.currency)
                    || text != null && !text.isEmpty() && !matches(transaction, text)
                    || from != null && transaction.date.isBefore(from)
                    || to != null && transaction.date.isAfter(to)
                    || amountFrom != null && amount.compareTo(amountFrom) < 0
                    || amountTo != null && amount.compareTo(amountTo) > 0
                    || transaction.amount.signum() > 0 && !credits
                    || transaction.amount.signum() < 0 && !debits
                    || !irrelevant && "NOT_IMPORTANT".equals(transaction.category)
                    || !savings && savings(bank, transaction)) {
                continue;
            }
            found.add(transaction);
        }
        return found;
    }

    /** An operation of a savings account, or with one (money put aside or taken back). */
    private static boolean savings(BankState bank, BankState.Transaction transaction) {
        for (BankState.Account account : bank.accounts) {
            if ("SAVINGS".equals(account.type) && (account.id.equals(transaction.accountId) || transaction.counterpartIban != null
                    && Ibans.normalize(account.number).equals(Ibans.normalize(transaction.counterpartIban)))) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(BankState.Transaction transaction, String text) {
        String needle = text.toLowerCase(Locale.FRANCE);
        for (String field : new String[]{transaction.description, transaction.comment, label(transaction.category),
                transaction.counterpartName, String.join(" ", transaction.tags)}) {
            if (field != null && field.toLowerCase(Locale.FRANCE).contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /** A suggestion of a kind; its id is the category's or merchant's that it names, else its number. */
    private static void suggest(List<Object> suggestions, List<String> seen, String type, Object id, String text, String typed) {
        if (text != null && !seen.contains(type + text) && text.toLowerCase(Locale.FRANCE).contains(typed)) {
            seen.add(type + text);
            suggestions.add(obj("Id", String.valueOf(id == null ? seen.size() : id), "SuggestionType", type, "Text", text));
        }
    }

    private static int count(BankState bank, String category) {
        int count = 0;
        for (BankState.Transaction transaction : bank.transactions) {
            if (category.equals(transaction.category)) {
                count++;
            }
        }
        return count;
    }

    static int categoryId(String category) {
        Object[] known = CATEGORIES.get(category);
        return known == null ? -1 : (Integer) known[0];
    }

    static String label(String category) {
        Object[] known = CATEGORIES.get(category);
        return known == null ? category : (String) known[1];
    }

    static String categoryName(int id) {
        for (Map.Entry<String, Object[]> category : CATEGORIES.entrySet()) {
            if ((Integer) category.getValue()[0] == id) {
                return category.getKey();
            }
        }
        throw BankError.refuse("ErrorUnknownCategory", "Unknown category " + id);
    }

    static String kindLabel(String kind) {
        switch (kind == null ? "" : kind) {
            case "TRANSFER":
                return "Virement";
            case "CARD":
                return "Paiement par carte";
            case "DIRECT_DEBIT":
                return "Prélèvement";
            case "CASH":
                return "Retrait";
            default:
                return "Opération";
        }
    }

    private static List<String> strings(JsonObject filter, String name) {
        List<String> values = new ArrayList<>();
        if (filter.has(name) && filter.get(name).isJsonArray()) {
            for (JsonElement value : filter.getAsJsonArray(name)) {
                values.add(value.getAsString());
            }
        }
        return values;
    }

    private static String string(JsonObject filter, String name) {
        return filter.has(name) && !filter.get(name).isJsonNull() ? filter.get(name).getAsString() : null;
    }

    private static BigDecimal decimal(JsonObject filter, String name) {
        return filter.has(name) && !filter.get(name).isJsonNull() ? filter.get(name).getAsBigDecimal() : null;
    }

    private static int integer(JsonObject filter, String name, int otherwise) {
        return filter.has(name) && !filter.get(name).isJsonNull() ? filter.get(name).getAsInt() : otherwise;
    }
}
