package bankserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static bankserver.Json.obj;

/**
 * The customer's documents: monthly statements written from the account's operations of the
 * month, and contracts; searched by type and period, page by page, and downloaded as PDF.
 */
public final class DocumentsHandler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.post("settings/documents/search", call -> {
            String type = call.string("documentType");
            LocalDate from = Dates.parse(call.string("from"));
            LocalDate to = Dates.parse(call.string("to"));
            int page = call.object().has("pageNumber") ? call.object().get("pageNumber").getAsInt() : 0;
            int perPage = call.object().has("resultsPerPage") ? call.object().get("resultsPerPage").getAsInt() : 20;
            List<BankState.Document> found = new ArrayList<>();
            for (BankState.Document document : call.bank.documents) {
                if ((type == null || type.isEmpty() || "ALL".equals(type) || type.equalsIgnoreCase(document.type))
                        && (from == null || !document.date.isBefore(from)) && (to == null || !document.date.isAfter(to))) {
                    found.add(document);
                }
            }
            found.sort((a, b) -> b.date.compareTo(a.date));
            List<Object> pageItems = new ArrayList<>();
            int first = Math.max(0, page) * perPage;
            for (int i = first; i < Math.min(found.size(), first + perPage); i++) {
                BankState.Document document = found.get(i);
                pageItems.add(obj("technicalId", document.id, "accessNumber", document.id, "documentDate", document.date,
                        "documentName", document.name, "documentType", document.type,
                        "documentLabel", "STATEMENT".equals(document.type) ? "Relevé" : "Contrat"));
            }
            return obj("totalDocumentsCount", found.size(), "documents", pageItems);
        });
        router.post("settings/documents/download", call -> {
            String id = call.string("technicalId") != null ? call.string("technicalId") : call.string("accessNumber");
            for (BankState.Document document : call.bank.documents) {
                if (document.id.equals(id)) {
                    return obj("documentContent", Base64.getEncoder().encodeToString(content(call.bank, document)),
                            "documentFileName", document.id + ".pdf");
                }
            }
            throw BankError.notFound("document " + id);
        });
    }

    /** A statement lists the month's operations before its date; other documents their title. */
    static byte[] content(BankState bank, BankState.Document document) {
        if (!"STATEMENT".equals(document.type)) {
            return Documents.pdf(document.name, bank.customer.firstName + " " + bank.customer.lastName);
        }
        LocalDate start = document.date.minusMonths(1);
        List<String> lines = new ArrayList<>();
        BankState.Account account = bank.account(document.accountId);
        lines.add(account.name + " - " + Ibans.format(account.number));
        BigDecimal total = BigDecimal.ZERO;
        for (BankState.Transaction transaction : bank.history(account.id)) {
            if (!transaction.date.isBefore(start) && transaction.date.isBefore(document.date)) {
                lines.add(transaction.date + "  " + transaction.description + "  " + transaction.amount.toPlainString() + " EUR");
                total = total.add(transaction.amount);
            }
        }
        lines.add("Total du mois : " + total.toPlainString() + " EUR");
        return Documents.pdf(document.name, lines.toArray(new String[0]));
    }
}
