/*
 * Connects the views of Activity_project_search's layout to its fields and to its click handler.
 * bind looks up each required view by id in source and casts it into the matching field of target.
 * For the six clickable ids it also installs a listener that forwards the click to target.onClick.
 * Those ids are the back arrow, the back text, both breadcrumb labels, the no-network icon and the
 * search clear icon. unbind undoes the field assignments, and bind must run after the layout is
 * inflated because every lookup is required.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_project_search$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.Activity_project_search> implements ButterKnife.ViewBinder<T> {
  /**
   * The fields are assigned directly as target.mTvBack and so on, so each bound field in the
   * activity must be non-private. Each id comes with a description string that Finder reports if
   * the view is missing or has the wrong type. A layout that lacks any of these ids therefore
   * fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view local is reused for every id that has both a field and a click method, so the
    // listener below attaches to exactly the view just cast into the field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // ButterKnife's debouncing listener filters rapid repeat clicks, then passes the clicked view
    // to the activity's single onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // An id without a click method is found and cast in one expression; the result takes the
    // declared type of the field it is stored in.
    target.mll_show_nowifi = finder.castView(finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mll_show_nowifi'"), R.id.ll_show_nowifi, "field 'mll_show_nowifi'");
    target.mRlShow = finder.castView(finder.findRequiredView(source, R.id.rl_show, "field 'mRlShow'"), R.id.rl_show, "field 'mRlShow'");
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
    target.mLvProject = finder.castView(finder.findRequiredView(source, R.id.lv_project, "field 'mLvProject'"), R.id.lv_project, "field 'mLvProject'");
    view = finder.findRequiredView(source, R.id.project_1, "field 'mProject1' and method 'onClick'");
    target.mProject1 = finder.castView(view, R.id.project_1, "field 'mProject1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvBg = finder.castView(finder.findRequiredView(source, R.id.iv_bg, "field 'mIvBg'"), R.id.iv_bg, "field 'mIvBg'");
    view = finder.findRequiredView(source, R.id.project_2, "field 'mProject2' and method 'onClick'");
    target.mProject2 = finder.castView(view, R.id.project_2, "field 'mProject2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlView = finder.castView(finder.findRequiredView(source, R.id.ll_view, "field 'mLlView'"), R.id.ll_view, "field 'mLlView'");
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
    target.mIvNowifi = finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    target.mrl_show_nowifi = finder.castView(finder.findRequiredView(source, R.id.rl_show_nowifi, "field 'mrl_show_nowifi'"), R.id.rl_show_nowifi, "field 'mrl_show_nowifi'");
    target.mlv_project_nowifi = finder.castView(finder.findRequiredView(source, R.id.lv_project_nowifi, "field 'mlv_project_nowifi'"), R.id.lv_project_nowifi, "field 'mlv_project_nowifi'");
    target.mTvSerach = finder.castView(finder.findRequiredView(source, R.id.tv_serach, "field 'mTvSerach'"), R.id.tv_serach, "field 'mTvSerach'");
    view = finder.findRequiredView(source, R.id.et_search_clear, "field 'mEtSearchClear' and method 'onClick'");
    target.mEtSearchClear = finder.castView(view, R.id.et_search_clear, "field 'mEtSearchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, so the target holds no view references after unbinding; the
   * click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mll_show_nowifi = null;
    target.mRlShow = null;
    target.mTvTitlename = null;
    target.mEtSearch = null;
    target.mLvProject = null;
    target.mProject1 = null;
    target.mIvBg = null;
    target.mProject2 = null;
    target.mLlView = null;
    target.mTvBackText = null;
    target.mIvNowifi = null;
    target.mPName = null;
    target.mrl_show_nowifi = null;
    target.mlv_project_nowifi = null;
    target.mTvSerach = null;
    target.mEtSearchClear = null;
  }
}
