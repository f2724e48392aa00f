/*
 * Runs one of three operations chosen by type whenever the task is invoked. Type 0 counts a
 * campaign display, 1 asks whether the campaign is to be displayed, and any other type converts
 * the cached onboarding info into the domain OnboardingInfo. The PairingCache constructor fixes
 * the type at 2, while the CampaignStore constructor takes it from the caller. invoke casts
 * repository to the class its type expects without checking, so the type and the dependency passed
 * in must agree.
 */
package app.factory;

import fr.lordatix.domain.model.pairing.VerifyEmailNextStep;
import fr.lordatix.network.repositories.pairing.CacheVerifyEmailNextStep;

import kotlin.NoWhenBranchMatchedException;

import onboarding.alias.OnboardingInfo;
import app.pairing.cache.CacheOnboardingInfo;
import app.pairing.cache.PairingCache;
import campaign.CampaignStore;
import kotlin.Unit;
import usecase.BackgroundTask;

public final class PairingActions extends BackgroundTask {
    // 0 and 1 act on the campaign store, 2 reads the pairing cache
    public final int type;
    public final Object repository;

    public PairingActions(PairingCache pairingRepository) {
        super(0);
        type = 2;
        this.repository = pairingRepository;
    }

    public PairingActions(CampaignStore repository, int type) {
        super(0);
        this.type = type;
        this.repository = repository;
    }

    /**
     * Type 0 counts a display of the campaign and returns Unit, 1 returns whether it is to be displayed, and any other
     * value maps the cached onboarding info. params is never read.
     */
    public final Object invoke(Object params) {
        switch (type) {
            case 0:
                ((CampaignStore) repository).incrementCampaignCounter();
                return Unit.INSTANCE;
            case 1:
                return ((CampaignStore) repository).isCampaignToBeDisplayed();
            default: {
                CacheOnboardingInfo info = ((PairingCache) repository).getOnboardingInfo();
                String phoneNumber = info.phoneNumber;
                String code = info.code;
                CacheVerifyEmailNextStep cacheStep = info.aliasStep;
                VerifyEmailNextStep step;
                // A missing alias step is not an error: it becomes a null step in the result.
                if (cacheStep != null) {
                    switch (cacheStep) {
                        case DEFINE_ALIAS:
                            step = VerifyEmailNextStep.DEFINE_ALIAS;
                            break;
                        case VERIFY_ALIAS:
                            step = VerifyEmailNextStep.VERIFY_ALIAS;
                            break;
                        default:
                            // Any CacheVerifyEmailNextStep constant other than the two mapped ones
                            // ends here instead of producing a step.
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    step = null;
                }
                // Phone number and code are passed through exactly as read from the cache, nulls
                // included.
                return new OnboardingInfo(phoneNumber, code, step);
            }
        }
    }
}
