/*
 * Wraps a MivoTecResponse as a result. A null response is rejected at construction with a
 * NullPointerException.
 */
package app.card;

import api.dto.MivoTecResponse;
import kotlin.jvm.internal.Intrinsics;

public final class MivoTecResult {

    public final MivoTecResponse mivoTec;

    public MivoTecResult(MivoTecResponse mivoTecResponse) {
        Intrinsics.checkNotNull(mivoTecResponse, "mivoTecResponse");
        this.mivoTec = mivoTecResponse;
    }

}
