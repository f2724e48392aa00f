/*
 * Builds an RsaSigner for the current container and sends PIN pad prompts and collected values to
 * it. Callers set the container with withContainer before any add or prompt call, because
 * signerFor passes that container to the RsaSigner constructor, which throws on null. Values added
 * through addCode, addLastFive and addAmount build up in the signer in call order until reset or a
 * new container replaces it.
 */
package fr.lordatix.core.auth;

import androidx.fragment.app.FragmentManager;

import config.AppConfig;

import fr.lordatix.core.pinpad.PinpadParams;
import fr.lordatix.core.pinpad.PinPadManager;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.math.BigDecimal;

public final class AuthSessionImpl implements AuthSession {
    public RsaSigner.SignerCallbacks listener;
    public RsaSigner signer;
    public AuthContainer container;
    public final FragmentManager fragmentManager;

    public AuthSessionImpl(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void promptPin() {
        ServiceLocator.get(PinPadManager.class).showPinpad(
                fragmentManager,
                PinpadParams.FLAG.NORMAL,
                signerFor(container));
    }

    @Override
    public final void promptWrongPin() {
        ServiceLocator.get(PinPadManager.class).showPinpad(
                fragmentManager,
                PinpadParams.FLAG.WRONGPIN,
                signerFor(container));
    }

    /**
     * Returns the signer for the given container, creating a new one when the
     * container changed.
     */
    public final RsaSigner signerFor(AuthContainer container) {
        // Containers are compared by reference, so passing an equal but distinct container creates
        // a fresh signer and drops the values collected so far.
        if (signer == null || signer.container != container) {
            signer = new RsaSigner(
                    container,
                    AppConfig.getInstance()
            );
            // The listener is passed when the signer is created; a later setListener also passes
            // it to the existing signer.
            signer.setResultListener(listener);
            signer.setErrorListener(listener);
            signer.setClearListener(listener);
        }
        return signer;
    }

    @Override
    public final void reset() {
        // Dropping the signer discards its collected values; the next call builds a new one with
        // an empty list.
        signer = null;
    }

    @Override
    public void setListener(final RsaSigner.SignerCallbacks listener) {
        this.listener = listener;
        if (signer != null) {
            signer.setResultListener(listener);
            signer.setErrorListener(listener);
            signer.setClearListener(listener);
        }
    }

    @Override
    public final AuthSessionImpl withContainer(final AuthContainer container) {
        this.container = container;
        return this;
    }

    @Override
    public final AuthSessionImpl addLastFive(final String value) {
        // Type 5 keeps the last four characters, so "1234567" becomes "4567"; a value shorter than
        // four characters throws.
        signerFor(container).collect(5, value);
        return this;
    }

    @Override
    public final AuthSessionImpl addCode(final String code) {
        // Type 0 stores the code unchanged.
        signerFor(container).collect(0, code);
        return this;
    }

    @Override
    public final AuthSessionImpl addAmount(final BigDecimal amount, final String currencySymbol) {
        signerFor(container).addFormattedAmount(amount, currencySymbol);
        return this;
    }
}
