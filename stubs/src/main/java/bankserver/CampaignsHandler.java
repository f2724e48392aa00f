package bankserver;

import static bankserver.Json.obj;

/**
 * The texts of the bank's campaigns by type: the upsell banner, in-app review prompts and
 * sponsorship. One call serves several screens, so the answer carries the fields of each. Also the
 * bank's page of the card upgrade that the upsell banner offers, which the web view POSTs its token to.
 */
public final class CampaignsHandler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.get("campaigns/texts", call -> {
            String type = call.query("campaignType") == null ? "" : call.query("campaignType");
            if (type.startsWith("APPREVIEW")) {
                return obj("title", "Vous aimez l'application ?", "description", "Donnez-nous votre avis en quelques secondes.");
            }
            if ("UPSELLPROMOBANNER".equals(type)) {
                return obj("upsellBannerConditions", call.bank.upsell.conditions,
                        "upsellBannerCurrentPrice", call.bank.upsell.price, "upsellBannerDisclaimer", call.bank.upsell.disclaimer);
            }
            if ("SPONSORSHIP".equals(type)) {
                String code = bank.customer.id.substring(0, 6);
                return obj("bannerText", "Parrainez vos proches", "invitationText", "80 € offerts pour chaque filleul.",
                        "invitationCodeHeader", "Votre code de parrainage", "invitationCode", code,
                        "buttonText", "Partager mon code", "invitationMessage", "Ouvrez un compte avec mon code " + code,
                        "shareCodeText", "Partager", "accountText", "Votre filleul ouvre un compte",
                        "rewardText", "Vous recevez chacun 80 €", "conditionsLinkText", "Voir les conditions");
            }
            throw BankError.notFound("campaign " + type);
        });
        router.post("cards/upgrade", call -> {
            if (!call.bank.upsellTokens.remove(call.form("token"))) {
                throw new BankError(403, "ErrorInvalidToken", "Unknown upsell token");
            }
            for (BankState.Card card : call.bank.cards) {
                card.type = call.bank.upsell.cardType;
            }
            String html = "<html><body><h1>Carte " + call.bank.upsell.cardType + "</h1><p>Votre carte est maintenant une carte "
                    + call.bank.upsell.cardType + ".</p></body></html>";
            return Reply.file("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }
}
