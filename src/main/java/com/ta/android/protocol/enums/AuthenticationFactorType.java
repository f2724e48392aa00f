package com.ta.android.protocol.enums;

/**
 * The type of an authentication factor (the factors asked for at enrolment and the type of each challenge). The values are the enrolment server's; none is named by the code.
 */
public enum AuthenticationFactorType {
}
