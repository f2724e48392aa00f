package com.ta.android.business.trc.protocol;

import com.google.gson.annotations.SerializedName;

/**
 * Classe della risposta TRC in forma di stringhe: l'esito e lo script serializzato.
 */
public class TRCResponseString {
    /**
     * Esito della risposta TRC.
     */
    @SerializedName("result")
    private String result;
    /**
     * Script TRC serializzato in JSON.
     */
    @SerializedName("script")
    private String script;

    /**
     * Setta il valore del campo "result".
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Setta il valore del campo "script".
     */
    public void setScript(String script) {
        this.script = script;
    }
}
