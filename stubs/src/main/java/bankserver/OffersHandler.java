package bankserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * The bank's offers by group and their descriptions, the partner pages they open (with a session
 * for the page), eligibility, and the money pots and shared expenses of the partner services.
 */
public final class OffersHandler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.get("offer/groupsWithOffers", call -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            Map<String, BankState.Offer> firsts = new LinkedHashMap<>();
            for (BankState.Offer offer : call.bank.offers) {
                groups.computeIfAbsent(offer.groupId, key -> new ArrayList<>()).add(offer(call, offer));
                firsts.putIfAbsent(offer.groupId, offer);
            }
            List<Object> answer = new ArrayList<>();
            for (Map.Entry<String, List<Object>> group : groups.entrySet()) {
                BankState.Offer first = firsts.get(group.getKey());
                answer.add(obj("groupDescription", first.groupDescription, "groupID", group.getKey(), "groupName", first.groupName,
                        "offers", group.getValue()));
            }
            return answer;
        });
        router.get("offer/description", call -> {
            // The asked offer by its id; failing that, the first of the asked product type.
            List<BankState.Offer> offers = new ArrayList<>(call.bank.offers);
            offers.sort(Comparator.comparing(offer -> !offer.id.equals(call.query("offerID"))));
            for (BankState.Offer offer : offers) {
                if (offer.id.equals(call.query("offerID")) || offer.productType.equals(call.query("keyword"))
                        || offer.productType.equals(call.query("offerProductType"))) {
                    // The details screen plays the picture as an animation; the insurance screen shows it.
                    String picture = "OPEN_DETAILS".equals(offer.detailsNavigation)
                            ? call.base() + "animations/" + offer.id + ".json" : ImagesHandler.url(call, offer.id);
                    return obj("offerProductType", offer.productType, "title", offer.name, "offerID", offer.id,
                            "imageUrl", picture, "buttonText", "Je souscris",
                            "redirectionWarningTitle", "Vous quittez l'application",
                            "redirectionWarningDescription", "Cette offre s'ouvre chez notre partenaire.",
                            "redirectionUrl", call.base() + "offer/page?offerId=" + offer.id,
                            "productCode", offer.productType, "productSubcode", offer.id,
                            "navigationActionType", offer.detailsNavigation, "offerDetailsActionType", offer.detailsAction,
                            "modelList", list(obj("header", offer.name, "description", offer.description)));
                }
            }
            if ("MONEYPOT".equals(call.query("keyword"))) {
                // The money pots of the partner service: its page, opened with a session for it.
                return obj("offerProductType", "MONEYPOT", "title", "Cagnottes", "offerID", "moneypot",
                        "imageUrl", ImagesHandler.url(call, "moneypot"), "buttonText", "Voir mes cagnottes",
                        "redirectionWarningTitle", null, "redirectionWarningDescription", null,
                        "redirectionUrl", call.base() + "offer/page?offerId=moneypot",
                        "navigationActionType", "OPEN_WEBVIEW", "offerDetailsActionType", "OPEN_WEBVIEW", "modelList", list());
            }
            throw BankError.notFound("offer");
        });
        // The offer's picture as an animation: one solid shape in the offer's colour.
        router.get("animations/{name}", call -> Reply.file("application/json", ("{\"v\":\"5.7.0\",\"fr\":30,\"ip\":0,"
                + "\"op\":30,\"w\":64,\"h\":40,\"layers\":[{\"ty\":1,\"ind\":1,\"ip\":0,\"op\":30,\"st\":0,"
                + "\"sc\":\"#" + String.format("%06x", call.param("name").hashCode() & 0x7f7f7f) + "\",\"sw\":64,\"sh\":40,"
                + "\"ks\":{\"o\":{\"a\":0,\"k\":100},\"p\":{\"a\":0,\"k\":[32,20,0]},\"a\":{\"a\":0,\"k\":[32,20,0]}}}]}")
                .getBytes(StandardCharsets.UTF_8)));
        // The partner's page of an offer, which the web view POSTs the offer's session body to.
        router.post("offer/page", call -> {
            Map<String, String> form = new LinkedHashMap<>();
            for (String pair : call.text().split("&")) {
                String[] entry = pair.split("=", 2);
                form.put(Call.decode(entry[0]), entry.length > 1 ? Call.decode(entry[1]) : "");
            }
            if (!call.bank.sessions.contains(form.get("sessionKey"))) {
                throw BankError.sessionClosed();
            }
            for (BankState.Offer offer : call.bank.offers) {
                if (offer.id.equals(call.query("offerId"))) {
                    String html = "<html><body><h1>" + offer.name + "</h1><p>" + offer.description + "</p></body></html>";
                    return Reply.file("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            }
            throw BankError.notFound("offer");
        });
        router.get("offer/webviewBodyWithSession", call -> obj("payload",
                "sessionKey=" + call.bank.openSession() + "&offerId=" + (call.query("offerId") == null ? "" : call.query("offerId"))
                        + "&offerType=" + (call.query("offerType") == null ? "" : call.query("offerType"))));
        router.get("finTech/availability", call -> obj("customerHasKkbbDashboardProject", false,
                "customerHasMoneyPots", !call.bank.moneyPots.isEmpty(),
                "customerHasSharedExpenses", !call.bank.sharedExpenses.isEmpty(),
                "customerIsAuthorizedToMoneyPots", true));
        router.get("finTech/moneyPot", call -> new ArrayList<>(call.bank.moneyPots));
        router.get("finTech/sharedExpenses", call -> new ArrayList<>(call.bank.sharedExpenses));
        router.post("finTech/moneyPot/session", call -> obj("sessionKey", call.bank.openSession()));
        router.post("finTech/sharedExpenses/session", call -> obj("sessionKey", call.bank.openSession()));
        router.post("bpm/uw/session", call -> call.bank.openSession());
    }

    static Map<String, Object> offer(Call call, BankState.Offer offer) {
        return obj("description", offer.description, "disclaimerText", null, "iconUrl", ImagesHandler.url(call, offer.id),
                "offerID", offer.id, "offerListActionType", offer.listAction, "offerProductType", offer.productType,
                "offerUrl", call.base() + "offer/page?offerId=" + offer.id, "productCode", offer.productType,
                "productSubcode", offer.id, "isPremium", offer.premium, "title", offer.name);
    }

    /** Whether the customer may take an offer of the type (not one taken already, no closure). */
    static boolean eligible(BankState bank, String type) {
        if (bank.closure != null) {
            return false;
        }
        for (BankState.Offer offer : bank.offers) {
            if (offer.productType.equalsIgnoreCase(type) || offer.id.equals(type)) {
                return !offer.subscribed;
            }
        }
        // Sponsorship, and the card upgrade while the customer's cards are not premium ones.
        if ("UPSELL".equalsIgnoreCase(type)) {
            return bank.cards.stream().anyMatch(card -> !card.type.equals(bank.upsell.cardType));
        }
        return "SPONSORSHIP".equalsIgnoreCase(type);
    }
}
