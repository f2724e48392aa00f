package fr.lordatix.services.transfers;

import java.io.Serializable;

public class AuthorizeResult implements Serializable {
    
    private static final long serialVersionUID = 3932775278153172566L;
    
    private AuthorizationStatus operationStatus;
    
    public void setOperationStatus(AuthorizationStatus operationStatus) {
        this.operationStatus = operationStatus;
    }
    
    // Parses the status by its constant name, case-insensitively; null leaves the current status
    public void setOperationStatusFromString(String operationStatus) {
        if (operationStatus != null) {
            // valueOf throws IllegalArgumentException for an unknown name; "wrong_pin_code" works
            // but "wrong pin code" throws.
            this.operationStatus = AuthorizationStatus.valueOf(operationStatus.toUpperCase());
        }
    }
}
