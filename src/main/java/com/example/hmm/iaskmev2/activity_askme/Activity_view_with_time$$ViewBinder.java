/*
 * Wires the layout of Activity_view_with_time to its fields. bind looks up each view by resource
 * id, casts it to the field's declared type and stores it. For the clickable views it also
 * attaches a debouncing listener that forwards every click to the target's single onClick method,
 * which tells the views apart by id. unbind clears the same eighteen fields. bind has to run after
 * the target's content view is set, because each lookup requires the view to already exist in
 * source.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * The type parameter lets the same binder fill subclasses of the screen, since only the declared
 * fields are touched.
 */
public class Activity_view_with_time$$ViewBinder<T extends Activity_view_with_time> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every clickable view, so the field assignment and the listener below
    // always refer to the view found just before them.
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a renamed or removed view surfaces here rather than as a later null field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // Each clickable view gets its own debouncing listener, but all of them call the same
    // target.onClick, which switches on the view id to decide what to do.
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
    // Display-only views are found and cast in a single expression because no listener needs the
    // intermediate view.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    target.mTvText = finder.castView(finder.findRequiredView(source, R.id.tv_text, "field 'mTvText'"), R.id.tv_text, "field 'mTvText'");
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'mTvTimeStart' and method 'onClick'");
    target.mTvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'mTvTimeStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_time_start, "field 'mBtTimeStart' and method 'onClick'");
    target.mBtTimeStart = finder.castView(view, R.id.bt_time_start, "field 'mBtTimeStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'mTvTimeEnd' and method 'onClick'");
    target.mTvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'mTvTimeEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_time_end, "field 'mBtTimeEnd' and method 'onClick'");
    target.mBtTimeEnd = finder.castView(view, R.id.bt_time_end, "field 'mBtTimeEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order-number and patient-name inputs get no click handler; only their clear icons do,
    // and the screen attaches its text watchers itself.
    target.mEtOrderNo = finder.castView(finder.findRequiredView(source, R.id.et_orderNo, "field 'mEtOrderNo'"), R.id.et_orderNo, "field 'mEtOrderNo'");
    view = finder.findRequiredView(source, R.id.et_orderNo_clear, "field 'mEtOrderNoClear' and method 'onClick'");
    target.mEtOrderNoClear = finder.castView(view, R.id.et_orderNo_clear, "field 'mEtOrderNoClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPatientName = finder.castView(finder.findRequiredView(source, R.id.et_patientName, "field 'mEtPatientName'"), R.id.et_patientName, "field 'mEtPatientName'");
    view = finder.findRequiredView(source, R.id.et_patientName_clear, "field 'mEtPatientNameClear' and method 'onClick'");
    target.mEtPatientNameClear = finder.castView(view, R.id.et_patientName_clear, "field 'mEtPatientNameClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_area, "field 'mTvUserArea' and method 'onClick'");
    target.mTvUserArea = finder.castView(view, R.id.tv_user_area, "field 'mTvUserArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_user_area, "field 'mLlUserArea' and method 'onClick'");
    target.mLlUserArea = finder.castView(view, R.id.ll_user_area, "field 'mLlUserArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The no-network image is clickable, so tapping it reruns the screen's connectivity check
    // through onClick.
    view = finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
    target.mIvNowifi = finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading image and the list view are bound without listeners; the screen sets the list's
    // item-click listener itself.
    target.mIvLoading = finder.castView(finder.findRequiredView(source, R.id.iv_loading, "field 'mIvLoading'"), R.id.iv_loading, "field 'mIvLoading'");
    target.mLvInfo = finder.castView(finder.findRequiredView(source, R.id.lv_info, "field 'mLvInfo'"), R.id.lv_info, "field 'mLvInfo'");
  }

  /**
   * unbind nulls every bound field so the target stops holding views after teardown; the click
   * listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvText = null;
    target.mTvTimeStart = null;
    target.mBtTimeStart = null;
    target.mTvTimeEnd = null;
    target.mBtTimeEnd = null;
    target.mEtOrderNo = null;
    target.mEtOrderNoClear = null;
    target.mEtPatientName = null;
    target.mEtPatientNameClear = null;
    target.mTvUserArea = null;
    target.mLlUserArea = null;
    target.mIvNowifi = null;
    target.mIvLoading = null;
    target.mLvInfo = null;
  }
}
