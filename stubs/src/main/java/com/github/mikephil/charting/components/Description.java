package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served by the registry): the chart's description label (this one has no text). */
public class Description extends ComponentBase {
}
