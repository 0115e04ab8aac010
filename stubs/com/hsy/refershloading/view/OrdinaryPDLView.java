// Stand-in for the pull-to-refresh view of the outside library com.hsy.refershloading (not served by any
// registry), written for this app from its callers (CustomerActivity, FollowUpActivity,
// fragment_myDoc_message and their layouts). A vertical container around a list: a pull down while the
// list is at its top calls onRefresh, a pull up while it is at its end calls onLoadMore.
package com.hsy.refershloading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class OrdinaryPDLView extends LinearLayout {

    public interface onRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Pull distance used when the distance set is not positive (the callers pass -1 and -2). */
    private static final int DEFAULT_DISTANCE_DP = 60;

    private final int touchSlop;
    private int moveDistanceTop;
    private int moveDistanceBtn;
    private onRefreshListener listener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public OrdinaryPDLView(Context context) {
        this(context, null);
    }

    public OrdinaryPDLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMoveDistanceTop(int moveDistanceTop) {
        this.moveDistanceTop = moveDistanceTop;
    }

    public void setMoveDistanceBtn(int moveDistanceBtn) {
        this.moveDistanceBtn = moveDistanceBtn;
    }

    public void setOnRefreshListener(onRefreshListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    private int distance(int set) {
        return set > 0 ? set : (int) (DEFAULT_DISTANCE_DP * getResources().getDisplayMetrics().density);
    }

    /** True when some child can still scroll in this direction (negative: up, positive: down). */
    private boolean childCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(direction)) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !childCanScroll(-1)) return true;
                if (dy < -touchSlop && !childCanScroll(1)) return true;
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (listener != null) {
                    if (dy >= distance(moveDistanceTop) && !refreshing && !childCanScroll(-1)) {
                        refreshing = true;
                        listener.onRefresh();
                    } else if (-dy >= distance(moveDistanceBtn) && !loadingMore && !childCanScroll(1)) {
                        loadingMore = true;
                        listener.onLoadMore();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
