/*
 * Immutable holder for a single boolean set at construction.
 */
package app.history.ui;

public final class FlagHolder {
    public final boolean flag;

    public FlagHolder(boolean z) {
        this.flag = z;
    }
}
