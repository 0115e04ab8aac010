/*
 * Connects the check-in fragment to its layout through ButterKnife. bind looks up fourteen views
 * by id in the inflated source, casts each to its widget type and stores it in the matching
 * package-visible field of the fragment, and unbind sets the same fourteen fields back to null.
 * The fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so
 * the fields are usable only between those two calls.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MonthDateView;

/**
 * The type parameter lets the binder write straight into the fragment's fields, which is why those
 * fields cannot be private.
 */
public class fragment_checking_in_my$$ViewBinder<T extends fragment_checking_in_my> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a layout without one of these ids fails here rather than leaving
     * a null field; the quoted field name is only used to build the error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup; each value is cast and stored before the
        // next findRequiredView overwrites it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
        target.mIvLeft = (ImageView) finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
        view = (View) finder.findRequiredView(source, R.id.tv_today, "field 'mTvToday'");
        target.mTvToday = (TextView) finder.castView(view, R.id.tv_today, "field 'mTvToday'");
        view = (View) finder.findRequiredView(source, R.id.date_text, "field 'mDateText'");
        target.mDateText = (TextView) finder.castView(view, R.id.date_text, "field 'mDateText'");
        view = (View) finder.findRequiredView(source, R.id.week_text, "field 'mWeekText'");
        target.mWeekText = (TextView) finder.castView(view, R.id.week_text, "field 'mWeekText'");
        view = (View) finder.findRequiredView(source, R.id.date_operator_ll, "field 'mDateOperatorLl'");
        target.mDateOperatorLl = (LinearLayout) finder.castView(view, R.id.date_operator_ll, "field 'mDateOperatorLl'");
        view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
        target.mIvRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'mIvRight'");
        // MonthDateView is a custom view, so the layout must use that class for this id or the
        // cast fails.
        view = (View) finder.findRequiredView(source, R.id.monthDateView, "field 'monthDateView'");
        target.monthDateView = (MonthDateView) finder.castView(view, R.id.monthDateView, "field 'monthDateView'");
        view = (View) finder.findRequiredView(source, R.id.tv_go_to_work, "field 'mTvGoToWork'");
        target.mTvGoToWork = (TextView) finder.castView(view, R.id.tv_go_to_work, "field 'mTvGoToWork'");
        view = (View) finder.findRequiredView(source, R.id.tv_get_off_work, "field 'mTvGetOffWork'");
        target.mTvGetOffWork = (TextView) finder.castView(view, R.id.tv_get_off_work, "field 'mTvGetOffWork'");
        view = (View) finder.findRequiredView(source, R.id.tv_isLater, "field 'mTvIsLater'");
        target.mTvIsLater = (TextView) finder.castView(view, R.id.tv_isLater, "field 'mTvIsLater'");
        view = (View) finder.findRequiredView(source, R.id.tv_isEaly, "field 'mTvIsEaly'");
        target.mTvIsEaly = (TextView) finder.castView(view, R.id.tv_isEaly, "field 'mTvIsEaly'");
        view = (View) finder.findRequiredView(source, R.id.ll_checking_in_day, "field 'mLlCheckingInDay'");
        target.mLlCheckingInDay = (LinearLayout) finder.castView(view, R.id.ll_checking_in_day, "field 'mLlCheckingInDay'");
        view = (View) finder.findRequiredView(source, R.id.ll_islater, "field 'mLlIslater'");
        target.mLlIslater = (LinearLayout) finder.castView(view, R.id.ll_islater, "field 'mLlIslater'");
        view = (View) finder.findRequiredView(source, R.id.ll_isEaly, "field 'mLlIsEaly'");
        target.mLlIsEaly = (LinearLayout) finder.castView(view, R.id.ll_isEaly, "field 'mLlIsEaly'");
    }

    /**
     * Clearing every field keeps the fragment from holding on to the destroyed view hierarchy; any
     * code that touches these fields after this point sees null.
     */
    @Override
    public void unbind(T target) {
        target.mIvLeft = null;
        target.mTvToday = null;
        target.mDateText = null;
        target.mWeekText = null;
        target.mDateOperatorLl = null;
        target.mIvRight = null;
        target.monthDateView = null;
        target.mTvGoToWork = null;
        target.mTvGetOffWork = null;
        target.mTvIsLater = null;
        target.mTvIsEaly = null;
        target.mLlCheckingInDay = null;
        target.mLlIslater = null;
        target.mLlIsEaly = null;
    }
}
