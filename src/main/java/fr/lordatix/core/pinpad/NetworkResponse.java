/*
 * Holds either a result or an error, never both; the string constructor casts its argument to T
 * unchecked.
 */
package fr.lordatix.core.pinpad;

import java.io.Serializable;

public class NetworkResponse<T, E extends Exception> implements Serializable {

    public final E error;
    public final T result;

    public NetworkResponse(String result) {
        this.result = (T) result;
        this.error = null;
    }

    public NetworkResponse(E error) {
        this.result = null;
        this.error = error;
    }

}
