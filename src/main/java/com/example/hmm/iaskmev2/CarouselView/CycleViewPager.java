/*
 * Shows a list of image views in a ViewPager with a row of dots, and can loop and advance on its
 * own. setData copies the views, builds one dot per real image and installs the adapter. The
 * page-change listener then keeps currentPosition and the lit dot in step. In cycle mode index 0
 * holds a copy of the last image and the final index a copy of the first; when scrolling settles
 * on either copy, the pager jumps without animation to the matching real page. The auto-advance
 * runnable reposts itself on a main-thread handler every time milliseconds, and setCycle must be
 * called before setData.
 */
package com.example.hmm.iaskmev2.CarouselView;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.Advert;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播,布局中以<fragment>放置。
 * 循环时传入的图片为 [最后一张, 第1张 ... 最后一张, 第1张],滑到两端时无动画跳回对应的真实页
 */
public class CycleViewPager extends Fragment {

    private View mRoot;
    private ViewPager mViewPager;
    private LinearLayout mIndicatorLayout;
    private List<ImageView> mImageViews = new ArrayList<>();
    private List<Advert> mInfos = new ArrayList<>();
    private List<View> mIndicators = new ArrayList<>();
    private ImageCycleViewListener mImageCycleViewListener;
    private boolean isCycle = false;
    private boolean isScrollable = true;
    private boolean isWheel = false;
    private boolean isDragging = false;
    //轮播间隔(毫秒)
    private int time = 5000;
    private int currentPosition = 0;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each tick moves one page forward, and the modulo wraps to 0: with 4 views at position 3 the
     * target is 0. A skipped tick during a drag still reposts, so the loop stops only through the
     * early return (no activity, finishing, or isWheel false) or removeCallbacks.
     */
    private Runnable mWheelRunnable = new Runnable() {
        @Override
        public void run() {
            if (getActivity() == null || getActivity().isFinishing() || !isWheel) {
                return;
            }
            //手指拖动时跳过这一次
            if (!isDragging && mImageViews.size() > 1) {
                mViewPager.setCurrentItem((currentPosition + 1) % mImageViews.size(), true);
            }
            mHandler.postDelayed(this, time);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.cycle_view_pager, container, false);
        mViewPager = (ViewPager) mRoot.findViewById(R.id.cycle_view_pager_pager);
        mIndicatorLayout = (LinearLayout) mRoot.findViewById(R.id.cycle_view_pager_indicator);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                setIndicator(getRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Drag state is tracked so the wheel runnable can skip ticks while the user holds
                // the pager.
                isDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
                // The jump waits for SCROLL_STATE_IDLE so it does not cut the settle animation
                // short. With 5 views (3 real), settling on 0 jumps to 3 and settling on 4 jumps
                // to 1.
                if (state == ViewPager.SCROLL_STATE_IDLE && isCycle && mImageViews.size() > 2) {
                    int max = mImageViews.size() - 1;
                    if (currentPosition == 0) {
                        mViewPager.setCurrentItem(max - 1, false);
                    } else if (currentPosition == max) {
                        mViewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        // While isScrollable is false, returning true consumes the event before ViewPager's own
        // touch handling, which stops swiping.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !isScrollable;
            }
        });
        return mRoot;
    }

    /**
     * 设置轮播区域高度(像素)
     */
    public void setHeight(int height) {
        // Needs onCreateView to have run and the root to already have layout params, because these
        // are changed in place.
        ViewGroup.LayoutParams params = mRoot.getLayoutParams();
        params.height = height;
        mRoot.setLayoutParams(params);
    }

    /**
     * 是否循环,在setData之前调用
     */
    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    public void setData(List<ImageView> views, List<Advert> list, ImageCycleViewListener listener) {
        mImageViews.clear();
        mImageViews.addAll(views);
        mInfos = list;
        mImageCycleViewListener = listener;
        // In cycle mode the two wrap copies get no dot, so 5 views give 3 dots; the passed views
        // must already include those copies.
        initIndicator(isCycle ? mImageViews.size() - 2 : mImageViews.size());
        mViewPager.setAdapter(new ViewPagerAdapter());
        // The pager starts on index 1, the first real image, when looping with more than two
        // views, and on 0 otherwise. setIndicator(0) then lights the first dot directly instead of
        // waiting on the listener.
        currentPosition = isCycle && mImageViews.size() > 2 ? 1 : 0;
        mViewPager.setCurrentItem(currentPosition, false);
        setIndicator(0);
    }

    public void setScrollable(boolean scrollable) {
        isScrollable = scrollable;
    }

    /**
     * 是否自动轮播
     */
    public void setWheel(boolean wheel) {
        isWheel = wheel;
        // Removing any pending post first stops repeated calls from stacking several runnables on
        // the handler.
        mHandler.removeCallbacks(mWheelRunnable);
        if (wheel) {
            mHandler.postDelayed(mWheelRunnable, time);
        }
    }

    /**
     * The value is read at each repost, so it applies from the next scheduled tick; a tick already
     * posted keeps its old delay.
     */
    public void setTime(int time) {
        this.time = time;
    }

    /**
     * 圆点指示器居中显示
     */
    public void setIndicatorCenter() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIndicatorLayout.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mIndicatorLayout.setLayoutParams(params);
    }

    private void initIndicator(int count) {
        mIndicatorLayout.removeAllViews();
        mIndicators.clear();
        // Dots are 6dp square with 3dp side margins, converted to pixels through the screen
        // density.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(mRoot.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            mIndicatorLayout.addView(dot, params);
            mIndicators.add(dot);
        }
    }

    /**
     * A new oval drawable is made for each dot: opaque white for the selected index,
     * half-transparent white for the rest. An index outside the dot range leaves every dot dim.
     */
    private void setIndicator(int selected) {
        for (int i = 0; i < mIndicators.size(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            mIndicators.get(i).setBackground(drawable);
        }
    }

    //页面位置对应的图片序号(mInfos中的位置)
    private int getRealPosition(int position) {
        // Maps a pager index to a data index. With 5 views (3 real), 0 maps to 2, 4 maps to 0, and
        // 1..3 map to 0..2. Without cycle, or with two views or fewer, the index is returned
        // unchanged.
        if (!isCycle || mImageViews.size() <= 2) {
            return position;
        }
        int count = mImageViews.size() - 2;
        if (position == 0) {
            return count - 1;
        } else if (position == count + 1) {
            return 0;
        }
        return position - 1;
    }

    @Override
    public void onDestroy() {
        // Ends the wheel loop so the handler no longer runs the runnable once the fragment is
        // destroyed.
        mHandler.removeCallbacks(mWheelRunnable);
        super.onDestroy();
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The adapter adds the views from mImageViews themselves rather than new ones, so a
            // view must have no other parent when it is added.
            final ImageView imageView = mImageViews.get(position);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mImageCycleViewListener != null) {
                        // The captured pager index is mapped to a data index, so a tap on a wrap
                        // copy reports the real item it mirrors; mInfos must be ordered like the
                        // real images.
                        int real = getRealPosition(position);
                        mImageCycleViewListener.onImageClick(mInfos.get(real), real, v);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 轮播图点击回调
     */
    public interface ImageCycleViewListener {
        void onImageClick(Advert info, int position, View imageView);
    }
}
