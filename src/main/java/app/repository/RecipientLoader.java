package app.repository;

import java.util.List;

import app.coroutines.CoroutineContinuation;

import api.dto.DashboardAccountResponse;

public interface RecipientLoader {

    /**
     * The list arrives through the continuation; the return value is typed Object, not the list.
     */
    Object loadRecipients(CoroutineContinuation<? super List<DashboardAccountResponse>> coroutineContinuation);
}
