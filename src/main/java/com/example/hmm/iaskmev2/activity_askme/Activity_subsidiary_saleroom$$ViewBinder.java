/*
 * Binds the saleroom activity's views by id into its package-visible fields. It routes clicks on
 * the two back controls and the no-network image to the activity's onClick, which switches on the
 * clicked view's id. bind must run after the layout is set, because each required lookup fails
 * when its id is absent from the inflated view tree. unbind clears the same fields again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_subsidiary_saleroom$$ViewBinder<T extends Activity_subsidiary_saleroom> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the error raised when the view is missing; the same
    // View is then reused for both the field and its click listener.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // A debouncing listener drops repeat clicks fired in quick succession, so one tap leads to a
    // single onClick call.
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
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
    target.mIvNowifi = finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlAll = finder.castView(finder.findRequiredView(source, R.id.ll_all, "field 'mLlAll'"), R.id.ll_all, "field 'mLlAll'");
    target.mLvPersonSaleroom = finder.castView(finder.findRequiredView(source, R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'"), R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'");
  }

  /**
   * Nulling each field set in bind releases the activity's references to its views; any later use
   * of them through the activity would hit null.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mIvNowifi = null;
    target.mLlAll = null;
    target.mLvPersonSaleroom = null;
  }
}
