package app.account.details;

import kotlin.coroutines.Continuation;

import api.dto.AbstractAccountDetailsResponse;
import api.dto.RibDocumentResponse;

import request.AccountIdRequest;

/**
 * Coroutine-style calls. The result comes back either as the returned Object or later through the
 * continuation.
 */
public interface AccountDetailsService {
    Object loadAccountDetails(AccountIdRequest accountIdRequest, Continuation<? super AbstractAccountDetailsResponse> continuation);

    Object loadAccountTransactions(AccountIdRequest accountIdRequest, Continuation<? super RibDocumentResponse> continuation);
}
