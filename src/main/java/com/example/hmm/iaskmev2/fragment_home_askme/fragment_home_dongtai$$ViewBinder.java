/*
 * Binds the fragment's three views from the inflated layout into its package-visible fields and
 * clears them again on unbind. Each lookup goes through findRequiredView and then castView, so a
 * missing id or a view of the wrong type fails at bind time rather than later.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

public class fragment_home_dongtai$$ViewBinder<T extends com.example.hmm.iaskmev2.fragment_home_askme.fragment_home_dongtai> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = (LoadMoreListView) finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = (View) finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = (SwipeRefreshLayout) finder.castView(view, R.id.srl, "field 'mSrl'");
    view = (View) finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'");
    target.mLlShow = (LinearLayout) finder.castView(view, R.id.ll_show, "field 'mLlShow'");
  }

  /**
   * Nulling the fields lets the fragment's mLvRecently null checks tell that the views are gone.
   */
  @Override
  public void unbind(T target) {
    target.mLvRecently = null;
    target.mSrl = null;
    target.mLlShow = null;
  }
}
