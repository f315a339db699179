/*
 * Wraps another RecyclerView adapter and adds one footer row after its items, holding a progress
 * bar and a hint text. getItemCount reports one extra position. That position, equal to the
 * wrapped adapter's count, gets view type 100 from getItemViewType; onCreateViewHolder uses that
 * type to inflate the footer layout and keeps the holder for getFooterHolder. Every other position
 * and type is passed through to the wrapped adapter. With a GridLayoutManager, configureSpanSize
 * must be called so the footer fills a whole row.
 */
package miverix.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.R;

import miverix.ui.ProgressBarCircularIndeterminate;

public class BaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    View footerView;

    FooterViewHolder footerHolder;

    public FooterViewHolder getFooterHolder() {
        return footerHolder;
    }

    /**
     * Supplies every row except the footer; positions 0 to its count minus one map one to one onto
     * it.
     */
    RecyclerView.Adapter wrappedAdapter;

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        ProgressBarCircularIndeterminate progressBar;
        TextView hintText;
        final BaseRecycleViewAdapter outerAdapter;

        public void setHint(String hintText){
            this.hintText.setText(hintText);
        }

        public void hideProgressBar(){
            progressBar.setVisibility(View.INVISIBLE);
        }
        public void showProgressBar(){
            progressBar.setVisibility(View.VISIBLE);
        }

        public FooterViewHolder(BaseRecycleViewAdapter adapter,View itemView) {
            super(itemView);
            outerAdapter = adapter;
            progressBar = (ProgressBarCircularIndeterminate)itemView.findViewById(R.id.process_bar);
            // The bar starts GONE and takes no space until showProgressBar; hideProgressBar uses
            // INVISIBLE, which keeps the space the bar takes.
            progressBar.setVisibility(View.GONE);
            hintText = (TextView)itemView.findViewById(R.id.process_hint);
        }
    }

    public BaseRecycleViewAdapter(RecyclerView.Adapter adapter) {
        this.wrappedAdapter = adapter;
    }

    public void configureSpanSize(final RecyclerView.LayoutManager layoutManager) {
        // Only grid layouts get the lookup; other layout managers are left unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new FooterSpanSizeLookup(this,layoutManager));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // 100 is the footer view type
        if (viewType == 100) {
            footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer, parent, false);
            // Each footer creation replaces the stored holder, so getFooterHolder returns the most
            // recently created footer, or null before any.
            footerHolder = new FooterViewHolder(this,footerView);
            vh = footerHolder;
        } else {
            vh = wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position has nothing to bind: with 5 wrapped items, position 5 returns here.
        if (position == wrappedAdapter.getItemCount()) {
            return;
        }
        wrappedAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // The footer is always counted, so an empty wrapped adapter still yields 1 row, the footer
        // alone.
        return wrappedAdapter.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == wrappedAdapter.getItemCount()) {
            // Type 100 is reserved for the footer by onCreateViewHolder and FooterSpanSizeLookup.
            return 100;
        }
        return wrappedAdapter.getItemViewType(position);
    }
}
