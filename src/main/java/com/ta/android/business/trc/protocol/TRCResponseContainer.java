package com.ta.android.business.trc.protocol;

import com.google.gson.annotations.SerializedName;

/**
 * Classe che rappresenta un container per la risposta TRC.
 */
public class TRCResponseContainer {
    /**
     * Risposta TRC dell'applicativo.
     */
    @SerializedName("items")
    private TRCResponseString items = new TRCResponseString();

    /**
     * Getter per la risposta TRC dell'applicativo.
     *
     * @return {@link TRCResponseString}
     */
    public TRCResponseString getItems() {
        return items;
    }

    /**
     * Setter per la risposta TRC dell'applicativo.
     */
    public void setItems(TRCResponseString items) {
        this.items = items;
    }

}
