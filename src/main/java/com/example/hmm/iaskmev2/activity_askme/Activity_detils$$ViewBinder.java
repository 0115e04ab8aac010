/*
 * Wires five TextView fields of Activity_detils to views found by id in its layout, with no click
 * handling. bind runs from ButterKnife.bind in onCreate, and unbind sets the fields back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_detils$$ViewBinder<T extends Activity_detils> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent, and the message names the field; castView then
    // casts the view to the field's type.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvDetail = finder.castView(finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail'"), R.id.tv_detail, "field 'mTvDetail'");
    target.mTvNeed = finder.castView(finder.findRequiredView(source, R.id.tv_need, "field 'mTvNeed'"), R.id.tv_need, "field 'mTvNeed'");
    target.mTvData = finder.castView(finder.findRequiredView(source, R.id.tv_data, "field 'mTvData'"), R.id.tv_data, "field 'mTvData'");
    target.mTvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'"), R.id.tv_back, "field 'mTvBack'");
  }

  @Override public void unbind(T target) {
    target.mTvTitlename = null;
    target.mTvDetail = null;
    target.mTvNeed = null;
    target.mTvData = null;
    target.mTvBack = null;
  }
}
