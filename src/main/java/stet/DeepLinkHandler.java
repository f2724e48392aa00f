/*
 * Contract for parsing deep-link text into a held, resettable result.
 */
package stet;

public interface DeepLinkHandler {
    DeepLinkResult getState();

    boolean isActive();

    void reset();

    void parse(String data);
}
