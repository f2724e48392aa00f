package bankserver;

import static bankserver.Json.obj;

/**
 * The texts of the bank's campaigns by type: the upsell banner, in-app review prompts and
 * sponsorship. One call serves several screens, so the answer carries the fields of each.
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
                return obj("upsellBannerConditions", "Offre valable pour toute souscription avant la fin du mois.",
                        "upsellBannerCurrentPrice", "2,00€/mois", "upsellBannerDisclaimer", "Sans engagement.");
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
    }
}
