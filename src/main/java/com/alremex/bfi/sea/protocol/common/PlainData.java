package com.alremex.bfi.sea.protocol.common;

/**
 * Marks the SEA protocol's data that the crypto engine trusts (protects) and untrusts.
 */
public interface PlainData {
}
