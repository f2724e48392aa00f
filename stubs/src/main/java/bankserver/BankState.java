package bankserver;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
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
    /** The offer groups by the app's ids: name and description. */
    static final Map<String, String[]> OFFER_GROUPS = Map.of(
            "FIN", new String[]{"Épargner et financer", "Mettez de côté et financez vos projets."},
            "PRO", new String[]{"Profiter", "Des avantages chez nos partenaires."},
            "PRT", new String[]{"Partager", "Soutenez des projets et des associations."},
            "INS", new String[]{"Protéger", "Protégez ce qui compte."});

    public static final class Customer {
        public String id = "100200300";
        public String firstName = "Camille";
        public String lastName = "Martin";
        public String email = "camille.martin@mail.fr";
        public boolean emailVerified = true;
        public String phonePrefix = "+33";
        public String phone = "612345678";
        public String street = "12 rue des Lilas";
        public String postCode = "75011";
        public String city = "Paris";
        public String country = "FR";
        public String alias = "camille75";
        public LocalDate birthDate = LocalDate.of(1990, 4, 12);
        /** The day the customer became one. */
        public LocalDate since = LocalDate.of(2021, 9, 1);
        public String nationality = "FR";
        public boolean addressConfirmed = true;
        /** The last day to confirm the address with the letter's code (none: no deadline); late after it, overdue a month later. */
        public LocalDate addressConfirmationDue;
        /** Whether the bank asks the customer to update the know-your-customer data, until they are saved. */
        public boolean kycUpdateRequired;
        /** Where the customer's onboarding stands, as the login tells the app (the app's OnboardingStatus). */
        public String onboardingStatus = "COMPLETED";
        public String birthCity = "Lyon";
        /** The birth date of the customer's host, for a hosted customer (none otherwise). */
        public LocalDate hostBirthDate;
        /** The know-your-customer answers, by field name, each one of its field's options. */
        public Map<String, String> profile = new LinkedHashMap<>();
        public String profession = "Graphiste";
        public String employer = "Ateliers Durand SA";
        public String internetPassword;
        public boolean upsellAnimationSeen;
        /** The history's kept choices: irrelevant operations shown, savings and investments shown. */
        public boolean showsIrrelevant = true;
        public boolean showsSavings = true;
        /** Notification groups: key to (active, amount threshold). */
        public Map<String, BigDecimal> notifications = new LinkedHashMap<>();
        /** Questions that let the customer find the alias back: id, text, answer. */
        public String[][] secretQuestions = {
                {"1", "Votre date de naissance (JJMMAAAA)", "12041990"},
                {"2", "Le code postal de votre adresse", "75011"}};
    }

    /**
     * A device of the customer: its pairing in progress, then its keys once paired. Tokens and
     * secrets are Base64 of random bytes; at activation they go to the device encrypted with its
     * RSA public key.
     */
    public static final class Device {
        public boolean paired = true;
        public boolean blocked;
        public String publicKey;
        public String authToken = Crypto.randomBase64();
        public String authSecret = Crypto.randomBase64();
        public String backgroundToken = Crypto.randomBase64();
        public String backgroundSecret = Crypto.randomBase64();
        public int wrongSecrets;
        public String biometricSecret;
        public String pushRegistrationId;
        public String pinChangeToken;
        public String model;
        /** How the device names itself (its maker and model), by which a device that pairs again is known. */
        public String name;
        /** The pairing in progress: its session, the code sent by SMS, the activation code. */
        public String pairingSession;
        public String smsCode;
        public boolean smsVerified;
        public int wrongCodes;
        public String activationCode;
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
        /** The minor who holds this WeStart account, which the customer runs for them; null for the customer's own. */
        public String minorHolder;
        /** The account's plan, as the app numbers the kinds of account: the original offer's (1) or the ideal one (2). */
        public int plan = 1;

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
        /** The app's category constant (EVERYDAY_LIFE, HOUSING, REVENUE, ...) and its sub-category. */
        public String category;
        public String subcategory;
        public String counterpartName;
        public String counterpartIban;
        /** The phone number that a mobile transfer went to, when no IBAN stands for it. */
        public String counterpartPhone;
        public String title;
        public boolean settled = true;
        /** Whether the bank's guess of the category awaits the customer's confirmation. */
        public boolean uncertain;
        public String comment;
        public List<String> tags = new ArrayList<>();
        /** TRANSFER, CARD, DIRECT_DEBIT, ... */
        public String kind;
        public String cardId;
        /** The shop of a card payment, by the bank's merchant id. */
        public Long merchantId;
    }

    /**
     * A payment card. Its id is what the app calls the encrypted card number. Limits are keyed
     * "type:period" as the app's limit ids give them: type 0 payments, 1 withdrawals; period in
     * days (1, 7, 30).
     */
    public static final class Card {
        public String id;
        public String accountId;
        public String maskedNumber;
        /** The number printed on the card, which its holder types to activate it. */
        public String number;
        public String holder;
        /** The app's CardStatus: Active, Restricted (blocked for good), Closed, WaitingForProduction, ... */
        public String status = "Active";
        public boolean temporaryBlocked;
        public boolean online = true;
        public boolean international;
        public String type = "debit";
        /** The last day the card may be used. */
        public LocalDate expiry;
        public String visualId = "visual-classic";
        public Map<String, BigDecimal> limits = new LinkedHashMap<>();
        /** The app's ReplacementState code: 0 available, 1 in progress. */
        public String replacementState = "0";
        public String pin = "1234";
        public LocalDate since = LocalDate.of(2021, 9, 8);
        public LocalDate statusChanged = LocalDate.of(2021, 9, 8);
        public String blockReason;
    }

    /** A contact of the address book, with the transfer templates (IBANs) saved for it. */
    public static final class Beneficiary {
        public String id;
        public String name;
        public boolean favorite;
        public List<String> emails = new ArrayList<>();
        public List<String> phones = new ArrayList<>();
        public List<Template> templates = new ArrayList<>();
    }

    public static final class Template {
        public String id;
        public String name;
        public String iban;
        public boolean trusted;
    }

    /**
     * A standing order: every repeatCounter periods from startDate, until endDate when not until
     * cancellation. Period and status as the app codes them: period 0 days, 1 weeks, 2 months,
     * 3 years, 4 the month's last day; status 0 active, 4 suspended.
     */
    public static final class StandingOrder {
        public String id;
        public String fromAccountId;
        public String beneficiaryName;
        public String iban;
        public BigDecimal amount;
        public String title;
        public int period = 2;
        public int repeatCounter = 1;
        public LocalDate startDate;
        public LocalDate endDate;
        public String status = "0";
        public boolean active = true;
    }

    public static final class Document {
        public String id;
        public String name;
        public String type;
        public LocalDate date;
        public String accountId;
    }

    /** A product the bank offers; productType is the app's offer type (LOAN, MSAVER, ...). */
    public static final class Offer {
        public String id;
        public String groupId;
        public String groupName;
        public String groupDescription;
        public String name;
        public String description;
        public String productType;
        public boolean premium;
        public boolean subscribed;
        /** What a tap on the offer's row does, and what its details lead to (the app's action types). */
        public String listAction = "OPEN_SELFCARE";
        public String detailsNavigation = "OPEN_DETAILS";
        public String detailsAction = "OPEN_SELFCARE";
    }

    /** The card upgrade: the card type that it gives and the banner's price and texts. */
    public static final class Upsell {
        public String cardType = "premium";
        public String price = "2,00€/mois";
        public String conditions = "Offre valable pour toute souscription avant la fin du mois.";
        public String disclaimer = "Sans engagement.";
    }

    /** A voucher brand the customer can buy gift vouchers of: value to price pairs. */
    public static final class VoucherOffer {
        public String id;
        public String brand;
        public String universe;
        public boolean highlighted;
        public BigDecimal[][] values;
    }

    /** A voucher the customer bought, with its codes. */
    public static final class Voucher {
        public String id;
        public String offerId;
        public String brand;
        public BigDecimal value;
        public LocalDate validUntil;
        public String code;
        public LocalDate boughtOn = LocalDate.now();
    }

    /**
     * A direct-debit mandate: the creditor's, on an account, with the customer's limits. Status as
     * the app codes it: 0 accepted, 3 rejected, 4 suspended, 6 waiting for acceptance, 7 cancelled.
     */
    public static final class Mandate {
        public String id;
        public String creditor;
        public String creditorId;
        public String creditorIban;
        public String accountId;
        public String paymentName;
        public String status = "0";
        public BigDecimal limit;
        public LocalDate validTo;
        public Integer maxTransfers;
        public String consentName;
        public BigDecimal firstAmount;
        public LocalDate firstDate;
        /** The day the customer accepted the mandate; null while it was never accepted. */
        public LocalDate accepted;
    }

    /** A charity that donations go to by transfer. */
    public static final class Charity {
        public String id;
        public String name;
        public String description;
        public String iban;
    }

    /**
     * Another bank whose accounts the customer sees here (account aggregation), reached through a
     * consent that the customer authorizes on that bank's page. Consent status as the app codes
     * it: 0 waiting for authorization, 2 valid, 4 revoked.
     */
    public static final class ExternalBank {
        public String realmId;
        public String providerId;
        public String name;
        public String branch;
        public String consentId;
        public String consentStatus = "0";
        public LocalDate updatedAt;
        public List<ExternalAccount> accounts = new ArrayList<>();
    }

    public static final class ExternalAccount {
        public String id;
        public String name;
        public String number;
        public BigDecimal balance;
        /** CURRENT, SAVINGS or CREDIT */
        public String type;
        public boolean visible = true;
    }

    /** A message of the customer's inbox; type is the app's alert type. */
    public static final class Message {
        public String id;
        public LocalDate start;
        public LocalDate end;
        public boolean read;
        public String type;
        public String title;
        public String text;
    }

    /** A payment that a payment provider (TPP) asks the customer to authorize from here. */
    public static final class PaymentRequest {
        public String id;
        public String tppId;
        public String tppName;
        public String creditor;
        public String creditorIban;
        public BigDecimal amount;
        public String reference;
        /** null for a single payment, else MONTHLY: a standing order. */
        public String frequency;
        /** The standing order that a modification request cancels (null for a new payment). */
        public String standingOrderId;
        public String status = "PENDING";
    }

    /**
     * An operation started in one call (prepare/intermediate) and committed in a later one (final),
     * as the bank's two-step signed operations are.
     */
    public static final class Pending {
        public String id;
        public String kind;
        /** The text that the device signs: the challenge, then the values that it shows. */
        public String signed;
        public Map<String, Object> data = new LinkedHashMap<>();
    }

    /**
     * One request to the card issuer's PIN server: the token it carried, the card of that token
     * (null when unknown or used), its outcome ("0" when the PIN was shown, else the refusal's
     * code) and the outcome that the app's delivery notice reported (null until it came).
     */
    public static final class PinSession {
        public String id;
        public String token;
        public String cardId;
        public String outcome;
        public String notice;
    }

    /**
     * A point of the bank's map. The type is the app's point type code: "0" cash machine, "1"
     * deposit machine, "3" branch, "4" partner with a card discount in a category.
     */
    public static final class MapPoint {
        public int id;
        public String type;
        public String title;
        public String address;
        public String city;
        public double latitude;
        public double longitude;
        public int category;
        public boolean geofencing;
        /** A partner's discount on presenting the bank's card, in percent, and its terms. */
        public int discount;
        public String discountTerms;
    }

    /** A closure of the customer's accounts, once asked for: the IBAN that gets the balance. */
    public static final class Closure {
        public String iban;
        public LocalDate requested;
    }

    /**
     * The customer's revolving credit: the amount granted, the amount drawn for any use and its
     * repayment speed (the app's code: 0 normal, 1 rapid, 2 accelerated), the purchases financed on
     * it, each repaid over its own months, and the day it was signed.
     */
    public static final class Loan {
        public String contractNumber;
        public BigDecimal limit;
        public BigDecimal used = BigDecimal.ZERO;
        public int speed;
        public List<Purchase> purchases = new ArrayList<>();
        public LocalDate signed;

        /** What the purchases still hold. */
        public BigDecimal purchased() {
            BigDecimal total = BigDecimal.ZERO;
            for (Purchase purchase : purchases) {
                total = total.add(purchase.amount);
            }
            return total;
        }
    }

    /** A purchase financed on the credit line: the amount still owed and its months of repayment. */
    public static final class Purchase {
        public BigDecimal amount;
        public int duration;
    }

    /** A partner brand's cashback offer: the rate of each purchase paid back, in a universe. */
    public static final class CashbackOffer {
        public String id;
        public String brand;
        public String universe;
        public String domain;
        /** Both, Offline or Online, as the app reads it. */
        public String type = "Online";
        public BigDecimal rate;
        public BigDecimal minimumPurchase;
        public Integer maxPerCustomer;
        public LocalDate validUntil;
    }

    /** A cashback earned on a purchase; status as the app reads it (Pending_Validation, Validated, Paid_Out...). */
    public static final class Cashback {
        public String id;
        public String offerId;
        public BigDecimal amount;
        public String status = "Validated";
        public LocalDate createdAt;
    }

    /**
     * The savings pot: payments from the bound account put money aside on the savings account
     * by the rule (saving type 0 none, 1 a percent, 2 rounding up to an amount, 3 a regular
     * amount), and a monthly transfer when set.
     */
    public static final class PiggyBank {
        public String boundAccountId;
        public String savingsAccountId;
        public String status = "0";
        public String savingType = "2";
        public Integer savingPercent;
        public BigDecimal savingAmount = new BigDecimal("1");
        public BigDecimal monthlyAmount;
        public Integer chargeDay;
    }

    /** A one-time password shown in the app: its code, the day's number and when it expires. */
    public static final class OneTimePassword {
        public String code;
        public int number;
        public String description;
        public Instant issued;
        public Instant expires;
    }

    public final Customer customer = new Customer();
    /** The oldest app version that the bank still serves ("8.1.5000"); null serves every one. */
    public String oldestAppVersion;
    /** The bank turns every request away for the time being, as under too heavy a load. */
    public boolean overloaded;
    public Closure closure;
    /** The device of the latest pairing or sign-in, which the bank's challenges and messages go to. */
    public Device device = new Device();
    /** The devices paired to the customer, each with its own keys. */
    public final List<Device> devices = new ArrayList<>();
    /** The device that each session was opened for, by its pairing or its sign-in. */
    public final Map<String, Device> sessionDevices = new HashMap<>();
    public final Set<String> sessions = new HashSet<>();
    public final List<Account> accounts = new ArrayList<>();
    public final List<Transaction> transactions = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Beneficiary> beneficiaries = new ArrayList<>();
    public final List<StandingOrder> standingOrders = new ArrayList<>();
    public final List<Document> documents = new ArrayList<>();
    /** The documents that the bank asks the customer to send, and those received: name to content. */
    public final List<String> documentsAsked = new ArrayList<>(List.of("Justificatif de domicile"));
    public final Map<String, String> documentsReceived = new LinkedHashMap<>();
    /** The tokens that open a minor's account subscription for the customer. */
    public final Set<String> onboardingTokens = new HashSet<>();
    /** The tokens that open the change of the current account's plan on the bank's site. */
    public final Set<String> planTokens = new HashSet<>();
    /** The card upgrade that the cards tab's banner offers, and the tokens that open it on the bank's site. */
    public final Upsell upsell = new Upsell();
    public final Set<String> upsellTokens = new HashSet<>();
    public final List<Offer> offers = new ArrayList<>();
    public final Map<String, Pending> pending = new LinkedHashMap<>();
    /** The customer's tags for transactions, by id. */
    public final Map<Long, String> tags = new LinkedHashMap<>();
    /** The partner services' money pots and shared expenses, as their answers give them. */
    public final List<Map<String, Object>> moneyPots = new ArrayList<>();
    public final List<Map<String, Object>> sharedExpenses = new ArrayList<>();
    public final List<VoucherOffer> voucherOffers = new ArrayList<>();
    public final List<Voucher> vouchers = new ArrayList<>();
    /** The value of vouchers the customer may buy in a month. */
    public BigDecimal voucherMonthlyLimit = new BigDecimal("150");
    public final List<Mandate> mandates = new ArrayList<>();
    public final List<Charity> charities = new ArrayList<>();
    public final List<ExternalBank> externalBanks = new ArrayList<>();
    /** The customer's consents to account aggregation and to commercial offers. */
    public boolean aggregationConsent = true;
    public boolean offersConsent;
    public final List<Message> messages = new ArrayList<>();
    public final List<PaymentRequest> paymentRequests = new ArrayList<>();
    /** Payment providers the customer authorized to read the accounts. */
    public final List<String> authorizedProviders = new ArrayList<>();
    /** Partner services (RIA, AIRTIME) the customer agreed to share data with. */
    public final List<String> partnerConsents = new ArrayList<>();
    /** Security checks the device reported failing. */
    public final List<String> jailbreakReports = new ArrayList<>();
    /** Secure codes mailed to the customer, waiting to be entered. */
    public String mailedSecureCode;
    public String addressFlat;
    public String addressBuilding;
    public String addressRegion;
    /** The cards whose PIN a reminder's token shows once, by the token. */
    public final Map<String, String> pinReminders = new LinkedHashMap<>();
    /** The card issuer's PIN sessions, one a request, in the order opened. */
    public final List<PinSession> pinSessions = new ArrayList<>();
    /** Payment cards saved for top-ups, by token. */
    public final List<String> paymentTokens = new ArrayList<>();
    public boolean firstPaymentDone = true;
    /** The dictionaries the app downloads: name to its entries (key to value). */
    public final Map<String, Map<String, String>> dictionaries = new LinkedHashMap<>();
    /** The map's points, by rising id; removed ones go to deletedMapPoints in the order removed. */
    public final List<MapPoint> mapPoints = new ArrayList<>();
    public final List<Integer> deletedMapPoints = new ArrayList<>();
    /** How many added points and deleted ids one page of the map point sync carries. */
    public int mapPointsPage = 50;
    public Loan loan;
    /** The pre-approved loan offer: amounts, durations in months, and the yearly rate (TAEG, %). */
    public BigDecimal loanMinAmount = new BigDecimal("500");
    public BigDecimal loanMaxAmount = new BigDecimal("3000");
    public int loanMinDuration = 6;
    public int loanMaxDuration = 48;
    public BigDecimal loanRate = new BigDecimal("5.90");
    public final List<CashbackOffer> cashbackOffers = new ArrayList<>();
    public final List<Cashback> cashbacks = new ArrayList<>();
    /** The cashback balance is paid out from this amount on. */
    public int cashbackPayoutThreshold = 10;
    public PiggyBank piggyBank;
    /** The chat's key for each signed-in session. */
    public final Map<String, String> chatSessions = new LinkedHashMap<>();
    /** The tokens that the bank gave for calls to its phone line, which the caller keys in; the newest last. */
    public final List<String> callTokens = new ArrayList<>();
    /** The one-time passwords by use ("app", "3ds") and how many were given today. */
    public final Map<String, OneTimePassword> oneTimePasswords = new LinkedHashMap<>();
    public int passwordsToday;
    public LocalDate passwordsDay;
    /** The strong authentication library's id on the device, once it asked for its registration. */
    public String seaId;
    private long nextId = 1000;

    BankState() {
        customer.profile.put("maritalStatus", "SINGLE");
        customer.profile.put("residentialStatus", "TENANT");
        customer.profile.put("professionalStatus", "2");
        customer.profile.put("csp1", "30");
        customer.profile.put("csp2", "3001");
        customer.profile.put("rangeOfRevenues", "2000_3000");
        customer.profile.put("rangeOfSavings", "5000_20000");
        customer.profile.put("householdMembers", "1");
        customer.profile.put("hostingType", "NONE");
        customer.profile.put("hostLink", "NONE");
        customer.notifications.put("BALANCE", new BigDecimal("100"));
        customer.notifications.put("CARD_PAYMENT", null);
        Account current = account("1", 101, "FR7630004000031234567890143", "Compte courant", "CURRENT", "1520.40");
        current.isDefault = true;
        account("2", 202, "FR3930004000039876543210987", "Livret A", "SAVINGS", "8300.00");
        LocalDate today = LocalDate.now();
        transaction(current.id, today.minusDays(8), "-15.99", "Abonnement musique", "SPORTS", "DIRECT_DEBIT");
        Transaction rentPaid = transaction(current.id, today.minusDays(5), "-780.00", "Loyer", "HOUSING", "TRANSFER");
        rentPaid.counterpartName = "SCI Les Tilleuls";
        rentPaid.counterpartIban = "FR7610107001011234567890129";
        rentPaid.title = "Loyer";
        Transaction salary = transaction(current.id, today.minusDays(3), "2350.00", "Salaire", "REVENUE", "TRANSFER");
        salary.counterpartName = "Ateliers Durand SA";
        salary.counterpartIban = "FR3410278060000002038650128";
        salary.title = "Salaire";
        Transaction putAside = transaction(current.id, today.minusDays(2), "-200.00", "Virement vers Livret A", "BANK_OPERATIONS", "TRANSFER");
        putAside.counterpartIban = "FR3930004000039876543210987";
        putAside.counterpartName = customer.firstName + " " + customer.lastName;
        Transaction saved = transaction("2", today.minusDays(2), "200.00", "Virement depuis Compte courant", "BANK_OPERATIONS", "TRANSFER");
        saved.counterpartIban = current.number;
        saved.counterpartName = putAside.counterpartName;
        Transaction groceries = transaction(current.id, today.minusDays(1), "-42.90", "Supermarché Lilas", "EVERYDAY_LIFE", "CARD");
        groceries.cardId = "card-1";
        groceries.merchantId = 5001L;

        tags.put(1L, "Courses");
        tags.put(2L, "Abonnements");
        tags.put(3L, "Remboursable");

        Card card = new Card();
        card.id = "card-1";
        card.accountId = current.id;
        card.maskedNumber = "4974 **** **** 1234";
        card.number = "4974019283741234";
        card.holder = "CAMILLE MARTIN";
        card.expiry = LocalDate.of(2029, 9, 30);
        card.limits.put("0:30", new BigDecimal("3000"));
        card.limits.put("0:7", new BigDecimal("1500"));
        card.limits.put("1:30", new BigDecimal("1500"));
        card.limits.put("1:7", new BigDecimal("500"));
        cards.add(card);

        Beneficiary landlord = new Beneficiary();
        landlord.id = "contact-1";
        landlord.name = "SCI Les Tilleuls";
        landlord.phones.add("+33145678901");
        Template rentIban = new Template();
        rentIban.id = "template-1";
        rentIban.name = "Loyer";
        rentIban.iban = "FR7610107001011234567890129";
        rentIban.trusted = true;
        landlord.templates.add(rentIban);
        beneficiaries.add(landlord);
        Beneficiary friend = new Beneficiary();
        friend.id = "contact-2";
        friend.name = "Léa Dubois";
        friend.emails.add("lea.dubois@mail.example");
        Template friendCurrent = new Template();
        friendCurrent.id = "template-2";
        friendCurrent.name = "Compte courant";
        friendCurrent.iban = "FR7630006000011234567890189";
        friend.templates.add(friendCurrent);
        Template friendSavings = new Template();
        friendSavings.id = "template-3";
        friendSavings.name = "Compte joint";
        friendSavings.iban = "FR9520041010120987654321055";
        friend.templates.add(friendSavings);
        beneficiaries.add(friend);

        StandingOrder rent = new StandingOrder();
        rent.id = "so-1";
        rent.fromAccountId = current.id;
        rent.beneficiaryName = landlord.name;
        rent.iban = rentIban.iban;
        rent.amount = new BigDecimal("780.00");
        rent.title = "Loyer";
        rent.startDate = today.withDayOfMonth(1).minusMonths(6);
        rent.period = 2;
        standingOrders.add(rent);

        for (int month = 1; month <= 6; month++) {
            Document statement = new Document();
            statement.id = "doc-" + month;
            statement.type = "STATEMENT";
            statement.date = today.withDayOfMonth(1).minusMonths(month - 1);
            statement.name = "Relevé de compte " + statement.date.minusMonths(1).getMonthValue() + "/" + statement.date.minusMonths(1).getYear();
            statement.accountId = current.id;
            documents.add(statement);
        }
        Document terms = new Document();
        terms.id = "doc-terms";
        terms.type = "CONTRACT";
        terms.name = "Conditions générales";
        terms.date = customer.since;
        documents.add(terms);

        mapPoint(1, "0", "DAB Lordatix Bastille", "2 place de la Bastille", "Paris", 48.8532, 2.3692, 0);
        mapPoint(2, "0", "DAB Lordatix Opéra", "10 boulevard des Capucines", "Paris", 48.8707, 2.3317, 0);
        mapPoint(3, "3", "Agence Lordatix République", "5 place de la République", "Paris", 48.8674, 2.3637, 0);
        mapPoint(4, "1", "Dépôt Lordatix Nation", "12 place de la Nation", "Paris", 48.8483, 2.3959, 0);
        MapPoint bookshop = mapPoint(5, "4", "Librairie du Centre", "30 rue de Rivoli", "Paris", 48.8556, 2.3580, 2);
        bookshop.discount = 5;
        bookshop.discountTerms = "5 % de remise sur les livres, sur présentation de votre carte.";
        MapPoint sport = mapPoint(6, "4", "Sport Plus Nation", "18 avenue du Trône", "Paris", 48.8481, 2.3979, 3);
        sport.discount = 15;
        sport.discountTerms = "15 % de remise dès 50 € d'achat, sur présentation de votre carte.";
        mapPoint(7, "0", "DAB Lordatix Bellecour", "1 place Bellecour", "Lyon", 45.7578, 4.8320, 0);
        mapPoint(8, "0", "DAB Lordatix Picpus", "40 boulevard de Picpus", "Paris", 48.8465, 2.3990, 0);

        // The app's offer groups: FIN to save and finance, PRO to enjoy, PRT to share, INS to protect.
        // The personal loan's text gives the amounts that the bank grants.
        Offer loan = offer("offer-1", "FIN", "LOAN", "Prêt personnel", String.format(Locale.ROOT, "Un prêt de %,d à %,d euros.",
                loanMinAmount.intValue(), loanMaxAmount.intValue()).replace(',', ' '));
        loan.listAction = "OPEN_SELFCARE_WITH_DETAILS";
        offer("offer-2", "FIN", "MSAVER", "Épargne automatique", "Mettez de côté à chaque paiement.").subscribed = true;
        piggyBank = new PiggyBank();
        piggyBank.boundAccountId = current.id;
        piggyBank.savingsAccountId = "2";
        offer("offer-4", "PRO", "CASHBACK", "Cashback", "Des remboursements chez nos partenaires.");
        offer("offer-5", "PRO", "VOUCHER", "Cartes cadeaux", "Des bons d'achat à prix réduit.");
        offer("offer-6", "PRT", "CROWDFUNDING", "Financement participatif", "Soutenez des projets près de chez vous.");
        offer("offer-7", "PRT", "CHARITY", "Générosité", "Donnez à des associations.").listAction = "OPEN_CHARITY";
        Offer insurance = offer("offer-3", "INS", "INSURANCE_PARTAGE", "Assurance habitation", "Votre logement assuré dès 5 € par mois.");
        insurance.premium = true;
        insurance.listAction = "ASK_FOR_DETAILS";
        insurance.detailsNavigation = "OPEN_SELFCARE";
        insurance.detailsAction = "OPEN_WEBVIEW";
        Offer phone = offer("offer-8", "INS", "INSURANCE_LOVYS", "Assurance smartphone", "Votre téléphone assuré contre la casse et le vol.");
        phone.listAction = "ASK_FOR_DETAILS";
        phone.detailsAction = "OPEN_WEBVIEW";

        voucherOffer("voucher-1", "Librairie du Centre", "CULTURE", true, "20", "19", "50", "47");
        voucherOffer("voucher-2", "Sport Plus", "SPORT", false, "30", "28.50", "100", "94");
        voucherOffer("voucher-3", "Cinéma Lumière", "CULTURE", false, "10", "9.50");

        Mandate music = new Mandate();
        music.id = "mandate-1";
        music.creditor = "Musique en Ligne";
        music.creditorId = "FR12ZZZ123456";
        music.creditorIban = "FR1420041010050500013M02606";
        music.accountId = current.id;
        music.paymentName = "Abonnement musique";
        music.firstAmount = new BigDecimal("15.99");
        music.firstDate = today.minusMonths(5);
        music.accepted = today.minusMonths(6);
        mandates.add(music);
        Mandate energy = new Mandate();
        energy.id = "mandate-2";
        energy.creditor = "Énergie Verte";
        energy.creditorId = "FR34ZZZ654321";
        energy.creditorIban = "FR3410278060000002038650128";
        energy.accountId = current.id;
        energy.paymentName = "Électricité";
        energy.status = "6";
        energy.firstAmount = new BigDecimal("64.00");
        energy.firstDate = today.plusDays(10);
        mandates.add(energy);

        Message welcome = new Message();
        welcome.id = "message-1";
        welcome.start = today.minusDays(2);
        welcome.end = today.plusDays(28);
        welcome.type = "SEPA_DIRECT_DEBIT";
        welcome.title = "Un prélèvement attend votre accord";
        welcome.text = "Énergie Verte souhaite prélever votre compte.";
        messages.add(welcome);

        PaymentRequest purchase = new PaymentRequest();
        purchase.id = "1001"; // the app reads the request id as a number
        purchase.tppId = "tpp-1";
        purchase.tppName = "PayEasy";
        purchase.creditor = "Boutique en ligne";
        purchase.creditorIban = "FR3410278060000002038650128";
        purchase.amount = new BigDecimal("49.90");
        purchase.reference = "Commande 1234";
        paymentRequests.add(purchase);

        PaymentRequest rentCancel = new PaymentRequest();
        rentCancel.id = "1002";
        rentCancel.tppId = "tpp-1";
        rentCancel.tppName = "PayEasy";
        rentCancel.creditor = rent.beneficiaryName;
        rentCancel.creditorIban = rent.iban;
        rentCancel.amount = rent.amount;
        rentCancel.reference = rent.title;
        rentCancel.frequency = "MONTHLY";
        rentCancel.standingOrderId = rent.id;
        paymentRequests.add(rentCancel);

        Charity restos = new Charity();
        restos.id = "charity-1";
        restos.name = "Repas Solidaires";
        restos.description = "Des repas chauds pour les personnes dans le besoin.";
        restos.iban = "FR7630066100410001057380116";
        charities.add(restos);

        cashbackOffer("cashback-1", "Librairie du Centre", "CULTURE", "librairie-du-centre.example", "Both", "5", "20");
        cashbackOffer("cashback-2", "Sport Plus", "SPORT", "sportplus.example", "Online", "8", "50");
        cashbackOffer("cashback-3", "Voyages Azur", "TRAVEL", "voyages-azur.example", "Online", "3", "300");
        Cashback books = new Cashback();
        books.id = "cb-1";
        books.offerId = "cashback-1";
        books.amount = new BigDecimal("2.10");
        books.createdAt = today.minusDays(20);
        cashbacks.add(books);
        Cashback shoes = new Cashback();
        shoes.id = "cb-2";
        shoes.offerId = "cashback-2";
        shoes.amount = new BigDecimal("9.60");
        shoes.createdAt = today.minusDays(4);
        cashbacks.add(shoes);
        Cashback trip = new Cashback();
        trip.id = "cb-3";
        trip.offerId = "cashback-3";
        trip.amount = new BigDecimal("12.30");
        trip.status = "Pending_Validation";
        trip.createdAt = today.minusDays(1);
        cashbacks.add(trip);
    }

    private Offer offer(String id, String group, String productType, String name, String description) {
        Offer offer = new Offer();
        offer.id = id;
        offer.groupId = group;
        offer.groupName = OFFER_GROUPS.get(group)[0];
        offer.groupDescription = OFFER_GROUPS.get(group)[1];
        offer.productType = productType;
        offer.name = name;
        offer.description = description;
        offers.add(offer);
        return offer;
    }

    private void cashbackOffer(String id, String brand, String universe, String domain, String type, String rate, String minimum) {
        CashbackOffer offer = new CashbackOffer();
        offer.id = id;
        offer.brand = brand;
        offer.universe = universe;
        offer.domain = domain;
        offer.type = type;
        offer.rate = new BigDecimal(rate);
        offer.minimumPurchase = new BigDecimal(minimum);
        offer.maxPerCustomer = 5;
        offer.validUntil = LocalDate.now().plusMonths(3);
        cashbackOffers.add(offer);
    }

    private void voucherOffer(String id, String brand, String universe, boolean highlighted, String... valuesAndPrices) {
        VoucherOffer offer = new VoucherOffer();
        offer.id = id;
        offer.brand = brand;
        offer.universe = universe;
        offer.highlighted = highlighted;
        offer.values = new BigDecimal[valuesAndPrices.length / 2][];
        for (int i = 0; i < valuesAndPrices.length; i += 2) {
            offer.values[i / 2] = new BigDecimal[]{new BigDecimal(valuesAndPrices[i]), new BigDecimal(valuesAndPrices[i + 1])};
        }
        voucherOffers.add(offer);
    }

    /** Adds a point to the map; the POI sync hands it on as added. */
    public MapPoint mapPoint(int id, String type, String title, String address, String city, double latitude,
                             double longitude, int category) {
        MapPoint point = new MapPoint();
        point.id = id;
        point.type = type;
        point.title = title;
        point.address = address;
        point.city = city;
        point.latitude = latitude;
        point.longitude = longitude;
        point.category = category;
        point.geofencing = "3".equals(type);
        mapPoints.add(point);
        return point;
    }

    /** Takes a point off the map; the POI sync hands its id on as deleted. */
    public void removeMapPoint(int id) {
        if (mapPoints.removeIf(point -> point.id == id)) {
            deletedMapPoints.add(id);
        }
    }

    public synchronized String nextId(String prefix) {
        return prefix + (nextId++);
    }

    public Account account(String id) {
        for (Account account : accounts) {
            if (account.id.equals(id) || Ibans.normalize(account.number).equals(Ibans.normalize(id))) {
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

    /** Whether the IBAN is one of the customer's own accounts. */
    public boolean ownsIban(String iban) {
        for (Account account : accounts) {
            if (Ibans.normalize(account.number).equals(Ibans.normalize(iban))) {
                return true;
            }
        }
        return false;
    }

    public Card card(String id) {
        for (Card card : cards) {
            if (card.id.equals(id) || card.maskedNumber.equals(id)) {
                return card;
            }
        }
        throw BankError.notFound("card " + id);
    }

    public String tag(long id) {
        String tag = tags.get(id);
        if (tag == null) {
            throw BankError.notFound("tag " + id);
        }
        return tag;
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

    public Template template(String contactId, String templateId) {
        for (Template template : beneficiary(contactId).templates) {
            if (template.id.equals(templateId)) {
                return template;
            }
        }
        throw BankError.notFound("transfer template " + templateId);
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
        Transaction out = record(from.id, amount.negate(), title, "BANK_OPERATIONS", "TRANSFER");
        out.counterpartIban = toIban;
        out.counterpartName = toName;
        out.title = title;
        for (Account to : accounts) {
            if (Ibans.normalize(to.number).equals(Ibans.normalize(toIban))) {
                to.balance = to.balance.add(amount);
                Transaction in = record(to.id, amount, title, "REVENUE", "TRANSFER");
                in.counterpartIban = from.number;
                in.counterpartName = customer.firstName + " " + customer.lastName;
                in.title = title;
            }
        }
        return out;
    }

    /** The paired device whose sign-in or background token this is; else the latest pairing's or sign-in's. */
    public Device device(String token) {
        for (Device paired : devices) {
            if (AuthHandler.same(paired.authToken, token) || AuthHandler.same(paired.backgroundToken, token)) {
                return paired;
            }
        }
        return device;
    }

    /** The device that the session was opened for; else the latest pairing's or sign-in's. */
    public Device deviceOf(String session) {
        Device opened = session == null ? null : sessionDevices.get(session);
        return opened == null ? device : opened;
    }

    /** Opens a session for the paired device; its key goes in the SessionId header. */
    public String openSession() {
        String key = UUID.randomUUID().toString();
        sessions.add(key);
        return key;
    }

    /** Opens a session for this device, by its pairing or its sign-in. */
    public String openSession(Device device) {
        String key = openSession();
        sessionDevices.put(key, device);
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

    /** Books a settled operation of today on the account (the balance is the caller's to move). */
    public Transaction record(String accountId, BigDecimal amount, String description, String category, String kind) {
        Transaction transaction = transaction(accountId, LocalDate.now(), amount.toPlainString(), description, category, kind);
        return transaction;
    }

    private Transaction transaction(String accountId, LocalDate date, String amount, String description, String category, String kind) {
        Transaction transaction = new Transaction();
        transaction.id = nextId++;
        transaction.accountId = accountId;
        transaction.date = date;
        transaction.amount = new BigDecimal(amount);
        transaction.description = description;
        transaction.category = category;
        transaction.subcategory = category;
        transaction.kind = kind;
        transactions.add(transaction);
        return transaction;
    }
}
