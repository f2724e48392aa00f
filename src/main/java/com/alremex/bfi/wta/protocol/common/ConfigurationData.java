package com.alremex.bfi.wta.protocol.common;

/**
 * The 3-D Secure SDK's configuration that its clients share (the SDK is not served; nothing reads a member of it).
 */
public class ConfigurationData {
}
