package com.ta.android.business.trc.protocol;

import annotations.JsonFieldName;

/**
 * Classe che rappresenta un container per la risposta TRC.
 */
public class TRCResponseContainer {
    /**
     * Risposta TRC dell'applicativo.
     */
    @JsonFieldName("items")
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
