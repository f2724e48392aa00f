package items;

import transferitems.TransferContentItem;

/**
 * One phone template offered in the P2P transfer list, shown by its phone number.
 */
public final class SummaryViewModel implements TransferContentItem {
    public final String phoneNumber;

    public SummaryViewModel(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Type getType() {
        return Type.PHONE;
    }
}
