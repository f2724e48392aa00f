package domain.transfer.repository;

import app.coroutines.CoroutineContinuation;

import api.dto.CashbackList;
import api.dto.LorbeVioDetailsResponse;
import api.dto.CashbackOffers;
import api.dto.MainAccountWithBalanceResponse;

/**
 * Each call delivers its result through the continuation argument and returns Object.
 */
public interface TransferRepository {
    Object getSettings(CoroutineContinuation<? super CashbackList> continuation);

    Object getSummary(CoroutineContinuation<? super MainAccountWithBalanceResponse> continuation);

    /**
     * page and pageSize choose which slice of the history for id is fetched.
     */
    Object getTransferHistory(String id, int page, int pageSize, CoroutineContinuation<? super CashbackOffers> continuation);

    Object getTransferStatus(String id, CoroutineContinuation<? super LorbeVioDetailsResponse> continuation);

    Object isAvailable(CoroutineContinuation<? super Boolean> continuation);
}
