package com.core.support;

/**
 * Scratch state of the loops that unhide the security SDK's hidden strings: just the fields and steps that they
 * use. The hidden strings stay hidden: each step leaves its input as it is, so nothing is decoded.
 */
public final class info {
    public int position;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
    public char firstChar;
    public char secondChar;
}
