package campaign;

/**
 * The commercial campaigns' display state: the names already seen of the campaign and of the
 * generic campaign, and whether each is to be shown.
 */
public interface CampaignRepository {
    void addCampaignToBaneSet(String campaignTitle);

    void addGenericCampaignName(String name);

    void clearCampaignFlag();

    void clearGenericCampaignFlag();

    boolean isCampaignFlagSet();

    boolean isGenericCampaignDisplayed();
}
