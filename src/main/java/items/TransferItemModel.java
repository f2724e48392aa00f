package items;

import transferitems.TransferContentItem;

/**
 * One account template offered in the transfer account list, shown by its title and subtitle; the
 * id is the template's.
 */
public final class TransferItemModel implements TransferContentItem {
    public final String title;
    public final String subtitle;
    public final String id;

    public TransferItemModel(String title, String subtitle, String id) {
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
    }

    @Override
    public Type getType() {
        return Type.ACCOUNT;
    }
}
