package fr.lordatix.services.location;

import android.util.SparseArray;

public final class PointTypeEnumUtils {

    private static SparseArray<PointType> intToType;

    /**
     * Gets PointType instance by using its integer value.
     *
     * @param value point type integer value
     * @return PointType instance or DEFAULT ({@link PointType#DEFAULT}) value if integer is not supported
     */
    public static synchronized PointType fromValue(int value) {
        // The map is built lazily on the first call. synchronized keeps other threads from reading
        // it while it is half filled.
        if (intToType == null) {
            PointType[] values = PointType.values();
            intToType = new SparseArray<>(values.length);
            for (PointType type : values) {
                intToType.put(type.value, type);
            }
        }

        PointType type = intToType.get(value);
        // For example, fromValue(7) returns DEFAULT, and fromValue(-1) also returns DEFAULT
        // because that is its own value.
        if (type == null) {
            type = PointType.DEFAULT;
        }
        return type;
    }
}
