package campaign;

/**
 * The campaigns the user was offered: the names already shown, and whether one is waiting to be
 * displayed.
 */
public interface CampaignRepository {
    void addCampaignToBaneSet(String campaignTitle);

    void addGenericCampaignName(String name);

    void clearCampaignFlag();

    void clearGenericCampaignFlag();

    boolean isCampaignFlagSet();

    boolean isGenericCampaignDisplayed();
}
