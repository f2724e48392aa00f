package com.zentatix.lib.consent;

/**
 * Tells the vendor list's adapter, from the list's message queue, that a row was inserted below
 * a vendor: its drop-down (kind 0) or its disclosures (kind 1).
 */
final class NotifyItemRunnable implements Runnable {
    private final int position;
    private final int kind;
    private final TCPrivacyUIManager uiManager;

    NotifyItemRunnable(int position, int kind, TCPrivacyUIManager uiManager) {
        this.position = position;
        this.kind = kind;
        this.uiManager = uiManager;
    }

    @Override
    public void run() {
        if (kind == 0) {
            uiManager.notifyAdapterDropDownInserted(position);
        } else {
            uiManager.notifyAdapterDisclosuresInserted(position);
        }
    }
}
