package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * Transfers with the bank's form: a new form (its type one of the app's channels: "own", "domestic",
 * "mobile"; its amount zero until the customer types one), its check (which answers the PIN challenge), and
 * the signed final step that moves the money, to a new IBAN, an address-book template, a phone
 * number of the address book or a new one, or a transaction to renew. Also the accounts a transfer can leave
 * from and the calendar of possible dates.
 */
public final class TransfersHandler implements Area {
    static final BigDecimal DAILY_LIMIT = new BigDecimal("5000");
    /** Above this amount a transfer is confirmed on the bank's page, which the form's answer links. */
    static final BigDecimal HIGH_AMOUNT = new BigDecimal("1000");

    @Override
    public void routes(Router router, BankState bank) {
        router.put("transfers", call -> form(call, call.query("fromAccount"), call.query("formType"), null, null));
        router.post("transfers/prepareUnregistered", call -> form(call, null, "mobile", null, null));
        router.post("transfers/history/prepareRenewal", call -> {
            String iban = call.query("accountNo");
            Map<String, Object> form = form(call, null, "domestic", null, null);
            form.put("recipientAccountNo", iban);
            for (BankState.Transaction transaction : call.bank.history(null)) {
                if (iban != null && Ibans.normalize(iban).equals(Ibans.normalize(transaction.counterpartIban))) {
                    form.put("recipientDisplayName", transaction.counterpartName);
                    form.put("recipientAccountName", call.bank.ownsIban(iban) ? call.bank.account(iban).name : transaction.counterpartName);
                    form.put("title", transaction.title);
                    form.put("amount", transaction.amount.abs());
                    break;
                }
            }
            return form;
        });
        router.post("addressBook/{contactId}/transfers/{transferId}/prepare",
                call -> templateForm(call, call.bank.defaultAccount().id));
        router.post("addressBook/{contactId}/transfers/{transferId}/modify",
                call -> templateForm(call, call.query("fromAccount")));
        router.post("transfers/mobileTransfer/prepare", call -> {
            String recipient = call.string("recipientId");
            for (BankState.Beneficiary contact : call.bank.beneficiaries) {
                if (contact.id.equals(recipient) && !contact.phones.isEmpty() || contact.phones.contains(recipient)) {
                    BankState.Template template = contact.templates.isEmpty() ? null : contact.templates.get(0);
                    String templateId = call.string("templateId");
                    for (BankState.Template known : contact.templates) {
                        if (known.id.equals(templateId)) {
                            template = known;
                        }
                    }
                    if (template == null) {
                        throw BankError.refuse("ErrorNoAccountForPhone", "No account is known for this phone number");
                    }
                    // A mobile transfer goes to the contact's phone number; the bank finds the account at its check.
                    Map<String, Object> form = form(call, null, "mobile", contact, template);
                    form.put("recipientAccountNo", contact.phones.contains(recipient) ? recipient : contact.phones.get(0));
                    return form;
                }
            }
            throw BankError.refuse("ErrorUnknownRecipient", "This phone number is not in the address book");
        });
        for (String step : new String[]{"transfers/intermediate", "addressBook/{contactId}/transfers/{transferId}/intermediate"}) {
            router.post(step, call -> intermediate(call, null));
        }
        router.post("transfers/mobileTransfer/intermediate", call -> {
            // The app sends the number as 00 and the country code; a contact's number goes to its IBAN (the form's template's).
            String phone = string(call.object(), "recipientAccountNo");
            for (BankState.Beneficiary contact : call.bank.beneficiaries) {
                for (String known : contact.phones) {
                    if (!contact.templates.isEmpty() && digits(known).equals(digits(phone))) {
                        BankState.Template template = contact.templates.get(0);
                        for (BankState.Template named : contact.templates) {
                            template = named.id.equals(string(call.object(), "templateId")) ? named : template;
                        }
                        return intermediate(call, template.iban);
                    }
                }
            }
            // A number that no contact holds: the money goes to the number itself.
            return intermediate(call, null);
        });
        for (String step : new String[]{"transfers/final", "transfers/mobileTransfer/final",
                "addressBook/{contactId}/transfers/{transferId}/final"}) {
            router.post(step, TransfersHandler::finish);
        }
        router.post("transfers/backToStepOne", call -> {
            JsonObject form = call.object();
            if (form.has("authData") && form.get("authData").isJsonObject()) {
                JsonObject rsa = form.getAsJsonObject("authData").getAsJsonObject("rsaData");
                if (rsa != null && rsa.has("serverChallenge")) {
                    call.bank.pending.remove(rsa.get("serverChallenge").getAsString());
                }
            }
            return true;
        });
        router.get("transfers/highAmount/{page}", call -> {
            for (BankState.Pending operation : call.bank.pending.values()) {
                if (call.param("page").equals(operation.data.get("page"))) {
                    String html = "<html><body><h1>High amount transfer</h1><p>" + ((BigDecimal) operation.data.get("amount")).setScale(2)
                            + " EUR to " + operation.data.get("name") + " (" + Ibans.format((String) operation.data.get("to"))
                            + ")</p><p>Your adviser calls you to confirm this transfer.</p></body></html>";
                    return Reply.file("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            }
            throw BankError.notFound("transfer page " + call.param("page"));
        });
        router.get("addressBook/{contactId}/transfers/{transferId}/options", call -> {
            if (!"-1".equals(call.param("contactId"))) {
                call.bank.template(call.param("contactId"), call.param("transferId"));
            }
            return obj("calendar", calendar());
        });
        router.get("transfers/accounts", call -> {
            List<Object> accounts = new ArrayList<>();
            for (BankState.Account account : call.bank.accounts) {
                accounts.add(obj("accountNumber", account.number, "productName", account.name,
                        "productType", account.type, "productUserName", account.name, "balance", account.balance,
                        "currency", account.currency, "category", account.type, "ownFunds", account.available()));
            }
            return accounts;
        });
    }

    private static Object templateForm(Call call, String fromAccount) {
        if ("-1".equals(call.param("contactId"))) {
            return ownForm(call, fromAccount, call.bank.account(call.param("transferId")));
        }
        BankState.Beneficiary contact = call.bank.beneficiary(call.param("contactId"));
        BankState.Template template = call.bank.template(contact.id, call.param("transferId"));
        return form(call, fromAccount, "domestic", contact, template);
    }

    /** A transfer to one of the customer's own accounts: from the given one, else the default one, else another. */
    private static Object ownForm(Call call, String fromAccount, BankState.Account to) {
        BankState.Account from = fromAccount == null || fromAccount.isEmpty() ? call.bank.defaultAccount() : call.bank.account(fromAccount);
        for (BankState.Account account : call.bank.accounts) {
            from = from == to && account != to ? account : from;
        }
        Map<String, Object> form = form(call, from.id, "own", null, null);
        form.put("contactId", "-1");
        form.put("templateId", to.number);
        form.put("recipientDisplayName", call.bank.customer.firstName + " " + call.bank.customer.lastName);
        form.put("recipientAccountName", to.name);
        form.put("recipientAccountNo", to.number);
        form.put("paymentPurpose", "");
        return form;
    }

    /** A new form from the given account (the default one when none), to the template if given. */
    static Map<String, Object> form(Call call, String fromAccount, String formType, BankState.Beneficiary contact,
                                    BankState.Template template) {
        BankState bank = call.bank;
        BankState.Account from = fromAccount == null || fromAccount.isEmpty() ? bank.defaultAccount() : bank.account(fromAccount);
        List<Object> fromAccounts = new ArrayList<>();
        List<Object> toAccounts = new ArrayList<>();
        for (BankState.Account account : bank.accounts) {
            fromAccounts.add(accountInfo(bank, account));
            toAccounts.add(accountInfo(bank, account));
        }
        BankState.Customer customer = bank.customer;
        Map<String, Object> form = obj("formTypeParams", obj("formTypeName", formType, "amountLimit", DAILY_LIMIT,
                        "userId", customer.id, "userDisplayName", customer.firstName + " " + customer.lastName,
                        "availableFromAccounts", fromAccounts, "availableToAccounts", toAccounts,
                        "calendarData", calendar(), "availableTransferModes", list(transferMode())),
                "senderId", customer.id, "senderDisplayName", customer.firstName + " " + customer.lastName,
                "senderAccountNo", from.number, "currency", "EUR", "amount", BigDecimal.ZERO, "transferDate", LocalDate.now(),
                "selectedTransferModeName", "SEPA", "blockResources", false, "sendConfirmation", false,
                "isPep", false, "aliasActivity", false, "isTemplateSenderAccountNo", false,
                "banksList", list());
        if (contact != null) {
            form.put("contactId", contact.id);
            form.put("templateId", template.id);
            form.put("recipientDisplayName", contact.name);
            form.put("recipientAccountName", template.name);
            form.put("recipientAccountNo", template.iban);
        }
        return form;
    }

    /**
     * Checks the form and asks for the PIN: the form comes back with the challenge in authData.
     * The money goes to the given IBAN (the device signs the number that the form names), else to the
     * form's recipient account.
     */
    static Object intermediate(Call call, String iban) {
        JsonObject form = call.object();
        BankState bank = call.bank;
        BankState.Account from = bank.account(string(form, "senderAccountNo"));
        String to = Ibans.normalize(iban != null ? iban : string(form, "recipientAccountNo"));
        BigDecimal amount = form.has("amount") && !form.get("amount").isJsonNull() ? form.get("amount").getAsBigDecimal() : null;
        // A mobile transfer may go to a phone number (00 and the international number) instead of an IBAN.
        boolean phone = call.path.contains("mobileTransfer/") && to.matches("00[0-9]{9,15}");
        if (!phone && !Ibans.valid(to)) {
            throw BankError.refuse("ErrorInvalidIban", "The recipient's IBAN is not valid");
        }
        if (Ibans.normalize(from.number).equals(to)) {
            throw BankError.refuse("ErrorSameAccount", "The recipient account is the account debited");
        }
        if (amount == null || amount.signum() <= 0) {
            throw BankError.refuse("ErrorInvalidAmount", "The amount must be above zero");
        }
        if (amount.add(sentToday(bank)).compareTo(DAILY_LIMIT) > 0) {
            throw BankError.refuse("ErrorMobileDailyTransferValueLimit", "Daily transfer limit reached");
        }
        if (from.available().compareTo(amount) < 0) {
            throw BankError.refuse("ErrorInsufficientAvailableBalance", "The available balance is too low for this transfer");
        }
        BankState.Pending operation = new BankState.Pending();
        operation.kind = "transfer";
        operation.data.put("from", from.id);
        operation.data.put("to", to);
        operation.data.put("name", string(form, "recipientDisplayName"));
        operation.data.put("amount", amount);
        operation.data.put("title", string(form, "title"));
        operation.data.put("phone", phone);
        Map<String, Object> answer = BankServer.GSON.fromJson(form, Map.class);
        answer.put("authData", Signing.challenge(bank, operation, Signing.account(from.number),
                iban == null ? to : Signing.account(string(form, "recipientAccountNo")),
                Signing.amount(amount, string(form, "currency"))));
        answer.put("fromAccountIntermediateResult", accountInfo(bank, from));
        answer.put("transferModeIntermediateResult", transferMode());
        answer.put("recipientBankDisplayName", phone ? null : bank.ownsIban(to) ? "Lordatix" : "Banque " + to.substring(4, 9));
        if (amount.compareTo(HIGH_AMOUNT) > 0) {
            String page = bank.nextId("high-");
            operation.data.put("page", page);
            answer.put("highAmountTransferLink", call.base() + "transfers/highAmount/" + page);
        }
        return answer;
    }

    /** The signed form: the transfer is made and its summary returned. */
    static Object finish(Call call) {
        BankState.Pending operation = Signing.confirm(call, "transfer");
        BankState bank = call.bank;
        BankState.Account from = bank.account((String) operation.data.get("from"));
        BigDecimal amount = (BigDecimal) operation.data.get("amount");
        String to = (String) operation.data.get("to");
        String name = (String) operation.data.get("name");
        String title = (String) operation.data.get("title");
        BankState.Transaction sent = bank.transfer(from.id, to, name, amount, title == null ? "Virement" : title);
        if (Boolean.TRUE.equals(operation.data.get("phone"))) {
            // Sent to a phone number: the history names the number, and its holder collects the money.
            sent.counterpartIban = null;
            sent.counterpartPhone = "+" + to.substring(2);
        }
        Object toAccount = null;
        for (BankState.Account account : bank.accounts) {
            if (Ibans.normalize(account.number).equals(to)) {
                toAccount = accountInfo(bank, account);
            }
        }
        return obj("currency", "EUR", "beneficiaryName", name, "fromAccount", accountInfo(bank, from),
                "toAccount", toAccount, "additionalOperationInfo", list(), "transferCategory", "SEPA",
                "transferType", bank.ownsIban(to) ? "INTERNAL" : "SEPA", "operationValue", amount,
                "blockResources", false, "firstAuthLimitReached", false, "secondAuthLimitReached", false,
                "unavailableTo", null);
    }

    static Map<String, Object> accountInfo(BankState bank, BankState.Account account) {
        BankState.Customer customer = bank.customer;
        return obj("prevBalance", account.balance, "balance", account.balance, "ownFunds", account.available(),
                "showOwnFunds", true, "currency", account.currency, "productName", account.name,
                "maskedAccountNo", "•••• " + account.number.substring(account.number.length() - 4),
                "productInventedName", account.name, "accountNo", account.number, "iban", account.number,
                "coowners", list(customer.firstName + " " + customer.lastName));
    }

    static Map<String, Object> transferMode() {
        return obj("name", "SEPA", "displayName", "Virement SEPA", "price", BigDecimal.ZERO, "currency", "EUR",
                "deliveryTime", "1 jour ouvré", "amountUpperLimit", DAILY_LIMIT, "amountLowerLimit", new BigDecimal("0.01"));
    }

    /** Dates from today to a year on, without Sundays. */
    static Map<String, Object> calendar() {
        List<Object> closed = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (LocalDate day = today; day.isBefore(today.plusDays(60)); day = day.plusDays(1)) {
            if (day.getDayOfWeek().getValue() == 7) {
                closed.add(day);
            }
        }
        return obj("minDate", today, "maxDate", today.plusYears(1), "unavailableDates", closed);
    }

    /** What left the customer's accounts by transfer today, the daily limit counts it. */
    static BigDecimal sentToday(BankState bank) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BankState.Transaction transaction : bank.transactions) {
            if ("TRANSFER".equals(transaction.kind) && transaction.amount.signum() < 0
                    && transaction.date.equals(LocalDate.now()) && !bank.ownsIban(transaction.counterpartIban)) {
                sum = sum.add(transaction.amount.negate());
            }
        }
        return sum;
    }

    /** A phone number's digits without the international 00 or +: "0033 1 45" and "+33145" alike. */
    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "").replaceFirst("^00", "");
    }

    static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
