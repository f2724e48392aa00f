package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served by the registry): the chart's legend (this one draws nothing). */
public class Legend extends ComponentBase {
}
