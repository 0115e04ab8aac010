/*
 * Connects the about screen's layout views to the activity's fields and routes its clicks. bind
 * looks up each required view by id, casts it into the matching field, and gives the six clickable
 * views a debouncing listener. Each listener forwards to the activity's single onClick method,
 * which tells the views apart by id. unbind clears all eight fields, and the click listeners stay
 * attached to the views.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_aboutus$$ViewBinder<T extends Activity_aboutus> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, using the given description, when the id is absent from the
    // inflated layout, so every view listed here must exist in that layout.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // Debouncing keeps a rapid double tap from running onClick twice, which would otherwise close
    // the screen twice or open two copies of the next screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The title and name views get fields but no listener, so taps on them never reach onClick.
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'mTvExplain' and method 'onClick'");
    target.mTvExplain = finder.castView(view, R.id.tv_explain, "field 'mTvExplain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_explain, "field 'mIvExplain' and method 'onClick'");
    target.mIvExplain = finder.castView(view, R.id.iv_explain, "field 'mIvExplain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_versions_info, "field 'mTvVersionsInfo' and method 'onClick'");
    target.mTvVersionsInfo = finder.castView(view, R.id.tv_versions_info, "field 'mTvVersionsInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_versions_info, "field 'mIvVersionsInfo' and method 'onClick'");
    target.mIvVersionsInfo = finder.castView(view, R.id.iv_versions_info, "field 'mIvVersionsInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvExplain = null;
    target.mIvExplain = null;
    target.mTvVersionsInfo = null;
    target.mIvVersionsInfo = null;
  }
}
