/*
 * An empty base class, extended by SEAAuthData and SEAFingerprintAuthData.
 */
package com.alremex.bfi.sea.protocol.common;

public class SEAPlainAuthData {
}
