package app.card;

import api.dto.MivoTecResponse;
import util.ParameterChecks;

/**
 * Wraps the customer KYC data response; construction rejects a null response.
 */
public final class MivoTecResult {

    public final MivoTecResponse mivoTec;

    public MivoTecResult(MivoTecResponse mivoTecResponse) {
        ParameterChecks.checkNotNull(mivoTecResponse, "mivoTecResponse");
        this.mivoTec = mivoTecResponse;
    }

}
