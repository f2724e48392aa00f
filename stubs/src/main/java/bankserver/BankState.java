package bankserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The bank of the stand-in server, in memory: one customer with a paired device, accounts and
 * balances, transactions, cards and limits, beneficiaries, standing orders, documents and offers.
 * Handlers read and change it under the server's lock. Each server start begins with the bank
 * below.
 */
public final class BankState {

    public static final class Customer {
        public String id = "100200300";
        public String firstName = "Camille";
        public String lastName = "Martin";
        public String email = "camille.martin@mail.example";
        public boolean emailVerified = true;
        public String phonePrefix = "+33";
        public String phone = "612345678";
        public String street = "12 rue des Lilas";
        public String postCode = "75011";
        public String city = "Paris";
        public String country = "FR";
        public String alias = "camille75";
        public LocalDate birthDate = LocalDate.of(1990, 4, 12);
    }

    public static final class Device {
        public boolean paired = true;
        public boolean blocked;
        public String deviceId = "device-1";
        public String token = "token-1";
        /** The login PIN that a sign-in must give. */
        public String pin = "123456";
        public int wrongPins;
        public String biometricSecret;
    }

    public static final class Account {
        public String id;
        public long productId;
        public String number;
        public String name;
        public String currency = "EUR";
        public BigDecimal balance;
        public BigDecimal blocked = BigDecimal.ZERO;
        /** CURRENT or SAVINGS */
        public String type;
        public boolean isDefault;

        public BigDecimal available() {
            return balance.subtract(blocked);
        }
    }

    public static final class Transaction {
        public long id;
        public String accountId;
        public LocalDate date;
        public BigDecimal amount;
        public String currency = "EUR";
        public String description;
        public String category;
        public String counterpartName;
        public String counterpartIban;
        public String title;
        public boolean settled = true;
        public String comment;
        public List<String> tags = new ArrayList<>();
        /** TRANSFER, CARD, DIRECT_DEBIT, ... */
        public String kind;
        public String cardId;
    }

    public static final class Card {
        public String id;
        public String accountId;
        public String maskedNumber;
        public String holder;
        /** ACTIVE, BLOCKED, TEMPORARILY_BLOCKED, INACTIVE, ... */
        public String status = "ACTIVE";
        public String type = "DEBIT";
        public String expiry;
        public String visualId = "visual-1";
        /** limit id (e.g. PAYMENT_DAILY) to amount */
        public Map<String, BigDecimal> limits = new LinkedHashMap<>();
        /** payment kind (e.g. INTERNET) to enabled */
        public Map<String, Boolean> paymentStates = new LinkedHashMap<>();
        public String pin = "1234";
    }

    public static final class Beneficiary {
        public String id;
        public String name;
        public String iban;
        public String address;
        public List<Template> templates = new ArrayList<>();
    }

    public static final class Template {
        public String id;
        public String title;
        public BigDecimal amount;
        public String fromAccountId;
    }

    public static final class StandingOrder {
        public String id;
        public String fromAccountId;
        public String beneficiaryName;
        public String iban;
        public BigDecimal amount;
        public String title;
        /** WEEKLY, MONTHLY, ... */
        public String frequency = "MONTHLY";
        public LocalDate startDate;
        public LocalDate endDate;
        public boolean active = true;
    }

    public static final class Document {
        public String id;
        public String name;
        public String type;
        public LocalDate date;
        public String accountId;
    }

    public static final class Offer {
        public String id;
        public String groupId;
        public String name;
        public String description;
        public boolean subscribed;
    }

    /**
     * An operation started in one call (prepare/intermediate) and committed in a later one (final),
     * as the bank's two-step signed operations are.
     */
    public static final class Pending {
        public String id;
        public String kind;
        public Map<String, Object> data = new LinkedHashMap<>();
    }

    public final Customer customer = new Customer();
    public final Device device = new Device();
    public final Set<String> sessions = new HashSet<>();
    public final List<Account> accounts = new ArrayList<>();
    public final List<Transaction> transactions = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Beneficiary> beneficiaries = new ArrayList<>();
    public final List<StandingOrder> standingOrders = new ArrayList<>();
    public final List<Document> documents = new ArrayList<>();
    public final List<Offer> offers = new ArrayList<>();
    public final Map<String, Pending> pending = new LinkedHashMap<>();
    /** The dictionaries the app downloads: name to its entries (key to value). */
    public final Map<String, Map<String, String>> dictionaries = new LinkedHashMap<>();
    /** The security threats the app reported for this device. */
    public final List<Map<String, Object>> jailbreakReports = new ArrayList<>();
    private long nextId = 1000;

