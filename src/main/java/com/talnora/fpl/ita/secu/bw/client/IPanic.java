package com.talnora.fpl.ita.secu.bw.client;

/**
 * What the native integrity check calls back when it finds the process compromised.
 */
public interface IPanic {
}
