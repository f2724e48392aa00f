/*
 * Network use case that answers whether cashback is available. It takes no real input, so callers
 * pass Unit, and it hands its continuation to the transfer repository's suspending isAvailable
 * call.
 */
package app.cashback;

import kotlin.coroutines.Continuation;

import domain.transfer.repository.TransferRepository;

import fr.lordatix.domain.utils.BaseNetworkUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CashbackFetchAction extends BaseNetworkUseCase<Boolean, Unit> {

    public final TransferRepository cashbackRepository;

    public CashbackFetchAction(TransferRepository cashbackRepository) {
        // Throws the Kotlin null-parameter exception at once if no repository is passed.
        Intrinsics.checkNotNullParameter(cashbackRepository, "cashbackRepository");
        this.cashbackRepository = cashbackRepository;
    }

    /**
     * The Unit argument is ignored; the result is whatever isAvailable yields through the
     * continuation.
     */
    @Override
    public final Object action(Unit unitValue, Continuation<? super Boolean> coroutineContinuation) {
        // The continuation goes straight through, so suspension and resumption happen inside the
        // repository call.
        return this.cashbackRepository.isAvailable(coroutineContinuation);
    }
}
