/*
 * Connects the widgets of the Activity_view_detail layout to the activity's fields, and sends
 * their clicks to its single onClick method. ButterKnife's Finder looks up each id in the given
 * source. bind repeats one fixed sequence: find a required view by id, cast it to the field's
 * type, and store it on the target. For the clickable views it also attaches a
 * DebouncingOnClickListener that forwards the click to target.onClick. unbind is the counterpart
 * that clears every field bind set, so bind must run once the layout is in the source and before
 * anything reads these fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;

/**
 * The bound T extends Activity_view_detail lets this binder serve the activity or any subclass of
 * it. It writes the fields directly, so they must be visible from this package and cannot be
 * private.
 */
public class Activity_view_detail$$ViewBinder<T extends Activity_view_detail> implements ButterKnife.ViewBinder<T> {
    /**
     * The finder decides how source is searched for each id, so bind works the same for any source
     * the finder supports. target is final because every anonymous listener below captures it, and
     * the language requires a captured parameter to be final here.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every clickable view. Each listener is attached right
        // after its lookup and never reads this variable, so the next reassignment cannot redirect
        // an earlier listener.
        View view;
        // findRequiredView throws an IllegalStateException when the id is missing from source, and
        // this description string goes into the message so the failure names the field and method.
        // A failure part-way leaves earlier fields set and their listeners attached, while later
        // fields stay untouched.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        // castView is generic, so the expected class is inferred from the declared type of
        // mTvBack. If the layout holds a different widget class at this id, the cast fails with an
        // exception that names the field instead of a bare ClassCastException.
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // The debouncing wrapper drops a rapid repeat tap instead of letting it reach doClick
        // twice. doClick then passes the clicked view on to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is the only argument, so onClick must inspect the view it
                // receives to tell this control apart from the thirteen other views that share the
                // same handler.
                target.onClick(p0);
            }
        });
        // The back text gets the same forwarding as mTvBack, so tapping either one reaches
        // onClick, each with its own view.
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here through mTvDoctorMobile the views are only stored. Each is found and cast in
        // one expression with no listener, so none of them calls back into the activity through
        // this binder.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mTvPatientName = finder.castView(finder.findRequiredView(source, R.id.tv_patient_name, "field 'mTvPatientName'"), R.id.tv_patient_name, "field 'mTvPatientName'");
        target.mTvAddr = finder.castView(finder.findRequiredView(source, R.id.tv_addr, "field 'mTvAddr'"), R.id.tv_addr, "field 'mTvAddr'");
        target.mTvIllnessDiagnose = finder.castView(finder.findRequiredView(source, R.id.tv_illnessDiagnose, "field 'mTvIllnessDiagnose'"), R.id.tv_illnessDiagnose, "field 'mTvIllnessDiagnose'");
        target.mTvIsInvoice = finder.castView(finder.findRequiredView(source, R.id.tv_isInvoice, "field 'mTvIsInvoice'"), R.id.tv_isInvoice, "field 'mTvIsInvoice'");
        target.mTvIsEReport = finder.castView(finder.findRequiredView(source, R.id.tv_isEReport, "field 'mTvIsEReport'"), R.id.tv_isEReport, "field 'mTvIsEReport'");
        target.mTvReportCount = finder.castView(finder.findRequiredView(source, R.id.tv_reportCount, "field 'mTvReportCount'"), R.id.tv_reportCount, "field 'mTvReportCount'");
        target.mTvMedHistory = finder.castView(finder.findRequiredView(source, R.id.tv_medHistory, "field 'mTvMedHistory'"), R.id.tv_medHistory, "field 'mTvMedHistory'");
        target.mTvHospital = finder.castView(finder.findRequiredView(source, R.id.tv_hospital, "field 'mTvHospital'"), R.id.tv_hospital, "field 'mTvHospital'");
        target.mTvHospitalId = finder.castView(finder.findRequiredView(source, R.id.tv_hospitalId, "field 'mTvHospitalId'"), R.id.tv_hospitalId, "field 'mTvHospitalId'");
        target.mTvBedId = finder.castView(finder.findRequiredView(source, R.id.tv_bedId, "field 'mTvBedId'"), R.id.tv_bedId, "field 'mTvBedId'");
        target.mTvDoctorName = finder.castView(finder.findRequiredView(source, R.id.tv_doctor_name, "field 'mTvDoctorName'"), R.id.tv_doctor_name, "field 'mTvDoctorName'");
        target.mTvOffice = finder.castView(finder.findRequiredView(source, R.id.tv_office, "field 'mTvOffice'"), R.id.tv_office, "field 'mTvOffice'");
        target.mTvDoctorMobile = finder.castView(finder.findRequiredView(source, R.id.tv_doctor_mobile, "field 'mTvDoctorMobile'"), R.id.tv_doctor_mobile, "field 'mTvDoctorMobile'");
        // mTvBackPic is bound apart from mTvBack and mTvBackText with its own listener, so a tap
        // on it arrives at onClick as a distinct View instance.
        view = finder.findRequiredView(source, R.id.tv_back_pic, "field 'mTvBackPic' and method 'onClick'");
        target.mTvBackPic = finder.castView(view, R.id.tv_back_pic, "field 'mTvBackPic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // setOnClickListener works on any View, so the view bound to mLlMore forwards taps exactly
        // as the buttons do, whatever its type.
        view = finder.findRequiredView(source, R.id.ll_more, "field 'mLlMore' and method 'onClick'");
        target.mLlMore = finder.castView(view, R.id.ll_more, "field 'mLlMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // bt_delete and bt_change each get their own listener object, but both end in the same
        // onClick call.
        view = finder.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete' and method 'onClick'");
        target.mBtDelete = finder.castView(view, R.id.bt_delete, "field 'mBtDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_change, "field 'mBtChange' and method 'onClick'");
        target.mBtChange = finder.castView(view, R.id.bt_change, "field 'mBtChange'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // 下一步
        view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        // The field is assigned before the listener is set, so mBtNext already refers to the same
        // view that later arrives in onClick.
        target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // A second run of stored-only fields. The lookup order has no effect on the result when
        // every id exists, but it decides which fields are already set if a lookup throws.
        target.mTvCheckTime = finder.castView(finder.findRequiredView(source, R.id.tv_checkTime, "field 'mTvCheckTime'"), R.id.tv_checkTime, "field 'mTvCheckTime'");
        target.mTvFinishTime = finder.castView(finder.findRequiredView(source, R.id.tv_finishTime, "field 'mTvFinishTime'"), R.id.tv_finishTime, "field 'mTvFinishTime'");
        target.mTvRecieveeAddr = finder.castView(finder.findRequiredView(source, R.id.tv_recieveAddr, "field 'mTvRecieveeAddr'"), R.id.tv_recieveAddr, "field 'mTvRecieveeAddr'");
        target.mTvRecieveName = finder.castView(finder.findRequiredView(source, R.id.tv_recieveName, "field 'mTvRecieveName'"), R.id.tv_recieveName, "field 'mTvRecieveName'");
        target.mTvMemo = finder.castView(finder.findRequiredView(source, R.id.tv_memo, "field 'mTvMemo'"), R.id.tv_memo, "field 'mTvMemo'");
        // The description string only feeds the error message and does not drive the assignment.
        // It must still repeat the exact field name for that message to point at the right field.
        target.mTv_recievePhone = finder.castView(finder.findRequiredView(source, R.id.tv_recievePhone, "field 'mTv_recievePhone'"), R.id.tv_recievePhone, "field 'mTv_recievePhone'");


        // mPName is both stored and clickable, so it gets a field and a listener. Its description
        // names both, so a missing p_name reports that the click binding failed as well.
        view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
        target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The status, sample, order and test type views in this group are lookups only, each
        // failing on its own id if absent.
        target.mTvStatusNo = finder.castView(finder.findRequiredView(source, R.id.tv_statusNo, "field 'mTvStatusNo'"), R.id.tv_statusNo, "field 'mTvStatusNo'");
        target.mTvSampleTypeCode = finder.castView(finder.findRequiredView(source, R.id.tv_sampleTypeCode, "field 'mTvSampleTypeCode'"), R.id.tv_sampleTypeCode, "field 'mTvSampleTypeCode'");
        target.mTvOrderType = finder.castView(finder.findRequiredView(source, R.id.tv_orderType, "field 'mTvOrderType'"), R.id.tv_orderType, "field 'mTvOrderType'");
        target.mTvTestType = finder.castView(finder.findRequiredView(source, R.id.tv_testType, "field 'mTvTestType'"), R.id.tv_testType, "field 'mTvTestType'");
        target.mTvTestoffice = finder.castView(finder.findRequiredView(source, R.id.tv_testoffice, "field 'mTvTestoffice'"), R.id.tv_testoffice, "field 'mTvTestoffice'");
        // No item or click listener is attached to lv_project_detail here; this binder only stores
        // the view in mLvProjectDetail.
        target.mLvProjectDetail = finder.castView(finder.findRequiredView(source, R.id.lv_project_detail, "field 'mLvProjectDetail'"), R.id.lv_project_detail, "field 'mLvProjectDetail'");
        target.mTvPatientMobile = finder.castView(finder.findRequiredView(source, R.id.tv_patient_mobile, "field 'mTvPatientMobile'"), R.id.tv_patient_mobile, "field 'mTvPatientMobile'");
        // bt_review, tv_show and bt_cancel below each repeat the find, cast, store and attach
        // sequence used by the other clickable views.
        view = finder.findRequiredView(source, R.id.bt_review, "field 'mBtReview' and method 'onClick'");
        target.mBtReview = finder.castView(view, R.id.bt_review, "field 'mBtReview'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_show, "field 'mTvShow' and method 'onClick'");
        target.mTvShow = finder.castView(view, R.id.tv_show, "field 'mTvShow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mTvGender sits between two click bindings but is stored only; the reused view variable
        // is not touched by this line.
        target.mTvGender = finder.castView(finder.findRequiredView(source, R.id.tv_gender, "field 'mTvGender'"), R.id.tv_gender, "field 'mTvGender'");
        view = finder.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onClick'");
        target.mBtCancel = finder.castView(view, R.id.bt_cancel, "field 'mBtCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mTvSubmitTime, mTvAge, mLlShow and the three detailPay views get no listener, so no
        // change in them reaches onClick through this binder.
        target.mTvSubmitTime = finder.castView(finder.findRequiredView(source, R.id.tv_submitTime, "field 'mTvSubmitTime'"), R.id.tv_submitTime, "field 'mTvSubmitTime'");
        target.mTvAge = finder.castView(finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'"), R.id.tv_age, "field 'mTvAge'");
        target.mLlShow = finder.castView(finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'"), R.id.ll_show, "field 'mLlShow'");
        target.detailPayZfb = finder.castView(finder.findRequiredView(source, R.id.detail_pay_zfb, "field 'detailPayZfb'"), R.id.detail_pay_zfb, "field 'detailPayZfb'");
        target.detailPayWx = finder.castView(finder.findRequiredView(source, R.id.detail_pay_wx, "field 'detailPayWx'"), R.id.detail_pay_wx, "field 'detailPayWx'");
        target.detailPay = finder.castView(finder.findRequiredView(source, R.id.detail_pay, "field 'detailPay'"), R.id.detail_pay, "field 'detailPay'");
        // btGoPay, btReceivable and btTicket are the last three click bindings in bind; every
        // lookup after btTicket stores a field only.
        view = finder.findRequiredView(source, R.id.bt_go_pay, "field 'btGoPay' and method 'onClick'");
        target.btGoPay = finder.castView(view, R.id.bt_go_pay, "field 'btGoPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvPriceSum is stored between two click bindings and, like the other one-expression
        // lookups, does not touch the shared view variable.
        target.tvPriceSum = finder.castView(finder.findRequiredView(source, R.id.tv_price_sum, "field 'tvPriceSum'"), R.id.tv_price_sum, "field 'tvPriceSum'");
        view = finder.findRequiredView(source, R.id.bt_receivable, "field 'btReceivable' and method 'onClick'");
        target.btReceivable = finder.castView(view, R.id.bt_receivable, "field 'btReceivable'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_ticket, "field 'btTicket' and method 'onClick'");
        target.btTicket = finder.castView(view, R.id.bt_ticket, "field 'btTicket'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four are assigned straight from findRequiredView with no castView call, so their
        // fields must be declared as View or a supertype of it. There are four of them but five
        // number and text pairs below.
        target.detailStateView1 = finder.findRequiredView(source, R.id.detail_state_view_1, "field 'detailStateView1'");
        target.detailStateView2 = finder.findRequiredView(source, R.id.detail_state_view_2, "field 'detailStateView2'");
        target.detailStateView3 = finder.findRequiredView(source, R.id.detail_state_view_3, "field 'detailStateView3'");
        target.detailStateView4 = finder.findRequiredView(source, R.id.detail_state_view_4, "field 'detailStateView4'");
        // Numbers and texts are bound in interleaved pairs, 1 through 5, and each id suffix
        // matches its field suffix. A sixth pair would need a new layout id, a new field pair here
        // and matching nulls in unbind.
        target.detailStateNumber1 = finder.castView(finder.findRequiredView(source, R.id.detail_state_number_1, "field 'detailStateNumber1'"), R.id.detail_state_number_1, "field 'detailStateNumber1'");
        target.detailStateText1 = finder.castView(finder.findRequiredView(source, R.id.detail_state_text_1, "field 'detailStateText1'"), R.id.detail_state_text_1, "field 'detailStateText1'");
        target.detailStateNumber2 = finder.castView(finder.findRequiredView(source, R.id.detail_state_number_2, "field 'detailStateNumber2'"), R.id.detail_state_number_2, "field 'detailStateNumber2'");
        target.detailStateText2 = finder.castView(finder.findRequiredView(source, R.id.detail_state_text_2, "field 'detailStateText2'"), R.id.detail_state_text_2, "field 'detailStateText2'");
        target.detailStateNumber3 = finder.castView(finder.findRequiredView(source, R.id.detail_state_number_3, "field 'detailStateNumber3'"), R.id.detail_state_number_3, "field 'detailStateNumber3'");
        target.detailStateText3 = finder.castView(finder.findRequiredView(source, R.id.detail_state_text_3, "field 'detailStateText3'"), R.id.detail_state_text_3, "field 'detailStateText3'");
        target.detailStateNumber4 = finder.castView(finder.findRequiredView(source, R.id.detail_state_number_4, "field 'detailStateNumber4'"), R.id.detail_state_number_4, "field 'detailStateNumber4'");
        target.detailStateText4 = finder.castView(finder.findRequiredView(source, R.id.detail_state_text_4, "field 'detailStateText4'"), R.id.detail_state_text_4, "field 'detailStateText4'");
        target.detailStateNumber5 = finder.castView(finder.findRequiredView(source, R.id.detail_state_number_5, "field 'detailStateNumber5'"), R.id.detail_state_number_5, "field 'detailStateNumber5'");
        target.detailStateText5 = finder.castView(finder.findRequiredView(source, R.id.detail_state_text_5, "field 'detailStateText5'"), R.id.detail_state_text_5, "field 'detailStateText5'");
        // tvPriceSumName is stored separately from tvPriceSum; each has its own id and is cleared
        // on its own in unbind.
        target.tvPriceSumName = finder.castView(finder.findRequiredView(source, R.id.tv_price_sum_name, "field 'tvPriceSumName'"), R.id.tv_price_sum_name, "field 'tvPriceSumName'");

        // The remaining fields, from tvBingli to detailImg, use the same one-expression form and
        // none of them is clicked through this binder.
        target.tvBingli = finder.castView(finder.findRequiredView(source, R.id.tv_bingli, "field 'tvBingli'"), R.id.tv_bingli, "field 'tvBingli'");
        target.tvBingliid = finder.castView(finder.findRequiredView(source, R.id.tv_bingliid, "field 'tvBingliid'"), R.id.tv_bingliid, "field 'tvBingliid'");
        target.tvZhiliaoqianhou = finder.castView(finder.findRequiredView(source, R.id.tv_zhiliaoqianhou, "field 'tvZhiliaoqianhou'"), R.id.tv_zhiliaoqianhou, "field 'tvZhiliaoqianhou'");
        target.tvRecieveMail = finder.castView(finder.findRequiredView(source, R.id.tv_recieve_mail, "field 'tvRecieveMail'"), R.id.tv_recieve_mail, "field 'tvRecieveMail'");
        // The five tvInvoice fields differ only in their id suffix, so each suffix must match
        // between the layout id and the field it fills.
        target.tvInvoiceLeixing = finder.castView(finder.findRequiredView(source, R.id.tv_Invoice_leixing, "field 'tvInvoiceLeixing'"), R.id.tv_Invoice_leixing, "field 'tvInvoiceLeixing'");
        target.tvInvoiceNeirong = finder.castView(finder.findRequiredView(source, R.id.tv_Invoice_neirong, "field 'tvInvoiceNeirong'"), R.id.tv_Invoice_neirong, "field 'tvInvoiceNeirong'");
        target.tvInvoiceTaitou = finder.castView(finder.findRequiredView(source, R.id.tv_Invoice_taitou, "field 'tvInvoiceTaitou'"), R.id.tv_Invoice_taitou, "field 'tvInvoiceTaitou'");
        target.tvInvoiceQuxiang = finder.castView(finder.findRequiredView(source, R.id.tv_Invoice_quxiang, "field 'tvInvoiceQuxiang'"), R.id.tv_Invoice_quxiang, "field 'tvInvoiceQuxiang'");
        target.tvInvoiceXingshi = finder.castView(finder.findRequiredView(source, R.id.tv_Invoice_xingshi, "field 'tvInvoiceXingshi'"), R.id.tv_Invoice_xingshi, "field 'tvInvoiceXingshi'");

        // The three tvBianmi fields follow the same pattern: a two-letter suffix shared by the id
        // and the field.
        target.tvBianmiSc = finder.castView(finder.findRequiredView(source, R.id.tv_bianmi_sc, "field 'tvBianmiSc'"), R.id.tv_bianmi_sc, "field 'tvBianmiSc'");
        target.tvBianmiPl = finder.castView(finder.findRequiredView(source, R.id.tv_bianmi_pl, "field 'tvBianmiPl'"), R.id.tv_bianmi_pl, "field 'tvBianmiPl'");
        target.tvBianmiJc = finder.castView(finder.findRequiredView(source, R.id.tv_bianmi_jc, "field 'tvBianmiJc'"), R.id.tv_bianmi_jc, "field 'tvBianmiJc'");
        // The two jiazu groups use the same four suffixes, Xm, Az, Nl and Gx, and their ids differ
        // only in the digit. A swapped digit would put one group's view into the other group's
        // field without any error.
        target.tvJiazu1Xm = finder.castView(finder.findRequiredView(source, R.id.tv_jiazu1_xm, "field 'tvJiazu1Xm'"), R.id.tv_jiazu1_xm, "field 'tvJiazu1Xm'");
        target.tvJiazu1Az = finder.castView(finder.findRequiredView(source, R.id.tv_jiazu1_az, "field 'tvJiazu1Az'"), R.id.tv_jiazu1_az, "field 'tvJiazu1Az'");
        target.tvJiazu1Nl = finder.castView(finder.findRequiredView(source, R.id.tv_jiazu1_nl, "field 'tvJiazu1Nl'"), R.id.tv_jiazu1_nl, "field 'tvJiazu1Nl'");
        target.tvJiazu1Gx = finder.castView(finder.findRequiredView(source, R.id.tv_jiazu1_gx, "field 'tvJiazu1Gx'"), R.id.tv_jiazu1_gx, "field 'tvJiazu1Gx'");
        target.tvJiazu2Xm = finder.castView(finder.findRequiredView(source, R.id.tv_jiazu2_xm, "field 'tvJiazu2Xm'"), R.id.tv_jiazu2_xm, "field 'tvJiazu2Xm'");
        target.tvJiazu2Az = finder.castView(finder.findRequiredView(source, R.id.tv_jiazu2_az, "field 'tvJiazu2Az'"), R.id.tv_jiazu2_az, "field 'tvJiazu2Az'");
        target.tvJiazu2Nl = finder.castView(finder.findRequiredView(source, R.id.tv_jiazu2_nl, "field 'tvJiazu2Nl'"), R.id.tv_jiazu2_nl, "field 'tvJiazu2Nl'");
        target.tvJiazu2Gx = finder.castView(finder.findRequiredView(source, R.id.tv_jiazu2_gx, "field 'tvJiazu2Gx'"), R.id.tv_jiazu2_gx, "field 'tvJiazu2Gx'");
        // tvMedIch is cast like the other text fields; if its id holds a different class, castView
        // throws before detailImg is reached.
        target.tvMedIch = finder.castView(finder.findRequiredView(source, R.id.tv_med_ich, "field 'tvMedIch'"), R.id.tv_med_ich, "field 'tvMedIch'");
        // detailImg is the last lookup, so if any earlier id is missing, the exception is thrown
        // before this line and detailImg stays unset.
        target.detailImg = finder.castView(finder.findRequiredView(source, R.id.detail_img, "field 'detailImg'"), R.id.detail_img, "field 'detailImg'");
    }

    /**
     * unbind sets every field that bind assigned back to null, in the same order, so the activity
     * no longer references these views afterwards.
     */
    @Override
    public void unbind(T target) {
        // Clearing touches only the target's fields. A field added to bind but not listed here
        // would keep its view reachable after unbind.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mTvPatientName = null;
        target.mTvAddr = null;
        target.mTvIllnessDiagnose = null;
        target.mTvIsInvoice = null;
        target.mTvIsEReport = null;
        target.mTvReportCount = null;
        target.mTvMedHistory = null;
        target.mTvHospital = null;
        target.mTvHospitalId = null;
        target.mTvBedId = null;
        target.mTvDoctorName = null;
        target.mTvOffice = null;
        target.mTvDoctorMobile = null;
        target.mTvBackPic = null;
        target.mLlMore = null;
        target.mBtDelete = null;
        target.mBtChange = null;
        target.mBtNext = null;
        target.mTvCheckTime = null;
        target.mTvFinishTime = null;
        target.mTvRecieveeAddr = null;
        target.mTvRecieveName = null;
        target.mTvMemo = null;
        target.mTv_recievePhone = null;
        target.mPName = null;
        target.mTvStatusNo = null;
        target.mTvSampleTypeCode = null;
        target.mTvOrderType = null;
        target.mTvTestType = null;
        target.mTvTestoffice = null;
        target.mLvProjectDetail = null;
        target.mTvPatientMobile = null;
        target.mBtReview = null;
        target.mTvShow = null;
        target.mTvGender = null;
        target.mBtCancel = null;
        target.mTvSubmitTime = null;
        target.mTvAge = null;
        target.mLlShow = null;
        target.detailPayZfb = null;
        target.detailPayWx = null;
        target.detailPay = null;
        target.btGoPay = null;
        target.tvPriceSum = null;
        target.btReceivable = null;
        target.btTicket = null;
        // The plain View fields are cleared the same way as the cast ones; a null assignment does
        // not depend on the field's type.
        target.detailStateView1 = null;
        target.detailStateView2 = null;
        target.detailStateView3 = null;
        target.detailStateView4 = null;
        target.detailStateNumber1 = null;
        target.detailStateText1 = null;
        target.detailStateNumber2 = null;
        target.detailStateText2 = null;
        target.detailStateNumber3 = null;
        target.detailStateText3 = null;
        target.detailStateNumber4 = null;
        target.detailStateText4 = null;
        target.detailStateNumber5 = null;
        target.detailStateText5 = null;
        target.tvPriceSumName = null;
        target.tvBingli = null;
        target.tvBingliid = null;
        target.tvZhiliaoqianhou = null;
        target.tvRecieveMail = null;
        target.tvInvoiceLeixing = null;
        target.tvInvoiceNeirong = null;
        target.tvInvoiceTaitou = null;
        target.tvInvoiceQuxiang = null;
        target.tvInvoiceXingshi = null;
        target.tvBianmiSc = null;
        target.tvBianmiPl = null;
        target.tvBianmiJc = null;
        target.tvJiazu1Xm = null;
        target.tvJiazu1Az = null;
        target.tvJiazu1Nl = null;
        target.tvJiazu1Gx = null;
        target.tvJiazu2Xm = null;
        target.tvJiazu2Az = null;
        target.tvJiazu2Nl = null;
        target.tvJiazu2Gx = null;
        target.tvMedIch = null;
        // Once this last field is null, code that reads any of these fields before a new bind gets
        // null.
        target.detailImg = null;
    }
}
