package fr.lordatix.cleanarch.features.pinpad;

import app.pinpad.PinpadViewState;
import app.ui.StringProvider;

import app.helpers.RandomProvider;

import java.util.List;

import kotlin.sequences.SequencesKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * PIN pad view model whose initial state is built entirely in the constructor: empty PIN fields
 * and a freshly generated digit list.
 */
public final class DefaultPinpadViewModel extends PinpadViewModel {
    /**
     * @param resourceProvider Fournit les chaînes localisées et autres ressources.
     *
     * À la création, l'état initial contient un PIN vide et la liste des chiffres du pavé.
     * */
    public DefaultPinpadViewModel(StringProvider resourceProvider, RandomProvider randomProvider) {
        // The null check sits inside the super() arguments because no statement may run before the
        // super call in a constructor.
        super(
                // Vérifie que resourceProvider n'est pas nul (NonNull)
                checkResourceProvider(resourceProvider),
                randomProvider,
                new PinpadViewState(
                        false,
                        "",
                        "",
                        generatePinNumbers(),
                        false,
                        false,
                        false,
                        false,
                        true,
                        fr.lordatix.R.string.pinpad_valider_pin
                )
        );
    }

    private static StringProvider checkResourceProvider(StringProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        return resourceProvider;
    }

    /**
     * Builds the pad's digit list, "0" to "9", from the sequence that generatePinNumberMapping gives.
     */
    private static List generatePinNumbers() {
        return SequencesKt.toList(PinpadViewModelsKt.generatePinNumberMapping());
    }

}
