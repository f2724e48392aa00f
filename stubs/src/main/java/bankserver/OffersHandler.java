package bankserver;

import java.util.ArrayList;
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
            for (BankState.Offer offer : call.bank.offers) {
                if (offer.id.equals(call.query("offerID")) || offer.productType.equals(call.query("keyword"))
                        || offer.productType.equals(call.query("offerProductType"))) {
                    return obj("offerProductType", offer.productType, "title", offer.name, "offerID", offer.id,
                            "imageUrl", ImagesHandler.url(call, offer.id), "buttonText", "Je souscris",
                            "redirectionWarningTitle", "Vous quittez l'application",
                            "redirectionWarningDescription", "Cette offre s'ouvre chez notre partenaire.",
                            "redirectionUrl", call.base() + "offer/page?offerId=" + offer.id,
                            "navigationActionType", "OPEN_WEBVIEW", "offerDetailsActionType", "OPEN_DETAILS",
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
                "offerID", offer.id, "offerListActionType", "OPEN_DETAILS", "offerProductType", offer.productType,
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
        return "SPONSORSHIP".equalsIgnoreCase(type);
    }
}
