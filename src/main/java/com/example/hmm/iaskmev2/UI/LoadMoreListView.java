/*
 * A ListView that calls its listener when scrolling stops with the last row visible, and shows a
 * footer until setLoadCompleted runs. isLoading blocks further triggers between those two calls,
 * so at most one load is pending at a time. The view registers itself as its own scroll listener
 * in init.
 */
package com.example.hmm.iaskmev2.UI;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.example.hmm.iaskmev2.R;

/**
 * 滑动到最后一条时加载更多的ListView
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private View mFooterView;
    //正在加载,加载完成前不再触发
    private boolean isLoading = false;
    private OnLoadMoreListener mOnLoadMoreListener;

    public LoadMoreListView(Context context) {
        super(context);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent; it is attached to the list only while a load is pending.
        mFooterView = LayoutInflater.from(context).inflate(R.layout.load_more_list_view_footer, null);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //停止滑动且最后一条已显示
        if (scrollState == SCROLL_STATE_IDLE && !isLoading && getCount() > 0
                && getLastVisiblePosition() == getCount() - 1 && mOnLoadMoreListener != null) {
            // The flag is set before the listener runs, so another idle stop at the bottom cannot
            // start a second load before setLoadCompleted clears it.
            isLoading = true;
            addFooterView(mFooterView);
            mOnLoadMoreListener.onloadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * 加载完成,可在子线程中调用
     */
    public void setLoadCompleted() {
        // Posting to the main looper lets worker threads call this. The flag reset and footer
        // removal happen on a later main-thread pass, not during the call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
                removeFooterView(mFooterView);
            }
        });
    }

    public interface OnLoadMoreListener {
        void onloadMore();
    }
}
