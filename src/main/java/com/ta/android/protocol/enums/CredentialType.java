package com.ta.android.protocol.enums;

/**
 * The type of a credential checked at enrolment. The values are the enrolment server's; none is named by the code.
 */
public enum CredentialType {
}
