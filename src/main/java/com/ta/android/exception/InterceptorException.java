package com.ta.android.exception;

import java.io.IOException;

/**
 * A request or response body that the security SDK's interceptor could not wrap or unwrap.
 */
public class InterceptorException extends IOException {

    public InterceptorException(String message) {
        super(message);
    }
}
