/*
 * Binds the eight views of RecordSheetActivity's layout into its fields and routes clicks on five
 * of them to the activity's onViewClicked. Every view is a required lookup by id, cast to the
 * field's type. The scan text, both back views, the title-bar action and the submit view each get
 * a DebouncingOnClickListener. The title, spinner and result text are bound without listeners.
 * unbind nulls all eight fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class RecordSheetActivity$$ViewBinder<T extends RecordSheetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.record_sheet_sao, "field 'recordSheetSao' and method 'onViewClicked'");
    target.recordSheetSao = finder.castView(view, R.id.record_sheet_sao, "field 'recordSheetSao'");
    // All five listeners call the same onViewClicked with the clicked view, so the activity's
    // switch on the view id decides what each one does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
    target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'");
    target.tvTitlename = finder.castView(view, R.id.tv_titlename, "field 'tvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'pName' and method 'onViewClicked'");
    target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner and the result text only need references. The activity sets the spinner's
    // adapter and selection listener itself and writes scan results into the text.
    view = finder.findRequiredView(source, R.id.record_sheet_sp, "field 'recordSheetSp'");
    target.recordSheetSp = finder.castView(view, R.id.record_sheet_sp, "field 'recordSheetSp'");
    view = finder.findRequiredView(source, R.id.record_sheet_tv, "field 'recordSheetTv'");
    target.recordSheetTv = finder.castView(view, R.id.record_sheet_tv, "field 'recordSheetTv'");
    view = finder.findRequiredView(source, R.id.record_sheet_sub, "field 'recordSheetSub' and method 'onViewClicked'");
    target.recordSheetSub = finder.castView(view, R.id.record_sheet_sub, "field 'recordSheetSub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recordSheetSao = null;
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.pName = null;
    target.recordSheetSp = null;
    target.recordSheetTv = null;
    target.recordSheetSub = null;
  }
}
