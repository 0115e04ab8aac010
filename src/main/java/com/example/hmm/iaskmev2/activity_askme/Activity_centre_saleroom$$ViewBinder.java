/*
 * Connects the views in Activity_centre_saleroom's layout to its package-visible fields and sends
 * clicks from four of them to its onClick. bind looks up each view in source by id, casts it to
 * the field's type and stores it on target. unbind later sets every one of those fields back to
 * null. The click listeners are ButterKnife DebouncingOnClickListener instances, which drop clicks
 * that arrive in quick succession before they reach target.onClick.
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

public class Activity_centre_saleroom$$ViewBinder<T extends Activity_centre_saleroom> implements ButterKnife.ViewBinder<T> {
    public Activity_centre_saleroom$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is absent from source. The description string only
        // names the field and method in that failure message.
        View view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        // The same view object gets both the field and the listener, so the field and its click
        // handling always point at the same widget.
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners forward to the single onClick, which tells the views apart by
                // id.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title and name views are bound with no listener, so this binder makes them fields
        // only and not click targets.
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        view = (View) finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
        target.mIvNowifi = (ImageView) finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mLlAll and the list view are also bound without listeners. The list is filled later by
        // the activity's adapter.
        target.mLlAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_all, "field 'mLlAll'"), R.id.ll_all, "field 'mLlAll'");
        target.mLvPersonSaleroom = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'"), R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'");
        view = (View) finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi' and method 'onClick'");
        target.mLlShowNowifi = (LinearLayout) finder.castView(view, R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here. The listeners set in bind stay attached to
        // the views.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mIvNowifi = null;
        target.mLlAll = null;
        target.mLvPersonSaleroom = null;
        target.mLlShowNowifi = null;
    }
}
