package com.ta.android.protocol.enums;

/**
 * The type of a property registered for the SeaToken. The values are the enrolment server's; none is named by the code.
 */
public enum SeaTokenPropertyType {
}
