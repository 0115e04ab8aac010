/*
 * Binds the fragment's list, swipe-refresh layout and container fields to views in an inflated
 * layout, and clears them again; the fragment drives both calls from its view lifecycle.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

public class fragment_home_tongzhi$$ViewBinder<T extends fragment_home_tongzhi> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws with the field name in its message when the id is missing, so the
    // layout must hold all three ids.
    target.mLvRecently = (LoadMoreListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'"), R.id.lv_recently, "field 'mLvRecently'");
    target.mSrl = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srl, "field 'mSrl'"), R.id.srl, "field 'mSrl'");
    target.mLlShow = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'"), R.id.ll_show, "field 'mLlShow'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields is what the fragment's later null checks on mLvRecently and mSrl rely on.
    target.mLvRecently = null;
    target.mSrl = null;
    target.mLlShow = null;
  }
}
