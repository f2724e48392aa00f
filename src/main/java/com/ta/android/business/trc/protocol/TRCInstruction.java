package com.ta.android.business.trc.protocol;

/**
 * Classe di un'istruzione dello script TRC ("res" di {@link TRCScript}); le istruzioni arrivano dal server e nessuno
 * ne legge i campi.
 */
public class TRCInstruction {
}
