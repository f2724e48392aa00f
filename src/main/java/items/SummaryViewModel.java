package items;

/**
 * One phone template offered in the P2P transfer list, shown by its phone number.
 */
public final class SummaryViewModel {
    public final String phoneNumber;

    public SummaryViewModel(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
