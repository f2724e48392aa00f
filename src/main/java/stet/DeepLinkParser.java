/*
 * Turns a deep-link URL string into one DeepLinkResult and keeps it as state. parse builds a URL
 * and splits its query with parseQuery into lists of values per key. It then tests the path and
 * host in a fixed order: TPP enrolment first, then payment authorization, then payment
 * modification, otherwise NoResult. Each matching branch reads three query keys into its result
 * type. getState and isActive read the stored result, and reset returns it to NoResult.
 */
package stet;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.text.Regex;

public final class DeepLinkParser implements DeepLinkHandler {
    /**
     * Starts as NoResult and is replaced on every parse call, including a failed one.
     */
    public DeepLinkResult state = DeepLinkResult.NoResult.INSTANCE;
    public final py.b_2 logger = py.c_2.b(DeepLinkParser.class);

    /**
     * Splits the URL query into decoded keys, each mapped to the list of its decoded values
     * (null for a key without a value).
     */
    public static LinkedHashMap parseQuery(URL url) throws UnsupportedEncodingException {
        LinkedHashMap params = new LinkedHashMap();
        String query = url.getQuery();
        zu.h_2.e(query, "getQuery(...)");
        // Each "&"-separated pair is handled in turn, and a repeated key appends to its existing
        // list. The LinkedHashMap keeps keys in first-appearance order, so every value of a
        // repeated key is kept in query order.
        for (String pair : (String[]) ((Collection) new Regex("&").split(query, 0)).toArray(new String[0])) {
            int separatorIndex = kotlin.text.b_2.Q0(pair, "=", 0, false, 6);
            String key;
            // A separator position of 0 or less keeps the whole pair as the key, without
            // URL-decoding, and leaves its value null.
            if (separatorIndex > 0) {
                String encodedKey = pair.substring(0, separatorIndex);
                zu.h_2.e(encodedKey, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                key = URLDecoder.decode(encodedKey, "UTF-8");
            } else {
                key = pair;
            }
            if (!params.containsKey(key)) {
                zu.h_2.c(key);
                params.put(key, new ArrayList());
            }
            String value;
            // When nothing follows the separator position, the value is null rather than an empty
            // string.
            if (separatorIndex > 0 && pair.length() > separatorIndex + 1) {
                String encodedValue = pair.substring(separatorIndex + 1);
                zu.h_2.e(encodedValue, "this as java.lang.String).substring(startIndex)");
                // URLDecoder.decode throws IllegalArgumentException on a malformed percent escape,
                // and parse catches that and falls back to NoResult.
                value = URLDecoder.decode(encodedValue, "UTF-8");
            } else {
                value = null;
            }
            Object values = params.get(key);
            zu.h_2.c(values);
            ((List) values).add(value);
        }
        return params;
    }

    @Override
    public final DeepLinkResult getState() {
        return this.state;
    }

    @Override
    public final boolean isActive() {
        // Compares the stored result with the NoResult singleton through h_2.a, and any
        // non-matching result counts as active.
        return !zu.h_2.a(this.state, DeepLinkResult.NoResult.INSTANCE);
    }

    @Override
    public final void reset() {
        this.state = DeepLinkResult.NoResult.INSTANCE;
    }

    @Override
    public final void parse(String data) {
        zu.h_2.f(data, "data");
        this.logger.b("Parsing:".concat(data));
        DeepLinkResult result;
        try {
            // new URL throws MalformedURLException for text without a known protocol, and that
            // lands in the catch below like every other Exception in this block.
            URL url = new URL(data);
            LinkedHashMap params = parseQuery(url);
            // TPP enrolment links
            boolean isTppAuth = zu.h_2.a(url.getPath(), "/authorization/");
            if (!isTppAuth) {
                String host = url.getHost();
                zu.h_2.e(host, "getHost(...)");
                isTppAuth = kotlin.text.b_2.J0(host, "enrolement", false);
            }
            if (isTppAuth) {
                // Enrolment links draw their three values from the appid, app-name and
                // original-url keys, and a missing key makes get return null.
                Object appIds = params.get("appid");
                zu.h_2.c(appIds);
                String tppId = (String) kotlin.collections.c_2.t0((List) appIds);
                zu.h_2.c(tppId);
                Object appNames = params.get("app-name");
                zu.h_2.c(appNames);
                String tppName = (String) kotlin.collections.c_2.t0((List) appNames);
                zu.h_2.c(tppName);
                Object originalUrls = params.get("original-url");
                zu.h_2.c(originalUrls);
                String callbackUrl = (String) kotlin.collections.c_2.t0((List) originalUrls);
                zu.h_2.c(callbackUrl);
                result = new DeepLinkResult.TppAuth(tppId, tppName, callbackUrl);
            } else {
                // payment authorization links
                boolean isTransfer = zu.h_2.a(url.getPath(), "/payment/authorization");
                if (!isTransfer) {
                    String host = url.getHost();
                    zu.h_2.e(host, "getHost(...)");
                    // On a host matched by J0 with "paiement", the path alone decides between this
                    // branch ("/authorization") and the modification branch ("/modification").
                    isTransfer = kotlin.text.b_2.J0(host, "paiement", false) && zu.h_2.a(url.getPath(), "/authorization");
                }
                if (isTransfer) {
                    // Authorization and modification links read the same keys, tppId, app-name and
                    // paymentId, and differ only in the result type they build.
                    Object tppIds = params.get("tppId");
                    zu.h_2.c(tppIds);
                    String tppId = (String) kotlin.collections.c_2.t0((List) tppIds);
                    zu.h_2.c(tppId);
                    Object appNames = params.get("app-name");
                    zu.h_2.c(appNames);
                    String tppName = (String) kotlin.collections.c_2.t0((List) appNames);
                    zu.h_2.c(tppName);
                    Object paymentIds = params.get("paymentId");
                    zu.h_2.c(paymentIds);
                    String externalPaymentId = (String) kotlin.collections.c_2.t0((List) paymentIds);
                    zu.h_2.c(externalPaymentId);
                    result = new DeepLinkResult.FenveDex(tppId, tppName, externalPaymentId);
                } else {
                    // payment modification links
                    boolean isCancel = zu.h_2.a(url.getPath(), "/payment/modification");
                    if (!isCancel) {
                        String host = url.getHost();
                        zu.h_2.e(host, "getHost(...)");
                        isCancel = kotlin.text.b_2.J0(host, "paiement", false) && zu.h_2.a(url.getPath(), "/modification");
                    }
                    if (isCancel) {
                        Object tppIds = params.get("tppId");
                        zu.h_2.c(tppIds);
                        String tppId = (String) kotlin.collections.c_2.t0((List) tppIds);
                        zu.h_2.c(tppId);
                        Object appNames = params.get("app-name");
                        zu.h_2.c(appNames);
                        String tppName = (String) kotlin.collections.c_2.t0((List) appNames);
                        zu.h_2.c(tppName);
                        Object paymentIds = params.get("paymentId");
                        zu.h_2.c(paymentIds);
                        String externalPaymentId = (String) kotlin.collections.c_2.t0((List) paymentIds);
                        zu.h_2.c(externalPaymentId);
                        result = new DeepLinkResult.StetCancelStandingOrder(tppId, tppName, externalPaymentId);
                    } else {
                        // A URL that parsed but matched none of the three patterns ends here.
                        result = DeepLinkResult.NoResult.INSTANCE;
                    }
                }
            }
        } catch (Exception e) {
            // Any Exception, from URL building, decoding or key lookup, turns into NoResult
            // instead of leaving parse.
            this.logger.a("Url parsing error:", e);
            result = DeepLinkResult.NoResult.INSTANCE;
        }
        // State is assigned only here, so a failed parse also replaces whatever the previous call
        // stored.
        this.state = result;
        this.logger.b("Parsed data:" + this.state);
    }
}
