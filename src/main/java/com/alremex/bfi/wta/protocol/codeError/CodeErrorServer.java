package com.alremex.bfi.wta.protocol.codeError;

/**
 * The codes of the 3-D Secure server's errors and warnings that {@link ServerCodeMap} maps; each code is its name.
 */
public enum CodeErrorServer {
    OK,
    ERROR_CHECKVERSION_FORCE,
    ERROR_LOCKED_STATUS,
    ERROR_PIN_EXPIRED,
    ERROR_REVOKED_STATUS,
    ERROR_SERVER_MAINTENANCE,
    ERROR_TIMEOUT,
    ERROR_TRS_NOT_AVAILABLE,
    SEA_P_AUT_02,
    SEA_P_AUT_03,
    SEA_P_CPI_01,
    SEA_P_FCP_01,
    SEA_P_GCL_01,
    SEA_P_ICP_01,
    SEA_P_IEN_01,
    SEA_P_RPI_01,
    SEA_P_TAU_01,
    SEA_P_TAU_02,
    SEA_P_UDA_01,
    SEA_P_UDA_02,
    SEA_P_UDA_03,
    SEA_P_UDA_04,
    SEA_P_UDA_05,
    WARN_CHECKVERSION_RECOMMENDED;

    public String getValue() {
        return name();
    }
}
