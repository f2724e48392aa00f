/*
 * Connects suspended callers to the PIN pad. A request stores the caller's continuation and shows
 * the pad with this controller as its listener, and the pad's callbacks resume that continuation
 * once. Only one continuation is held, so a second request before the pad answers replaces the
 * first, and this controller no longer resumes it.
 */
package fr.lordatix.core.auth;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;

import fr.lordatix.core.pinpad.PinpadParams;
import fr.lordatix.core.pinpad.PinPadManager;
import fr.lordatix.core.servicelocator.ServiceLocator;

import networkoperations.PinpadDigitsListener;

import app.pinpad2.PinpadListener;

/**
 * Controller managing PIN entry via UI interactions.
 *
 * <p>Handles PIN capture through callbacks and delivers entered PIN values
 * back to suspended callers.</p>
 */
public final class PinpadController implements PinpadListener, PinpadDigitsListener {
    public Continuation<? super char[]> pendingContinuation;
    public final FragmentManager fragmentManager;

    public PinpadController(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onClear() {
        Continuation<? super char[]> coroutineContinuation = this.pendingContinuation;
        if (coroutineContinuation != null) {
            // A cleared pad passes null to the caller's resumeWith instead of digits.
            coroutineContinuation.resumeWith(null);
        }
        // Clearing the field after resuming stops a later callback from resuming the same
        // continuation twice.
        this.pendingContinuation = null;
    }

    @Override
    public final void onPinEntered(char[] pin) {
        Continuation<? super char[]> coroutineContinuation = this.pendingContinuation;
        if (coroutineContinuation != null) {
            coroutineContinuation.resumeWith(pin);
        }
        this.pendingContinuation = null;
    }

    @Override
    public final void requestPinEntry(Continuation<? super char[]> continuation, PinpadParams.MODE mode) {
        this.pendingContinuation = continuation;
        // A PIN entry request shows the pad with the WRONGPIN flag, while requestSignature uses
        // NORMAL.
        ServiceLocator.get(PinPadManager.class).showPinpad(this.fragmentManager, PinpadParams.FLAG.WRONGPIN, this, mode);
    }

    @Override
    public final void requestSignature(Continuation<? super char[]> continuation, PinpadParams.MODE mode) {
        this.pendingContinuation = continuation;
        ServiceLocator.get(PinPadManager.class).showPinpad(this.fragmentManager, PinpadParams.FLAG.NORMAL, this, mode);
    }
}
