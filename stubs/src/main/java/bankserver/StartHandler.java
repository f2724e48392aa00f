package bankserver;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static bankserver.Json.obj;

/**
 * What the app asks for while it starts: the FAQ and ID360 dictionaries that onboarding preloads
 * (each entry an address of a help page that this server also serves), the page of the partner's
 * mobile offer that the showcase links to, and the bank's pages that screens link to (BPM_URLS, WEB_URLS,
 * ONBOARDING_URLS);
 * a login hands on each dictionary that the app does not hold.
 */
public final class StartHandler implements Area {
    static final String FAQ = "FAQ_URLS";
    static final String ID360 = "ID360URLS";
    /** The page of the partner's mobile offer that the showcase links to. */
    static final String LA_POSTE = "LAPOSTE_MOBILE";
    static final String PAGES = "BPM_URLS";

    @Override
    public void routes(Router router, BankState bank) {
        Map<String, String> faq = new LinkedHashMap<>();
        for (String topic : new String[]{"landing_page", "login", "phone_number_verification", "cards_menu",
                "blocking_card", "operations", "transfers_menu", "device_management", "dashboard", "hub_help",
                "rejected_operations", "extra_pret", "tirelire"}) {
            faq.put(topic, "help/" + FAQ + "/" + topic);
        }
        bank.dictionaries.put(FAQ, faq);
        Map<String, String> id360 = new LinkedHashMap<>();
        id360.put("email", "help/" + ID360 + "/email");
        id360.put("phonenumber", "help/" + ID360 + "/phonenumber");
        bank.dictionaries.put(ID360, id360);
        Map<String, String> laPoste = new LinkedHashMap<>();
        laPoste.put("mobile", "help/" + LA_POSTE + "/mobile");
        bank.dictionaries.put(LA_POSTE, laPoste);
        // The bank's pages that screens link to, which the app gets with its login.
        Map<String, String> pages = new LinkedHashMap<>();
        for (String page : new String[]{"charity_notre_engagement", "charity_good_planet", "charity_break_poverty",
                "upsell_subscription_url", "jalrotor_subscription_url", "jalrotor_pre_contract_information_pdf_url",
                "paylead_cashback_faq_url", "bpm_post_fix_loans_subscribe", "bpm_post_fix_piggy_bank_modify"}) {
            pages.put(page, "help/" + PAGES + "/" + page);
        }
        bank.dictionaries.put(PAGES, pages);
        // The other pages that the app reads from its dictionaries.
        pages(bank, PAGES, "jalrotor_pre_contract_information_pdf_url", "paylead_cashback_faq_url",
                "paylead_voucher_faq_url", "upsell_pre_contract_information_pdf_url", "upsell_subscription_url",
                "bpm_post_fix_piggy_bank_subscribe", "bpm_post_fix_piggy_bank_modify", "bpm_post_fix_scellius_transfer",
                "bpm_post_fix_loans_subscribe", "shared_expenses_auth", "money_pot_auth", "shared_expense_redirect_url",
                "money_pot_redirect_url");
        pages(bank, "WEB_URLS", "lbp_offer_url", "cookie_policy_url", "appreview_redirection_url_android",
                "vellenor_airtime_tutorial_video_url", "vellenor_tutorial_video_url");
        pages(bank, "ONBOARDING_URLS", "first_payment_info_url");
        // The document request form, and the minors' subscription opened with a token that replaces <uid>.
        bank.dictionaries.get("WEB_URLS").put("authenticated_nmr_document_request", "documents/request");
        bank.dictionaries.get("ONBOARDING_URLS").put("authenticated_subscription_onboarding_all_clients", "onboarding/minors?uid=<uid>");
        // The change of the current account's plan, which its token opens.
        pages.put("jalrotor_subscription_url", "accounts/plan");
        // The card upgrade, which its token opens.
        pages.put("upsell_subscription_url", "cards/upgrade");

        router.get("dictionaries/faq", call -> dictionary(call, FAQ));
        router.get("dictionaries/id360", call -> dictionary(call, ID360));
        router.get("dictionaries/laPosteMobileUrl", call -> obj("laPosteUrl",
                "http://" + call.header("Host") + BankServer.ROOT + call.bank.dictionaries.get(LA_POSTE).get("mobile")));
        router.get("help/{dictionary}/{topic}", call -> {
            Map<String, String> entries = call.bank.dictionaries.get(call.param("dictionary"));
            String topic = call.param("topic");
            if (entries == null || !entries.containsKey(topic)) {
                throw BankError.notFound("help page " + call.param("dictionary") + "/" + topic);
            }
            String html = "<html><body><h1>" + topic.replace('_', ' ') + "</h1></body></html>";
            return Reply.file("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Adds help pages of this server to a dictionary of pages. */
    private static void pages(BankState bank, String dictionary, String... keys) {
        Map<String, String> pages = bank.dictionaries.computeIfAbsent(dictionary, name -> new LinkedHashMap<>());
        for (String key : keys) {
            pages.put(key, "help/" + dictionary + "/" + key);
        }
    }

    /** The dictionaries that the app does not hold at their version, as a login hands them on. */
    static List<Object> newer(Call call) {
        Set<String> held = new HashSet<>();
        JsonElement sent = call.object().get("dictionaries");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement info : sent.getAsJsonArray()) {
                if ("1".equals(info.getAsJsonObject().get("version").getAsString())) {
                    held.add(info.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        List<Object> dictionaries = new ArrayList<>();
        for (String name : call.bank.dictionaries.keySet()) {
            if (!held.contains(name)) {
                dictionaries.add(dictionary(call, name));
            }
        }
        return dictionaries;
    }

    /** The dictionary with its name and version, each entry's page made absolute on this server. */
    static Map<String, Object> dictionary(Call call, String name) {
        String root = "http://" + call.header("Host") + BankServer.ROOT;
        List<Object> entries = new ArrayList<>();
        for (Map.Entry<String, String> entry : call.bank.dictionaries.get(name).entrySet()) {
            // A page of this server is made absolute; a dictionary of texts (SUSPEND_REASON) stays as it is.
            String value = entry.getValue().matches("(help|documents|onboarding)/.*|accounts/plan|cards/upgrade") ? root + entry.getValue() : entry.getValue();
            entries.add(obj("key", entry.getKey(), "value", value));
        }
        return obj("info", obj("name", name, "version", "1"),
                "entries", entries);
    }
}
