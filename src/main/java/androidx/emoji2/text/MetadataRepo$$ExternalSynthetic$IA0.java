package androidx.emoji2.text;

/**
 * Code the release build moved out of the game's classes.
 */
public class MetadataRepo$$ExternalSynthetic$IA0 {
    /**
     * Null check of a billing value; InnAppBill passes a value that may be null, which passes.
     */
    public static void m(Object o) {
    }

    /**
     * (a - b) * c + d: the global level (level - 1) * 4 + hypoLevel, as World computes it.
     */
    public static int m(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
