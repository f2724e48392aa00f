/*
 * Immutable holder for a single int colour index.
 */
package app.history;

public final class ColorIndex {
    public final int index;

    public ColorIndex(int index) {
        this.index = index;
    }
}
