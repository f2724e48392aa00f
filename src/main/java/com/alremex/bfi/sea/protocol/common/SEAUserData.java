/*
 * A named piece of user data; trustEnrolmentDataWithSessionKey copies the name into a detail and
 * seals the data string, so a null userData fails there.
 */
package com.alremex.bfi.sea.protocol.common;

public class SEAUserData {

    private String userData;

    private String userDataName;

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public String getUserDataName() {
        return userDataName;
    }

    public void setUserDataName(String userDataName) {
        this.userDataName = userDataName;
    }
}
