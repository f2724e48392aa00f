package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served by the registry): the horizontal axis. */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM,
        BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
