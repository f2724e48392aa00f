package com.ta.android.business.trc.protocol;

import com.google.gson.annotations.SerializedName;

/**
 * Script più seed.
 */
public class TRCSeededScript {
    /**
     * Script TRC.
     */
    @SerializedName("script")
    private TRCScript script;
    /**
     * Seed.
     */
    @SerializedName("seed")
    private String seed;

    /**
     * Ritorna un riferimento al campo "script".
     *
     * @return {@link TRCScript}
     */
    public TRCScript getScript() {
        return script;
    }

    /**
     * Ritorna un riferimento al campo "seed".
     *
     * @return {@link String}
     */
    public String getSeed() {
        return seed;
    }

    /**
     * Setta un riferimento al campo "script".
     *
     * @param script script TRC
     */
    public void setScript(TRCScript script) {
        this.script = script;
    }

    /**
     * Setta un riferimento al campo "seed".
     *
     * @param seed seed da usare
     */
    public void setSeed(String seed) {
        this.seed = seed;
    }
}
