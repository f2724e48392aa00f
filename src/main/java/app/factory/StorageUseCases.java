package app.factory;

import campaign.CampaignRepository;

import kotlin.Pair;

import app.session3.SessionStorage;
import app.session3.UserInfoProvider;
import campaign.CampaignStore;
import kotlin.Unit;
import usecase.BackgroundTask;

/**
 * Each constructor fixes type to match its argument, so the casts in invoke always line up.
 */
public final class StorageUseCases extends BackgroundTask {
    // selects the dependency held in repository and the operation run on it
    public final int type;
    public final Object repository;

    public StorageUseCases(CampaignRepository campaignStorageRepository) {
        super(0);
        type = 1;
        repository = campaignStorageRepository;
    }

    public StorageUseCases(SessionStorage applicationStateRepository) {
        super(0);
        type = 2;
        repository = applicationStateRepository;
    }

    public StorageUseCases(UserInfoProvider userInformationRepository) {
        super(0);
        type = 3;
        repository = userInformationRepository;
    }

    public StorageUseCases(CampaignStore campaignStore) {
        super(0);
        type = 0;
        repository = campaignStore;
    }

    /**
     * Type 0 hides the recurring campaign and returns Unit, 1 returns whether the generic campaign is to be displayed, 2 pairs the
     * device id with the user token in that order, and 3 returns user info. params is ignored.
     */
    public final Object invoke(Object params) {
        switch (type) {
            case 0:
                ((CampaignStore) repository).hideRecurringCampaign();
                return Unit.INSTANCE;
            case 1:
                return ((CampaignRepository) repository).isGenericCampaignDisplayed();
            case 2: {
                SessionStorage applicationStateRepository = (SessionStorage) repository;
                return new Pair<>(applicationStateRepository.getDeviceId(), applicationStateRepository.getUserToken());
            }
            default:
                return ((UserInfoProvider) repository).getUserInfo();
        }
    }
}
