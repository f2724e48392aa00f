package com.ta.android.protocol.request;

import com.ta.android.protocol.common.TerminalInformation;

import json.JsonFieldName;

public class FOMOBV2Request {
    @JsonFieldName("terminal_information")
    private TerminalInformation terminalInformation;

    public TerminalInformation getTerminalInformation() {
        return terminalInformation;
    }

    public void setTerminalInformation(TerminalInformation terminalInformation) {
        this.terminalInformation = terminalInformation;
    }
}
