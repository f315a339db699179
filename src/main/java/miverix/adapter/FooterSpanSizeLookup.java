/*
 * Gives the footer row a span equal to the grid's span count and every other row a span of one;
 * with 3 spans the footer gets 3, so it fills the whole row.
 */
package miverix.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final BaseRecycleViewAdapter adapter;
    final RecyclerView.LayoutManager layoutManager;

    FooterSpanSizeLookup(BaseRecycleViewAdapter adapter,RecyclerView.LayoutManager manager){
        this.adapter = adapter;
        layoutManager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 100 ? ((GridLayoutManager)layoutManager).getSpanCount() : 1;
    }
}
