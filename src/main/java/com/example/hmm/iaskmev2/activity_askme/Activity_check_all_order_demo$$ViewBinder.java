/*
 * Wires the order search form's views to the activity's fields and click handling. bind looks up
 * each view by its R.id inside source, casts it to the type of the matching field and stores it on
 * target. For views that react to taps, it also attaches a DebouncingOnClickListener that passes
 * the tapped view to target.onClick, which branches on the view id. unbind later drops the field
 * references. bind must run before anything reads these fields; the activity calls
 * ButterKnife.bind right after setContentView.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * T lets this binder serve the activity or a subclass of it. Every view is written straight into a
 * field of T, so those fields must stay non-private and in this package.
 */
public class Activity_check_all_order_demo$$ViewBinder<T extends Activity_check_all_order_demo> implements ButterKnife.ViewBinder<T> {
    /**
     * finder hides where views are searched, and source is that container. findRequiredView
     * throws, naming the quoted field and method, if the id is missing from the layout, so a
     * renamed id fails when the screen opens rather than at the first tap.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is scratch space reused for every view that needs both a field and a listener.
        // Views bound only as fields are cast inline and skip it.
        View view;
        // This one and tv_back_text below fall into the same onClick case, which finishes the
        // activity.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // ButterKnife's DebouncingOnClickListener lets one click through and ignores further
        // clicks until it re-enables itself on the next frame. The flag is shared by all such
        // listeners, so a double tap cannot open two pickers or start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final parameter captured by the anonymous class, so each listener
                // keeps a reference to the activity for as long as the view holds the listener.
                target.onClick(p0);
            }
        });
        // Both back ids are bound as required, so neither can be removed from the layout without
        // removing its binding here.
        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title is bound only as a field and gets no listener, so a tap on it never reaches
        // onClick.
        target.mTvTitlename = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        // p_name is the header's confirm item. onClick treats it exactly like bt_next and launches
        // the search with the collected keywords.
        view = (View) finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
        target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The begin-time label and the bt_begintime container below both open the date picker for
        // mTvBegintime. The container's field is a LinearLayout, so castView throws if the layout
        // uses another widget type for that id.
        view = (View) finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime' and method 'onClick'");
        target.mTvBegintime = finder.castView(view, R.id.tv_begintime, "field 'mTvBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
        target.mBtBegintime = finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The end-time label opens a picker for mTvEndtime. onClick then reveals
        // mTvBegintimeClear, the single clear icon that resets both ends of this range.
        view = (View) finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime' and method 'onClick'");
        target.mTvEndtime = finder.castView(view, R.id.tv_endtime, "field 'mTvEndtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // bt_endtime shares the end-time case with tv_endtime.
        view = (View) finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
        target.mBtEndtime = finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Free-text fields such as et_yewu need no listener here. getData reads their text at
        // search time, and the activity attaches a TextWatcher that reveals the paired clear icon.
        target.mEtYewu = finder.castView((View) finder.findRequiredView(source, R.id.et_yewu, "field 'mEtYewu'"), R.id.et_yewu, "field 'mEtYewu'");
        // Each *_clear icon, when tapped, empties its paired field and keyword and then hides
        // itself.
        view = (View) finder.findRequiredView(source, R.id.et_yewu_clear, "field 'mEtYewuClear' and method 'onClick'");
        target.mEtYewuClear = finder.castView(view, R.id.et_yewu_clear, "field 'mEtYewuClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtYisheng = finder.castView((View) finder.findRequiredView(source, R.id.et_yisheng, "field 'mEtYisheng'"), R.id.et_yisheng, "field 'mEtYisheng'");
        view = (View) finder.findRequiredView(source, R.id.et_yisheng_clear, "field 'mEtYishengClear' and method 'onClick'");
        target.mEtYishengClear = finder.castView(view, R.id.et_yisheng_clear, "field 'mEtYishengClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtHaunzhe = finder.castView((View) finder.findRequiredView(source, R.id.et_haunzhe, "field 'mEtHaunzhe'"), R.id.et_haunzhe, "field 'mEtHaunzhe'");
        view = (View) finder.findRequiredView(source, R.id.et_haunzhe_clear, "field 'mEtHaunzheClear' and method 'onClick'");
        target.mEtHaunzheClear = finder.castView(view, R.id.et_haunzhe_clear, "field 'mEtHaunzheClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // et_dingdan is the last of the four free-text fields; its clear icon resets both the
        // EditText and mDingdan_text.
        target.mEtDingdan = finder.castView((View) finder.findRequiredView(source, R.id.et_dingdan, "field 'mEtDingdan'"), R.id.et_dingdan, "field 'mEtDingdan'");
        view = (View) finder.findRequiredView(source, R.id.et_dingdan_clear, "field 'mEtDingdanClear' and method 'onClick'");
        target.mEtDingdanClear = finder.castView(view, R.id.et_dingdan_clear, "field 'mEtDingdanClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_more, tv_back_pic and bt_padding are bound as fields only. onClick swaps
        // tv_back_pic's background whenever the extra filters are toggled.
        target.mTvMore = finder.castView((View) finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore'"), R.id.tv_more, "field 'mTvMore'");
        target.mTvBackPic = finder.castView((View) finder.findRequiredView(source, R.id.tv_back_pic, "field 'mTvBackPic'"), R.id.tv_back_pic, "field 'mTvBackPic'");
        target.mBtPadding = finder.castView((View) finder.findRequiredView(source, R.id.bt_padding, "field 'mBtPadding'"), R.id.bt_padding, "field 'mBtPadding'");
        // ll_showMore flips the activity's IsShow flag and shows or hides ll_show_all, which is
        // bound as a field further down.
        view = (View) finder.findRequiredView(source, R.id.ll_showMore, "field 'mLlShowMore' and method 'onClick'");
        target.mLlShowMore = finder.castView(view, R.id.ll_showMore, "field 'mLlShowMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // For the shegnhe range, each end binds both its label and its LinearLayout, and all four
        // ids open a date picker. The clear icon bound near the end of this method resets both
        // ends.
        view = (View) finder.findRequiredView(source, R.id.tv_shegnhe_begin, "field 'mTvShegnheBegin' and method 'onClick'");
        target.mTvShegnheBegin = finder.castView(view, R.id.tv_shegnhe_begin, "field 'mTvShegnheBegin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_shegnhe_begin, "field 'mLlShegnheBegin' and method 'onClick'");
        target.mLlShegnheBegin = finder.castView(view, R.id.ll_shegnhe_begin, "field 'mLlShegnheBegin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_shegnhe_end, "field 'mTvShegnheEnd' and method 'onClick'");
        target.mTvShegnheEnd = finder.castView(view, R.id.tv_shegnhe_end, "field 'mTvShegnheEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_shegnhe_end shares the end case with tv_shegnhe_end, which also reveals
        // mTvShegnheBeginClear.
        view = (View) finder.findRequiredView(source, R.id.ll_shegnhe_end, "field 'mLlShegnheEnd' and method 'onClick'");
        target.mLlShegnheEnd = finder.castView(view, R.id.ll_shegnhe_end, "field 'mLlShegnheEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The baogao range mirrors the shegnhe range.
        view = (View) finder.findRequiredView(source, R.id.tv_baogao_begin, "field 'mTvBaogaoBegin' and method 'onClick'");
        target.mTvBaogaoBegin = finder.castView(view, R.id.tv_baogao_begin, "field 'mTvBaogaoBegin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_baogao_begin, "field 'mLlBaogaoBegin' and method 'onClick'");
        target.mLlBaogaoBegin = finder.castView(view, R.id.ll_baogao_begin, "field 'mLlBaogaoBegin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_baogao_end, "field 'mTvBaogaoEnd' and method 'onClick'");
        target.mTvBaogaoEnd = finder.castView(view, R.id.tv_baogao_end, "field 'mTvBaogaoEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The baogao end container has a bt_ id rather than an ll_ id; onClick pairs it with
        // tv_baogao_end.
        view = (View) finder.findRequiredView(source, R.id.bt_baogao_end, "field 'mBtBaogaoEnd' and method 'onClick'");
        target.mBtBaogaoEnd = finder.castView(view, R.id.bt_baogao_end, "field 'mBtBaogaoEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // chanpingxian, jainceleibie, jiancexiangmu, zhognxinmingcheng and jaincedi each bind an
        // edit field, a clear icon and an im_ container. Tapping the im_ container sends the typed
        // text to the server and shows the returned rows in a popup anchored to the edit field.
        target.mEtChanpingxian = finder.castView((View) finder.findRequiredView(source, R.id.et_chanpingxian, "field 'mEtChanpingxian'"), R.id.et_chanpingxian, "field 'mEtChanpingxian'");
        view = (View) finder.findRequiredView(source, R.id.et_chanpingxian_clear, "field 'mEtChanpingxianClear' and method 'onClick'");
        target.mEtChanpingxianClear = finder.castView(view, R.id.et_chanpingxian_clear, "field 'mEtChanpingxianClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // im_chanpingxian starts its request on a new thread, and the reply comes back through the
        // activity's Handler. A failed or empty reply simply shows no menu.
        view = (View) finder.findRequiredView(source, R.id.im_chanpingxian, "field 'mImChanpingxian' and method 'onClick'");
        target.mImChanpingxian = finder.castView(view, R.id.im_chanpingxian, "field 'mImChanpingxian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // jainceleibie uses the same trio of views. Picking from its menu writes the name into the
        // field but, unlike chanpingxian, does not itself reveal the clear icon.
        target.mEtJainceleibie = finder.castView((View) finder.findRequiredView(source, R.id.et_jainceleibie, "field 'mEtJainceleibie'"), R.id.et_jainceleibie, "field 'mEtJainceleibie'");
        view = (View) finder.findRequiredView(source, R.id.et_jainceleibie_clear, "field 'mEtJainceleibieClear' and method 'onClick'");
        target.mEtJainceleibieClear = finder.castView(view, R.id.et_jainceleibie_clear, "field 'mEtJainceleibieClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_jainceleibie, "field 'mImJainceleibie' and method 'onClick'");
        target.mImJainceleibie = finder.castView(view, R.id.im_jainceleibie, "field 'mImJainceleibie'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // jiancexiangmu follows the jainceleibie pattern, leaving the clear icon to the
        // TextWatcher.
        target.mEtJiancexiangmu = finder.castView((View) finder.findRequiredView(source, R.id.et_jiancexiangmu, "field 'mEtJiancexiangmu'"), R.id.et_jiancexiangmu, "field 'mEtJiancexiangmu'");
        view = (View) finder.findRequiredView(source, R.id.et_jiancexiangmu_clear, "field 'mEtJiancexiangmuClear' and method 'onClick'");
        target.mEtJiancexiangmuClear = finder.castView(view, R.id.et_jiancexiangmu_clear, "field 'mEtJiancexiangmuClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_jiancexiangmu, "field 'mImJiancexiangmu' and method 'onClick'");
        target.mImJiancexiangmu = finder.castView(view, R.id.im_jiancexiangmu, "field 'mImJiancexiangmu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // zhognxinmingcheng's lookup sends a different functionName and no GetType. Its menu
        // labels and its stored keyword are both the row code.
        target.mEtZhognxinmingcheng = finder.castView((View) finder.findRequiredView(source, R.id.et_zhognxinmingcheng, "field 'mEtZhognxinmingcheng'"), R.id.et_zhognxinmingcheng, "field 'mEtZhognxinmingcheng'");
        view = (View) finder.findRequiredView(source, R.id.et_zhognxinmingcheng_clear, "field 'mEtZhognxinmingchengClear' and method 'onClick'");
        target.mEtZhognxinmingchengClear = finder.castView(view, R.id.et_zhognxinmingcheng_clear, "field 'mEtZhognxinmingchengClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_zhognxinmingcheng, "field 'mImZhognxinmingcheng' and method 'onClick'");
        target.mImZhognxinmingcheng = finder.castView(view, R.id.im_zhognxinmingcheng, "field 'mImZhognxinmingcheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // jaincedi's menu, like zhognxinmingcheng's, shows and stores row codes rather than names.
        target.mEtJaincedi = finder.castView((View) finder.findRequiredView(source, R.id.et_jaincedi, "field 'mEtJaincedi'"), R.id.et_jaincedi, "field 'mEtJaincedi'");
        view = (View) finder.findRequiredView(source, R.id.et_jaincedi_clear, "field 'mEtJaincediClear' and method 'onClick'");
        target.mEtJaincediClear = finder.castView(view, R.id.et_jaincedi_clear, "field 'mEtJaincediClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_jaincedi, "field 'mImJaincedi' and method 'onClick'");
        target.mImJaincedi = finder.castView(view, R.id.im_jaincedi, "field 'mImJaincedi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // et_jianceleixing is a TextView, not an EditText. Tapping it or im_jianceleixing opens a
        // local menu built from the fixed list in initUI, with no network call.
        view = (View) finder.findRequiredView(source, R.id.et_jianceleixing, "field 'mEtJianceleixing' and method 'onClick'");
        target.mEtJianceleixing = finder.castView(view, R.id.et_jianceleixing, "field 'mEtJianceleixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_jianceleixing, "field 'mImJianceleixing' and method 'onClick'");
        target.mImJianceleixing = finder.castView(view, R.id.im_jianceleixing, "field 'mImJianceleixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // et_dingdanleixing works the same way, using the fixed order-type list.
        view = (View) finder.findRequiredView(source, R.id.et_dingdanleixing, "field 'mEtDingdanleixing' and method 'onClick'");
        target.mEtDingdanleixing = finder.castView(view, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_dingdanleixing, "field 'mImDingdanleixing' and method 'onClick'");
        target.mImDingdanleixing = finder.castView(view, R.id.im_dingdanleixing, "field 'mImDingdanleixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_show_all has no listener; only its visibility changes.
        target.mLlShowAll = finder.castView((View) finder.findRequiredView(source, R.id.ll_show_all, "field 'mLlShowAll'"), R.id.ll_show_all, "field 'mLlShowAll'");
        // bt_next is the second way to start the search; see p_name.
        view = (View) finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two clear icons reset their TextViews to the placeholder text that getData treats
        // as unset.
        view = (View) finder.findRequiredView(source, R.id.et_jianceleixing_clear, "field 'mEtJianceleixingClear' and method 'onClick'");
        target.mEtJianceleixingClear = finder.castView(view, R.id.et_jianceleixing_clear, "field 'mEtJianceleixingClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_dingdanleixing_clear, "field 'mEtDingdanleixingClear' and method 'onClick'");
        target.mEtDingdanleixingClear = finder.castView(view, R.id.et_dingdanleixing_clear, "field 'mEtDingdanleixingClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each of these three clear icons resets a whole date range, both labels and both
        // keywords, even though its id names only the begin side.
        view = (View) finder.findRequiredView(source, R.id.tv_begintime_clear, "field 'mTvBegintimeClear' and method 'onClick'");
        target.mTvBegintimeClear = finder.castView(view, R.id.tv_begintime_clear, "field 'mTvBegintimeClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_shegnhe_begin_clear, "field 'mTvShegnheBeginClear' and method 'onClick'");
        target.mTvShegnheBeginClear = finder.castView(view, R.id.tv_shegnhe_begin_clear, "field 'mTvShegnheBeginClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_baogao_begin_clear, "field 'mTvBaogaoBeginClear' and method 'onClick'");
        target.mTvBaogaoBeginClear = finder.castView(view, R.id.tv_baogao_begin_clear, "field 'mTvBaogaoBeginClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the field references are cleared. The click listeners set in bind stay on the views,
     * and any code that reads these fields after this runs gets null.
     */
    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvBegintime = null;
        target.mBtBegintime = null;
        target.mTvEndtime = null;
        target.mBtEndtime = null;
        target.mEtYewu = null;
        target.mEtYewuClear = null;
        target.mEtYisheng = null;
        target.mEtYishengClear = null;
        target.mEtHaunzhe = null;
        target.mEtHaunzheClear = null;
        target.mEtDingdan = null;
        target.mEtDingdanClear = null;
        target.mTvMore = null;
        target.mTvBackPic = null;
        target.mBtPadding = null;
        target.mLlShowMore = null;
        target.mTvShegnheBegin = null;
        target.mLlShegnheBegin = null;
        target.mTvShegnheEnd = null;
        target.mLlShegnheEnd = null;
        target.mTvBaogaoBegin = null;
        target.mLlBaogaoBegin = null;
        target.mTvBaogaoEnd = null;
        target.mBtBaogaoEnd = null;
        target.mEtChanpingxian = null;
        target.mEtChanpingxianClear = null;
        target.mImChanpingxian = null;
        target.mEtJainceleibie = null;
        target.mEtJainceleibieClear = null;
        target.mImJainceleibie = null;
        target.mEtJiancexiangmu = null;
        target.mEtJiancexiangmuClear = null;
        target.mImJiancexiangmu = null;
        target.mEtZhognxinmingcheng = null;
        target.mEtZhognxinmingchengClear = null;
        target.mImZhognxinmingcheng = null;
        target.mEtJaincedi = null;
        target.mEtJaincediClear = null;
        target.mImJaincedi = null;
        target.mEtJianceleixing = null;
        target.mImJianceleixing = null;
        target.mEtDingdanleixing = null;
        target.mImDingdanleixing = null;
        target.mLlShowAll = null;
        target.mBtNext = null;
        target.mEtJianceleixingClear = null;
        target.mEtDingdanleixingClear = null;
        target.mTvBegintimeClear = null;
        target.mTvShegnheBeginClear = null;
        target.mTvBaogaoBeginClear = null;
    }
}
