/*
 * Use case that stores a StorageUseCases and a GetGroupsWithOffersUseCase for its action block.
 * action ignores its params and passes a ShouldShowUpsellBannerUseCase$action$2 block, built from
 * this instance, to j0_2.c with the continuation.
 */
package fr.lordatix.domain.usecases.offers;

import app.factory.StorageUseCases;

import fr.lordatix.domain.utils.BaseNetworkUseCase;

import coroutines.j0_2;

import kotlin.coroutines.Continuation;

public final class ShouldShowUpsellBannerUseCase extends BaseNetworkUseCase {

    public final StorageUseCases accountRepository;
    public final GetGroupsWithOffersUseCase upsellMapper;

    public ShouldShowUpsellBannerUseCase(StorageUseCases storageUseCases, GetGroupsWithOffersUseCase getGroupsWithOffersUseCase) {
        accountRepository = storageUseCases;
        upsellMapper = getGroupsWithOffersUseCase;
    }

    @Override
    public final Object action(Object obj, Continuation continuation) {
        return j0_2.c(new ShouldShowUpsellBannerUseCase$action$2(this, null), continuation);
    }
}
