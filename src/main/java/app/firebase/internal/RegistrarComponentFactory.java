/*
 * Builds an object from the given container by calling a Firebase registrar chosen by
 * registrarIndex; 0 selects the installations registrar.
 */
package app.firebase.internal;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import k7.q_2;

public final class RegistrarComponentFactory implements k7.e_2 {

    public final int registrarIndex;

    public RegistrarComponentFactory(int index) {
        this.registrarIndex = index;
    }

    @Override // k7.e_2
    public final Object b(q_2 container) {
        switch (this.registrarIndex) {
            case 0:
                return FirebaseInstallationsRegistrar.a(container);
            // Any index other than 0, negatives included, goes to the messaging registrar.
            default:
                return FirebaseMessagingRegistrar.a(container);
        }
    }
}
