package com.ta.android.business.trc.protocol;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Classe dello script TRC.
 */
public class TRCScript {
    /**
     * Proprietà contenente le istruzioni cifrate.
     */
    @SerializedName("lines")
    private List<String> lines = new ArrayList<String>();
    /**
     * Proprietà contenente le istruzioni.
     */
    @SerializedName("res")
    private List<TRCInstruction> res = new ArrayList<TRCInstruction>();

    public void addToEncryptedScript(String string){lines.add(string);}

    /**
     * Ritorna il valore del campo "lines".
     *
     * @return {@link List}
     */
    public List<String> getLines() {
        return this.lines;
    }

    /**
     * Ritorna il valore del campo "res".
     *
     * @return {@link List}
     */
    public List<TRCInstruction> getRes() {
        return res;
    }

    /**
     * Setta il valore del campo "lines".
     *
     * @param lines la lista di istruzioni
     */
    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    /**
     * Setta il valore del campo "res".
     *
     * @param res la lista di istruzioni
     */
    public void setRes(List<TRCInstruction> res) {
        this.res = res;
    }
}
