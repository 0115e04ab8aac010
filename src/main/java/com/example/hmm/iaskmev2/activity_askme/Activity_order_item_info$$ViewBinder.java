/*
 * Connects the order-detail screen's layout views to its fields and sends clicks on five of them
 * to its onClick. bind looks up each view by id in the given source and casts it into the matching
 * field of the target. Where a click handler is wanted, it also attaches a debouncing listener.
 * unbind later clears every field so the target holds no views. bind must run after the layout is
 * set, since each lookup is required.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Typed to the order-detail activity so it can write that activity's package-visible view fields
 * directly.
 */
public class Activity_order_item_info$$ViewBinder<T extends Activity_order_item_info> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the listener goes on the
    // same view object that was stored.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // The debouncing listener ignores clicks that follow too closely on an accepted one, so a
    // quick double tap on back reaches onClick once.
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
    // Display-only views are looked up and cast in one step, with no listener.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    target.mTvFullname = finder.castView(finder.findRequiredView(source, R.id.tv_fullname, "field 'mTvFullname'"), R.id.tv_fullname, "field 'mTvFullname'");
    view = finder.findRequiredView(source, R.id.tv_orderNo, "field 'mTvOrderNo' and method 'onClick'");
    target.mTvOrderNo = finder.castView(view, R.id.tv_orderNo, "field 'mTvOrderNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSubmitTime = finder.castView(finder.findRequiredView(source, R.id.tv_submitTime, "field 'mTvSubmitTime'"), R.id.tv_submitTime, "field 'mTvSubmitTime'");
    target.mTvCheckTime = finder.castView(finder.findRequiredView(source, R.id.tv_checkTime, "field 'mTvCheckTime'"), R.id.tv_checkTime, "field 'mTvCheckTime'");
    target.mTvFinishTime = finder.castView(finder.findRequiredView(source, R.id.tv_finishTime, "field 'mTvFinishTime'"), R.id.tv_finishTime, "field 'mTvFinishTime'");
    target.mTvPatientName = finder.castView(finder.findRequiredView(source, R.id.tv_patient_name, "field 'mTvPatientName'"), R.id.tv_patient_name, "field 'mTvPatientName'");
    target.mTvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every field bound above lets the target release its views; any use of them after
    // unbind meets null.
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvFullname = null;
    target.mTvOrderNo = null;
    target.mTvSubmitTime = null;
    target.mTvCheckTime = null;
    target.mTvFinishTime = null;
    target.mTvPatientName = null;
    target.mTvStatus = null;
    target.mIvMore = null;
    target.mBack = null;
  }
}
