package inappreview;

import fr.lordatix.network.model.request.InAppReviewEntryTypeQueryRequest;

import kotlin.coroutines.Continuation;

import api.dto.InAppReviewInfo2;

public interface InAppReviewEntryTypeService {
    /**
     * The result comes through the continuation; the return value is typed only as Object.
     */
    Object queryEntryType(InAppReviewEntryTypeQueryRequest query, Continuation<? super InAppReviewInfo2> continuation);
}
