/*
 * Holds a single mutable public int field, valueOf, and has no behaviour.
 */
package com.d.e;

public class getErrorMessage {
    public int valueOf;
}
