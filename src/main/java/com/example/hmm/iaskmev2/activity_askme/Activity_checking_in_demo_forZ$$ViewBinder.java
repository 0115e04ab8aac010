/*
 * Connects the views of an Activity_checking_in_demo_forZ layout to the activity's fields, and
 * sends taps on nine of them to the activity's single onClick(View). bind fills fifteen fields
 * from the view tree that source points to. unbind sets the same fifteen fields back to null, so
 * the activity stops holding the views. Because bind reads the views by id, it only works once the
 * layout has been set.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * The generic bound lets the generated code assign the target's package-private fields and call
 * its onClick directly.
 */
public class Activity_checking_in_demo_forZ$$ViewBinder<T extends Activity_checking_in_demo_forZ> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is read with findRequiredView, so a missing view makes ButterKnife raise an error that
   * carries the quoted description. Nothing is left silently null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each castView result goes into a field, and
    // the listener is attached to the same view object.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, because onClick tells the nine clickable views apart by
        // getId.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title has no click handler, so only the field is filled.
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_left, "field 'mLlLeft' and method 'onClick'");
    target.mLlLeft = finder.castView(view, R.id.ll_left, "field 'mLlLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Today's label, the week text and the date row that follow are bound for reading and writing
    // only, with no listener.
    view = finder.findRequiredView(source, R.id.tv_today, "field 'mTvToday'");
    target.mTvToday = finder.castView(view, R.id.tv_today, "field 'mTvToday'");
    view = finder.findRequiredView(source, R.id.date_text, "field 'mDateText' and method 'onClick'");
    target.mDateText = finder.castView(view, R.id.date_text, "field 'mDateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.week_text, "field 'mWeekText'");
    target.mWeekText = finder.castView(view, R.id.week_text, "field 'mWeekText'");
    view = finder.findRequiredView(source, R.id.date_operator_ll, "field 'mDateOperatorLl'");
    target.mDateOperatorLl = finder.castView(view, R.id.date_operator_ll, "field 'mDateOperatorLl'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight' and method 'onClick'");
    target.mLlRight = finder.castView(view, R.id.ll_right, "field 'mLlRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the swipe-refresh layout get no listener here. The activity sets its adapter
    // and refresh listener itself.
    view = finder.findRequiredView(source, R.id.lv_checking_all, "field 'mLvCheckingAll'");
    target.mLvCheckingAll = finder.castView(view, R.id.lv_checking_all, "field 'mLvCheckingAll'");
    view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = finder.castView(view, R.id.srl, "field 'mSrl'");
    view = finder.findRequiredView(source, R.id.tv_yuangong_name, "field 'mTvYuangongName' and method 'onClick'");
    target.mTvYuangongName = finder.castView(view, R.id.tv_yuangong_name, "field 'mTvYuangongName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the field references. The click listeners stay on the views, which are dropped
   * together with the activity.
   */
  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mIvLeft = null;
    target.mLlLeft = null;
    target.mTvToday = null;
    target.mDateText = null;
    target.mWeekText = null;
    target.mDateOperatorLl = null;
    target.mIvRight = null;
    target.mLlRight = null;
    target.mLvCheckingAll = null;
    target.mSrl = null;
    target.mTvYuangongName = null;
  }
}
