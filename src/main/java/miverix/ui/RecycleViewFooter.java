/*
 * RecyclerView that wraps the caller's adapter in a BaseRecycleViewAdapter and runs paged loading
 * through it. Each scroll runs checkLoadMore: at the bottom, with no page pending or finished, it
 * shows the footer's progress and calls LoadMoreListener.onLoadingMore. pageIndex is moved by
 * incrementPageIndex and decrementPageIndex. checkLoadingDone refreshes the wrapper and marks
 * paging done once the item count stops growing, which hides the progress and shows the end text.
 * reset clears first-page data and lets loading resume; loading, loadingDone and lastTotalCount
 * are the state these calls share.
 */
package miverix.ui;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import miverix.adapter.BaseRecycleViewAdapter;

public class RecycleViewFooter extends RecyclerView {
    /**
     * The installed wrapper, and what getAdapter() returns; dataAdapter is the adapter the caller
     * passed in.
     */
    BaseRecycleViewAdapter adapter;
    RecyclerView.Adapter dataAdapter;
    /**
     * True from showFooter until hideFooter or setLoading(false), and while true checkLoadMore
     * requests nothing.
     */
    boolean loading;
    boolean touching;

    LoadMoreListener loadMoreListener;

    int lastItemCount;
    int pageIndex;
    /**
     * The wrapper's item count at the previous checkLoadingDone; a count that has not changed
     * since then ends paging.
     */
    int lastTotalCount;
    boolean loadingDone;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int index) {
        pageIndex = index;

    }

    public boolean isTouching() {
        return touching;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // True for every action except ACTION_UP, so it stays true from the first event until the
        // finger lifts.
        if (event.getAction() == MotionEvent.ACTION_UP)
            touching = false;
        else
            touching = true;
        return super.onTouchEvent(event);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            // adapter is only assigned in setAdapter, so setAdapter must come before a
            // GridLayoutManager is set. The wrapper receives the manager to configure span sizes.
            adapter.configureSpanSize(layoutManager);
        }
        super.setLayoutManager(layoutManager);
    }


    public void setLoadingDone(boolean loadingDone) {
        this.loadingDone = loadingDone;
        // Only true touches the footer; false just allows loading more again.
        if(this.loadingDone) {
            Log.d("onClassGoodsListBack", "loadingDone");
            hideFooter();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Records the wrapper's current item count, the position that checkLoadingDone notifies
        // when a page after the first arrives.
        this.lastItemCount = getAdapter().getItemCount();

    }

    public void decrementPageIndex() {
        // Clamped at 0: 3 becomes 2, and 0 stays 0.
        pageIndex = getPageIndex() - 1 < 0 ? 0 : getPageIndex() - 1;
        setPageIndex(pageIndex);
    }

    public void reset() {
        // The list is cleared only when the data adapter implements ScrollableList and this is the
        // first page. loadingDone is cleared in every case, while loading is left as it is.
        if (dataAdapter instanceof ScrollableList
                && pageIndex == 1) {
           lastTotalCount=0;
            ((ScrollableList) dataAdapter).clearList();
        }

        setLoadingDone(false);
    }


    public void checkLoadingDone() {

        // Page 1 replaces everything, so the whole wrapper is refreshed; later pages only notify
        // the position recorded by setLoading.
        if (pageIndex == 1) {
            adapter.notifyDataSetChanged();
        } else {
            getAdapter().notifyItemChanged(lastItemCount);
        }
        int totalCount = adapter.getItemCount();
        // A page that added nothing ends paging. Counts of 21 then 31 store 31, and a following 31
        // marks loading done and shows the end text.
        if (lastTotalCount == totalCount) {
            setLoadingDone(true);
        } else {
            this.lastTotalCount = totalCount;
        }
    }

    public int incrementPageIndex() {
        pageIndex = pageIndex + 1;
        return pageIndex;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (dataAdapter instanceof ScrollableList) {
            // Dragging and settling both count as moving; only SCROLL_STATE_IDLE reports false.
            boolean isSmooth = state != SCROLL_STATE_IDLE;
            ((ScrollableList) dataAdapter).onScrollChange(isSmooth);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        checkLoadMore();
    }

    /**
     * Returns the first and last visible adapter positions as a two-element array. Both stay 0
     * when the layout manager is neither of the two types checked.
     */
    public int[] getVisibleChildrenRect() {
        RecyclerView.LayoutManager mLayoutManager = getLayoutManager();
        int[] range = new int[2];
        if (mLayoutManager instanceof LinearLayoutManager) {
            range[0] = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
            range[1] = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof GridLayoutManager) {
            range[0] = ((GridLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
            range[1] = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }
        return range;
    }

    private void checkLoadMore() {

        RecyclerView.LayoutManager mLayoutManager = getLayoutManager();
        boolean arrivedBottom = false;
        // The count comes from the caller's adapter, not the wrapper, while visible positions are
        // counted in the wrapper.
        int totalCount = dataAdapter.getItemCount();
        int lastVisibleItem;
        if(mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
            Log.d("lastVisibleItem: ",lastVisibleItem+" "+(totalCount-1)+" "+(lastVisibleItem ==(totalCount - 1)));
            // With 20 data items, a last visible position of 19 counts as the bottom, and the >=
            // also accepts any position past the last data item.
            arrivedBottom = lastVisibleItem >=(totalCount - 1);
        }else if(mLayoutManager instanceof GridLayoutManager) {
            arrivedBottom =  !ViewCompat.canScrollVertically(this, 1 );
        }


        Log.d("onScrolledMore", arrivedBottom + " " + !loading+" "+!loadingDone+" ");


        // Requests at most one page at a time, because showFooter sets loading before the listener
        // runs. Nothing more is requested after loadingDone until reset, nor while the list is
        // still empty: the owner asks for page 1 itself, and its first layout must not ask for
        // page 2 before page 1 is back.
        if (arrivedBottom && totalCount > 0 && !loading && !loadingDone
                && loadMoreListener != null) {
            showFooter();
            loadMoreListener.onLoadingMore();
        }

    }


    public RecycleViewFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RecycleViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleViewFooter(Context context) {
        super(context);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.dataAdapter = adapter;
        // Every adapter set here is wrapped, so list updates must go to the wrapper through
        // refresh or checkLoadingDone.
        BaseRecycleViewAdapter footerAdapter = new BaseRecycleViewAdapter(adapter);
        super.setAdapter(footerAdapter);
        this.adapter = (BaseRecycleViewAdapter) getAdapter();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return super.getAdapter();
    }

    public void setFooterText(String text) {
        adapter.getFooterHolder().setHint(text);

    }

    public void hideFooter() {
        Log.d("onClassGoodsListBack","RecycleViewFooter hideProcess");
        // Nothing changes, loading included, while the wrapper has no footer holder.
        if (adapter.getFooterHolder() != null) {
            adapter.getFooterHolder().hideProgressBar();
            setFooterText("-- End --");
            loading = false;
        }
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    private void showFooter() {
        // Likewise, loading is set only when a footer holder exists.
        if (adapter.getFooterHolder() != null) {
            adapter.getFooterHolder().showProgressBar();
            setFooterText("");
            loading = true;

        }
    }
}
