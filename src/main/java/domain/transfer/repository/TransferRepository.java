package domain.transfer.repository;

import kotlin.coroutines.Continuation;

import api.dto.CashbackList;
import api.dto.LorbeVioDetailsResponse;
import api.dto.CashbackOffers;
import api.dto.MainAccountWithBalanceResponse;

/**
 * Each call delivers its result through the continuation argument and returns Object.
 */
public interface TransferRepository {
    Object getSettings(Continuation<? super CashbackList> continuation);

    Object getSummary(Continuation<? super MainAccountWithBalanceResponse> continuation);

    /**
     * page and pageSize choose which slice of the history for id is fetched.
     */
    Object getTransferHistory(String id, int page, int pageSize, Continuation<? super CashbackOffers> continuation);

    Object getTransferStatus(String id, Continuation<? super LorbeVioDetailsResponse> continuation);

    Object isAvailable(Continuation<? super Boolean> continuation);
}
