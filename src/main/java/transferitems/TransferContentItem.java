package transferitems;

import fr.lordatix.R;

/**
 * A row of the transfer account list; its type gives the row's layout.
 */
public interface TransferContentItem {

    Type getType();

    enum Type {
        OWN_ACCOUNT(R.layout.transfer_own_account_template_item),
        ACCOUNT(R.layout.transfer_account_template_item),
        PHONE(R.layout.transfer_phone_template_item);

        private final int layoutId;

        Type(int layoutId) {
            this.layoutId = layoutId;
        }

        public int getLayoutId() {
            return layoutId;
        }
    }
}
