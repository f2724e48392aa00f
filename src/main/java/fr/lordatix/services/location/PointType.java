package fr.lordatix.services.location;

import fr.lordatix.core.settings.GsonSerializable;

import y8.b_2;

public enum PointType implements GsonSerializable {
    /**
     * DEFAULT has no annotation. Each other constant's annotation string equals its value.
     */
    DEFAULT(-1),
    @b_2("0") Atm(0),
    @b_2("1") Cdm(1),
    @b_2("2") FinancialCenter(2),
    @b_2("3") MKiosk(3),
    @b_2("4") MRabat(4),
    @b_2("5") MOkazja(5),
    @b_2("6") Other(6);

    /**
     * Integer value stored in the _drawing_type column
     */
    public final int value;

    private PointType(int value) {
        this.value = value;
    }
}
