package com.zentatix.lib.core;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The user as the consent module knows them: their ids and their saved choices, by key. */
public final class TCUser {

    private static final TCUser INSTANCE = new TCUser();

    public String anonymousId = UUID.randomUUID().toString();
    public String tcpId = UUID.randomUUID().toString();
    public final Map<String, Object> attributes = new HashMap<>();
    public final Map<String, String> categories = new HashMap<>();
    public final Map<String, String> vendors = new HashMap<>();
    public final Map<String, String> externalConsent = new HashMap<>();

    private TCUser() {
    }

    public static TCUser getInstance() {
        return INSTANCE;
    }

    /** Files each saved choice by its key: categories and features, vendors, or consent given elsewhere. */
    public void update(Map<String, String> choices) {
        for (Map.Entry<String, String> choice : choices.entrySet()) {
            String key = choice.getKey();
            if (key.startsWith("PRIVACY_CAT_") || key.startsWith("PRIVACY_FEAT_")) {
                categories.put(key, choice.getValue());
            } else if (key.startsWith("PRIVACY_VEN_") || key.startsWith("acm_")) {
                vendors.put(key, choice.getValue());
            } else {
                externalConsent.put(key, choice.getValue());
            }
        }
    }

    public void reset() {
        categories.clear();
        vendors.clear();
        externalConsent.clear();
    }
}
