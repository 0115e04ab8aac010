/*
 * Wires the search activity's views. bind looks up each required view by id in the source, casts
 * it to the type of the matching activity field and stores it there. For six of those views it
 * also installs a click listener that forwards to the activity's onClick. unbind clears the same
 * thirteen fields, so the activity must not use them before bind or after unbind.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_project_search_demo$$ViewBinder<T extends Activity_project_search_demo> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if an id is absent from the inflated layout, findRequiredView fails,
   * and the description string names the field and method that needed it. Views that both fill a
   * field and get a listener keep the found view in the local, so the listener goes on the same
   * object that was stored.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // The debouncing listener filters out rapid repeat clicks, then hands the clicked view to
    // onClick, which tells sources apart by view id.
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
    // Display-only views get a field but no listener. A layout that changes the widget class for
    // this id fails at this cast instead of later in the activity.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    target.mEtSearchText = finder.castView(finder.findRequiredView(source, R.id.et_search_text, "field 'mEtSearchText'"), R.id.et_search_text, "field 'mEtSearchText'");
    view = finder.findRequiredView(source, R.id.et_search_clear, "field 'mEtSearchClear' and method 'onClick'");
    target.mEtSearchClear = finder.castView(view, R.id.et_search_clear, "field 'mEtSearchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search_clear, "field 'mLlSearchClear' and method 'onClick'");
    target.mLlSearchClear = finder.castView(view, R.id.ll_search_clear, "field 'mLlSearchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_search, "field 'mImSearch' and method 'onClick'");
    target.mImSearch = finder.castView(view, R.id.im_search, "field 'mImSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvText1 = finder.castView(finder.findRequiredView(source, R.id.tv_text1, "field 'mTvText1'"), R.id.tv_text1, "field 'mTvText1'");
    target.mLvListPro2 = finder.castView(finder.findRequiredView(source, R.id.lv_list_pro2, "field 'mLvListPro2'"), R.id.lv_list_pro2, "field 'mLvListPro2'");
    target.mLvListPro3 = finder.castView(finder.findRequiredView(source, R.id.lv_list_pro3, "field 'mLvListPro3'"), R.id.lv_list_pro3, "field 'mLvListPro3'");
    target.mLvListPro1 = finder.castView(finder.findRequiredView(source, R.id.lv_list_pro1, "field 'mLvListPro1'"), R.id.lv_list_pro1, "field 'mLvListPro1'");
  }

  /**
   * Only the field references are cleared here; the listeners set in bind stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mEtSearchText = null;
    target.mEtSearchClear = null;
    target.mLlSearchClear = null;
    target.mImSearch = null;
    target.mLlSearch = null;
    target.mTvText1 = null;
    target.mLvListPro2 = null;
    target.mLvListPro3 = null;
    target.mLvListPro1 = null;
  }
}
