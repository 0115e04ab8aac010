/*
 * Wires the project-confirmation screen's views into the activity's fields and routes their
 * clicks. bind finds each view by resource id through the finder, casts it, and stores it in the
 * matching field of the target. For seven of the thirteen views it also attaches a
 * DebouncingOnClickListener that forwards to target.onClick, so a single method dispatches those
 * clicks by view id. unbind sets the same thirteen fields back to null so the activity stops
 * referencing its views. bind needs the layout to be inflated first, because every lookup is
 * required.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyGridView;
import com.example.hmm.iaskmev2.UI.MyListView;

/**
 * The type bound lets one binder serve the activity or any subclass of it. Fields are written
 * directly on the target, so they cannot be private there.
 */
public class Activity_project_verify_demo$$ViewBinder<T extends Activity_project_verify_demo> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds in a fixed order. A missing id fails at the first required lookup, so the fields before
   * it are already set and the ones after it are not.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method for the error message that is raised when
    // the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // Each clickable view gets its own debouncing listener that hands the clicked view to
    // target.onClick, which switches on the view's id.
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
    // Views with no click binding are looked up and cast in one expression, since the View
    // reference is not needed afterwards.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvReviewPname = finder.castView(finder.findRequiredView(source, R.id.tv_review_pname, "field 'mTvReviewPname'"), R.id.tv_review_pname, "field 'mTvReviewPname'");
    view = finder.findRequiredView(source, R.id.tv_choose_stype, "field 'mTvChooseStype' and method 'onClick'");
    target.mTvChooseStype = finder.castView(view, R.id.tv_choose_stype, "field 'mTvChooseStype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLvProjectStype = finder.castView(finder.findRequiredView(source, R.id.lv_project_stype, "field 'mLvProjectStype'"), R.id.lv_project_stype, "field 'mLvProjectStype'");
    view = finder.findRequiredView(source, R.id.ll_suggest_yb, "field 'mLlSuggestYb' and method 'onClick'");
    target.mLlSuggestYb = finder.castView(view, R.id.ll_suggest_yb, "field 'mLlSuggestYb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_more_yb, "field 'mLlMoreYb' and method 'onClick'");
    target.mLlMoreYb = finder.castView(view, R.id.ll_more_yb, "field 'mLlMoreYb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMgvJianyi = finder.castView(finder.findRequiredView(source, R.id.mgv_jianyi, "field 'mMgvJianyi'"), R.id.mgv_jianyi, "field 'mMgvJianyi'");
    target.mMlvMoreSample = finder.castView(finder.findRequiredView(source, R.id.mlv_more_sample, "field 'mMlvMoreSample'"), R.id.mlv_more_sample, "field 'mMlvMoreSample'");
    target.mLvProjectVerify = finder.castView(finder.findRequiredView(source, R.id.lv_project_verify, "field 'mLvProjectVerify'"), R.id.lv_project_verify, "field 'mLvProjectVerify'");
    view = finder.findRequiredView(source, R.id.ensure, "field 'mEnsure' and method 'onClick'");
    target.mEnsure = finder.castView(view, R.id.ensure, "field 'mEnsure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fields that bind set. Listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvReviewPname = null;
    target.mTvChooseStype = null;
    target.mLvProjectStype = null;
    target.mLlSuggestYb = null;
    target.mLlMoreYb = null;
    target.mMgvJianyi = null;
    target.mMlvMoreSample = null;
    target.mLvProjectVerify = null;
    target.mEnsure = null;
  }
}
