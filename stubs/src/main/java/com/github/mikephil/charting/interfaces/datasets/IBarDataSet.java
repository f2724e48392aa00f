package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart (not served by the registry): the type that bar data holds its data sets as. */
public interface IBarDataSet {
}
