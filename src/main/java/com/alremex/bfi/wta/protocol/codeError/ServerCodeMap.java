/*
 * Translates the return code carried by a WTAServerException into a ReturnCodeSDK. A static map is
 * filled once at class initialization, keyed by the string values of CodeErrorServer entries.
 * Several distinct server codes collapse into the same SDK code. A code missing from the map falls
 * back to ERROR_TECHNICAL, which is given the server's code and label.
 */
package com.alremex.bfi.wta.protocol.codeError;

import com.alremex.bfi.wta.protocol.exceptions.WTAServerException;

import java.util.HashMap;
import java.util.Map;

// RETURN_CODE_SERVER_EXCEPTION (WTAServerException)
public class ServerCodeMap {

    /**
     * Written only in the static initializer and read afterwards by get.
     */
    private static Map<String, ReturnCodeSDK> serverCodeMap = new HashMap<>();


    static {

        serverCodeMap.put(CodeErrorServer.OK.getValue(), ReturnCodeSDK.OK);

        //server error SEA derivate code
        serverCodeMap.put(CodeErrorServer.SEA_P_TAU_01.getValue(), ReturnCodeSDK.WARNING_ACTIVATION_FAILURE);        //code_server = SEA_P_TAU_01
        // Both TAU codes belong to the same family but differ in severity: 01 gives a warning and
        // 02 an error.
        serverCodeMap.put(CodeErrorServer.SEA_P_TAU_02.getValue(), ReturnCodeSDK.ERROR_ACTIVATION_FAILURE);        //code_server = SEA_P_TAU_02
        // IEN_01, ICP_01, AUT_02 and GCL_01 all map to ERROR_SECURITY_TRC, so callers cannot tell
        // them apart from the SDK code alone.
        serverCodeMap.put(CodeErrorServer.SEA_P_IEN_01.getValue(), ReturnCodeSDK.ERROR_SECURITY_TRC);        //code_server = SEA_P_IEN_01
        serverCodeMap.put(CodeErrorServer.SEA_P_ICP_01.getValue(), ReturnCodeSDK.ERROR_SECURITY_TRC);        //code_server = SEA_P_ICP_01

        serverCodeMap.put(CodeErrorServer.SEA_P_UDA_01.getValue(), ReturnCodeSDK.ERROR_INCORRECT_OTP);        //code_server = SEA_P_UDA_01
        serverCodeMap.put(CodeErrorServer.SEA_P_UDA_02.getValue(), ReturnCodeSDK.WARN_ALREADY_ENROL);        //code_server = SEA_P_UDA_02
        serverCodeMap.put(CodeErrorServer.SEA_P_UDA_03.getValue(), ReturnCodeSDK.ERROR_MAX_ENROL_REACHED);        //code_server = SEA_P_UDA_03
        serverCodeMap.put(CodeErrorServer.SEA_P_UDA_04.getValue(), ReturnCodeSDK.ERROR_MAX_OTP_REACHED);        //code_server = SEA_P_UDA_04
        serverCodeMap.put(CodeErrorServer.SEA_P_UDA_05.getValue(), ReturnCodeSDK.ERROR_EXPIRED_OTP);        //code_server = SEA_P_UDA_05

        serverCodeMap.put(CodeErrorServer.SEA_P_CPI_01.getValue(), ReturnCodeSDK.ERROR_INVALID_PIN);        //code_server = SEA_P_CPI_01

        serverCodeMap.put(CodeErrorServer.SEA_P_AUT_02.getValue(), ReturnCodeSDK.ERROR_SECURITY_TRC);        //code_server = SEA_P_AUT_02
        serverCodeMap.put(CodeErrorServer.SEA_P_AUT_03.getValue(), ReturnCodeSDK.ERROR_INVALID_CONTEXT_DATA);        //code_server = SEA_P_AUT_03
        serverCodeMap.put(CodeErrorServer.SEA_P_RPI_01.getValue(), ReturnCodeSDK.ERROR_INVALID_FORMAT_PIN);  //code_server = SEA_P_RPI_01

        serverCodeMap.put(CodeErrorServer.SEA_P_GCL_01.getValue(), ReturnCodeSDK.ERROR_SECURITY_TRC);        //code_server = SEA_P_GCL_01

        serverCodeMap.put(CodeErrorServer.SEA_P_FCP_01.getValue(), ReturnCodeSDK.ERROR_HISTORIC_PIN); //code_server = SEA_P_FCP_01

        //pour traiter les warnings
        serverCodeMap.put(CodeErrorServer.WARN_CHECKVERSION_RECOMMENDED.getValue(), ReturnCodeSDK.WARN_CHECKVERSION_RECOMMENDED);
        // Like the entry above, the remaining entries map each server code to the SDK code of the
        // same name.
        serverCodeMap.put(CodeErrorServer.ERROR_PIN_EXPIRED.getValue(), ReturnCodeSDK.ERROR_PIN_EXPIRED);

        // business error management
        serverCodeMap.put(CodeErrorServer.ERROR_TRS_NOT_AVAILABLE.getValue(), ReturnCodeSDK.ERROR_TRS_NOT_AVAILABLE);
        serverCodeMap.put(CodeErrorServer.ERROR_CHECKVERSION_FORCE.getValue(), ReturnCodeSDK.ERROR_CHECKVERSION_FORCE);


        serverCodeMap.put(CodeErrorServer.ERROR_SERVER_MAINTENANCE.getValue(), ReturnCodeSDK.ERROR_SERVER_MAINTENANCE);
        serverCodeMap.put(CodeErrorServer.ERROR_LOCKED_STATUS.getValue(), ReturnCodeSDK.ERROR_LOCKED_STATUS);

        serverCodeMap.put(CodeErrorServer.ERROR_TIMEOUT.getValue(), ReturnCodeSDK.ERROR_TIMEOUT);
        serverCodeMap.put(CodeErrorServer.ERROR_REVOKED_STATUS.getValue(), ReturnCodeSDK.ERROR_REVOKED_STATUS);

    }

    /**
     * Looks up getReturnCode; a code equal to CodeErrorServer.SEA_P_UDA_01.getValue() yields
     * ERROR_INCORRECT_OTP, and an unmapped code yields ERROR_TECHNICAL.
     */
    public static ReturnCodeSDK get(WTAServerException waServerException) {

        ReturnCodeSDK returnCodeSDK = serverCodeMap.get((waServerException.getReturnCode()));
        if (returnCodeSDK == null) {
            returnCodeSDK = ReturnCodeSDK.ERROR_TECHNICAL;
            // Stores the raw server code and label on the returned ERROR_TECHNICAL value, so the
            // caller still sees what the server sent.
            returnCodeSDK.setCode(waServerException.getReturnCode());
            returnCodeSDK.setLabel(waServerException.getLabelServer());
        }

        return returnCodeSDK;
    }
}