    BankState() {
        Account current = account("1", 101, "FR7630004000031234567890143", "Compte courant", "CURRENT", "1520.40");
        current.isDefault = true;
        account("2", 202, "FR7630004000039876543210987", "Livret A", "SAVINGS", "8300.00");
        LocalDate today = LocalDate.now();
        transaction(current.id, today.minusDays(8), "-15.99", "Abonnement musique", "LEISURE", "DIRECT_DEBIT");
        transaction(current.id, today.minusDays(5), "-780.00", "Loyer", "HOUSING", "TRANSFER");
        transaction(current.id, today.minusDays(3), "2350.00", "Salaire", "INCOME", "TRANSFER");
        transaction(current.id, today.minusDays(1), "-42.90", "Supermarché Lilas", "FOOD", "CARD");

        Card card = new Card();
        card.id = "card-1";
        card.accountId = current.id;
        card.maskedNumber = "4974 **** **** 1234";
        card.holder = "CAMILLE MARTIN";
        card.expiry = "09/29";
        card.limits.put("PAYMENT_MONTHLY", new BigDecimal("3000"));
        card.limits.put("PAYMENT_DAILY", new BigDecimal("1000"));
        card.limits.put("WITHDRAWAL_MONTHLY", new BigDecimal("1500"));
        card.limits.put("WITHDRAWAL_DAILY", new BigDecimal("500"));
        card.paymentStates.put("INTERNET", true);
        card.paymentStates.put("CONTACTLESS", true);
        card.paymentStates.put("ABROAD", false);
        cards.add(card);

        Beneficiary landlord = new Beneficiary();
        landlord.id = "contact-1";
        landlord.name = "SCI Les Tilleuls";
        landlord.iban = "FR7610107001011234567890129";
        beneficiaries.add(landlord);

        StandingOrder rent = new StandingOrder();
        rent.id = "so-1";
        rent.fromAccountId = current.id;
        rent.beneficiaryName = landlord.name;
        rent.iban = landlord.iban;
        rent.amount = new BigDecimal("780.00");
        rent.title = "Loyer";
        rent.startDate = today.withDayOfMonth(1).minusMonths(6);
        standingOrders.add(rent);

        Document statement = new Document();
        statement.id = "doc-1";
        statement.name = "Relevé de compte";
        statement.type = "STATEMENT";
        statement.date = today.withDayOfMonth(1);
        statement.accountId = current.id;
        documents.add(statement);

        Offer loan = new Offer();
        loan.id = "offer-1";
        loan.groupId = "LOANS";
        loan.name = "Prêt personnel";
        loan.description = "Un prêt de 1 000 à 50 000 euros.";
        offers.add(loan);
    }

    public synchronized String nextId(String prefix) {
        return prefix + (nextId++);
    }

    public Account account(String id) {
        for (Account account : accounts) {
            if (account.id.equals(id) || account.number.equals(id)) {
                return account;
            }
        }
        throw BankError.notFound("account " + id);
    }

    public Account defaultAccount() {
        for (Account account : accounts) {
            if (account.isDefault) {
                return account;
            }
        }
        return accounts.get(0);
    }

    public Card card(String id) {
        for (Card card : cards) {
            if (card.id.equals(id) || card.maskedNumber.equals(id)) {
                return card;
            }
        }
        throw BankError.notFound("card " + id);
    }

    public Transaction transaction(long id) {
        for (Transaction transaction : transactions) {
            if (transaction.id == id) {
                return transaction;
            }
        }
        throw BankError.notFound("transaction " + id);
    }

    public Beneficiary beneficiary(String id) {
        for (Beneficiary beneficiary : beneficiaries) {
            if (beneficiary.id.equals(id)) {
                return beneficiary;
            }
        }
        throw BankError.notFound("contact " + id);
    }

    /** The account's transactions, newest first. */
    public List<Transaction> history(String accountId) {
        List<Transaction> list = new ArrayList<>();
        for (int i = transactions.size() - 1; i >= 0; i--) {
            if (accountId == null || transactions.get(i).accountId.equals(accountId)) {
                list.add(transactions.get(i));
            }
        }
        return list;
    }

    /**
     * Moves money out of an account: to another account of the customer when the IBAN is one
     * (credited at once), else to the outside. Both sides show in the history.
     */
    public Transaction transfer(String fromAccountId, String toIban, String toName, BigDecimal amount, String title) {
        Account from = account(fromAccountId);
        if (amount == null || amount.signum() <= 0) {
            throw BankError.refuse("ErrorInvalidAmount", "The amount must be above zero");
        }
        if (from.available().compareTo(amount) < 0) {
            throw BankError.refuse("ErrorInsufficientFunds", "Insufficient funds");
        }
        from.balance = from.balance.subtract(amount);
        Transaction out = transaction(from.id, LocalDate.now(), amount.negate().toPlainString(), title, "TRANSFER", "TRANSFER");
        out.counterpartIban = toIban;
        out.counterpartName = toName;
        out.title = title;
        for (Account to : accounts) {
            if (to.number.replace(" ", "").equalsIgnoreCase(toIban == null ? "" : toIban.replace(" ", ""))) {
                to.balance = to.balance.add(amount);
                Transaction in = transaction(to.id, LocalDate.now(), amount.toPlainString(), title, "TRANSFER", "TRANSFER");
                in.counterpartIban = from.number;
                in.counterpartName = customer.firstName + " " + customer.lastName;
                in.title = title;
            }
        }
        return out;
    }

    /** Opens a session for the paired device; its key goes in the SessionId header. */
    public String openSession() {
        String key = UUID.randomUUID().toString();
        sessions.add(key);
        return key;
    }

    private Account account(String id, long productId, String number, String name, String type, String balance) {
        Account account = new Account();
        account.id = id;
        account.productId = productId;
        account.number = number;
        account.name = name;
        account.type = type;
        account.balance = new BigDecimal(balance);
        accounts.add(account);
        return account;
    }

    private Transaction transaction(String accountId, LocalDate date, String amount, String description, String category, String kind) {
        Transaction transaction = new Transaction();
        transaction.id = nextId++;
        transaction.accountId = accountId;
        transaction.date = date;
        transaction.amount = new BigDecimal(amount);
        transaction.description = description;
        transaction.category = category;
        transaction.kind = kind;
        transactions.add(transaction);
        return transaction;
    }
}
