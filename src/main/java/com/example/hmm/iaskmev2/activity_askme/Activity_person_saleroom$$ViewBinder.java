/*
 * Connects each widget of the personal order summary screen to its field on the Activity and
 * routes clicks on the tappable ones to the Activity's single onClick(View) method. bind looks up
 * every view by resource id in the given source, casts it to the field's type, stores it on the
 * target and, where a click handler is declared, attaches a listener that forwards to onClick.
 * unbind clears the same fourteen fields so the Activity no longer holds the views. The Activity
 * calls bind once in onCreate, before it reads any of these fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/*
*
* 个人订单数据总汇界面控件绑定
* */

public class Activity_person_saleroom$$ViewBinder<T extends Activity_person_saleroom> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, so a layout missing any of these ids makes
     * binding fail at once with the quoted field name in the error, instead of leaving a null
     * field to crash later.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The one local variable is reused for every clickable view, so it must be cast and have
        // its listener attached before the next lookup overwrites it.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // The debouncing listener drops rapid repeat taps, so one burst of taps reaches onClick
        // once; the Activity then switches on the view id to tell the buttons apart.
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
        // Views that only display or hold data (title, list, container, search text box) are
        // looked up and cast in one step with no listener.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
        target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The ListView later receives the adapter built from the server rows.
        target.mLvPersonSaleroom = finder.castView(finder.findRequiredView(source, R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'"), R.id.lv_person_saleroom, "field 'mLvPersonSaleroom'");
        view = finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi' and method 'onClick'");
        target.mIvNowifi = finder.castView(view, R.id.iv_nowifi, "field 'mIvNowifi'");
        // Tapping the no-network image lets the Activity re-run its connectivity check.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });
        target.mLlAll = finder.castView(finder.findRequiredView(source, R.id.ll_all, "field 'mLlAll'"), R.id.ll_all, "field 'mLlAll'");
        view = finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime' and method 'onClick'");
        target.mTvBegintime = finder.castView(view, R.id.tv_begintime, "field 'mTvBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
        target.mBtBegintime = finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime' and method 'onClick'");
        target.mTvEndtime = finder.castView(view, R.id.tv_endtime, "field 'mTvEndtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
        target.mBtEndtime = finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_begintime_clear, "field 'mTvBegintimeClear' and method 'onClick'");
        target.mTvBegintimeClear = finder.castView(view, R.id.tv_begintime_clear, "field 'mTvBegintimeClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The text field has no click handler; its paired clear icon below does, and the Activity
        // shows that icon from a text watcher.
        target.mEtYewu = finder.castView(finder.findRequiredView(source, R.id.et_yewu, "field 'mEtYewu'"), R.id.et_yewu, "field 'mEtYewu'");
        view = finder.findRequiredView(source, R.id.et_yewu_clear, "field 'mEtYewuClear' and method 'onClick'");
        target.mEtYewuClear = finder.castView(view, R.id.et_yewu_clear, "field 'mEtYewuClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears exactly the fields set in bind; any view added to bind also needs a matching null
     * here.
     */
    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mLvPersonSaleroom = null;
        target.mIvNowifi = null;
        target.mLlAll = null;
        target.mTvBegintime = null;
        target.mBtBegintime = null;
        target.mTvEndtime = null;
        target.mBtEndtime = null;
        target.mTvBegintimeClear = null;
        target.mEtYewu = null;
        target.mEtYewuClear = null;
    }
}
