package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * Stand-in for a part of Firebase Remote Config (not served by the registry): the failure of a fetch that came too
 * soon after the last one.
 */
public class FirebaseRemoteConfigFetchThrottledException extends FirebaseException {

    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
