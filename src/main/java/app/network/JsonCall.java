package app.network;

import java.io.IOException;

/**
 * Declaring this return type makes CallAdapterFactory wrap the call in ServiceJsonCall.
 */
public interface JsonCall<T> extends Cloneable {
    T execute() throws IOException;
}
