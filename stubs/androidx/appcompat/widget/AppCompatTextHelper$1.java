// Stand-in for Google Play Billing (R8 put it under this name): the subscription update params of a purchase flow.
package androidx.appcompat.widget;

public class AppCompatTextHelper$1 {
    /** The old purchase token. */
    public Object val$textViewWeak;
    public int val$fontWeight;
    public int val$style;
    /** The original external transaction id. */
    public Object this$0;

    public AppCompatTextHelper$1(Object unused) {
    }
}
