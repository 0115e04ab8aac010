/*
 * Connects each view of the order-analysis screen to a field of Activity_dingdanfenxi and sends
 * clicks from the interactive views to its single onClick method. bind looks up each id in source
 * through the Finder, casts the view to the field's type and stores it in the target. For
 * clickable views it also installs a debouncing listener, which ignores rapid repeat taps and
 * passes the tapped view on. unbind sets the same fields back to null. bind must run before the
 * activity reads any of these fields, which happens in onCreate through ButterKnife.bind; after
 * unbind every field listed there reads as null.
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

/**
 * Typed on T so the binder also fits a subclass of the activity; every assignment below writes
 * straight into a non-private field of the target.
 */
public class Activity_dingdanfenxi$$ViewBinder<T extends Activity_dingdanfenxi>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is not found in source, and the quoted text names the field
   * and method for that error; castView checks the view against the field's type using the same
   * description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holder reused for every view that needs both a field and a click listener; views that only
    // fill a field are looked up inline.
    View view;
    // Back arrow; onClick finishes the activity for this id and for tv_back_text.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // Every listener in bind calls the same target.onClick, which tells views apart by id, so each
    // newly clickable view also needs a matching case in that switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back label; shares the back arrow's case in onClick.
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title view, bound as a field only; initUI sets its text.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    // Header action; onClick uses it to open the search panel on the first tap and to run the
    // query on the next tap.
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Label that shows the picked begin date, or its placeholder when none is picked.
    target.mTvBegintime = finder.castView(finder.findRequiredView(source, R.id.tv_begintime, "field 'mTvBegintime'"), R.id.tv_begintime, "field 'mTvBegintime'");
    // Container that opens the date picker for the begin label.
    view = finder.findRequiredView(source, R.id.bt_begintime, "field 'mBtBegintime' and method 'onClick'");
    target.mBtBegintime = finder.castView(view, R.id.bt_begintime, "field 'mBtBegintime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Label that shows the picked end date.
    target.mTvEndtime = finder.castView(finder.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime'"), R.id.tv_endtime, "field 'mTvEndtime'");
    // Container that opens the date picker for the end label.
    view = finder.findRequiredView(source, R.id.bt_endtime, "field 'mBtEndtime' and method 'onClick'");
    target.mBtEndtime = finder.castView(view, R.id.bt_endtime, "field 'mBtEndtime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clear icon that resets both date labels and the stored dates.
    view = finder.findRequiredView(source, R.id.tv_begintime_clear, "field 'mTvBegintimeClear' and method 'onClick'");
    target.mTvBegintimeClear = finder.castView(view, R.id.tv_begintime_clear, "field 'mTvBegintimeClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Area search box; its text becomes the key for the test-area request, and the popup list is
    // anchored to it.
    view = finder.findRequiredView(source, R.id.et_dingdanleixing, "field 'mEtDingdanleixing' and method 'onClick'");
    target.mEtDingdanleixing = finder.castView(view, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Icon and row below both start the test-area lookup in onClick.
    view = finder.findRequiredView(source, R.id.im_dingdanleixing, "field 'mImDingdanleixing' and method 'onClick'");
    target.mImDingdanleixing = finder.castView(view, R.id.im_dingdanleixing, "field 'mImDingdanleixing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dingdanleixing, "field 'mLlDingdanleixing' and method 'onClick'");
    target.mLlDingdanleixing = finder.castView(view, R.id.ll_dingdanleixing, "field 'mLlDingdanleixing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Day tab, named as it stands; onClick queries with data type "d".
    view = finder.findRequiredView(source, R.id.todey, "field 'mTodey' and method 'onClick'");
    target.mTodey = finder.castView(view, R.id.todey, "field 'mTodey'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Month tab; its click reruns getMonthData, which also does the first load.
    view = finder.findRequiredView(source, R.id.month, "field 'mMonth' and method 'onClick'");
    target.mMonth = finder.castView(view, R.id.month, "field 'mMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Year tab; onClick queries with data type "y".
    view = finder.findRequiredView(source, R.id.year, "field 'mYear' and method 'onClick'");
    target.mYear = finder.castView(view, R.id.year, "field 'mYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Underlines under the three tabs: the selected tab's line gets height 2 and the title colour,
    // and the others get height 1.
    target.mTvTodayLine = finder.castView(finder.findRequiredView(source, R.id.tv_today_line, "field 'mTvTodayLine'"), R.id.tv_today_line, "field 'mTvTodayLine'");
    target.mTvMonthLine = finder.castView(finder.findRequiredView(source, R.id.tv_month_line, "field 'mTvMonthLine'"), R.id.tv_month_line, "field 'mTvMonthLine'");
    target.mTvYearLine = finder.castView(finder.findRequiredView(source, R.id.tv_year_line, "field 'mTvYearLine'"), R.id.tv_year_line, "field 'mTvYearLine'");
    // Pull-to-refresh container; its listener reruns the count query with the current filters.
    target.mSrl = finder.castView(finder.findRequiredView(source, R.id.srl, "field 'mSrl'"), R.id.srl, "field 'mSrl'");
    // Clear icon for the area box; the text watcher in the activity shows it and the click hides
    // it again.
    view = finder.findRequiredView(source, R.id.et_dingdanleixing_clear, "field 'mEtDingdanleixingClear' and method 'onClick'");
    target.mEtDingdanleixingClear = finder.castView(view, R.id.et_dingdanleixing_clear, "field 'mEtDingdanleixingClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Order, count and price values come in groups of three; the activity fills each group from
    // one response row through fillData.
    target.mTvListAllOrder = finder.castView(finder.findRequiredView(source, R.id.tv_listAll_order, "field 'mTvListAllOrder'"), R.id.tv_listAll_order, "field 'mTvListAllOrder'");
    target.mTvListAllCount = finder.castView(finder.findRequiredView(source, R.id.tv_listAll_count, "field 'mTvListAllCount'"), R.id.tv_listAll_count, "field 'mTvListAllCount'");
    target.mTvListAllPrice = finder.castView(finder.findRequiredView(source, R.id.tv_listAll_price, "field 'mTvListAllPrice'"), R.id.tv_listAll_price, "field 'mTvListAllPrice'");
    // The spelling "Zhognxin" is used as it stands in the field and the id; the activity fills
    // this group from "listType" rows.
    target.mTvZhognxinOrder = finder.castView(finder.findRequiredView(source, R.id.tv_zhognxin_order, "field 'mTvZhognxinOrder'"), R.id.tv_zhognxin_order, "field 'mTvZhognxinOrder'");
    target.mTvZhognxinCount = finder.castView(finder.findRequiredView(source, R.id.tv_zhognxin_count, "field 'mTvZhognxinCount'"), R.id.tv_zhognxin_count, "field 'mTvZhognxinCount'");
    target.mTvZhognxinPrice = finder.castView(finder.findRequiredView(source, R.id.tv_zhognxin_price, "field 'mTvZhognxinPrice'"), R.id.tv_zhognxin_price, "field 'mTvZhognxinPrice'");
    target.mTvDailiOrder = finder.castView(finder.findRequiredView(source, R.id.tv_daili_order, "field 'mTvDailiOrder'"), R.id.tv_daili_order, "field 'mTvDailiOrder'");
    target.mTvDailiCount = finder.castView(finder.findRequiredView(source, R.id.tv_daili_count, "field 'mTvDailiCount'"), R.id.tv_daili_count, "field 'mTvDailiCount'");
    target.mTvDailiPrice = finder.castView(finder.findRequiredView(source, R.id.tv_daili_price, "field 'mTvDailiPrice'"), R.id.tv_daili_price, "field 'mTvDailiPrice'");
    target.mTvKeyanOrder = finder.castView(finder.findRequiredView(source, R.id.tv_keyan_order, "field 'mTvKeyanOrder'"), R.id.tv_keyan_order, "field 'mTvKeyanOrder'");
    target.mTvKeyanCount = finder.castView(finder.findRequiredView(source, R.id.tv_keyan_count, "field 'mTvKeyanCount'"), R.id.tv_keyan_count, "field 'mTvKeyanCount'");
    target.mTvKeyanPrice = finder.castView(finder.findRequiredView(source, R.id.tv_keyan_price, "field 'mTvKeyanPrice'"), R.id.tv_keyan_price, "field 'mTvKeyanPrice'");
    target.mTvZhiyinOrder = finder.castView(finder.findRequiredView(source, R.id.tv_zhiyin_order, "field 'mTvZhiyinOrder'"), R.id.tv_zhiyin_order, "field 'mTvZhiyinOrder'");
    target.mTvZhiyinCount = finder.castView(finder.findRequiredView(source, R.id.tv_zhiyin_count, "field 'mTvZhiyinCount'"), R.id.tv_zhiyin_count, "field 'mTvZhiyinCount'");
    target.mTvZhiyinPrice = finder.castView(finder.findRequiredView(source, R.id.tv_zhiyin_price, "field 'mTvZhiyinPrice'"), R.id.tv_zhiyin_price, "field 'mTvZhiyinPrice'");
    // Groups filled from "testType" rows whose otherMess is "H" or "L".
    target.mTvHOrder = finder.castView(finder.findRequiredView(source, R.id.tv_h_order, "field 'mTvHOrder'"), R.id.tv_h_order, "field 'mTvHOrder'");
    target.mTvHCount = finder.castView(finder.findRequiredView(source, R.id.tv_h_count, "field 'mTvHCount'"), R.id.tv_h_count, "field 'mTvHCount'");
    target.mTvHPrice = finder.castView(finder.findRequiredView(source, R.id.tv_h_price, "field 'mTvHPrice'"), R.id.tv_h_price, "field 'mTvHPrice'");
    target.mTvLOrder = finder.castView(finder.findRequiredView(source, R.id.tv_l_order, "field 'mTvLOrder'"), R.id.tv_l_order, "field 'mTvLOrder'");
    target.mTvLCount = finder.castView(finder.findRequiredView(source, R.id.tv_l_count, "field 'mTvLCount'"), R.id.tv_l_count, "field 'mTvLCount'");
    target.mTvLPrice = finder.castView(finder.findRequiredView(source, R.id.tv_l_price, "field 'mTvLPrice'"), R.id.tv_l_price, "field 'mTvLPrice'");
    // Groups filled from the "selectLocalList" and "selectOutputList" rows.
    target.mTvBendiOrder = finder.castView(finder.findRequiredView(source, R.id.tv_bendi_order, "field 'mTvBendiOrder'"), R.id.tv_bendi_order, "field 'mTvBendiOrder'");
    target.mTvBendiCount = finder.castView(finder.findRequiredView(source, R.id.tv_bendi_count, "field 'mTvBendiCount'"), R.id.tv_bendi_count, "field 'mTvBendiCount'");
    target.mTvBendiPrice = finder.castView(finder.findRequiredView(source, R.id.tv_bendi_price, "field 'mTvBendiPrice'"), R.id.tv_bendi_price, "field 'mTvBendiPrice'");
    target.mTvWaidiOrder = finder.castView(finder.findRequiredView(source, R.id.tv_waidi_order, "field 'mTvWaidiOrder'"), R.id.tv_waidi_order, "field 'mTvWaidiOrder'");
    target.mTvWaidiCount = finder.castView(finder.findRequiredView(source, R.id.tv_waidi_count, "field 'mTvWaidiCount'"), R.id.tv_waidi_count, "field 'mTvWaidiCount'");
    target.mTvWaidiPrice = finder.castView(finder.findRequiredView(source, R.id.tv_waidi_price, "field 'mTvWaidiPrice'"), R.id.tv_waidi_price, "field 'mTvWaidiPrice'");
    // Groups filled from the "FD", "otherList" and "reportCount" rows.
    target.mTvKaipiaoOrder = finder.castView(finder.findRequiredView(source, R.id.tv_kaipiao_order, "field 'mTvKaipiaoOrder'"), R.id.tv_kaipiao_order, "field 'mTvKaipiaoOrder'");
    target.mTvKaipiaoCount = finder.castView(finder.findRequiredView(source, R.id.tv_kaipiao_count, "field 'mTvKaipiaoCount'"), R.id.tv_kaipiao_count, "field 'mTvKaipiaoCount'");
    target.mTvKaipiaoPrice = finder.castView(finder.findRequiredView(source, R.id.tv_kaipiao_price, "field 'mTvKaipiaoPrice'"), R.id.tv_kaipiao_price, "field 'mTvKaipiaoPrice'");
    target.mTvChexiaoOrder = finder.castView(finder.findRequiredView(source, R.id.tv_chexiao_order, "field 'mTvChexiaoOrder'"), R.id.tv_chexiao_order, "field 'mTvChexiaoOrder'");
    target.mTvChexiaoCount = finder.castView(finder.findRequiredView(source, R.id.tv_chexiao_count, "field 'mTvChexiaoCount'"), R.id.tv_chexiao_count, "field 'mTvChexiaoCount'");
    target.mTvChexiaoPrice = finder.castView(finder.findRequiredView(source, R.id.tv_chexiao_price, "field 'mTvChexiaoPrice'"), R.id.tv_chexiao_price, "field 'mTvChexiaoPrice'");
    target.mTvBaogaoOrder = finder.castView(finder.findRequiredView(source, R.id.tv_baogao_order, "field 'mTvBaogaoOrder'"), R.id.tv_baogao_order, "field 'mTvBaogaoOrder'");
    target.mTvBaogaoCount = finder.castView(finder.findRequiredView(source, R.id.tv_baogao_count, "field 'mTvBaogaoCount'"), R.id.tv_baogao_count, "field 'mTvBaogaoCount'");
    target.mTvBaogaoPrice = finder.castView(finder.findRequiredView(source, R.id.tv_baogao_price, "field 'mTvBaogaoPrice'"), R.id.tv_baogao_price, "field 'mTvBaogaoPrice'");
    // Single summary lines; the handler writes a full sentence into each from a row's order count.
    target.mTvYewuCount = finder.castView(finder.findRequiredView(source, R.id.tv_yewu_count, "field 'mTvYewuCount'"), R.id.tv_yewu_count, "field 'mTvYewuCount'");
    target.mTvHospitalCount = finder.castView(finder.findRequiredView(source, R.id.tv_hospital_count, "field 'mTvHospitalCount'"), R.id.tv_hospital_count, "field 'mTvHospitalCount'");
    target.mTvKeshiCount = finder.castView(finder.findRequiredView(source, R.id.tv_keshi_count, "field 'mTvKeshiCount'"), R.id.tv_keshi_count, "field 'mTvKeshiCount'");
    target.mTvYishengCount = finder.castView(finder.findRequiredView(source, R.id.tv_yisheng_count, "field 'mTvYishengCount'"), R.id.tv_yisheng_count, "field 'mTvYishengCount'");
    // Search panel, hidden until the header action is tapped once.
    target.mLlShowSearch = finder.castView(finder.findRequiredView(source, R.id.ll_show_search, "field 'mLlShowSearch'"), R.id.ll_show_search, "field 'mLlShowSearch'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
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
    target.mImDingdanleixing = null;
    target.mLlDingdanleixing = null;
    target.mTodey = null;
    target.mMonth = null;
    target.mYear = null;
    target.mTvTodayLine = null;
    target.mTvMonthLine = null;
    target.mTvYearLine = null;
    target.mSrl = null;
    target.mEtDingdanleixingClear = null;
    target.mTvListAllOrder = null;
    target.mTvListAllCount = null;
    target.mTvListAllPrice = null;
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
    target.mLlShowSearch = null;
  }
}
