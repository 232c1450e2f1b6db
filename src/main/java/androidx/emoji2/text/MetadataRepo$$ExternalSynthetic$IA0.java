package androidx.emoji2.text;

/**
 * Code the release build moved out of the game's classes.
 */
public class MetadataRepo$$ExternalSynthetic$IA0 {
    /**
     * Takes an old-style product item that InnAppBill never holds: it passes null, and nothing is
     * done with it.
     */
    public static void m(Object o) {
    }
}
