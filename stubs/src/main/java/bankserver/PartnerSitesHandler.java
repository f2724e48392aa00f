package bankserver;

import java.nio.charset.StandardCharsets;

/**
 * A plain stand-in for the partners' own sites, which cannot be had here: the money-transfer
 * partner's (RIA) and the phone top-up partner's (AIRTIME) pages, which the bank's link opens in
 * the app's web view. A page opens only for a partner that the customer agreed to share data with
 * and for the live session that the link carries; it greets the customer whose data it was given.
 */
public final class PartnerSitesHandler implements Area {
    @Override
    public void routes(Router router, BankState bank) {
        router.get("partners/{partner}", call -> {
            String partner = call.param("partner").toUpperCase();
            if (!call.bank.partnerConsents.contains(partner) || !call.bank.sessions.contains(call.query("session"))) {
                throw new BankError(403, "ErrorPartnerClosed", "The partner's page needs the customer's consent and session");
            }
            String service = "RIA".equals(partner) ? "Send money abroad" : "Top up a phone abroad";
            String html = "<html><body><h1>" + partner + "</h1><p>" + service + ", " + call.bank.customer.firstName + " "
                    + call.bank.customer.lastName + ".</p></body></html>";
            return Reply.file("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }
}
