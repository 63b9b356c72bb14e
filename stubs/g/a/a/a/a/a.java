/**
 * Bridge to the real BaseQuickAdapter under the names this app calls: h(holder, item) binds an
 * item, K sets the list, O the item click listener, v gets an item, w an item's position and H
 * the empty view's layout.
 */
package g.a.a.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

public abstract class a<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public a(int layoutResId) {
        super(layoutResId);
    }

    public a(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    protected abstract void h(VH holder, T item);

    @Override
    protected void convert(VH holder, T item) {
        h(holder, item);
    }

    public void K(Collection<? extends T> list) {
        setList(list);
    }

    public void O(g.a.a.a.a.c.d_2 listener) {
        setOnItemClickListener((adapter, view, position) -> listener.c(this, view, position));
    }

    public T v(int position) {
        return getItem(position);
    }

    public int w(T item) {
        return getItemPosition(item);
    }

    public void H(int layoutResId) {
        setEmptyView(layoutResId);
    }
}
