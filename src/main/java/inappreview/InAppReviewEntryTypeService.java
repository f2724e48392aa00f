package inappreview;

import fr.lordatix.network.model.request.InAppReviewEntryTypeQueryRequest;

import app.coroutines.CoroutineContinuation;

import api.dto.InAppReviewInfo2;

public interface InAppReviewEntryTypeService {
    /**
     * The result comes through the continuation; the return value is typed only as Object.
     */
    Object queryEntryType(InAppReviewEntryTypeQueryRequest query, CoroutineContinuation<? super InAppReviewInfo2> continuation);
}
