/*
 * Connects the change-password screen's layout views to the activity's fields and routes clicks on
 * six of them to the activity's single onClick method, which picks an action by view id. bind runs
 * once after the layout is set, and unbind clears the fields again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_ChangePsw$$ViewBinder<T extends Activity_ChangePsw> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is missing from the layout,
    // and the quoted description names the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // re-enabled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mEtPsw = finder.castView(finder.findRequiredView(source, R.id.et_psw, "field 'mEtPsw'"), R.id.et_psw, "field 'mEtPsw'");
    view = finder.findRequiredView(source, R.id.iv_oldeye, "field 'mIvOldeye' and method 'onClick'");
    target.mIvOldeye = finder.castView(view, R.id.iv_oldeye, "field 'mIvOldeye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtNewpsw = finder.castView(finder.findRequiredView(source, R.id.et_newpsw, "field 'mEtNewpsw'"), R.id.et_newpsw, "field 'mEtNewpsw'");
    view = finder.findRequiredView(source, R.id.iv_eye1, "field 'mIvEye1' and method 'onClick'");
    target.mIvEye1 = finder.castView(view, R.id.iv_eye1, "field 'mIvEye1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRepsw = finder.castView(finder.findRequiredView(source, R.id.et_repsw, "field 'mEtRepsw'"), R.id.et_repsw, "field 'mEtRepsw'");
    view = finder.findRequiredView(source, R.id.iv_eye2, "field 'mIvEye2' and method 'onClick'");
    target.mIvEye2 = finder.castView(view, R.id.iv_eye2, "field 'mIvEye2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view and the text back label get only a click listener and no field, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.logon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views, which go away with
   * the layout.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvTitlename = null;
    target.mEtName = null;
    target.mEtPsw = null;
    target.mIvOldeye = null;
    target.mEtNewpsw = null;
    target.mIvEye1 = null;
    target.mEtRepsw = null;
    target.mIvEye2 = null;
  }
}
