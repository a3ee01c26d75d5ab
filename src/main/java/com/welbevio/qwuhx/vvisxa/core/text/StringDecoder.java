// Placeholder for the project's string hiding: it decodes nothing and returns its first argument unchanged.
package com.welbevio.qwuhx.vvisxa.core.text;

public final class StringDecoder {
    public static String decode(String encoded, String key) {
        return encoded;
    }
}
