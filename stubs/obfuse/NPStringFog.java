/*
 * Stand-in for the string hider the original build ran over the code: every hidden string
 * reaches this project as "" and this hands it back unchanged. Nothing is decoded.
 */
package obfuse;

public final class NPStringFog {
    private NPStringFog() {
    }

    public static String decode(String value) {
        return value;
    }
}
