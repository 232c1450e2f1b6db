// Stands in for AndroidX RecyclerView's LinearLayoutManager: a vertical list, optionally stacked from the end.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    boolean stackFromEnd;

    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }
}
