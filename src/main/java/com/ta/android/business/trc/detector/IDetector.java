package com.ta.android.business.trc.detector;

/**
 * One of the security SDK's risk checks: the value that it reads from the device.
 */
public interface IDetector {

    String getValue();
}
