package com.zentatix.lib.consent.models.ui;

/**
 * One row of the privacy center's lists.
 */
public abstract class TCSettingsViewElement {
}
