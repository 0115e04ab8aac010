/*
 * Connects the unchecked-orders screen's back views, title views and order list to the target's
 * fields. Clicks on the two back views go to its onClick, and unbind clears every field again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_order_nocheck$$ViewBinder<T extends Activity_order_nocheck> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Back views get a debouncing listener that forwards to onClick, which finishes the screen for
    // both ids.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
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
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    // The list view is only bound here; the activity sets its adapter once data arrives.
    target.mLvAllorder = finder.castView(finder.findRequiredView(source, R.id.lv_allorder, "field 'mLvAllorder'"), R.id.lv_allorder, "field 'mLvAllorder'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the activity release its views after unbinding.
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mLvAllorder = null;
  }
}
