package items;

import transferitems.TransferContentItem;

/**
 * One own account offered in the transfer account list: its title, its subtitle and the account
 * number the transfer goes to.
 */
public final class TemplateData implements TransferContentItem {
    public final String title;
    public final String subtitle;
    public final String accountNumber;

    public TemplateData(String title, String subtitle, String accountNumber) {
        this.title = title;
        this.subtitle = subtitle;
        this.accountNumber = accountNumber;
    }

    @Override
    public Type getType() {
        return Type.OWN_ACCOUNT;
    }
}
