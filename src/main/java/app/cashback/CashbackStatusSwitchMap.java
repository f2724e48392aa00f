/*
 * A static initializer fills an int table indexed by each CashbackStatusResponse constant's
 * ordinal with fixed case numbers 1 to 6. A switch can then branch on those numbers, which do not
 * change when the enum's declaration order does.
 */
package app.cashback;

import fr.lordatix.network.model.response.CashbackStatusResponse;

// Maps CashbackStatusResponse ordinals to switch case indexes.
public final class CashbackStatusSwitchMap {

    public static final int[] $SwitchMap$fr$lordatix$network$model$response$CashbackStatusResponse;

    static {
        // Sized from the enum's values at run time, so every constant has a slot; a slot not
        // filled below stays 0, which matches none of the case numbers 1 to 6.
        int[] iArr = new int[CashbackStatusResponse.values().length];
        // Each assignment has its own guard. If a constant is missing from the enum at run time,
        // the NoSuchFieldError is swallowed and the remaining statuses are still mapped.
        try {
            iArr[CashbackStatusResponse.PENDING_VALIDATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[CashbackStatusResponse.VALIDATED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[CashbackStatusResponse.PAID_IN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[CashbackStatusResponse.PAID_OUT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[CashbackStatusResponse.CANCELLED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[CashbackStatusResponse.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$fr$lordatix$network$model$response$CashbackStatusResponse = iArr;
    }
}
