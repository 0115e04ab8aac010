/*
 * Binds the views of the order ranking screen to the activity's fields and sends their clicks to
 * its onClick method. bind finds each view by resource id in the source, casts it to the field's
 * type and stores it on the target. For the back, tab and date-range views it also attaches a
 * click listener that calls target.onClick. unbind clears the same fields so the activity stops
 * holding the views. ButterKnife.bind in the activity finds this class by its name and calls bind.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;

/**
 * The type bound T lets the same binder serve Activity_order_analyzing_centre or any subclass,
 * writing straight to its package-visible fields.
 */
public class Activity_order_analyzing_centre$$ViewBinder<T extends Activity_order_analyzing_centre> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a listener, so one lookup serves both
        // uses.
        View view;
        // findRequiredView throws if the id is not in the inflated layout; the quoted text names
        // the field and method for that error message.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view,  R.id.tv_back, "field 'mTvBack'");
        // The debouncing listener ignores further taps until the next frame after one is handled,
        // so a quick double tap calls onClick once.
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                 public void doClick( android.view.View p0) {
                    // Every clickable view forwards to the same onClick, which tells the views
                    // apart by id.
                    target.onClick(p0);
                 }
            });
        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view,  R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                 public void doClick( android.view.View p0) {
                    target.onClick(p0);
                 }
            });
        // Views with no click handling are found and cast in a single expression, with no
        // listener.
        target.mTvTitlename = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mTvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mTvNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'"), R.id.tv_num, "field 'mTvNum'");
        // castView casts to the field's declared type, here MyListView, so a layout using another
        // list class would fail at this point.
        target.mLvPersonSaleroom = finder.castView((View) finder.findRequiredView(source, R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'"), R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'");
        view = (View) finder.findRequiredView(source, R.id.todey, "field 'mTodey' and method 'onClick'");
        target.mTodey = finder.castView(view,  R.id.todey, "field 'mTodey'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                 public void doClick( android.view.View p0) {
                    target.onClick(p0);
                 }
            });
        view = (View) finder.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
        target.mMonth = finder.castView(view,  R.id.month, "field 'mMonth'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                 public void doClick( android.view.View p0) {
                    target.onClick(p0);
                 }
            });
        view = (View) finder.findRequiredView(source, R.id.year, "field 'mYear' and method 'onClick'");
        target.mYear = finder.castView(view,  R.id.year, "field 'mYear'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                 public void doClick( android.view.View p0) {
                    target.onClick(p0);
                 }
            });
        target.mTvTodayLine = finder.castView((View) finder.findRequiredView(source, R.id.tv_today_line, "field 'mTvTodayLine'"), R.id.tv_today_line, "field 'mTvTodayLine'");
        target.mTvMonthLine = finder.castView((View) finder.findRequiredView(source, R.id.tv_month_line, "field 'mTvMonthLine'"), R.id.tv_month_line, "field 'mTvMonthLine'");
        target.mTvYearLine = finder.castView((View) finder.findRequiredView(source, R.id.tv_year_line, "field 'mTvYearLine'"), R.id.tv_year_line, "field 'mTvYearLine'");
        target.mTvBegintime = finder.castView((View) finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime'"), R.id.tv_begintime, "field 'mTvBegintime'");
        view = (View) finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
        target.mBtBegintime = finder.castView(view,  R.id.bt_begintime, "field 'mBtBegintime'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                 public void doClick( android.view.View p0) {
                    target.onClick(p0);
                 }
            });
        target.mTvEndtime = finder.castView((View) finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime'"), R.id.tv_endtime, "field 'mTvEndtime'");
        view = (View) finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
        target.mBtEndtime = finder.castView(view,  R.id.bt_endtime, "field 'mBtEndtime'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                 public void doClick( android.view.View p0) {
                    target.onClick(p0);
                 }
            });
    }

    /**
     * Nulls every field that bind set, in the same order; the click listeners stay attached to the
     * views themselves.
     */
    @Override public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvName = null;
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
