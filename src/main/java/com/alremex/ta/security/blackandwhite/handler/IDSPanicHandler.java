package com.alremex.ta.security.blackandwhite.handler;

import com.talnora.fpl.ita.secu.bw.client.IPanic;

/**
 * The integrity-check callback that the app hands to the security SDK.
 */
public interface IDSPanicHandler extends IPanic {
}
