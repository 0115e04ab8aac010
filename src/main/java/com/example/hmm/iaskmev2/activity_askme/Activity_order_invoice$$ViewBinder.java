/*
 * Wires the order-invoice activity to its layout for ButterKnife. bind looks up twenty-two views
 * by id in the given source, casts each one to the type of the matching activity field and stores
 * it there. Thirteen of those views also get a click listener that forwards to the activity's
 * single onClick method. unbind sets the same twenty-two fields back to null. The activity calls
 * ButterKnife.bind(this) right after setContentView, and that call drives bind.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * The type bound on T lets bind assign the activity's package-private view fields directly.
 */
public class Activity_order_invoice$$ViewBinder<T extends Activity_order_invoice> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the local view variable: it finds the required view, casts it into the field,
   * then attaches a listener if onClick is bound to it. The description strings only label
   * failures. findRequiredView fails when an id is missing from the source, so every id here must
   * exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both back views share onClick, and the activity's switch on the view id tells them apart.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap starts one action rather than two. p0 is the clicked view, which onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = (TextView) finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = (View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = (TextView) finder.castView(view, R.id.p_name, "field 'mPName'");
    view = (View) finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime'");
    target.mTvBegintime = (TextView) finder.castView(view, R.id.tv_begintime, "field 'mTvBegintime'");
    view = (View) finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
    // The date buttons are LinearLayouts rather than Buttons, so the cast uses that type. A
    // mismatch between the layout's view type and the field type fails inside castView.
    target.mBtBegintime = (LinearLayout) finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime'");
    target.mTvEndtime = (TextView) finder.castView(view, R.id.tv_endtime, "field 'mTvEndtime'");
    view = (View) finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
    target.mBtEndtime = (LinearLayout) finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no onClick binding are only found and stored.
    view = (View) finder.findRequiredView(source, R.id.sp_name, "field 'mSpName'");
    target.mSpName = (Spinner) finder.castView(view, R.id.sp_name, "field 'mSpName'");
    view = (View) finder.findRequiredView(source, R.id.et_cosname, "field 'mEtCosname'");
    target.mEtCosname = (EditText) finder.castView(view, R.id.et_cosname, "field 'mEtCosname'");
    view = (View) finder.findRequiredView(source, R.id.bt_serach, "field 'mBtSerach' and method 'onClick'");
    target.mBtSerach = (Button) finder.castView(view, R.id.bt_serach, "field 'mBtSerach'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The page-size label is clickable, and onClick uses it to open the page-size popup menu.
    view = (View) finder.findRequiredView(source, R.id.tv_pageSize, "field 'mTvPageSize' and method 'onClick'");
    target.mTvPageSize = (TextView) finder.castView(view, R.id.tv_pageSize, "field 'mTvPageSize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_goto_first, "field 'mTvGotoFirst' and method 'onClick'");
    target.mTvGotoFirst = (ImageView) finder.castView(view, R.id.tv_goto_first, "field 'mTvGotoFirst'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_goto_over, "field 'mIvGotoOver' and method 'onClick'");
    target.mIvGotoOver = (ImageView) finder.castView(view, R.id.iv_goto_over, "field 'mIvGotoOver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_page, "field 'mEtPage'");
    target.mEtPage = (EditText) finder.castView(view, R.id.et_page, "field 'mEtPage'");
    view = (View) finder.findRequiredView(source, R.id.page_allnum, "field 'mPageAllnum'");
    target.mPageAllnum = (TextView) finder.castView(view, R.id.page_allnum, "field 'mPageAllnum'");
    view = (View) finder.findRequiredView(source, R.id.iv_goto_next, "field 'mIvGotoNext' and method 'onClick'");
    target.mIvGotoNext = (ImageView) finder.castView(view, R.id.iv_goto_next, "field 'mIvGotoNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_goto_end, "field 'mIvGotoEnd' and method 'onClick'");
    target.mIvGotoEnd = (ImageView) finder.castView(view, R.id.iv_goto_end, "field 'mIvGotoEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onClick'");
    target.mTvRefresh = (TextView) finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both no-network views route to the same onClick branch, which checks the connection again.
    view = (View) finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
    target.mIvNowifi = (ImageView) finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi' and method 'onClick'");
    target.mLlShowNowifi = (LinearLayout) finder.castView(view, R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is looked up last and gets no click binding here, because its item clicks are set
    // up in the activity.
    view = (View) finder.findRequiredView(source, R.id.lv_allorder, "field 'mLvAllorder'");
    target.mLvAllorder = (ListView) finder.castView(view, R.id.lv_allorder, "field 'mLvAllorder'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity no longer references the views. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvBegintime = null;
    target.mBtBegintime = null;
    target.mTvEndtime = null;
    target.mBtEndtime = null;
    target.mSpName = null;
    target.mEtCosname = null;
    target.mBtSerach = null;
    target.mTvPageSize = null;
    target.mTvGotoFirst = null;
    target.mIvGotoOver = null;
    target.mEtPage = null;
    target.mPageAllnum = null;
    target.mIvGotoNext = null;
    target.mIvGotoEnd = null;
    target.mTvRefresh = null;
    target.mIvNowifi = null;
    target.mLlShowNowifi = null;
    target.mLvAllorder = null;
  }
}
