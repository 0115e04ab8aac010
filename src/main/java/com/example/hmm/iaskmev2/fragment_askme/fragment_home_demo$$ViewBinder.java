/*
 * Binds five view fields of the home fragment to views in its inflated layout and clears them
 * again. bind looks up each id as a required view and casts it to the field's type. unbind sets
 * the same five fields to null, so the fragment no longer holds the old view tree.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

public class fragment_home_demo$$ViewBinder<T extends com.example.hmm.iaskmev2.fragment_askme.fragment_home_demo> implements ButterKnife.ViewBinder<T> {
    @Override
    public  void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The field name is passed as the description, which ButterKnife puts in its error when
        // the id is missing or the view has the wrong type.
        target.mIvNowifi = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi'"), R.id.iv_nowifi, "field 'mIvNowifi'");
        target.mLlShowNowifi = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi'"), R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
        target.mLvRecently = (com.example.hmm.iaskmev2.UI.LoadMoreListView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'"), R.id.lv_recently, "field 'mLvRecently'");
        target.mLlShow = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'"), R.id.ll_show, "field 'mLlShow'");
        target.mIvSeartHome = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_seart_home, "field 'mIvSeartHome'"), R.id.iv_seart_home, "field 'mIvSeartHome'");
    }

    @Override
    public  void unbind(T target) {
        // ButterKnife runs this when the fragment calls ButterKnife.unbind in onDestroyView, so
        // these fields are unusable after that.
        target.mIvNowifi = null;
        target.mLlShowNowifi = null;
        target.mLvRecently = null;
        target.mLlShow = null;
        target.mIvSeartHome = null;
    }
}
