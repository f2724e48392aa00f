/*
 * Base request body holding the device TerminalInformation under terminal_information; each
 * request type here inherits it next to its own fields.
 */
package com.ta.android.protocol.request;

import com.ta.android.protocol.common.TerminalInformation;

import com.google.gson.annotations.SerializedName;

public class FOMOBV2Request {
    @SerializedName("terminal_information")
    private TerminalInformation terminalInformation;

    public TerminalInformation getTerminalInformation() {
        return terminalInformation;
    }

    public void setTerminalInformation(TerminalInformation terminalInformation) {
        this.terminalInformation = terminalInformation;
    }
}
