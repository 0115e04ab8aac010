/*
 * Wires the search screen's layout views into the fields of Activity_baogao_search and routes
 * their taps to its single onClick method. ButterKnife calls bind after the activity has set its
 * content view; for each id, bind looks the view up through the Finder, casts it to the field's
 * declared type and stores it on the target. Each tappable view gets its own
 * DebouncingOnClickListener that forwards the tapped view, so onClick has to switch on the view id
 * to tell the sources apart. unbind later sets every field that bind assigned back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * The generic bound lets this binder write the package-private view fields and call onClick on the
 * activity or a subclass of it. The binder keeps no fields of its own, so all state lives on the
 * target passed to each call.
 */
public class Activity_baogao_search$$ViewBinder<T extends Activity_baogao_search> implements ButterKnife.ViewBinder<T> {

    /**
     * Lookups run one after another in the order written. The first id missing from source makes
     * findRequiredView throw with the quoted description, so every field after it stays
     * unassigned. A view of the wrong class fails the same way inside castView. Here source is the
     * activity handed to ButterKnife.bind, which is also the target.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every view that needs both a field and a click
        // listener, because the listener is attached to the found view after the cast has stored
        // it.
        View view;
        // The description string only feeds the error text. It names both the field and onClick
        // because this view takes part in both bindings.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        // castView returns the same view object, typed as TextView, so the field and the listener
        // set below refer to one instance.
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    // ButterKnife's debouncing base class lets a rapid repeat tap through only
                    // once, so a quick double tap reaches onClick a single time. The view is
                    // passed on so that onClick can read its id.
                    public void doClick(View p0) {
                        // Every listener in this method calls the same target.onClick. A tappable
                        // view added here therefore also needs a matching case in the activity's
                        // switch, or its taps do nothing.
                        target.onClick(p0);
                    }
                }
        );

        // The back text is a second tap target for the same action as tv_back. Both ids lead to
        // finish in onClick.
        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // The title takes no listener, so it is found, cast and assigned in one expression without
        // the scratch variable.
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        // p_name is bound as a click target. onClick handles it in the same case as bt_next, so
        // tapping it starts a search.
        view = (View) finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
        target.mPName = (TextView) finder.castView(view, R.id.p_name, "field 'mPName'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // Each search EditText is paired with the ImageView bound right after it. The activity's
        // text watcher reveals that icon, and a tap on the icon clears this field.
        target.mEtPatientName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_patientName, "field 'mEtPatientName'"), R.id.et_patientName, "field 'mEtPatientName'");
        // Clear icons need a listener, so they use the scratch-variable form. Every id ending in
        // _clear has its own case in onClick.
        view = (View) finder.findRequiredView(source, R.id.et_patientName_clear, "field 'mEtPatientNameClear' and method 'onClick'");
        target.mEtPatientNameClear = (ImageView) finder.castView(view, R.id.et_patientName_clear, "field 'mEtPatientNameClear'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // The order-number pair repeats the patient-name pattern: an input field, then its clear
        // icon with a listener.
        target.mEtOrderNo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_orderNo, "field 'mEtOrderNo'"), R.id.et_orderNo, "field 'mEtOrderNo'");
        view = (View) finder.findRequiredView(source, R.id.et_orderNo_clear, "field 'mEtOrderNoClear' and method 'onClick'");
        target.mEtOrderNoClear = (ImageView) finder.castView(view, R.id.et_orderNo_clear, "field 'mEtOrderNoClear'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // The check-id pair follows the same input-plus-clear-icon pattern.
        target.mEtCheckId = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_checkId, "field 'mEtCheckId'"), R.id.et_checkId, "field 'mEtCheckId'");
        view = (View) finder.findRequiredView(source, R.id.et_checkId_clear, "field 'mEtCheckIdClear' and method 'onClick'");
        target.mEtCheckIdClear = (ImageView) finder.castView(view, R.id.et_checkId_clear, "field 'mEtCheckIdClear'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // The main-name pair follows the same input-plus-clear-icon pattern.
        target.mEtMainName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_mainName, "field 'mEtMainName'"), R.id.et_mainName, "field 'mEtMainName'");
        view = (View) finder.findRequiredView(source, R.id.et_mainName_clear, "field 'mEtMainNameClear' and method 'onClick'");
        target.mEtMainNameClear = (ImageView) finder.castView(view, R.id.et_mainName_clear, "field 'mEtMainNameClear'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // The area-code pair follows the same input-plus-clear-icon pattern.
        target.mEtUserAreaCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_userAreaCode, "field 'mEtUserAreaCode'"), R.id.et_userAreaCode, "field 'mEtUserAreaCode'");
        view = (View) finder.findRequiredView(source, R.id.et_userAreaCode_clear, "field 'mEtUserAreaCodeClear' and method 'onClick'");
        target.mEtUserAreaCodeClear = (ImageView) finder.castView(view, R.id.et_userAreaCode_clear, "field 'mEtUserAreaCodeClear'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // The office pair is the last of the six input-plus-clear-icon pairs.
        target.mEtOffice = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_office, "field 'mEtOffice'"), R.id.et_office, "field 'mEtOffice'");
        view = (View) finder.findRequiredView(source, R.id.et_office_clear, "field 'mEtOfficeClear' and method 'onClick'");
        target.mEtOfficeClear = (ImageView) finder.castView(view, R.id.et_office_clear, "field 'mEtOfficeClear'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // A date value is shown in a TextView that has no listener of its own. The LinearLayout
        // bound next is the tap target that opens the date picker.
        target.mTvSubmitdateBegintime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_submitdate_begintime, "field 'mTvSubmitdateBegintime'"), R.id.tv_submitdate_begintime, "field 'mTvSubmitdateBegintime'");
        // The cast requires this id to sit on a LinearLayout, or a subclass of it, in the layout;
        // otherwise castView throws.
        view = (View) finder.findRequiredView(source, R.id.bt_submitdate_begintime, "field 'mBtSubmitdateBegintime' and method 'onClick'");
        target.mBtSubmitdateBegintime = (LinearLayout) finder.castView(view, R.id.bt_submitdate_begintime, "field 'mBtSubmitdateBegintime'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // This is the end-date counterpart of the pair above: a TextView holds the value and a
        // LinearLayout takes the tap.
        target.mTvSubmitdateEndtime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_submitdate_endtime, "field 'mTvSubmitdateEndtime'"), R.id.tv_submitdate_endtime, "field 'mTvSubmitdateEndtime'");
        view = (View) finder.findRequiredView(source, R.id.bt_submitdate_endtime, "field 'mBtSubmitdateEndtime' and method 'onClick'");
        target.mBtSubmitdateEndtime = (LinearLayout) finder.castView(view, R.id.bt_submitdate_endtime, "field 'mBtSubmitdateEndtime'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // The report-date pairs repeat the submit-date pattern, with their own ids handled in
        // separate onClick cases.
        target.mTvReportdateBegintime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reportdate_begintime, "field 'mTvReportdateBegintime'"), R.id.tv_reportdate_begintime, "field 'mTvReportdateBegintime'");
        view = (View) finder.findRequiredView(source, R.id.bt_reportdate_begintime, "field 'mBtReportdateBegintime' and method 'onClick'");
        target.mBtReportdateBegintime = (LinearLayout) finder.castView(view, R.id.bt_reportdate_begintime, "field 'mBtReportdateBegintime'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // The report end date is the last of the four value-and-button date pairs.
        target.mTvReportdateEndtime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reportdate_endtime, "field 'mTvReportdateEndtime'"), R.id.tv_reportdate_endtime, "field 'mTvReportdateEndtime'");
        view = (View) finder.findRequiredView(source, R.id.bt_reportdate_endtime, "field 'mBtReportdateEndtime' and method 'onClick'");
        target.mBtReportdateEndtime = (LinearLayout) finder.castView(view, R.id.bt_reportdate_endtime, "field 'mBtReportdateEndtime'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // None of the three Spinners gets a click listener here. The activity attaches
        // item-selected listeners to them in its own init methods.
        target.mIsDown = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.is_down, "field 'mIsDown'"), R.id.is_down, "field 'mIsDown'");
        target.mOrderType = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.order_type, "field 'mOrderType'"), R.id.order_type, "field 'mOrderType'");
        target.mSpName = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.sp_name, "field 'mSpName'"), R.id.sp_name, "field 'mSpName'");
        // mLlShowMore is bound but gets no listener from this binder.
        target.mLlShowMore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_show_more, "field 'mLlShowMore'"), R.id.ll_show_more, "field 'mLlShowMore'");
        // The bottom button shares one onClick case with p_name, so both start the same search.
        view = (View) finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = (Button) finder.castView(view, R.id.bt_next, "field 'mBtNext'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // Each option is a pair made of an ImageView marker and a TextView label, and both forward
        // to onClick. onClick handles the two ids of a pair in one case, so tapping either one
        // selects the option.
        view = (View) finder.findRequiredView(source, R.id.rb_visiting, "field 'mRbVisiting' and method 'onClick'");
        target.mRbVisiting = (ImageView) finder.castView(view, R.id.rb_visiting, "field 'mRbVisiting'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // This is the label half of the visiting option pair.
        view = (View) finder.findRequiredView(source, R.id.tv_visiting, "field 'mTvVisiting' and method 'onClick'");
        target.mTvVisiting = (TextView) finder.castView(view, R.id.tv_visiting, "field 'mTvVisiting'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // The health pair is the alternative to the visiting pair; onClick swaps the selected look
        // between the two.
        view = (View) finder.findRequiredView(source, R.id.rb_health, "field 'mRbHealth' and method 'onClick'");
        target.mRbHealth = (ImageView) finder.castView(view, R.id.rb_health, "field 'mRbHealth'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        view = (View) finder.findRequiredView(source, R.id.tv_health, "field 'mTvHealth' and method 'onClick'");
        target.mTvHealth = (TextView) finder.castView(view, R.id.tv_health, "field 'mTvHealth'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // The PDF pair is one of two file-type options; onClick swaps it against the word pair.
        view = (View) finder.findRequiredView(source, R.id.rb_PDF, "field 'mRbPDF' and method 'onClick'");
        target.mRbPDF = (ImageView) finder.castView(view, R.id.rb_PDF, "field 'mRbPDF'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        view = (View) finder.findRequiredView(source, R.id.tv_PDF, "field 'mTvPDF' and method 'onClick'");
        target.mTvPDF = (TextView) finder.castView(view, R.id.tv_PDF, "field 'mTvPDF'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // The word pair is the other file-type option.
        view = (View) finder.findRequiredView(source, R.id.rb_word, "field 'mRbWord' and method 'onClick'");
        target.mRbWord = (ImageView) finder.castView(view, R.id.rb_word, "field 'mRbWord'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

        // This is the last binding. Its label id, like the others in the option pairs, shares a
        // case with its marker.
        view = (View) finder.findRequiredView(source, R.id.tv_word, "field 'mTvWord' and method 'onClick'");
        target.mTvWord = (TextView) finder.castView(view, R.id.tv_word, "field 'mTvWord'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
        );

    }

    /**
     * Clears exactly the fields that bind assigned, in the same order, so the activity holds no
     * view references afterwards. Only field references change here.
     */
    @Override
    public void unbind(T target) {


        // From this point on, any activity code that reads these fields sees null.
        target.mTvBack = null;


        target.mTvBackText = null;


        target.mTvTitlename = null;


        target.mPName = null;


        target.mEtPatientName = null;


        target.mEtPatientNameClear = null;


        target.mEtOrderNo = null;


        target.mEtOrderNoClear = null;


        target.mEtCheckId = null;


        target.mEtCheckIdClear = null;


        target.mEtMainName = null;


        target.mEtMainNameClear = null;


        target.mEtUserAreaCode = null;


        target.mEtUserAreaCodeClear = null;


        target.mEtOffice = null;


        target.mEtOfficeClear = null;


        target.mTvSubmitdateBegintime = null;


        target.mBtSubmitdateBegintime = null;


        target.mTvSubmitdateEndtime = null;


        target.mBtSubmitdateEndtime = null;


        target.mTvReportdateBegintime = null;


        target.mBtReportdateBegintime = null;


        target.mTvReportdateEndtime = null;


        target.mBtReportdateEndtime = null;


        target.mIsDown = null;


        target.mOrderType = null;


        target.mSpName = null;


        target.mLlShowMore = null;


        target.mBtNext = null;


        target.mRbVisiting = null;


        target.mTvVisiting = null;


        target.mRbHealth = null;


        target.mTvHealth = null;


        target.mRbPDF = null;


        target.mTvPDF = null;


        target.mRbWord = null;


        // This is the last of the 37 fields that bind assigns. A field added to bind needs its own
        // null line here as well.
        target.mTvWord = null;

    }
}
