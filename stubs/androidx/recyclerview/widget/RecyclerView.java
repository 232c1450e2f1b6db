// Stands in for AndroidX RecyclerView: a vertical list that binds each adapter item into a child view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    private Adapter adapter;
    private int pendingScroll = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        // Only stackFromEnd is read, and only as gravity. AndroidX hands all item layout to the
        // manager.
        setGravity(layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).stackFromEnd
                ? Gravity.BOTTOM : Gravity.TOP);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.recyclerView = null;
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) return;
        adapter.recyclerView = this;
        // Creates and binds a view for every item at once. AndroidX creates views only for what is
        // on screen and recycles them.
        for (int i = 0; i < adapter.getItemCount(); i++) addItem(i);
    }

    @SuppressWarnings("unchecked")
    void addItem(int position) {
        ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView, position);
    }

    public void scrollToPosition(int position) {
        pendingScroll = position;
        requestLayout();
    }

    /** Items keep their own heights; those beyond the list's height are scrolled to. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View child = getChildAt(pendingScroll);
        if (child == null) return;
        pendingScroll = -1;
        int y = getScrollY();
        if (child.getBottom() - y > getHeight()) y = child.getBottom() - getHeight();
        else if (child.getTop() < y) y = child.getTop();
        scrollTo(0, y);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyItemInserted(int position) {
            if (recyclerView != null) recyclerView.addItem(position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
