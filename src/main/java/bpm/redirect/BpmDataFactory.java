/*
 * Builds the BpmData for one functionality. The URL comes from the BPM_URLS dictionary, looked up
 * by the entry's key, and the body is a query-style string that carries the session key and
 * source.
 */
package bpm.redirect;

import androidx.activity.q_2;

import dictionary2.DictionaryStore;

import fr.lordatix.core.dictionary.BpmDictionaryEntry;

import zu.h_2;

public final class BpmDataFactory {

    public final DictionaryStore dictionaries;

    public BpmDataFactory(DictionaryStore dictionariesManager) {
        h_2.f(dictionariesManager, "dictionariesManager");
        dictionaries = dictionariesManager;
    }

    public final BpmData createBpmData(BpmDictionaryEntry functionality, String sessionKey, String source) {
        h_2.f(functionality, "functionality");
        h_2.f(sessionKey, "sessionKey");
        h_2.f(source, "source");

        String baseUrl = dictionaries.getValue("BPM_URLS", functionality.getKey());
        // A missing dictionary value becomes about:blank, so the BpmData built below never
        // receives a null URL.
        if (baseUrl == null) {
            baseUrl = "about:blank";
        }

        // Return URL, offer id and customer id are sent as blanks
        return new BpmData(baseUrl, q_2.n(new Object[]{sessionKey, source, " ", " ", " "}, 5,
                "SESSIONKEY=%s&SOURCE=%s&RETURN_URL=%s&OFFERID=%s&CUSTOMERID=%s", "format(format, *args)"));
    }
}
