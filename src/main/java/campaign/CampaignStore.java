package campaign;

/**
 * The account-closure campaign's display state: the one-off campaign with its display counter and
 * seen names, and the recurring campaign's flag.
 */
public interface CampaignStore {
    boolean isRecurringCampaignToBeDisplayed();

    void incrementCampaignCounter();

    void hideCampaign();

    void hideRecurringCampaign();

    boolean isCampaignToBeDisplayed();

    void registerCampaign(long maxDisplayCount, String name);

    void setRecurringCampaignToBeDisplayed(boolean toBeDisplayed);
}
