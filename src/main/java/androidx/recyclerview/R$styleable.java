/*
 * Holds one constant array of attribute ids, grouped under the RecyclerView styleable name.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130903194, 2130903195, 2130903196, 2130903197, 2130903198, 2130903239, 2130903309, 2130903331, 2130903341};
}
