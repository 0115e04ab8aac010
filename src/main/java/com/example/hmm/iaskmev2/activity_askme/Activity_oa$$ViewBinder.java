/*
 * Binds the activity's layout views into its fields and sends clicks to its single onClick method.
 * bind looks up each required view by id in the source, casts it to the field's type and stores it
 * on the target. Six of these views get a click listener that passes the clicked view to
 * target.onClick, which tells them apart by id: the two back views, the OA button and the three
 * tab labels. unbind clears the same seventeen fields, so the target no longer holds those views
 * after teardown.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

/**
 * The type parameter is bounded by Activity_oa, so this binder also serves subclasses and writes
 * their package-visible fields directly.
 */
public class Activity_oa$$ViewBinder<T extends Activity_oa> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws with the given description when the id
   * is absent from the layout. A renamed or removed view therefore fails here, at bind time,
   * instead of leaving a null field to fail later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    // castView checks the found view against the field's declared type and reports a mismatch
    // using the same description text.
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs the post queued by the first click. A quick double tap on back or on a tab therefore
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Views that take no click handling are found and cast in one expression, since no listener
    // needs the intermediate view.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.bu_oa, "field 'mBuOa' and method 'onClick'");
    target.mBuOa = finder.castView(view, R.id.bu_oa, "field 'mBuOa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.todey, "field 'mTodey' and method 'onClick'");
    target.mTodey = finder.castView(view, R.id.todey, "field 'mTodey'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
    target.mMonth = finder.castView(view, R.id.month, "field 'mMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.year, "field 'mYear' and method 'onClick'");
    target.mYear = finder.castView(view, R.id.year, "field 'mYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTodayLine = finder.castView(finder.findRequiredView(source, R.id.tv_today_line, "field 'mTvTodayLine'"), R.id.tv_today_line, "field 'mTvTodayLine'");
    target.mTvMonthLine = finder.castView(finder.findRequiredView(source, R.id.tv_month_line, "field 'mTvMonthLine'"), R.id.tv_month_line, "field 'mTvMonthLine'");
    target.mTvYearLine = finder.castView(finder.findRequiredView(source, R.id.tv_year_line, "field 'mTvYearLine'"), R.id.tv_year_line, "field 'mTvYearLine'");
    // The layout must hold the project's LoadMoreListView under this id, not a plain ListView, or
    // castView rejects it.
    target.mLvRecently = finder.castView(finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'"), R.id.lv_recently, "field 'mLvRecently'");
    target.mSrl = finder.castView(finder.findRequiredView(source, R.id.srl, "field 'mSrl'"), R.id.srl, "field 'mSrl'");
    target.mLlShowOa = finder.castView(finder.findRequiredView(source, R.id.ll_show_oa, "field 'mLlShowOa'"), R.id.ll_show_oa, "field 'mLlShowOa'");
    target.mTvWorkflowname = finder.castView(finder.findRequiredView(source, R.id.tv_workflowname, "field 'mTvWorkflowname'"), R.id.tv_workflowname, "field 'mTvWorkflowname'");
    target.mTvCreatedate = finder.castView(finder.findRequiredView(source, R.id.tv_createdate, "field 'mTvCreatedate'"), R.id.tv_createdate, "field 'mTvCreatedate'");
    target.mTvNodename = finder.castView(finder.findRequiredView(source, R.id.tv_nodename, "field 'mTvNodename'"), R.id.tv_nodename, "field 'mTvNodename'");
  }

  /**
   * This only nulls the fields; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mBuOa = null;
    target.mTodey = null;
    target.mMonth = null;
    target.mYear = null;
    target.mTvTodayLine = null;
    target.mTvMonthLine = null;
    target.mTvYearLine = null;
    target.mLvRecently = null;
    target.mSrl = null;
    target.mLlShowOa = null;
    target.mTvWorkflowname = null;
    target.mTvCreatedate = null;
    target.mTvNodename = null;
  }
}
