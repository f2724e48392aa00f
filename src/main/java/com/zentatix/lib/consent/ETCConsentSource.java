package com.zentatix.lib.consent;

/**
 * Where a consent decision was taken.
 */
public enum ETCConsentSource {
    Popup,
    PrivacyCenter
}
