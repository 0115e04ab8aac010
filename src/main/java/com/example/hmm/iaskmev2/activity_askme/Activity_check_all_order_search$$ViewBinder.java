/*
 * Binds the order-search activity's views into its fields by resource id and sends clicks on the
 * two back views to the activity's onClick. bind fills the fields and attaches the listeners, and
 * unbind clears the same six fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

public class Activity_check_all_order_search$$ViewBinder<T extends Activity_check_all_order_search> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView makes binding fail, naming the given description, when the layout lacks
    // this id, so every id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another one,
    // so a fast double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    target.mLvInfo = finder.castView(finder.findRequiredView(source, R.id.lv_info, "field 'mLvInfo'"), R.id.lv_info, "field 'mLvInfo'");
    target.mSrl = finder.castView(finder.findRequiredView(source, R.id.srl, "field 'mSrl'"), R.id.srl, "field 'mSrl'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so the activity keeps no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mLvInfo = null;
    target.mSrl = null;
  }
}
