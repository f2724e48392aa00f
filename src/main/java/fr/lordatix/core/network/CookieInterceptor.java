/*
 * Attaches stored cookies to each outgoing OkHttp request and records the response's Set-Cookie
 * headers in a shared CookiesManager. Before the call proceeds, it locks the manager's cookie set,
 * leaves out entries whose lifespan has passed, and adds a Cookie header only when the built value
 * is non-empty. After chain.proceed returns, it locks the same set again and swaps each named
 * cookie for the one the response sent. If any Set-Cookie header arrived, it then hands the
 * cookies that carry a lifespan to the manager's sharedPref store.
 */
package fr.lordatix.core.network;

import app.di.Cookie;
import app.di.FilterPredicate;
import app.di.PinReminderStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.c_2;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import zu.h_2;

public final class CookieInterceptor implements Interceptor {
    /**
     * Shared with every call through this interceptor: read before the request is sent and updated
     * after the response arrives.
     */
    public final CookiesManager cookiesManager;

    public CookieInterceptor(CookiesManager cookiesManager) {
        h_2.f(cookiesManager, "cookiesManager");
        this.cookiesManager = cookiesManager;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        CookiesManager cookiesManager = this.cookiesManager;
        Set<Cookie> cookies = cookiesManager.cookies;
        h_2.e(cookies, "cookies");

        String cookiesHeader;
        // Locking the set object itself keeps this iteration from running while the response phase
        // of another call removes or adds cookies.
        synchronized (cookies) {
            long now = System.currentTimeMillis();
            Iterable<Cookie> collection = cookiesManager.cookies;
            h_2.e(collection, "cookies");
            // Expired cookies are not sent
            List<Cookie> validCookies = new ArrayList<>();
            for (Cookie cookie : collection) {
                // A cookie with no lifespan is always sent; one whose lifespan equals or precedes
                // now, such as 1000 against a now of 1000, is skipped for this request but stays
                // in the set.
                if (cookie.getLifespan() != null && cookie.getLifespan() <= now) {
                    continue;
                }
                validCookies.add(cookie);
            }

            cookiesHeader = c_2.z0(
                    validCookies,
                    "; ",
                    null,
                    null,
                    RequestCookieValueSelector.INSTANCE,
                    30
            );
            // Turning an empty value into null is what stops an empty Cookie header from being
            // added below.
            if (cookiesHeader.length() == 0) {
                cookiesHeader = null;
            }
        }

        if (cookiesHeader != null) {

            // Add a retrieved cookie in the request
            requestBuilder.addHeader("Cookie", cookiesHeader);
        }


        // The request goes out with the header added above; nothing from the response is stored
        // until this returns.
        Response response = chain.proceed(requestBuilder.build());
        CookiesManager cookiesManager3 = this.cookiesManager;

        Headers headers = response.headers();
        h_2.f(headers, "headers");
        Set<Cookie> savedCookies = cookiesManager3.cookies;
        h_2.e(savedCookies, "cookies");

        // The response phase takes the same lock, so the removal and re-add for one cookie are
        // never seen half done.
        synchronized (savedCookies) {
            List setCookies = new ArrayList();
            Iterator headerIterator = headers.iterator();

            while (headerIterator.hasNext()) {
                Object element = headerIterator.next();
                Pair header = (Pair) element;
                // Only pairs whose first element matches "Set-Cookie" are collected; all other
                // response headers are ignored.
                if (h_2.a(header.getFirst(), "Set-Cookie")) {
                    setCookies.add(element);
                }
            }

            Iterator setCookieIterator = setCookies.iterator();

            while (setCookieIterator.hasNext()) {
                Pair header = (Pair) setCookieIterator.next();

                String headerValue = (String) header.getSecond();
                List cookie = kotlin.text.b_2.a1(headerValue, new char[]{';'});
                // A header that yields no parts is skipped and changes nothing in the set.
                if ((!cookie.isEmpty())) {
                    String cookieName = c_2.v0(kotlin.text.b_2.b1((CharSequence) c_2.t0(cookie), new String[]{"="}));
                    // A header without a usable name is skipped before any stored cookie is
                    // removed.
                    if (cookieName == null) {
                        continue;
                    }

                    // The expiry is worked out from all of the header's parts, attributes
                    // included, before the old entry is dropped.
                    Long expire = cookiesManager3.parseExpiresMillis(cookie);

                    // Dropping any stored cookie that matches this name first means the add below
                    // replaces it rather than sitting beside it.
                    cookiesManager3.cookies.removeIf(new FilterPredicate(0, new CookieNameMatcher(cookieName)));
                    String cookieValue = (String) c_2.t0(cookie);
                    String cookieDomain = "site.example";

                    // Marks cookies whose attributes name the application's domain
                    boolean hasDomain = false;
                    for (Object part : cookie) {
                        if (h_2.a(
                                kotlin.text.b_2.h1((String) part).toString(),
                                "Domain=" + cookieDomain
                        )) {
                            hasDomain = true;
                            break;
                        }
                    }

                    // The new entry keeps the name, the first part, the domain flag and the parsed
                    // expiry, which may be null.
                    cookiesManager3.cookies.add(new Cookie(cookieName, cookieValue, hasDomain, expire));
                }
            }

            // The store is rewritten only when the response set at least one cookie, so responses
            // without Set-Cookie leave it untouched.
            if (!setCookies.isEmpty()) {
                PinReminderStore sharedPref = cookiesManager3.sharedPref;
                Iterable<Cookie> collection = cookiesManager3.cookies;
                h_2.e(collection, "cookies");

                // Only cookies with a lifespan are persisted
                List<Cookie> persistentCookies = new ArrayList<>();
                for (Cookie cookie : collection) {
                    if (cookie.getLifespan() != null) {
                        persistentCookies.add(cookie);
                    }
                }


                // Cookies with a null lifespan live only in the in-memory set and are not written
                // to the store.
                sharedPref.setCookies(persistentCookies);
            }

            return response;
        }
    }
}
