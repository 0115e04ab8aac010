/*
 * Wires the checking-in activity's views to its fields once its layout is set. bind looks up each
 * view by resource id, casts it to the field's type and stores it on the target. For the back
 * arrow, back text, name, both arrows and colleague name it also installs a click listener that
 * forwards to the target's single onClick, which dispatches on the view id. unbind clears the same
 * eleven fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_checking_in_demo$$ViewBinder<T extends Activity_checking_in_demo> implements ButterKnife.ViewBinder<T> {
  /**
   * target and finder are final so the anonymous listeners below can capture them, and each
   * listener keeps a reference to target for as long as its view holds it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent, so every id
    // bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been processed, so a quick double tap reaches onClick once.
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
    // Title, date label, date container, list and refresh layout get no listeners here; the
    // activity sets up their behaviour itself.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDateText = finder.castView(finder.findRequiredView(source, R.id.date_text, "field 'mDateText'"), R.id.date_text, "field 'mDateText'");
    target.mDateOperatorLl = finder.castView(finder.findRequiredView(source, R.id.date_operator_ll, "field 'mDateOperatorLl'"), R.id.date_operator_ll, "field 'mDateOperatorLl'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLvCheckingAll = finder.castView(finder.findRequiredView(source, R.id.lv_checking_all, "field 'mLvCheckingAll'"), R.id.lv_checking_all, "field 'mLvCheckingAll'");
    target.mSrl = finder.castView(finder.findRequiredView(source, R.id.srl, "field 'mSrl'"), R.id.srl, "field 'mSrl'");
    // The view is passed to onClick unchanged, so what a tap on it does is decided entirely by the
    // activity's switch.
    view = finder.findRequiredView(source, R.id.tv_colleague_name, "field 'mTvColleagueName' and method 'onClick'");
    target.mTvColleagueName = finder.castView(view, R.id.tv_colleague_name, "field 'mTvColleagueName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.mIvLeft = null;
    target.mDateText = null;
    target.mDateOperatorLl = null;
    target.mIvRight = null;
    target.mLvCheckingAll = null;
    target.mSrl = null;
    target.mTvColleagueName = null;
  }
}
