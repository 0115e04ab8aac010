/*
 * Connects the all-staff check-in fragment's five views to its fields. The two arrow images get
 * debouncing listeners that forward clicks to target.onClick, where the fragment switches month.
 * unbind nulls the same fields.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class fragment_checking_in_all$$ViewBinder<T extends fragment_checking_in_all> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Both arrows share the fragment's onClick, and the view id decides the direction.
        View view2 = (View) finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = (ImageView) finder.castView(view2, R.id.iv_left, "field 'mIvLeft'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mDateText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date_text, "field 'mDateText'"), R.id.date_text, "field 'mDateText'");
        target.mDateOperatorLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.date_operator_ll, "field 'mDateOperatorLl'"), R.id.date_operator_ll, "field 'mDateOperatorLl'");
        View view0 = (View) finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
        target.mIvRight = (ImageView) finder.castView(view0, R.id.iv_right, "field 'mIvRight'");
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The list is bound without a listener; the fragment sets its own touch listener on it.
        target.mLvCheckingAll = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_checking_all, "field 'mLvCheckingAll'"), R.id.lv_checking_all, "field 'mLvCheckingAll'");
    }

    @Override
    public void unbind(T target) {
        // Clears the five fields bind set.
        target.mIvLeft = null;
        target.mDateText = null;
        target.mDateOperatorLl = null;
        target.mIvRight = null;
        target.mLvCheckingAll = null;
    }
}
