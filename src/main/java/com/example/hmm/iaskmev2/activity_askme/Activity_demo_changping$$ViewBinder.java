/*
 * Wires Activity_demo_changping's layout views into its fields and sends clicks on the two back
 * views to the activity's onClick. bind runs when ButterKnife.bind is called on the activity. It
 * finds each view by id, casts it to the field's type and stores it. unbind sets the same five
 * fields back to null so the activity stops referring to the views.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_demo_changping$$ViewBinder<T extends Activity_demo_changping> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    target.mLvLeibie = finder.castView(finder.findRequiredView(source, R.id.lv_leibie, "field 'mLvLeibie'"), R.id.lv_leibie, "field 'mLvLeibie'");
  }

  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mLvLeibie = null;
  }
}
