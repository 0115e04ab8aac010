/*
 * Wires the contact search screen's views to its activity. bind looks up ten required views by id
 * and stores each one in the activity field of the same name. Clicks from the back, search and
 * clear controls go to the activity's onClick through debouncing listeners. The search box and
 * result list only get fields, because typing is handled by the activity's own text watcher.
 * unbind sets the ten fields back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;

public class Activity_address_book$$ViewBinder<T extends Activity_address_book> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id makes bind throw, naming the field and method in the
    // message, before the activity's initUI can run.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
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
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    // The search box gets no listener here; the activity attaches its text watcher after binding.
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.tv_serach, "field 'mTvSerach' and method 'onClick'");
    target.mTvSerach = finder.castView(view, R.id.tv_serach, "field 'mTvSerach'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The activity shows search results in this list by swapping its adapter, so it needs only the
    // field.
    view = finder.findRequiredView(source, R.id.lv_search_history, "field 'mLvSearchHistory'");
    target.mLvSearchHistory = finder.castView(view, R.id.lv_search_history, "field 'mLvSearchHistory'");
    // The icon and the layout around it both reach the same clear branch in onClick.
    view = finder.findRequiredView(source, R.id.et_search_clear, "field 'mEtSearchClear' and method 'onClick'");
    target.mEtSearchClear = finder.castView(view, R.id.et_search_clear, "field 'mEtSearchClear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_search_pic, "field 'mLlSearchPic' and method 'onClick'");
    target.mLlSearchPic = finder.castView(view, R.id.ll_search_pic, "field 'mLlSearchPic'");
    // Debouncing stops a quick double tap on the search controls from starting two request threads
    // for the same text.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_search_clear, "field 'mLlSearchClear' and method 'onClick'");
    target.mLlSearchClear = finder.castView(view, R.id.ll_search_clear, "field 'mLlSearchClear'");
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
    target.mEtSearch = null;
    target.mTvSerach = null;
    target.mLvSearchHistory = null;
    target.mEtSearchClear = null;
    target.mLlSearchPic = null;
    target.mLlSearchClear = null;
  }
}
