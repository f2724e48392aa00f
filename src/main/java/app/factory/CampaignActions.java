package app.factory;

import campaign.CampaignRepository;
import campaign.CampaignStore;
import kotlin.Unit;
import usecase.BackgroundTask;

public final class CampaignActions extends BackgroundTask {
    // 0 and 1 act on the campaign store, 2 on the campaign storage repository
    public final int type;
    public final Object repository;

    public CampaignActions(CampaignRepository campaignStorageRepository) {
        super(0);
        type = 2;
        this.repository = campaignStorageRepository;
    }

    public CampaignActions(CampaignStore repository, int type) {
        super(0);
        this.type = type;
        this.repository = repository;
    }

    /**
     * Type 1 asks the store whether the recurring campaign is to be displayed. Every other type, 0 included, casts repository
     * to CampaignRepository.
     */
    public final Boolean invoke(Unit params) {
        switch (type) {
            case 1:
                return ((CampaignStore) repository).isRecurringCampaignToBeDisplayed();
            default:
                return ((CampaignRepository) repository).isCampaignFlagSet();
        }
    }

    /**
     * Type 0 resets the store and returns Unit. Other types delegate to invoke, so params
     * must be a Unit or null.
     */
    public final Object invoke(Object params) {
        switch (type) {
            case 0:
                ((CampaignStore) repository).hideCampaign();
                return Unit.INSTANCE;
            case 1:
                return invoke((Unit) params);
            default:
                return invoke((Unit) params);
        }
    }
}
