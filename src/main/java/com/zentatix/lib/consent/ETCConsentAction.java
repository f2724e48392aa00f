package com.zentatix.lib.consent;

/**
 * What the user did with the consent choices.
 */
public enum ETCConsentAction {
    AcceptAll,
    RefuseAll,
    Save
}
