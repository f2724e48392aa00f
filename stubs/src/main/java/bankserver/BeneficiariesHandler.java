package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static bankserver.Json.obj;

/**
 * The address book: contacts with their e-mails, phones and transfer templates (IBANs). Each
 * change is asked for first, which answers the PIN challenge, and made when the signed commit
 * comes.
 */
public final class BeneficiariesHandler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.get("addressBook", call -> {
            // Filter 2 asks for the contacts that can be paid by phone (the app merges them with the device's).
            boolean withPhone = "2".equals(call.query("filter"));
            List<Object> contacts = new ArrayList<>();
            for (BankState.Beneficiary contact : call.bank.beneficiaries) {
                if (withPhone && contact.phones.isEmpty()) {
                    continue;
                }
                List<Object> transfers = new ArrayList<>();
                for (BankState.Template template : contact.templates) {
                    transfers.add(obj("Name", template.name, "Id", template.id));
                }
                BankState.Template first = contact.templates.isEmpty() ? null : contact.templates.get(0);
                contacts.add(obj("defaultTemplateId", first == null ? null : first.id,
                        "defaultTemplateType", first == null && !contact.phones.isEmpty() ? "PHONE" : "D",
                        "description", first == null ? null : Ibans.format(first.iban),
                        "status", first == null ? "2" : "0", "id", contact.id, "isFavorite", contact.favorite,
                        "name", contact.name, "phoneList", new ArrayList<>(contact.phones),
                        "showChannelChoice", first != null && !contact.phones.isEmpty(), "transfers", transfers,
                        "type", "0"));
            }
            return obj("addressBookContacts", contacts);
        });
        router.get("addressBook/{contactId}", call -> "-1".equals(call.param("contactId")) ? own(call.bank)
                : contact(call.bank, call.bank.beneficiary(call.param("contactId"))));
        router.post("addressBook", call -> ask(call, "contactCreate", call.bank.nextId("contact-")));
        router.put("addressBook/{contactId}", call -> ask(call, "contactUpdate", call.bank.beneficiary(call.param("contactId")).id));
        router.delete("addressBook/{contactId}", call -> ask(call, "contactRemove", call.bank.beneficiary(call.param("contactId")).id));
        router.post("addressBook/commit", call -> commit(call, "contactCreate"));
        router.put("addressBook/commit", call -> commit(call, "contactUpdate"));
        router.post("addressBook/remove/commit", call -> commit(call, "contactRemove"));
        router.post("addressBook/{contactId}/transferTemplates",
                call -> ask(call, "templateCreate", call.bank.beneficiary(call.param("contactId")).id));
        router.put("addressBook/{contactId}/transferTemplates/{transferId}", call -> {
            BankState.Template template = call.bank.template(call.param("contactId"), call.param("transferId"));
            return ask(call, "templateUpdate", call.param("contactId") + "/" + template.id);
        });
        router.delete("transferTemplates/{transferId}", call -> ask(call, "templateRemove", removed(call.bank, call.param("transferId")).id));
        router.post("transferTemplates/commit", call -> commit(call, "templateCreate"));
        router.put("transferTemplates/commit", call -> commit(call, "templateUpdate"));
        router.post("transferTemplates/remove/commit", call -> commit(call, "templateRemove"));
    }

    static Map<String, Object> contact(BankState bank, BankState.Beneficiary contact) {
        List<Object> emails = new ArrayList<>();
        for (String email : contact.emails) {
            emails.add(obj("address", email));
        }
        List<Object> phones = new ArrayList<>();
        for (String phone : contact.phones) {
            phones.add(obj("number", phone, "isTrusted", true));
        }
        List<Object> transfers = new ArrayList<>();
        for (BankState.Template template : contact.templates) {
            BankState.Account own = bank.defaultAccount();
            transfers.add(obj("Name", template.name, "Description", Ibans.format(template.iban), "Id", template.id,
                    "IsNotActive", false, "IsTrusted", template.trusted, "AvailableAmount", own.available().toPlainString(),
                    "Type", "1", "OwnAccountNumber", own.number, "OwnAccountUserName", own.name));
        }
        return obj("id", contact.id, "isFavorite", contact.favorite, "name", contact.name, "type", "0",
                "emailAddresses", emails, "phones", phones, "transfers", transfers);
    }

    /** The customer's own contact ("-1"): a transfer template (type "0") to each of their accounts. */
    private static Map<String, Object> own(BankState bank) {
        List<Object> transfers = new ArrayList<>();
        for (BankState.Account account : bank.accounts) {
            transfers.add(obj("Name", account.name, "Description", Ibans.format(account.number), "Id", account.number,
                    "IsNotActive", false, "IsTrusted", true, "AvailableAmount", account.available().toPlainString(),
                    "Type", "0", "OwnAccountNumber", account.number, "OwnAccountUserName", account.name));
        }
        return obj("id", "-1", "isFavorite", false, "name", bank.customer.firstName + " " + bank.customer.lastName,
                "type", "3", "emailAddresses", new ArrayList<>(), "phones", new ArrayList<>(), "transfers", transfers);
    }

    /** Keeps the asked change and answers its PIN challenge; no delay: the change can be used at once. */
    private static Object ask(Call call, String kind, String target) {
        JsonObject body = call.object();
        if (kind.equals("templateCreate") || kind.equals("templateUpdate") && TransfersHandler.string(body, "accountNumber") != null) {
            String iban = Ibans.normalize(TransfersHandler.string(body, "accountNumber"));
            if (!Ibans.valid(iban)) {
                throw BankError.refuse("ErrorInvalidIban", "The IBAN is not valid");
            }
        }
        if (kind.startsWith("contact") && !kind.endsWith("Remove") && TransfersHandler.string(body, "name") == null) {
            throw BankError.refuse("ErrorMissingName", "The contact needs a name");
        }
        BankState.Pending operation = new BankState.Pending();
        operation.kind = kind;
        operation.data.put("target", target);
        operation.data.put("body", body);
        Map<String, Object> container = (Map<String, Object>) Signing.challenge(call.bank, operation, shown(call, kind, target, body));
        container.put("data", target);
        container.put("delay", null);
        return container;
    }

    /**
     * What the device shows and signs for each change: the account that the app lists first and
     * the IBAN given with the new contact's id (none for a contact without IBAN), the contact's id
     * for its removal, nothing for a change of the contact's own details.
     */
    private static String[] shown(Call call, String kind, String target, JsonObject body) {
        String account = call.bank.accounts.get(0).number;
        switch (kind) {
            case "contactCreate": {
                Iterator<JsonElement> transfers = array(body, "transfers").iterator();
                return transfers.hasNext() ? new String[] {account,
                        TransfersHandler.string(transfers.next().getAsJsonObject(), "accountNumber"), target} : new String[0];
            }
            case "contactRemove":
                return new String[] {target};
            case "templateCreate":
                return new String[] {account, TransfersHandler.string(body, "accountNumber")};
            case "templateUpdate": {
                String[] ids = target.split("/");
                return new String[] {account, Ibans.format(call.bank.template(ids[0], ids[1]).iban)};
            }
            case "templateRemove":
                return new String[] {account, ""};
            default:
                return new String[0];
        }
    }

    private static Object commit(Call call, String kind) {
        BankState.Pending operation = Signing.confirm(call, kind);
        BankState bank = call.bank;
        JsonObject body = (JsonObject) operation.data.get("body");
        String target = (String) operation.data.get("target");
        switch (kind) {
            case "contactCreate": {
                BankState.Beneficiary contact = new BankState.Beneficiary();
                contact.id = target;
                fill(contact, body);
                for (JsonElement transfer : array(body, "transfers")) {
                    contact.templates.add(template(bank, transfer.getAsJsonObject()));
                }
                bank.beneficiaries.add(contact);
                break;
            }
            case "contactUpdate":
                fill(bank.beneficiary(target), body);
                break;
            case "contactRemove":
                bank.beneficiaries.remove(bank.beneficiary(target));
                break;
            case "templateCreate":
                bank.beneficiary(target).templates.add(template(bank, body));
                break;
            case "templateUpdate": {
                String[] ids = target.split("/");
                BankState.Template template = bank.template(ids[0], ids[1]);
                template.name = TransfersHandler.string(body, "name");
                if (TransfersHandler.string(body, "accountNumber") != null) {
                    template.iban = Ibans.normalize(TransfersHandler.string(body, "accountNumber"));
                }
                template.trusted = body.has("isTrusted") && body.get("isTrusted").getAsBoolean();
                break;
            }
            default:
                for (BankState.Beneficiary contact : bank.beneficiaries) {
                    contact.templates.removeIf(template -> template.id.equals(target));
                }
        }
        return null;
    }

    /** The template to remove, named by its id or by its IBAN (as the app names it); one the bank does not hold is refused. */
    private static BankState.Template removed(BankState bank, String transferId) {
        for (BankState.Beneficiary contact : bank.beneficiaries) {
            for (BankState.Template template : contact.templates) {
                if (template.id.equals(transferId) || template.iban.equals(Ibans.normalize(transferId))) {
                    return template;
                }
            }
        }
        throw BankError.notFound("transfer template " + transferId);
    }

    private static void fill(BankState.Beneficiary contact, JsonObject body) {
        contact.name = TransfersHandler.string(body, "name");
        contact.favorite = body.has("isFavorite") && body.get("isFavorite").getAsBoolean();
        contact.emails.clear();
        for (JsonElement email : array(body, body.has("emailAddresses") ? "emailAddresses" : "emails")) {
            String address = TransfersHandler.string(email.getAsJsonObject(), "address");
            if (address != null && !address.isEmpty()) {
                contact.emails.add(address);
            }
        }
        contact.phones.clear();
        for (JsonElement phone : array(body, "phones")) {
            String number = TransfersHandler.string(phone.getAsJsonObject(), "number");
            if (number != null && !number.isEmpty()) {
                contact.phones.add(number);
            }
        }
    }

    private static BankState.Template template(BankState bank, JsonObject body) {
        BankState.Template template = new BankState.Template();
        template.id = bank.nextId("template-");
        template.name = TransfersHandler.string(body, "name");
        template.iban = Ibans.normalize(TransfersHandler.string(body, "accountNumber"));
        template.trusted = body.has("isTrusted") && body.get("isTrusted").getAsBoolean();
        return template;
    }

    private static Iterable<JsonElement> array(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonArray() ? body.getAsJsonArray(name) : new ArrayList<>();
    }
}
