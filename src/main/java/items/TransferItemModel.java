package items;

/**
 * One account template offered in the transfer account list, shown by its title and subtitle.
 */
public final class TransferItemModel {
    public final String title;
    public final String subtitle;

    public TransferItemModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
