/*
 * Wires PayResultActivity's view fields to its inflated layout. bind looks up six views by id in
 * the given source, casts each to its field's type and stores it on the target, and sends clicks
 * on the pName view to onViewClicked. unbind clears the same six fields. Every lookup is required,
 * so bind only works once the layout is in place.
 */
package com.example.hmm.iaskmev2.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
        target.tvBackText = finder.castView(finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText'"), R.id.tv_back_text, "field 'tvBackText'");
        target.tvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'"), R.id.tv_titlename, "field 'tvTitlename'");
        View view;
        // The looked-up view is kept in a local so the click listener can be attached to it after
        // the cast. The description names both the field and the method for the error raised when
        // the id is absent.
        view = finder.findRequiredView(source, R.id.p_name, "field 'pName' and method 'onViewClicked'");
        target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
        // The debouncing listener ignores taps that come in quick succession, so rapid repeated
        // taps do not each call onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.payResultImg = finder.castView(finder.findRequiredView(source, R.id.pay_result_img, "field 'payResultImg'"), R.id.pay_result_img, "field 'payResultImg'");
        target.payResultText = finder.castView(finder.findRequiredView(source, R.id.pay_result_text, "field 'payResultText'"), R.id.pay_result_text, "field 'payResultText'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's references to the views after unbinding.
        target.tvBack = null;
        target.tvBackText = null;
        target.tvTitlename = null;
        target.pName = null;
        target.payResultImg = null;
        target.payResultText = null;
    }
}
