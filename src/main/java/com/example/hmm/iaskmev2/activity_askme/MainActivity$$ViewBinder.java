/*
 * Binds the login screen's views to a MainActivity's fields by id, using a finder over a source
 * object. Clicks on the forget link and on both clear icons are routed to the target's own
 * onClick, which then switches on the view id. unbind undoes the field side of bind.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is missing, so every listed view
   * must exist in the inflated layout. castView then converts the found view to the type of the
   * field it is stored in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_psw, "field 'mEtPsw'");
    target.mEtPsw = finder.castView(view, R.id.et_psw, "field 'mEtPsw'");
    view = finder.findRequiredView(source, R.id.logon, "field 'mLogon'");
    target.mLogon = finder.castView(view, R.id.logon, "field 'mLogon'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.forget, "field 'mForget' and method 'onClick'");
    target.mForget = finder.castView(view, R.id.forget, "field 'mForget'");
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to
    // target.onClick. The same view object is passed, so the target can tell the sender by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view = finder.findRequiredView(source, R.id.isRem, "field 'mIsRem'");
    target.mIsRem = finder.castView(view, R.id.isRem, "field 'mIsRem'");
    view = finder.findRequiredView(source, R.id.et_name_clear, "field 'mEtNameClear' and method 'onClick'");
    target.mEtNameClear = finder.castView(view, R.id.et_name_clear, "field 'mEtNameClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_psw_clear, "field 'mEtPswClear' and method 'onClick'");
    target.mEtPswClear = finder.castView(view, R.id.et_psw_clear, "field 'mEtPswClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the target keeps no view references. Click listeners
   * set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.mEtName = null;
    target.mEtPsw = null;
    target.mLogon = null;
    target.mTvBack = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mForget = null;
    target.mTvBackText = null;
    target.mIsRem = null;
    target.mEtNameClear = null;
    target.mEtPswClear = null;
  }
}
