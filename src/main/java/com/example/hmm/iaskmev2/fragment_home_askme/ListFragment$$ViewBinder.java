/*
 * Fills the fragment's list view and swipe-refresh layout from the inflated view by resource id,
 * casting each to its declared type, and clears both fields on unbind so the fragment stops
 * holding the destroyed views.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

public class ListFragment$$ViewBinder<T extends ListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = (LoadMoreListView) finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = (SwipeRefreshLayout) finder.castView(view, R.id.srl, "field 'mSrl'");
  }

  @Override
  public void unbind(T target) {
    target.mLvRecently = null;
    target.mSrl = null;
  }
}
