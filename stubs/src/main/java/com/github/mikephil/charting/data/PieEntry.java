package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart (not served by the registry): one slice; its value is the entry's y. */
public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
