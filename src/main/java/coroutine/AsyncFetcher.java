/*
 * Kotlin-style suspend fetch: the response arrives through the continuation, or directly as the
 * returned Object.
 */
package coroutine;

import kotlin.coroutines.Continuation;

import api.dto.LaPostMobileUrlResponse;

public interface AsyncFetcher {
    Object fetch(Continuation<? super LaPostMobileUrlResponse> continuation);
}
