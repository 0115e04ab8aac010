/*
 * Binds the personal summary screen's views into the activity's fields. These are the title and
 * back controls, the sumYear, sumMonth, sumSubmit, sumCheck and sumFinish totals each with item
 * and order counts, the summary name label, the no-network image and the two containers that
 * hasWifi toggles. Clicks on both back controls and the no-network image go to the activity's
 * onClick. bind must run after setContentView, and unbind clears each field it set.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_summary$$ViewBinder<T extends Activity_summary> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the view tree; this text names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // Debounced, so a quick double tap on back calls onClick only once.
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
    // Fields without a click listener need no local view, so the lookup and cast are done inline.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mSumYear = finder.castView(finder.findRequiredView(source, R.id.sumYear, "field 'mSumYear'"), R.id.sumYear, "field 'mSumYear'");
    target.mCountItemY = finder.castView(finder.findRequiredView(source, R.id.countItemY, "field 'mCountItemY'"), R.id.countItemY, "field 'mCountItemY'");
    target.mCountOrderY = finder.castView(finder.findRequiredView(source, R.id.countOrderY, "field 'mCountOrderY'"), R.id.countOrderY, "field 'mCountOrderY'");
    target.mSumMonth = finder.castView(finder.findRequiredView(source, R.id.sumMonth, "field 'mSumMonth'"), R.id.sumMonth, "field 'mSumMonth'");
    target.mCountItemM = finder.castView(finder.findRequiredView(source, R.id.countItemM, "field 'mCountItemM'"), R.id.countItemM, "field 'mCountItemM'");
    target.mCountOrderM = finder.castView(finder.findRequiredView(source, R.id.countOrderM, "field 'mCountOrderM'"), R.id.countOrderM, "field 'mCountOrderM'");
    target.mSumSubmit = finder.castView(finder.findRequiredView(source, R.id.sumSubmit, "field 'mSumSubmit'"), R.id.sumSubmit, "field 'mSumSubmit'");
    target.mCountItemS = finder.castView(finder.findRequiredView(source, R.id.countItemS, "field 'mCountItemS'"), R.id.countItemS, "field 'mCountItemS'");
    target.mCountOrderS = finder.castView(finder.findRequiredView(source, R.id.countOrderS, "field 'mCountOrderS'"), R.id.countOrderS, "field 'mCountOrderS'");
    target.mSumCheck = finder.castView(finder.findRequiredView(source, R.id.sumCheck, "field 'mSumCheck'"), R.id.sumCheck, "field 'mSumCheck'");
    target.mCountItemC = finder.castView(finder.findRequiredView(source, R.id.countItemC, "field 'mCountItemC'"), R.id.countItemC, "field 'mCountItemC'");
    target.mCountOrderC = finder.castView(finder.findRequiredView(source, R.id.countOrderC, "field 'mCountOrderC'"), R.id.countOrderC, "field 'mCountOrderC'");
    target.mSumFinish = finder.castView(finder.findRequiredView(source, R.id.sumFinish, "field 'mSumFinish'"), R.id.sumFinish, "field 'mSumFinish'");
    target.mCountItemF = finder.castView(finder.findRequiredView(source, R.id.countItemF, "field 'mCountItemF'"), R.id.countItemF, "field 'mCountItemF'");
    target.mCountOrderF = finder.castView(finder.findRequiredView(source, R.id.countOrderF, "field 'mCountOrderF'"), R.id.countOrderF, "field 'mCountOrderF'");
    target.mTvSumName = finder.castView(finder.findRequiredView(source, R.id.tv_sum_name, "field 'mTvSumName'"), R.id.tv_sum_name, "field 'mTvSumName'");
    // The no-network image is both a field, whose visibility hasWifi switches, and a click target
    // that retries the connectivity check.
    view = finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
    target.mIvNowifi = finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLlVisi holds the data content and mLlShowNowifi the offline message; hasWifi makes one
    // visible and hides the other.
    target.mLlVisi = finder.castView(finder.findRequiredView(source, R.id.ll_visi, "field 'mLlVisi'"), R.id.ll_visi, "field 'mLlVisi'");
    target.mLlShowNowifi = finder.castView(finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi'"), R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
  }

  /**
   * Clears each reference set in bind, so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mSumYear = null;
    target.mCountItemY = null;
    target.mCountOrderY = null;
    target.mSumMonth = null;
    target.mCountItemM = null;
    target.mCountOrderM = null;
    target.mSumSubmit = null;
    target.mCountItemS = null;
    target.mCountOrderS = null;
    target.mSumCheck = null;
    target.mCountItemC = null;
    target.mCountOrderC = null;
    target.mSumFinish = null;
    target.mCountItemF = null;
    target.mCountOrderF = null;
    target.mTvSumName = null;
    target.mIvNowifi = null;
    target.mLlVisi = null;
    target.mLlShowNowifi = null;
  }
}
