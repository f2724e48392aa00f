/*
 * Enumerates map filter kinds, each with a fixed integer code.
 */
package fr.lordatix.services.location;

public enum MapFilterType {
    freeAtm(0),
    cdm(1),
    outpost(2),
    mOkazja(3),
    mRabat(4);

    public final int value;

    private MapFilterType(int value) {
        this.value = value;
    }
}
