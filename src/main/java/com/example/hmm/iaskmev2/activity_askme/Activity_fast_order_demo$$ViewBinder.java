/*
 * Connects the views of the quick-order screen's layout to the activity's fields and sends their
 * clicks to its onClick. bind finds each required view by id in source and casts it to the field's
 * type. For the back arrow, the back text, the two tab labels and the next button, it also
 * attaches a click listener that passes the clicked view to target.onClick, which switches on the
 * view id. unbind clears the same sixteen fields. bind must run before anything reads those
 * fields, so the activity calls ButterKnife.bind right after setContentView.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;

/**
 * T is bounded by Activity_fast_order_demo, so this class can assign that activity's
 * package-private view fields directly without reflection.
 */
public class Activity_fast_order_demo$$ViewBinder<T extends Activity_fast_order_demo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // both the field and the method that needed the view in that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener drops clicks that arrive before its reset from the previous click
    // runs, so a quick double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Views that only show state or data are found and cast in one step, with no listener.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.last, "field 'mLast' and method 'onClick'");
    target.mLast = finder.castView(view, R.id.last, "field 'mLast'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.most, "field 'mMost' and method 'onClick'");
    target.mMost = finder.castView(view, R.id.most, "field 'mMost'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTvTodayLine = finder.castView(finder.findRequiredView(source, R.id.tv_today_line, "field 'mTvTodayLine'"), R.id.tv_today_line, "field 'mTvTodayLine'");
    target.mTvMonthLine = finder.castView(finder.findRequiredView(source, R.id.tv_month_line, "field 'mTvMonthLine'"), R.id.tv_month_line, "field 'mTvMonthLine'");
    target.mIvNowifi = finder.castView(finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi'"), R.id.iv_nowifi, "field 'mIvNowifi'");
    target.mLlShowNowifi = finder.castView(finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi'"), R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
    // castView casts to the field's declared type, so lv_most must be a MyListView in the layout
    // or binding fails with this description.
    target.mLvMost = finder.castView(finder.findRequiredView(source, R.id.lv_most, "field 'mLvMost'"), R.id.lv_most, "field 'mLvMost'");
    target.mLvLast = finder.castView(finder.findRequiredView(source, R.id.lv_last, "field 'mLvLast'"), R.id.lv_last, "field 'mLvLast'");
    target.mLlShow = finder.castView(finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'"), R.id.ll_show, "field 'mLlShow'");
    target.mTvSum = finder.castView(finder.findRequiredView(source, R.id.tv_sum, "field 'mTvSum'"), R.id.tv_sum, "field 'mTvSum'");
    view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
    target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTvShowNothing = finder.castView(finder.findRequiredView(source, R.id.tv_show_nothing, "field 'mTvShowNothing'"), R.id.tv_show_nothing, "field 'mTvShowNothing'");
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are dropped here. The listeners set in bind stay attached to
    // the views.
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mLast = null;
    target.mMost = null;
    target.mTvTodayLine = null;
    target.mTvMonthLine = null;
    target.mIvNowifi = null;
    target.mLlShowNowifi = null;
    target.mLvMost = null;
    target.mLvLast = null;
    target.mLlShow = null;
    target.mTvSum = null;
    target.mBtNext = null;
    target.mTvShowNothing = null;
  }
}
