package coroutine;

import app.coroutines.CoroutineContinuation;

import dto.MobileUrlResponse;

public interface AsyncFetcher {
    /**
     * The response arrives through the continuation; the returned Object is not typed as the
     * response.
     */
    Object fetch(CoroutineContinuation<? super MobileUrlResponse> continuation);
}
