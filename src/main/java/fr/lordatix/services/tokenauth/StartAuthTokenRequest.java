/*
 * Serializable request that holds one random message string, null until setRandomMessage is
 * called.
 */
package fr.lordatix.services.tokenauth;

import java.io.Serializable;

public class StartAuthTokenRequest implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String RandomMessage;
    
    public void setRandomMessage(String randomMessage) {
        RandomMessage = randomMessage;
    }
}
