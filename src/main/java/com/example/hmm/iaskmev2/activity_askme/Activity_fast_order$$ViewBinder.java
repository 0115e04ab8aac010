/*
 * Binds the fast-order screen's views to the target's fields through ButterKnife's Finder, and
 * sends clicks on four of them (two back controls and two order buttons) to the target's single
 * onClick(View), which switches on the view id. unbind clears every field that bind set, so the
 * fields are usable only between the two calls.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_fast_order$$ViewBinder<T extends Activity_fast_order> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused: each lookup overwrites it, so each click listener has to be attached
    // right after its own lookup and before the next one.
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout; the
    // description string names the field and method for that failure message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap on a back control
    // or an order button reaches onClick once.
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
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.bt_most_order, "field 'mBtMostOrder' and method 'onClick'");
    target.mBtMostOrder = finder.castView(view, R.id.bt_most_order, "field 'mBtMostOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = finder.findRequiredView(source, R.id.bt_last_order, "field 'mBtLastOrder' and method 'onClick'");
    target.mBtLastOrder = finder.castView(view, R.id.bt_last_order, "field 'mBtLastOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_maxmum, "field 'mLvMaxmum'");
    target.mLvMaxmum = finder.castView(view, R.id.lv_maxmum, "field 'mLvMaxmum'");
    view = finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi'");
    target.mIvNowifi = finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
    view = finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'");
    target.mLlShow = finder.castView(view, R.id.ll_show, "field 'mLlShow'");
    view = finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
    target.mLlShowNowifi = finder.castView(view, R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the eleven fields assigned in bind; the click listeners stay attached to the
    // views themselves.
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mBtMostOrder = null;
    target.mLvRecently = null;
    target.mBtLastOrder = null;
    target.mLvMaxmum = null;
    target.mIvNowifi = null;
    target.mLlShow = null;
    target.mLlShowNowifi = null;
  }
}
