package com.galtador.digitalpin.cardcompanionsdk;

/**
 * The SDK's control-flow counters that Utils steps through; fields only.
 */
final class FlowState {
    static int primary;
    static int secondary = 1;
}
