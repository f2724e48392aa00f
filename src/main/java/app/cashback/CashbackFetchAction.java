package app.cashback;

import kotlin.coroutines.Continuation;

import domain.transfer.repository.TransferRepository;

import fr.lordatix.domain.utils.BaseNetworkUseCase;

import kotlin.jvm.internal.Intrinsics;

import versioning.UnitValue;

public final class CashbackFetchAction extends BaseNetworkUseCase<Boolean, UnitValue> {

    public final TransferRepository cashbackRepository;

    public CashbackFetchAction(TransferRepository cashbackRepository) {
        // Fails at construction rather than on the first execute.
        Intrinsics.checkNotNullParameter(cashbackRepository, "cashbackRepository");
        this.cashbackRepository = cashbackRepository;
    }

    /**
     * The UnitValue argument is ignored; the result is whatever isAvailable yields through the
     * continuation.
     */
    @Override
    public final Object action(UnitValue unitValue, Continuation<? super Boolean> coroutineContinuation) {
        return this.cashbackRepository.isAvailable(coroutineContinuation);
    }
}
