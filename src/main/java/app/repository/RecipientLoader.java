package app.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import api.dto.DashboardAccountResponse;

public interface RecipientLoader {

    /**
     * The list arrives through the continuation; the return value is typed Object, not the list.
     */
    Object loadRecipients(Continuation<? super List<DashboardAccountResponse>> coroutineContinuation);
}
