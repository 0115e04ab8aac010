/*
 * Wires the views of Activity_review_order's layout into the activity's package-private fields and
 * routes their clicks to its onClick method. bind looks up each view by resource id in the given
 * source, casts it to the field's declared type and assigns it. For the seven clickable views it
 * also installs a debouncing listener that forwards to target.onClick. unbind undoes only the
 * field assignments, setting all fourteen fields back to null. The activity's ButterKnife.bind
 * call drives bind, so the layout holding these ids must already be inflated.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

public class Activity_review_order$$ViewBinder<T extends Activity_review_order> implements ButterKnife.ViewBinder<T> {
    /**
     * Clears every bound field so the activity stops referencing its views; the click listeners
     * installed by bind stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mEtDingdanleixing = null;
        target.mIvDingdanleixingClear = null;
        target.mLlDingdanleixingClear = null;
        target.mImSearch = null;
        target.mLlSearch = null;
        target.mLlShowSearch = null;
        target.mIvNowifi = null;
        target.mIvLoading = null;
        target.mLvRecently = null;
        target.mSrl = null;

    }

    /**
     * Every view here is required: findRequiredView fails with an exception naming the quoted
     * field if the id is absent from source, and castView fails likewise if the view is not of the
     * field's type. The descriptive strings only feed those error messages.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup so the listener can be attached to the raw view
        // right after its field is assigned.
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself
        // after a previous one, so a quick double tap does not call onClick twice; doClick passes
        // the tapped view so onClick can switch on its id.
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
        // These views get no listener; the activity reacts to them only through its own code, such
        // as the text watcher it adds to the search field later.
        view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
        target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
        view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
        target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
        view = finder.findRequiredView(source, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
        target.mEtDingdanleixing = finder.castView(view, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
        view = finder.findRequiredView(source, R.id.iv_dingdanleixing_clear, "field 'mIvDingdanleixingClear' and method 'onClick'");
        target.mIvDingdanleixingClear = finder.castView(view, R.id.iv_dingdanleixing_clear, "field 'mIvDingdanleixingClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_dingdanleixing_clear, "field 'mLlDingdanleixingClear' and method 'onClick'");
        target.mLlDingdanleixingClear = finder.castView(view, R.id.ll_dingdanleixing_clear, "field 'mLlDingdanleixingClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.im_search, "field 'mImSearch' and method 'onClick'");
        target.mImSearch = finder.castView(view, R.id.im_search, "field 'mImSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
        target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_show_search is bound as a plain field, unlike ll_search and ll_dingdanleixing_clear
        // above, which both forward clicks.
        view = finder.findRequiredView(source, R.id.ll_show_search, "field 'mLlShowSearch'");
        target.mLlShowSearch = finder.castView(view, R.id.ll_show_search, "field 'mLlShowSearch'");
        // iv_nowifi is clickable so a tap can re-run the activity's network check and, when
        // connected, set up the list.
        view = finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
        target.mIvNowifi = finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The loading image, the list and the refresh layout are bound as plain fields; the
        // activity installs its own item, load-more and refresh listeners on the list and refresh
        // layout in initUI.
        view = finder.findRequiredView(source, R.id.iv_loading, "field 'mIvLoading'");
        target.mIvLoading = finder.castView(view, R.id.iv_loading, "field 'mIvLoading'");
        view = finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
        target.mLvRecently = finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
        view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
        target.mSrl = finder.castView(view, R.id.srl, "field 'mSrl'");
    }
}
