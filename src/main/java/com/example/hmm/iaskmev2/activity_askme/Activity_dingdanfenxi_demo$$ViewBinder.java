/*
 * Connects the views of Activity_dingdanfenxi_demo to the activity's fields and sends its
 * clickable views to one click handler. bind runs once with the activity as target and a Finder
 * that looks views up in source. Each id is resolved with findRequiredView, cast to the field's
 * declared type with castView and stored. Views that also take clicks get a
 * DebouncingOnClickListener that forwards to target.onClick, which acts on the view id. unbind
 * sets the same fields back to null. The layout must contain every id named here, or bind throws
 * before the activity's initUI runs.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

/**
 * Generic over T, so the same binder serves Activity_dingdanfenxi_demo and any subclass of it; the
 * fields it writes must stay package-visible in that activity.
 */
public class Activity_dingdanfenxi_demo$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.Activity_dingdanfenxi_demo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) { View view;
    // findRequiredView throws when the id is absent from source; the description string goes into
    // that error and names the field and the onClick method that needed the view.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    // castView casts to the declared field type, a TextView here, and fails with the same kind of
    // descriptive message if the layout uses another widget class.
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a double tap on back or search does not run onClick twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share target.onClick, which picks the action from p0.getId(); a new
        // clickable id added here needs a matching case there, or the tap does nothing.
        target.onClick(p0);
      }
    });
    // This second back control maps to the same finish case in onClick as tv_back.
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast in one expression and get no listener; the
    // activity writes the screen title into this one in initUI.
    target.mTvTitlename = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    // In the activity, the first tap here opens the search panel and the second runs the query,
    // tracked by the isSearch flag.
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity reads this view's text in getData and treats its placeholder text as an empty
    // start date.
    target.mTvBegintime = finder.castView((View) finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime'"), R.id.tv_begintime, "field 'mTvBegintime'");
    // The container takes the click, not the text view; onClick then opens a date picker that
    // writes into mTvBegintime.
    view = finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
    target.mBtBegintime = finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Holds the chosen end date or its placeholder; the date picker opened from bt_endtime writes
    // it.
    target.mTvEndtime = finder.castView((View) finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime'"), R.id.tv_endtime, "field 'mTvEndtime'");
    view = finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
    target.mBtEndtime = finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Although cast to an ImageView, this view resets both the start date and the end date in
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_begintime_clear, "field 'mTvBegintimeClear' and method 'onClick'");
    target.mTvBegintimeClear = finder.castView(view, R.id.tv_begintime_clear, "field 'mTvBegintimeClear'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Its text is what getTestArea sends as the lookup key, and the activity watches its changes
    // to reveal mEtDingdanleixingClear.
    view = finder.findRequiredView(source, R.id.et_dingdanleixing, "field 'mEtDingdanleixing' and method 'onClick'");
    target.mEtDingdanleixing = finder.castView(view, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with no click listener, unlike the clear control bound just below.
    target.mEtSearchClear = finder.castView((View) finder.findRequiredView(source, R.id.et_search_clear, "field 'mEtSearchClear'"), R.id.et_search_clear, "field 'mEtSearchClear'");
    // The activity's text watcher shows this once the input reaches two characters; a click
    // empties the input and the selected area code.
    view = finder.findRequiredView(source, R.id.et_dingdanleixing_clear, "field 'mEtDingdanleixingClear' and method 'onClick'");
    target.mEtDingdanleixingClear = finder.castView(view, R.id.et_dingdanleixing_clear, "field 'mEtDingdanleixingClear'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This icon and ll_dingdanleixing trigger the same area lookup in onClick, so either one can
    // open the popup menu.
    view = finder.findRequiredView(source, R.id.im_dingdanleixing, "field 'mImDingdanleixing' and method 'onClick'");
    target.mImDingdanleixing = finder.castView(view, R.id.im_dingdanleixing, "field 'mImDingdanleixing'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The popup menu built from the lookup result is anchored to mEtDingdanleixing, not to this
    // container.
    view = finder.findRequiredView(source, R.id.ll_dingdanleixing, "field 'mLlDingdanleixing' and method 'onClick'");
    target.mLlDingdanleixing = finder.castView(view, R.id.ll_dingdanleixing, "field 'mLlDingdanleixing'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A LinearLayout that the activity switches between GONE and VISIBLE to show or hide the
    // search panel.
    target.mLlShowSearch = finder.castView((View) finder.findRequiredView(source, R.id.ll_show_search, "field 'mLlShowSearch'"), R.id.ll_show_search, "field 'mLlShowSearch'");
    // One of three period selectors. Each click clears the date range, highlights the chosen
    // selector and reloads.
    view = finder.findRequiredView(source, R.id.todey, "field 'mTodey' and method 'onClick'");
    target.mTodey = finder.castView(view, R.id.todey, "field 'mTodey'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Its onClick case calls getMonthData, the same routine the activity runs at startup, so month
    // is the default period.
    view = finder.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
    target.mMonth = finder.castView(view, R.id.month, "field 'mMonth'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The year selector sets the period type to y before it reloads.
    view = finder.findRequiredView(source, R.id.year, "field 'mYear' and method 'onClick'");
    target.mYear = finder.castView(view, R.id.year, "field 'mYear'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the views come in groups of three per category (order, count, price), and the
    // activity's fillData fills each group from one response row.
    target.mTvZhognxinOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhognxin_order, "field 'mTvZhognxinOrder'"), R.id.tv_zhognxin_order, "field 'mTvZhognxinOrder'");
    target.mTvZhognxinCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhognxin_count, "field 'mTvZhognxinCount'"), R.id.tv_zhognxin_count, "field 'mTvZhognxinCount'");
    target.mTvZhognxinPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhognxin_price, "field 'mTvZhognxinPrice'"), R.id.tv_zhognxin_price, "field 'mTvZhognxinPrice'");
    target.mTvDailiOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_daili_order, "field 'mTvDailiOrder'"), R.id.tv_daili_order, "field 'mTvDailiOrder'");
    target.mTvDailiCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_daili_count, "field 'mTvDailiCount'"), R.id.tv_daili_count, "field 'mTvDailiCount'");
    target.mTvDailiPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_daili_price, "field 'mTvDailiPrice'"), R.id.tv_daili_price, "field 'mTvDailiPrice'");
    target.mTvKeyanOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_keyan_order, "field 'mTvKeyanOrder'"), R.id.tv_keyan_order, "field 'mTvKeyanOrder'");
    target.mTvKeyanCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_keyan_count, "field 'mTvKeyanCount'"), R.id.tv_keyan_count, "field 'mTvKeyanCount'");
    target.mTvKeyanPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_keyan_price, "field 'mTvKeyanPrice'"), R.id.tv_keyan_price, "field 'mTvKeyanPrice'");
    target.mTvZhiyinOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhiyin_order, "field 'mTvZhiyinOrder'"), R.id.tv_zhiyin_order, "field 'mTvZhiyinOrder'");
    target.mTvZhiyinCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhiyin_count, "field 'mTvZhiyinCount'"), R.id.tv_zhiyin_count, "field 'mTvZhiyinCount'");
    target.mTvZhiyinPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhiyin_price, "field 'mTvZhiyinPrice'"), R.id.tv_zhiyin_price, "field 'mTvZhiyinPrice'");
    // The H and L groups are filled from rows titled testType, chosen by that row's otherMess
    // value.
    target.mTvHOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_h_order, "field 'mTvHOrder'"), R.id.tv_h_order, "field 'mTvHOrder'");
    target.mTvHCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_h_count, "field 'mTvHCount'"), R.id.tv_h_count, "field 'mTvHCount'");
    target.mTvHPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_h_price, "field 'mTvHPrice'"), R.id.tv_h_price, "field 'mTvHPrice'");
    target.mTvLOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_l_order, "field 'mTvLOrder'"), R.id.tv_l_order, "field 'mTvLOrder'");
    target.mTvLCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_l_count, "field 'mTvLCount'"), R.id.tv_l_count, "field 'mTvLCount'");
    target.mTvLPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_l_price, "field 'mTvLPrice'"), R.id.tv_l_price, "field 'mTvLPrice'");
    // The Bendi and Waidi groups match rows titled selectLocalList and selectOutputList.
    target.mTvBendiOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_bendi_order, "field 'mTvBendiOrder'"), R.id.tv_bendi_order, "field 'mTvBendiOrder'");
    target.mTvBendiCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_bendi_count, "field 'mTvBendiCount'"), R.id.tv_bendi_count, "field 'mTvBendiCount'");
    target.mTvBendiPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_bendi_price, "field 'mTvBendiPrice'"), R.id.tv_bendi_price, "field 'mTvBendiPrice'");
    target.mTvWaidiOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_waidi_order, "field 'mTvWaidiOrder'"), R.id.tv_waidi_order, "field 'mTvWaidiOrder'");
    target.mTvWaidiCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_waidi_count, "field 'mTvWaidiCount'"), R.id.tv_waidi_count, "field 'mTvWaidiCount'");
    target.mTvWaidiPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_waidi_price, "field 'mTvWaidiPrice'"), R.id.tv_waidi_price, "field 'mTvWaidiPrice'");
    // Kaipiao, Chexiao and Baogao take rows titled FD, otherList and reportCount.
    target.mTvKaipiaoOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_kaipiao_order, "field 'mTvKaipiaoOrder'"), R.id.tv_kaipiao_order, "field 'mTvKaipiaoOrder'");
    target.mTvKaipiaoCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_kaipiao_count, "field 'mTvKaipiaoCount'"), R.id.tv_kaipiao_count, "field 'mTvKaipiaoCount'");
    target.mTvKaipiaoPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_kaipiao_price, "field 'mTvKaipiaoPrice'"), R.id.tv_kaipiao_price, "field 'mTvKaipiaoPrice'");
    target.mTvChexiaoOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_chexiao_order, "field 'mTvChexiaoOrder'"), R.id.tv_chexiao_order, "field 'mTvChexiaoOrder'");
    target.mTvChexiaoCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_chexiao_count, "field 'mTvChexiaoCount'"), R.id.tv_chexiao_count, "field 'mTvChexiaoCount'");
    target.mTvChexiaoPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_chexiao_price, "field 'mTvChexiaoPrice'"), R.id.tv_chexiao_price, "field 'mTvChexiaoPrice'");
    target.mTvBaogaoOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_baogao_order, "field 'mTvBaogaoOrder'"), R.id.tv_baogao_order, "field 'mTvBaogaoOrder'");
    target.mTvBaogaoCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_baogao_count, "field 'mTvBaogaoCount'"), R.id.tv_baogao_count, "field 'mTvBaogaoCount'");
    target.mTvBaogaoPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_baogao_price, "field 'mTvBaogaoPrice'"), R.id.tv_baogao_price, "field 'mTvBaogaoPrice'");
    // These four single-count views take only countOrderNo from their rows and show 0 when it is
    // empty.
    target.mTvYewuCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_yewu_count, "field 'mTvYewuCount'"), R.id.tv_yewu_count, "field 'mTvYewuCount'");
    target.mTvHospitalCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_hospital_count, "field 'mTvHospitalCount'"), R.id.tv_hospital_count, "field 'mTvHospitalCount'");
    target.mTvKeshiCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_keshi_count, "field 'mTvKeshiCount'"), R.id.tv_keshi_count, "field 'mTvKeshiCount'");
    target.mTvYishengCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_yisheng_count, "field 'mTvYishengCount'"), R.id.tv_yisheng_count, "field 'mTvYishengCount'");
    // The swipe-refresh container. A pull reruns the full query, and every path of the analysis
    // response turns its spinner off again.
    target.mSrl = finder.castView((View) finder.findRequiredView(source, R.id.srl, "field 'mSrl'"), R.id.srl, "field 'mSrl'");
    // The listAll group holds the totals row, which has its own case in the response switch.
    target.mTvListAllOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_listAll_order, "field 'mTvListAllOrder'"), R.id.tv_listAll_order, "field 'mTvListAllOrder'");
    target.mTvListAllCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_listAll_count, "field 'mTvListAllCount'"), R.id.tv_listAll_count, "field 'mTvListAllCount'");
    target.mTvListAllPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_listAll_price, "field 'mTvListAllPrice'"), R.id.tv_listAll_price, "field 'mTvListAllPrice'");
  }

  /**
   * Clears only the field references; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    // Fields are nulled in the order they were bound; any field added to bind needs a matching
    // line here so the activity drops its view reference on unbind.
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvBegintime = null;
    target.mBtBegintime = null;
    target.mTvEndtime = null;
    target.mBtEndtime = null;
    target.mTvBegintimeClear = null;
    target.mEtDingdanleixing = null;
    target.mEtSearchClear = null;
    target.mEtDingdanleixingClear = null;
    target.mImDingdanleixing = null;
    target.mLlDingdanleixing = null;
    target.mLlShowSearch = null;
    target.mTodey = null;
    target.mMonth = null;
    target.mYear = null;
    target.mTvZhognxinOrder = null;
    target.mTvZhognxinCount = null;
    target.mTvZhognxinPrice = null;
    target.mTvDailiOrder = null;
    target.mTvDailiCount = null;
    target.mTvDailiPrice = null;
    target.mTvKeyanOrder = null;
    target.mTvKeyanCount = null;
    target.mTvKeyanPrice = null;
    target.mTvZhiyinOrder = null;
    target.mTvZhiyinCount = null;
    target.mTvZhiyinPrice = null;
    target.mTvHOrder = null;
    target.mTvHCount = null;
    target.mTvHPrice = null;
    target.mTvLOrder = null;
    target.mTvLCount = null;
    target.mTvLPrice = null;
    target.mTvBendiOrder = null;
    target.mTvBendiCount = null;
    target.mTvBendiPrice = null;
    target.mTvWaidiOrder = null;
    target.mTvWaidiCount = null;
    target.mTvWaidiPrice = null;
    target.mTvKaipiaoOrder = null;
    target.mTvKaipiaoCount = null;
    target.mTvKaipiaoPrice = null;
    target.mTvChexiaoOrder = null;
    target.mTvChexiaoCount = null;
    target.mTvChexiaoPrice = null;
    target.mTvBaogaoOrder = null;
    target.mTvBaogaoCount = null;
    target.mTvBaogaoPrice = null;
    target.mTvYewuCount = null;
    target.mTvHospitalCount = null;
    target.mTvKeshiCount = null;
    target.mTvYishengCount = null;
    target.mSrl = null;
    target.mTvListAllOrder = null;
    target.mTvListAllCount = null;
    target.mTvListAllPrice = null;
  }
}
