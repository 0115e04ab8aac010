/*
 * Binds the views of Activity_repository_demo after its layout is set. bind looks up each required
 * view in the source by resource id and casts it into the matching field of the target, ten fields
 * in all. Five of those views (both back controls, the search-clear icon, the search icon and the
 * search row) also get a debouncing click listener that forwards to the target's single onClick,
 * so one switch on the view id handles every click. unbind clears the same ten fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

/**
 * The type parameter lets the same binder fill any subclass of the activity, since it only touches
 * fields and onClick declared there.
 */
public class Activity_repository_demo$$ViewBinder<T extends Activity_repository_demo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the inflated layout, and the quoted
    // description names the field and method that needed it, so renaming an id in the layout
    // breaks binding here.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap on back does not reach onClick twice.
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
    // These views get no listener; the activity sets its own list, refresh and load-more listeners
    // on them after binding.
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.et_search_clear, "field 'mEtSearchClear' and method 'onClick'");
    target.mEtSearchClear = finder.castView(view, R.id.et_search_clear, "field 'mEtSearchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search_pic, "field 'mIvSearchPic' and method 'onClick'");
    target.mIvSearchPic = finder.castView(view, R.id.iv_search_pic, "field 'mIvSearchPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
    target.mLvRecently = finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
    view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
    target.mSrl = finder.castView(view, R.id.srl, "field 'mSrl'");
    view = finder.findRequiredView(source, R.id.ll_search_pic, "field 'mLlSearchPic' and method 'onClick'");
    target.mLlSearchPic = finder.castView(view, R.id.ll_search_pic, "field 'mLlSearchPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mEtSearch = null;
    target.mEtSearchClear = null;
    target.mIvSearchPic = null;
    target.mLvRecently = null;
    target.mSrl = null;
    target.mLlSearchPic = null;
  }
}
