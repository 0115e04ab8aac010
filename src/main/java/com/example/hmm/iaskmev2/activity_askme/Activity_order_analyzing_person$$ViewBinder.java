/*
 * Wires the order-ranking activity's layout to that activity's fields. bind looks up each view id
 * in source through the finder, casts it to the field's declared type and stores it on the target.
 * For the two back views, the three period tabs and the two date-range buttons, bind also installs
 * a click listener that forwards to target.onClick. unbind clears the same eighteen fields so the
 * target stops holding view references. bind needs the layout to be in place already; the activity
 * calls it right after setContentView, and every id listed here is required.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;

public class Activity_order_analyzing_person$$ViewBinder<T extends Activity_order_analyzing_person> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local view variable is reused for every lookup. In ButterKnife, findRequiredView
   * throws an exception when the id is absent, naming the field given in the message string.
   * castView then checks the view against the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only looked up and cast, so their message names just the
    // field.
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = (TextView) finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = (TextView) finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_fullname, "field 'mTvFullname'");
    target.mTvFullname = (TextView) finder.castView(view, R.id.tv_fullname, "field 'mTvFullname'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    // The list is cast to the custom MyListView type, so the layout must declare that class for
    // this id.
    view = finder.findRequiredView(source, R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'");
    target.mLvPersonSaleroom = (MyListView) finder.castView(view, R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'");
    view = finder.findRequiredView(source, R.id.todey, "field 'mTodey' and method 'onClick'");
    target.mTodey = (TextView) finder.castView(view, R.id.todey, "field 'mTodey'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
    target.mMonth = (TextView) finder.castView(view, R.id.month, "field 'mMonth'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.year, "field 'mYear' and method 'onClick'");
    target.mYear = (TextView) finder.castView(view, R.id.year, "field 'mYear'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_today_line, "field 'mTvTodayLine'");
    target.mTvTodayLine = (TextView) finder.castView(view, R.id.tv_today_line, "field 'mTvTodayLine'");
    view = finder.findRequiredView(source, R.id.tv_month_line, "field 'mTvMonthLine'");
    target.mTvMonthLine = (TextView) finder.castView(view, R.id.tv_month_line, "field 'mTvMonthLine'");
    view = finder.findRequiredView(source, R.id.tv_year_line, "field 'mTvYearLine'");
    target.mTvYearLine = (TextView) finder.castView(view, R.id.tv_year_line, "field 'mTvYearLine'");
    view = finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime'");
    target.mTvBegintime = (TextView) finder.castView(view, R.id.tv_begintime, "field 'mTvBegintime'");
    // The date-range triggers are LinearLayouts rather than TextViews. They still forward to the
    // same onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
    target.mBtBegintime = (LinearLayout) finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime'");
    target.mTvEndtime = (TextView) finder.castView(view, R.id.tv_endtime, "field 'mTvEndtime'");
    view = finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
    target.mBtEndtime = (LinearLayout) finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each field that bind set. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvName = null;
    target.mTvFullname = null;
    target.mTvNum = null;
    target.mLvPersonSaleroom = null;
    target.mTodey = null;
    target.mMonth = null;
    target.mYear = null;
    target.mTvTodayLine = null;
    target.mTvMonthLine = null;
    target.mTvYearLine = null;
    target.mTvBegintime = null;
    target.mBtBegintime = null;
    target.mTvEndtime = null;
    target.mBtEndtime = null;
  }
}
