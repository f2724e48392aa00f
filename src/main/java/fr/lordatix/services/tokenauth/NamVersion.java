/*
 * Carries three version strings, an SDK version, an implementation and a platform, in a
 * serializable holder.
 */
package fr.lordatix.services.tokenauth;

import java.io.Serializable;

public class NamVersion implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * The fields use capitalized names that differ from the setters' parameters, so each setter
     * can assign without this.
     */
    private String DpSdkVersion;
    private String Implementation;
    private String Platform;
    
    public void setDpSdkVersion(String dpSdkVersion) {
        DpSdkVersion = dpSdkVersion;
    }
    
    public void setImplementation(String implementation) {
        Implementation = implementation;
    }
    
    public void setPlatform(String platform) {
        Platform = platform;
    }
}
