/*
 * Connects the views of the Activity_choose_AjaxOrderType layout to that activity's fields and
 * releases them again. bind looks up each id in the given source, casts it to the field's type and
 * assigns it. findRequiredView throws when an id is missing, and the quoted description names the
 * field in the error message. Only the two back views get click listeners, and both forward to
 * target.onClick. unbind sets every field bound here back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_choose_AjaxOrderType$$ViewBinder<T extends Activity_choose_AjaxOrderType> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without listeners are found, cast and assigned in a single expression each.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mLvListview = finder.castView(finder.findRequiredView(source, R.id.lv_listview, "field 'mLvListview'"), R.id.lv_listview, "field 'mLvListview'");
        target.orderPrice = finder.castView(finder.findRequiredView(source, R.id.order_price, "field 'orderPrice'"), R.id.order_price, "field 'orderPrice'");
        target.orderPager = finder.castView(finder.findRequiredView(source, R.id.order_pager, "field 'orderPager'"), R.id.order_pager, "field 'orderPager'");
    }

    @Override
    public void unbind(T target) {
        // After this the target must not touch these fields, since they no longer point at the
        // views.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mLvListview = null;
        target.orderPrice = null;
        target.orderPager = null;
    }
}
