package bankserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static bankserver.Json.obj;

/**
 * The customer's documents: monthly statements written from the account's operations of the
 * month, and contracts; searched by type and period, page by page, and downloaded as PDF. And the
 * documents that the bank asks for: the request page, and the form's upload that receives one.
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
        router.get("documents/request", call -> {
            StringBuilder html = new StringBuilder("<html><body><h1>Documents à envoyer</h1><ul>");
            for (String asked : call.bank.documentsAsked) {
                html.append("<li>").append(asked).append("</li>");
            }
            html.append("</ul><form method=\"post\" enctype=\"multipart/form-data\" action=\"request/upload\">")
                    .append("<input type=\"file\" name=\"document\" accept=\"image/*,application/pdf\">")
                    .append("<button type=\"submit\">Envoyer</button></form></body></html>");
            return Reply.file("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
        });
        router.post("documents/request/upload", call -> {
            String content = part(call, "document");
            if (content == null || content.isEmpty() || call.bank.documentsAsked.isEmpty()) {
                throw BankError.refuse("ErrorNoDocument", "No document to receive");
            }
            call.bank.documentsReceived.put(call.bank.documentsAsked.remove(0), content);
            // The page hands back to the app, which closes it.
            String next = "webview://close-document-request?documents_required=" + !call.bank.documentsAsked.isEmpty();
            String html = "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + next + "\"></head>"
                    + "<body><p>Document reçu.</p></body></html>";
            return Reply.file("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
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

    /** The content of a multipart form's part, or null. */
    static String part(Call call, String name) {
        String type = call.header("Content-Type");
        int boundary = type == null ? -1 : type.indexOf("boundary=");
        if (boundary < 0) {
            return null;
        }
        for (String part : call.text().split("--" + type.substring(boundary + "boundary=".length()))) {
            int body = part.indexOf("\r\n\r\n");
            if (body > 0 && part.substring(0, body).contains("name=\"" + name + "\"")) {
                return part.substring(body + 4, part.lastIndexOf("\r\n"));
            }
        }
        return null;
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
