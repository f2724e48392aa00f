/*
 * Binds each recipient-detail item kind (own-account, account and phone template) to the layout
 * resource used to draw its row, read through getLayoutRes.
 */
package fr.lordatix.feature.transfer.recipient.detail.item;

import fr.lordatix.R;

public enum RecipientDetailsContactItemType {

    OWN_ACCOUNT_TEMPLATE(R.layout.transfer_own_account_template_item),
    ACCOUNT_TEMPLATE(R.layout.transfer_account_template_item),
    PHONE_TEMPLATE(R.layout.transfer_phone_template_item);

    private final int layoutRes;

    RecipientDetailsContactItemType(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public final int getLayoutRes() {
        return layoutRes;
    }
}
