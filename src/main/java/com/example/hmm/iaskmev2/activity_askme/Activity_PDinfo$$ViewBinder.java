/*
 * Connects an Activity_PDinfo screen to the views of its layout. bind looks up each view by
 * resource id inside source, casts it to the type of the matching field on target and stores it
 * there. For many of those views it also installs a click listener that forwards to
 * target.onClick. Every lookup is a required one, so a single absent id stops binding with an
 * exception and leaves all later fields unset. unbind only sets each stored field back to null, so
 * it belongs after bind; the click listeners stay on the views.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import com.example.hmm.iaskmev2.R;

/**
 * Implements ButterKnife's ViewBinder for Activity_PDinfo or any subclass T. Because fields are
 * written directly as target.mX, every bound field must be visible from this package. Its declared
 * type must also accept the widget class that the layout provides under the matching id.
 */
public class Activity_PDinfo$$ViewBinder<T extends Activity_PDinfo> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // view is a scratch reference shared by every step that both keeps a field and adds a
        // listener. setOnClickListener must be called on it before the next findRequiredView
        // overwrites it; otherwise the listener would land on a different widget.
        View view;
        // The description string only feeds the error message. If tv_back is absent,
        // findRequiredView throws an exception naming field 'mTvBack' and method 'onClick'. Keep
        // the text matching the real field and method names so the message points at the right
        // member.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        // The view is cast to the declared type of mTvBack, which the compiler infers because view
        // is only a View. If the layout holds another widget class under tv_back, binding fails
        // with an exception here instead of later at first use.
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // DebouncingOnClickListener lets a click through only while a flag shared by all such
        // listeners is set. It clears that flag, posts a runnable to the view to set it again, and
        // then calls doClick. So two taps on tv_back inside one main-thread frame produce one
        // onClick call, not two.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    // doClick receives the clicked view itself. Passing it on unchanged is what
                    // lets the single onClick on the activity tell this control apart from the
                    // dozens of others that share it.
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // The anonymous listener captures target, which is why bind's parameters
                        // are final. The listener keeps the activity reachable for as long as the
                        // view holds the listener, and unbind does not detach it.
                        target.onClick(p0);
                    }
                });
        // tv_back_text forwards to the same onClick as tv_back. The handler receives a different
        // View object for each, so if both are meant to act alike, onClick has to accept either
        // one.
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The explicit type argument makes the lookup return a TextView, and castView checks it
        // again for tv_titlename. No listener is attached, so this view reaches the activity only
        // through the field mTvTitlename.
        target.mTvTitlename = finder.castView(finder.<android.widget.TextView>findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.castView(finder.<android.widget.TextView>findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        // mBtCeshi is bound as a Button but gets no click listener from this binder. Presses on
        // bt_ceshi never arrive through onClick; any reaction to them must be set up by the
        // activity itself.
        target.mBtCeshi = finder.castView(finder.<android.widget.Button>findRequiredView(source, R.id.bt_ceshi, "field 'mBtCeshi'"), R.id.bt_ceshi, "field 'mBtCeshi'");
        target.mPatientOrderType = finder.castView(finder.<android.widget.TextView>findRequiredView(source, R.id.patient_orderType, "field 'mPatientOrderType'"), R.id.patient_orderType, "field 'mPatientOrderType'");
        // Containers such as ll_patient_orderType are cast to LinearLayout. If the layout uses
        // another ViewGroup type under that id, the cast fails and so does the rest of bind.
        target.mLlPatientOrderType = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_patient_orderType, "field 'mLlPatientOrderType'"), R.id.ll_patient_orderType, "field 'mLlPatientOrderType'");
        // mTvPCom is stored and gets a listener here. The id ll_p_com is wired to the same onClick
        // at the very end of bind without any field, so taps on either view are reported, each
        // with its own p0.
        view = finder.findRequiredView(source, R.id.tv_p_com, "field 'mTvPCom' and method 'onClick'");
        target.mTvPCom = finder.castView(view, R.id.tv_p_com, "field 'mTvPCom'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Edit fields like et_p_yewu get no listener of any kind. Typed text is not reported by
        // this binder, so code that needs it either reads the stored field when some click arrives
        // or adds its own watcher.
        target.mEtPYewu = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_p_yewu, "field 'mEtPYewu'"), R.id.et_p_yewu, "field 'mEtPYewu'");
        // bt_yewu is both stored and wired, unlike bt_ceshi above. Only buttons bound with the
        // combined field-and-method description reach onClick.
        view = finder.findRequiredView(source, R.id.bt_yewu, "field 'mBtYewu' and method 'onClick'");
        target.mBtYewu = finder.castView(view, R.id.bt_yewu, "field 'mBtYewu'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The radio control rb_patient_testType_l and its label tv_patient_testType_l both forward
        // clicks, and so does the _k pair that follows. No group object is created here, so any
        // exclusive choice between the two test types is kept only by whatever onClick does.
        view = finder.findRequiredView(source, R.id.rb_patient_testType_l, "field 'mRbPatientTestTypeL' and method 'onClick'");
        // As with every view-based step, the cast type comes from the declared type of
        // mRbPatientTestTypeL. Changing that field's type in the activity changes what this line
        // checks at runtime.
        target.mRbPatientTestTypeL = finder.castView(view, R.id.rb_patient_testType_l, "field 'mRbPatientTestTypeL'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_patient_testType_l, "field 'mTvPatientTestTypeL' and method 'onClick'");
        target.mTvPatientTestTypeL = finder.castView(view, R.id.tv_patient_testType_l, "field 'mTvPatientTestTypeL'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The _k pair repeats the _l wiring exactly. A tap on the radio control and a tap on its
        // label give onClick two different View objects for the same choice.
        view = finder.findRequiredView(source, R.id.rb_patient_testType_k, "field 'mRbPatientTestTypeK' and method 'onClick'");
        target.mRbPatientTestTypeK = finder.castView(view, R.id.rb_patient_testType_k, "field 'mRbPatientTestTypeK'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_patient_testType_k, "field 'mTvPatientTestTypeK' and method 'onClick'");
        target.mTvPatientTestTypeK = finder.castView(view, R.id.tv_patient_testType_k, "field 'mTvPatientTestTypeK'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // From here on many edit fields are followed by a *_clear id that is stored and made
        // clickable. The binder does not link a clear control to its EditText, so which field gets
        // emptied is decided in onClick purely from the clicked view.
        target.mEtPName = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_p_name, "field 'mEtPName'"), R.id.et_p_name, "field 'mEtPName'");
        view = finder.findRequiredView(source, R.id.tv_p_name_clear, "field 'mTvPNameClear' and method 'onClick'");
        target.mTvPNameClear = finder.castView(view, R.id.tv_p_name_clear, "field 'mTvPNameClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The man and woman choices each come as a radio control plus a text label, which makes
        // four views with four listeners. As with the test types, no group enforces that only one
        // is selected.
        view = finder.findRequiredView(source, R.id.rb_man, "field 'mRbMan' and method 'onClick'");
        target.mRbMan = finder.castView(view, R.id.rb_man, "field 'mRbMan'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_man, "field 'mTvMan' and method 'onClick'");
        target.mTvMan = finder.castView(view, R.id.tv_man, "field 'mTvMan'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rb_woman, "field 'mRbWoman' and method 'onClick'");
        target.mRbWoman = finder.castView(view, R.id.rb_woman, "field 'mRbWoman'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_woman, "field 'mTvWoman' and method 'onClick'");
        target.mTvWoman = finder.castView(view, R.id.tv_woman, "field 'mTvWoman'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Age is bound as a plain EditText. This binder does no parsing or range check, so any
        // numeric handling of et_p_age, including empty or non-numeric input, happens where its
        // text is read.
        target.mEtPAge = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_p_age, "field 'mEtPAge'"), R.id.et_p_age, "field 'mEtPAge'");
        target.mEtPAddress = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_p_address, "field 'mEtPAddress'"), R.id.et_p_address, "field 'mEtPAddress'");
        // This step again depends on view still pointing at et_p_address_clear when the listener
        // is set. Inserting a plain field binding between these lines is harmless, because those
        // steps do their own lookup and never touch view.
        view = finder.findRequiredView(source, R.id.et_p_address_clear, "field 'mEtPAddressClear' and method 'onClick'");
        target.mEtPAddressClear = finder.castView(view, R.id.et_p_address_clear, "field 'mEtPAddressClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The phone field is stored without input filtering. Any length or format check for
        // et_p_phone has to run where the activity reads it.
        target.mEtPPhone = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_p_phone, "field 'mEtPPhone'"), R.id.et_p_phone, "field 'mEtPPhone'");
        view = finder.findRequiredView(source, R.id.et_p_phone_clear, "field 'mEtPPhoneClear' and method 'onClick'");
        target.mEtPPhoneClear = finder.castView(view, R.id.et_p_phone_clear, "field 'mEtPPhoneClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Diagnosis, medical history, hospital id and bed id follow the same field-plus-clear
        // pattern. Their order does not affect the result as long as every id exists, but a
        // missing one stops all steps after it.
        target.mEtPIllnessDiagnose = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_p_illnessDiagnose, "field 'mEtPIllnessDiagnose'"), R.id.et_p_illnessDiagnose, "field 'mEtPIllnessDiagnose'");
        view = finder.findRequiredView(source, R.id.tv_p_illnessDiagnose_clear, "field 'mTvPIllnessDiagnoseClear' and method 'onClick'");
        target.mTvPIllnessDiagnoseClear = finder.castView(view, R.id.tv_p_illnessDiagnose_clear, "field 'mTvPIllnessDiagnoseClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mEtMedHistory = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_medHistory, "field 'mEtMedHistory'"), R.id.et_medHistory, "field 'mEtMedHistory'");
        view = finder.findRequiredView(source, R.id.et_medHistory_clear, "field 'mEtMedHistoryClear' and method 'onClick'");
        target.mEtMedHistoryClear = finder.castView(view, R.id.et_medHistory_clear, "field 'mEtMedHistoryClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mEtHospitalId = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_hospitalId, "field 'mEtHospitalId'"), R.id.et_hospitalId, "field 'mEtHospitalId'");
        view = finder.findRequiredView(source, R.id.et_hospitalId_clear, "field 'mEtHospitalIdClear' and method 'onClick'");
        target.mEtHospitalIdClear = finder.castView(view, R.id.et_hospitalId_clear, "field 'mEtHospitalIdClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mEtBedId = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_bedId, "field 'mEtBedId'"), R.id.et_bedId, "field 'mEtBedId'");
        view = finder.findRequiredView(source, R.id.et_bedId_clear, "field 'mEtBedIdClear' and method 'onClick'");
        target.mEtBedIdClear = finder.castView(view, R.id.et_bedId_clear, "field 'mEtBedIdClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // setOnClickListener also makes ll_jiazu clickable. Taps on the container's own area are
        // therefore reported with the layout as p0, separately from taps that land on tv_jiazu.
        view = finder.findRequiredView(source, R.id.tv_jiazu, "field 'mTvJiazu' and method 'onClick'");
        target.mTvJiazu = finder.castView(view, R.id.tv_jiazu, "field 'mTvJiazu'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_jiazu, "field 'mLlJiazu' and method 'onClick'");
        target.mLlJiazu = finder.castView(view, R.id.ll_jiazu, "field 'mLlJiazu'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The relatives block has exactly two fixed rows, with suffixes _1 and _2. Each row has
        // four EditTexts and a LinearLayout. There is no list or adapter, so a third row needs new
        // ids in the layout and matching steps both here and in unbind.
        target.mEtRelativesName1 = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_relatives_name_1, "field 'mEtRelativesName1'"), R.id.et_relatives_name_1, "field 'mEtRelativesName1'");
        target.mEtRelationToPatient1 = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_relation_to_patient_1, "field 'mEtRelationToPatient1'"), R.id.et_relation_to_patient_1, "field 'mEtRelationToPatient1'");
        target.mEtRelativeCancerName1 = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_relative_cancer_name_1, "field 'mEtRelativeCancerName1'"), R.id.et_relative_cancer_name_1, "field 'mEtRelativeCancerName1'");
        target.mEtRelativeCancerAge1 = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_relative_cancer_age_1, "field 'mEtRelativeCancerAge1'"), R.id.et_relative_cancer_age_1, "field 'mEtRelativeCancerAge1'");
        // mLlRelative1 is stored without a listener, so the activity can act on the first relative
        // row as a whole only through this field; mLlRelative2 is handled the same way for the
        // second row.
        target.mLlRelative1 = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_relative_1, "field 'mLlRelative1'"), R.id.ll_relative_1, "field 'mLlRelative1'");
        target.mEtRelativesName2 = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_relatives_name_2, "field 'mEtRelativesName2'"), R.id.et_relatives_name_2, "field 'mEtRelativesName2'");
        target.mEtRelationToPatient2 = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_relation_to_patient_2, "field 'mEtRelationToPatient2'"), R.id.et_relation_to_patient_2, "field 'mEtRelationToPatient2'");
        target.mEtRelativeCancerName2 = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_relative_cancer_name_2, "field 'mEtRelativeCancerName2'"), R.id.et_relative_cancer_name_2, "field 'mEtRelativeCancerName2'");
        target.mEtRelativeCancerAge2 = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_relative_cancer_age_2, "field 'mEtRelativeCancerAge2'"), R.id.et_relative_cancer_age_2, "field 'mEtRelativeCancerAge2'");
        target.mLlRelative2 = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_relative_2, "field 'mLlRelative2'"), R.id.ll_relative_2, "field 'mLlRelative2'");
        // The doctor section starts here. Its name field is paired with the clickable
        // tv_d_name_clear, wired exactly like the patient clear controls above.
        target.mEtDName = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_d_name, "field 'mEtDName'"), R.id.et_d_name, "field 'mEtDName'");
        view = finder.findRequiredView(source, R.id.tv_d_name_clear, "field 'mTvDNameClear' and method 'onClick'");
        target.mTvDNameClear = finder.castView(view, R.id.tv_d_name_clear, "field 'mTvDNameClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // tv_doctor_hospital is cast to EditText, whatever its id prefix suggests. The layout must
        // provide an EditText or a subclass under this id, and the field must be declared
        // compatibly.
        target.mTvDoctorHospital = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.tv_doctor_hospital, "field 'mTvDoctorHospital'"), R.id.tv_doctor_hospital, "field 'mTvDoctorHospital'");
        target.mLlDoctorHospital = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_doctor_hospital, "field 'mLlDoctorHospital'"), R.id.ll_doctor_hospital, "field 'mLlDoctorHospital'");
        // The doctor mobile field is stored without filtering, like the patient phone. Its clear
        // control is wired in the next step with the usual scratch-view sequence.
        target.mEtDoctorMobile = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_doctor_mobile, "field 'mEtDoctorMobile'"), R.id.et_doctor_mobile, "field 'mEtDoctorMobile'");
        view = finder.findRequiredView(source, R.id.et_doctor_mobile_clear, "field 'mEtDoctorMobileClear' and method 'onClick'");
        target.mEtDoctorMobileClear = finder.castView(view, R.id.et_doctor_mobile_clear, "field 'mEtDoctorMobileClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mEtDepartment = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_department, "field 'mEtDepartment'"), R.id.et_department, "field 'mEtDepartment'");
        view = finder.findRequiredView(source, R.id.et_department_clear, "field 'mEtDepartmentClear' and method 'onClick'");
        target.mEtDepartmentClear = finder.castView(view, R.id.et_department_clear, "field 'mEtDepartmentClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // doctor_orderType is itself clickable and so is its row ll_doctor_orderType. The
        // patient-side patient_orderType and ll_patient_orderType earlier were bound without
        // listeners, so only the doctor-side order type reaches onClick.
        view = finder.findRequiredView(source, R.id.doctor_orderType, "field 'mDoctorOrderType' and method 'onClick'");
        target.mDoctorOrderType = finder.castView(view, R.id.doctor_orderType, "field 'mDoctorOrderType'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_doctor_orderType, "field 'mLlDoctorOrderType' and method 'onClick'");
        target.mLlDoctorOrderType = finder.castView(view, R.id.ll_doctor_orderType, "field 'mLlDoctorOrderType'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // tv_more gets no listener. Taps on it are never delivered with tv_more as p0; the
        // clickable ll_showMore bound below carries the listener for that area.
        target.mTvMore = finder.castView(finder.<android.widget.TextView>findRequiredView(source, R.id.tv_more, "field 'mTvMore'"), R.id.tv_more, "field 'mTvMore'");
        view = finder.findRequiredView(source, R.id.tv_back_pic, "field 'mTvBackPic' and method 'onClick'");
        target.mTvBackPic = finder.castView(view, R.id.tv_back_pic, "field 'mTvBackPic'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // bt_common_address goes through the shared debounce like every other control. A tap on it
        // in the same frame as a tap on any other debounced view is dropped.
        view = finder.findRequiredView(source, R.id.bt_common_address, "field 'mBtCommonAddress' and method 'onClick'");
        target.mBtCommonAddress = finder.castView(view, R.id.bt_common_address, "field 'mBtCommonAddress'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // ll_showMore becomes clickable through setOnClickListener. The views it relates to,
        // mLlMore and mTvMore, are plain fields, so any expanding or collapsing is done by onClick
        // through those fields.
        view = finder.findRequiredView(source, R.id.ll_showMore, "field 'mLlShowMore' and method 'onClick'");
        target.mLlShowMore = finder.castView(view, R.id.ll_showMore, "field 'mLlShowMore'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Electronic and paper report options each come as an et_ view and an isEReport_ view, and
        // all four forward clicks. onClick therefore sees four distinct p0 values for the two
        // option names.
        view = finder.findRequiredView(source, R.id.et_isEReport_electronic, "field 'mEtIsEReportElectronic' and method 'onClick'");
        target.mEtIsEReportElectronic = finder.castView(view, R.id.et_isEReport_electronic, "field 'mEtIsEReportElectronic'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.isEReport_electronic, "field 'mIsEReportElectronic' and method 'onClick'");
        target.mIsEReportElectronic = finder.castView(view, R.id.isEReport_electronic, "field 'mIsEReportElectronic'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.et_isEReport_paper, "field 'mEtIsEReportPaper' and method 'onClick'");
        target.mEtIsEReportPaper = finder.castView(view, R.id.et_isEReport_paper, "field 'mEtIsEReportPaper'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.isEReport_paper, "field 'mIsEReportPaper' and method 'onClick'");
        target.mIsEReportPaper = finder.castView(view, R.id.isEReport_paper, "field 'mIsEReportPaper'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The email field and its container ll_show_email are bound without listeners. Showing or
        // hiding that container is done through the stored mLlShowEmail field, not by this binder.
        target.mEtCEmail = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_c_email, "field 'mEtCEmail'"), R.id.et_c_email, "field 'mEtCEmail'");
        target.mLlShowEmail = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_show_email, "field 'mLlShowEmail'"), R.id.ll_show_email, "field 'mLlShowEmail'");
        // et_p_count is a plain stored EditText with no clear control, unlike most neighbouring
        // fields. Any count it holds is read as text elsewhere.
        target.mEtPCount = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_p_count, "field 'mEtPCount'"), R.id.et_p_count, "field 'mEtPCount'");
        // Contact name, phone and address follow, each with its own clickable clear control. These
        // are separate from the patient's own name, phone and address fields bound earlier.
        target.mEtCName = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_c_name, "field 'mEtCName'"), R.id.et_c_name, "field 'mEtCName'");
        view = finder.findRequiredView(source, R.id.et_c_name_clear, "field 'mEtCNameClear' and method 'onClick'");
        target.mEtCNameClear = finder.castView(view, R.id.et_c_name_clear, "field 'mEtCNameClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mEtCPhone = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_c_phone, "field 'mEtCPhone'"), R.id.et_c_phone, "field 'mEtCPhone'");
        view = finder.findRequiredView(source, R.id.et_c_phone_clear, "field 'mEtCPhoneClear' and method 'onClick'");
        target.mEtCPhoneClear = finder.castView(view, R.id.et_c_phone_clear, "field 'mEtCPhoneClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mEtCAddress = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_c_address, "field 'mEtCAddress'"), R.id.et_c_address, "field 'mEtCAddress'");
        view = finder.findRequiredView(source, R.id.et_c_address_clear, "field 'mEtCAddressClear' and method 'onClick'");
        target.mEtCAddressClear = finder.castView(view, R.id.et_c_address_clear, "field 'mEtCAddressClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // et_p_none and its clear control repeat the field-plus-clear pattern. The clear control
        // is the only one of the two that onClick can ever receive.
        target.mEtPNone = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_p_none, "field 'mEtPNone'"), R.id.et_p_none, "field 'mEtPNone'");
        view = finder.findRequiredView(source, R.id.et_p_none_clear, "field 'mEtPNoneClear' and method 'onClick'");
        target.mEtPNoneClear = finder.castView(view, R.id.et_p_none_clear, "field 'mEtPNoneClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // mLlShowPaper and mLlMore are containers stored without listeners. Only code holding
        // these fields can change them.
        target.mLlShowPaper = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_show_paper, "field 'mLlShowPaper'"), R.id.ll_show_paper, "field 'mLlShowPaper'");
        target.mLlMore = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_more, "field 'mLlMore'"), R.id.ll_more, "field 'mLlMore'");
        // The invoice toggle im_isinvoice and its label tv_isinvoice are wired first, then the two
        // invoice types, each as an image and a label. That gives six listeners for three choices,
        // all ending in the same onClick.
        view = finder.findRequiredView(source, R.id.im_isinvoice, "field 'mImIsinvoice' and method 'onClick'");
        target.mImIsinvoice = finder.castView(view, R.id.im_isinvoice, "field 'mImIsinvoice'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_isinvoice, "field 'mTvIsinvoice' and method 'onClick'");
        target.mTvIsinvoice = finder.castView(view, R.id.tv_isinvoice, "field 'mTvIsinvoice'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.im_invoice_type1, "field 'mImInvoiceType1' and method 'onClick'");
        target.mImInvoiceType1 = finder.castView(view, R.id.im_invoice_type1, "field 'mImInvoiceType1'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_invoice_type1, "field 'mTvInvoiceType1' and method 'onClick'");
        target.mTvInvoiceType1 = finder.castView(view, R.id.tv_invoice_type1, "field 'mTvInvoiceType1'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.im_invoice_type2, "field 'mImInvoiceType2' and method 'onClick'");
        target.mImInvoiceType2 = finder.castView(view, R.id.im_invoice_type2, "field 'mImInvoiceType2'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_invoice_type2, "field 'mTvInvoiceType2' and method 'onClick'");
        target.mTvInvoiceType2 = finder.castView(view, R.id.tv_invoice_type2, "field 'mTvInvoiceType2'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // For invoice content, head, where and how, both the text view and its LinearLayout row
        // carry listeners. Each of these four settings can therefore reach onClick through two
        // different views.
        view = finder.findRequiredView(source, R.id.tv_invoice_content, "field 'mTvInvoiceContent' and method 'onClick'");
        target.mTvInvoiceContent = finder.castView(view, R.id.tv_invoice_content, "field 'mTvInvoiceContent'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_invoice_content, "field 'mLlInvoiceContent' and method 'onClick'");
        target.mLlInvoiceContent = finder.castView(view, R.id.ll_invoice_content, "field 'mLlInvoiceContent'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // et_invoice_message sits between the content row and the head row and has no listener.
        // Its text is only available through the field.
        target.mEtInvoiceMessage = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_invoice_message, "field 'mEtInvoiceMessage'"), R.id.et_invoice_message, "field 'mEtInvoiceMessage'");
        view = finder.findRequiredView(source, R.id.tv_invoice_head, "field 'mTvInvoiceHead' and method 'onClick'");
        target.mTvInvoiceHead = finder.castView(view, R.id.tv_invoice_head, "field 'mTvInvoiceHead'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_invoice_head, "field 'mLlInvoiceHead' and method 'onClick'");
        target.mLlInvoiceHead = finder.castView(view, R.id.ll_invoice_head, "field 'mLlInvoiceHead'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The invoice title field is stored as a plain EditText. The clickable where row that
        // follows does not touch it by itself.
        target.mEtInvoiceTitle = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_invoice_title, "field 'mEtInvoiceTitle'"), R.id.et_invoice_title, "field 'mEtInvoiceTitle'");
        view = finder.findRequiredView(source, R.id.tv_invoice_where, "field 'mTvInvoiceWhere' and method 'onClick'");
        target.mTvInvoiceWhere = finder.castView(view, R.id.tv_invoice_where, "field 'mTvInvoiceWhere'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_invoice_where, "field 'mLlInvoiceWhere' and method 'onClick'");
        target.mLlInvoiceWhere = finder.castView(view, R.id.ll_invoice_where, "field 'mLlInvoiceWhere'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // et_invoice_to_where and et_invoice_how further down are plain fields. Only their tv_/ll_
        // neighbours report clicks.
        target.mEtInvoiceToWhere = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_invoice_to_where, "field 'mEtInvoiceToWhere'"), R.id.et_invoice_to_where, "field 'mEtInvoiceToWhere'");
        view = finder.findRequiredView(source, R.id.tv_invoice_how, "field 'mTvInvoiceHow' and method 'onClick'");
        target.mTvInvoiceHow = finder.castView(view, R.id.tv_invoice_how, "field 'mTvInvoiceHow'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_invoice_how, "field 'mLlInvoiceHow' and method 'onClick'");
        target.mLlInvoiceHow = finder.castView(view, R.id.ll_invoice_how, "field 'mLlInvoiceHow'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mEtInvoiceHow = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_invoice_how, "field 'mEtInvoiceHow'"), R.id.et_invoice_how, "field 'mEtInvoiceHow'");
        // mLlShowInvoice is stored without a listener. Toggling its visibility is up to onClick,
        // acting through this field.
        target.mLlShowInvoice = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_show_invoice, "field 'mLlShowInvoice'"), R.id.ll_show_invoice, "field 'mLlShowInvoice'");
        // Because the debounce flag is shared across all listeners, a tap on bt_next right after a
        // tap on any other debounced view in the same frame is dropped too, not only a repeat on
        // bt_next itself.
        view = finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // These fields drop the m prefix used above. The binder writes whatever names the activity
        // declares, so renaming a field there means changing the matching line here and in unbind.
        target.etBingli = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_bingli, "field 'etBingli'"), R.id.et_bingli, "field 'etBingli'");
        view = finder.findRequiredView(source, R.id.et_bingli_clear, "field 'etBingliClear' and method 'onClick'");
        target.etBingliClear = finder.castView(view, R.id.et_bingli_clear, "field 'etBingliClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // etBingliId and its clear control follow the same pattern as etBingli. The clear
        // control's listener is attached through view right after its field is stored.
        target.etBingliId = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_bingliId, "field 'etBingliId'"), R.id.et_bingliId, "field 'etBingliId'");
        view = finder.findRequiredView(source, R.id.et_bingliId_clear, "field 'etBingliIdClear' and method 'onClick'");
        target.etBingliIdClear = finder.castView(view, R.id.et_bingliId_clear, "field 'etBingliIdClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // zhiLiaoHou and zhiLiaoQian are bound as RadioButton with no listener, while
        // zhiLiaoQianHou below is wired to onClick. Checked-state changes on the first two reach
        // the activity only if it registers its own listeners.
        target.zhiLiaoHou = finder.castView(finder.<android.widget.RadioButton>findRequiredView(source, R.id.zhi_liao_hou, "field 'zhiLiaoHou'"), R.id.zhi_liao_hou, "field 'zhiLiaoHou'");
        target.zhiLiaoQian = finder.castView(finder.<android.widget.RadioButton>findRequiredView(source, R.id.zhi_liao_qian, "field 'zhiLiaoQian'"), R.id.zhi_liao_qian, "field 'zhiLiaoQian'");
        view = finder.findRequiredView(source, R.id.zhi_liao_qian_hou, "field 'zhiLiaoQianHou' and method 'onClick'");
        target.zhiLiaoQianHou = finder.castView(view, R.id.zhi_liao_qian_hou, "field 'zhiLiaoQianHou'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // tvBianmi and llBianmi both forward clicks. The related llBianmiLay container and its
        // three EditTexts are plain fields, so anything shown or hidden in that block is driven
        // from onClick.
        view = finder.findRequiredView(source, R.id.tv_bianmi, "field 'tvBianmi' and method 'onClick'");
        target.tvBianmi = finder.castView(view, R.id.tv_bianmi, "field 'tvBianmi'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_bianmi, "field 'llBianmi' and method 'onClick'");
        target.llBianmi = finder.castView(view, R.id.ll_bianmi, "field 'llBianmi'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The time, ci and ce fields of the bianmi block are bound without parsing or listeners.
        // Their contents are read as text wherever the activity uses them.
        target.etBianmiTime = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_bianmi_time, "field 'etBianmiTime'"), R.id.et_bianmi_time, "field 'etBianmiTime'");
        target.etBianmiCi = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_bianmi_ci, "field 'etBianmiCi'"), R.id.et_bianmi_ci, "field 'etBianmiCi'");
        target.etBianmiCe = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_bianmi_ce, "field 'etBianmiCe'"), R.id.et_bianmi_ce, "field 'etBianmiCe'");
        target.llBianmiLay = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_bianmi_lay, "field 'llBianmiLay'"), R.id.ll_bianmi_lay, "field 'llBianmiLay'");
        // etMedIch is the last stored EditText. Its clear control in the next step is the last
        // field-plus-listener pair in bind.
        target.etMedIch = finder.castView(finder.<android.widget.EditText>findRequiredView(source, R.id.et_med_ich, "field 'etMedIch'"), R.id.et_med_ich, "field 'etMedIch'");
        view = finder.findRequiredView(source, R.id.et_med_ich_clear, "field 'etMedIchClear' and method 'onClick'");
        target.etMedIchClear = finder.castView(view, R.id.et_med_ich_clear, "field 'etMedIchClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // ll_p_com is looked up only to attach a listener, and no field keeps it. It is still
        // required, so a layout without this id makes bind throw here, even though every field
        // above has already been set.
        view = finder.findRequiredView(source, R.id.ll_p_com, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears every field that bind assigned, so the activity stops referencing the views through
     * them. The views, their click listeners and the unstored ll_p_com are left as they are.
     */
    @Override public void unbind(T target) {
        // Each line only writes null. Calling unbind twice, or before bind, just leaves the fields
        // null and throws nothing.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mBtCeshi = null;
        target.mPatientOrderType = null;
        target.mLlPatientOrderType = null;
        target.mTvPCom = null;
        target.mEtPYewu = null;
        target.mBtYewu = null;
        target.mRbPatientTestTypeL = null;
        target.mTvPatientTestTypeL = null;
        target.mRbPatientTestTypeK = null;
        target.mTvPatientTestTypeK = null;
        target.mEtPName = null;
        target.mTvPNameClear = null;
        target.mRbMan = null;
        target.mTvMan = null;
        target.mRbWoman = null;
        target.mTvWoman = null;
        target.mEtPAge = null;
        target.mEtPAddress = null;
        target.mEtPAddressClear = null;
        target.mEtPPhone = null;
        target.mEtPPhoneClear = null;
        target.mEtPIllnessDiagnose = null;
        target.mTvPIllnessDiagnoseClear = null;
        target.mEtMedHistory = null;
        target.mEtMedHistoryClear = null;
        target.mEtHospitalId = null;
        target.mEtHospitalIdClear = null;
        target.mEtBedId = null;
        target.mEtBedIdClear = null;
        target.mTvJiazu = null;
        target.mLlJiazu = null;
        // The two relative rows are cleared field by field, just as they were bound. These
        // assignments are independent, so their order here carries no meaning.
        target.mEtRelativesName1 = null;
        target.mEtRelationToPatient1 = null;
        target.mEtRelativeCancerName1 = null;
        target.mEtRelativeCancerAge1 = null;
        target.mLlRelative1 = null;
        target.mEtRelativesName2 = null;
        target.mEtRelationToPatient2 = null;
        target.mEtRelativeCancerName2 = null;
        target.mEtRelativeCancerAge2 = null;
        target.mLlRelative2 = null;
        target.mEtDName = null;
        target.mTvDNameClear = null;
        target.mTvDoctorHospital = null;
        target.mLlDoctorHospital = null;
        target.mEtDoctorMobile = null;
        target.mEtDoctorMobileClear = null;
        target.mEtDepartment = null;
        target.mEtDepartmentClear = null;
        target.mDoctorOrderType = null;
        target.mLlDoctorOrderType = null;
        target.mTvMore = null;
        target.mTvBackPic = null;
        target.mBtCommonAddress = null;
        target.mLlShowMore = null;
        target.mEtIsEReportElectronic = null;
        target.mIsEReportElectronic = null;
        target.mEtIsEReportPaper = null;
        target.mIsEReportPaper = null;
        target.mEtCEmail = null;
        target.mLlShowEmail = null;
        target.mEtPCount = null;
        target.mEtCName = null;
        target.mEtCNameClear = null;
        target.mEtCPhone = null;
        target.mEtCPhoneClear = null;
        target.mEtCAddress = null;
        target.mEtCAddressClear = null;
        target.mEtPNone = null;
        target.mEtPNoneClear = null;
        target.mLlShowPaper = null;
        target.mLlMore = null;
        target.mImIsinvoice = null;
        target.mTvIsinvoice = null;
        target.mImInvoiceType1 = null;
        target.mTvInvoiceType1 = null;
        target.mImInvoiceType2 = null;
        target.mTvInvoiceType2 = null;
        target.mTvInvoiceContent = null;
        target.mLlInvoiceContent = null;
        target.mEtInvoiceMessage = null;
        target.mTvInvoiceHead = null;
        target.mLlInvoiceHead = null;
        target.mEtInvoiceTitle = null;
        target.mTvInvoiceWhere = null;
        target.mLlInvoiceWhere = null;
        target.mEtInvoiceToWhere = null;
        target.mTvInvoiceHow = null;
        target.mLlInvoiceHow = null;
        target.mEtInvoiceHow = null;
        target.mLlShowInvoice = null;
        target.mBtNext = null;
        // The unprefixed fields are cleared under the same names bind used. A rename in the
        // activity has to reach these lines too, or compilation fails.
        target.etBingli = null;
        target.etBingliClear = null;
        target.etBingliId = null;
        target.etBingliIdClear = null;
        target.zhiLiaoHou = null;
        target.zhiLiaoQian = null;
        target.zhiLiaoQianHou = null;
        target.tvBianmi = null;
        target.llBianmi = null;
        target.etBianmiTime = null;
        target.etBianmiCi = null;
        target.etBianmiCe = null;
        target.llBianmiLay = null;
        target.etMedIch = null;
        // A field added to bind needs its own line in this list. If it is left out, it keeps
        // pointing at its old view after unbind, unlike every other field.
        target.etMedIchClear = null;
    }
}
