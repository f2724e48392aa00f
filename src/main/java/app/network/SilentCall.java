/*
 * Return type that CallAdapterFactory maps onto SilentCallImpl, whose execute returns null on
 * failure.
 */
package app.network;

import java.io.IOException;

public interface SilentCall<T> extends Cloneable {
    T execute() throws IOException;
}
