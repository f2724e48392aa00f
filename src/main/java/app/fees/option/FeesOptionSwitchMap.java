/*
 * Builds a table once, at class load, that maps each fee option enum ordinal to a fixed case
 * number for switching on that option.
 */
package app.fees.option;

import fr.lordatix.network.model.response.ObraBexFeesOptionResponse;

/**
 * Switch map of the rejected operations fees options.
 */
public final class FeesOptionSwitchMap {

    public static final int[] $SwitchMap$fr$lordatix$network$model$response$ObraBexFeesOptionResponse;

    static {
        // The array is sized to hold every enum constant, and any constant not set below keeps 0.
        int[] ordinals = new int[ObraBexFeesOptionResponse.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is absent at runtime,
        // leaving its slot 0.
        try {
            ordinals[ObraBexFeesOptionResponse.NO_FEES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ObraBexFeesOptionResponse.FEES_TO_TAKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ObraBexFeesOptionResponse.FEES_TAKEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$lordatix$network$model$response$ObraBexFeesOptionResponse = ordinals;
    }
}
