/*
 * Connects the activity's layout views to its fields and sends clicks to its handler. The back and
 * save views are looked up by id, cast into their fields and given click listeners that both call
 * onViewClicked. The five form and title views are bound as fields only. unbind clears every field
 * bound here.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class AddCustomerActivity$$ViewBinder<T extends AddCustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description in its message when the id is missing from the
    // layout, so a renamed id is reported at bind time.
    view = finder.findRequiredView(source, R.id.cu_back, "field 'cuBack' and method 'onViewClicked'");
    target.cuBack = finder.castView(view, R.id.cu_back, "field 'cuBack'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so fast repeat taps do not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cu_save, "field 'cuSave' and method 'onViewClicked'");
    target.cuSave = finder.castView(view, R.id.cu_save, "field 'cuSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener; the activity reads them or fills them directly.
    view = finder.findRequiredView(source, R.id.cu_name, "field 'cuName'");
    target.cuName = finder.castView(view, R.id.cu_name, "field 'cuName'");
    view = finder.findRequiredView(source, R.id.cu_phone, "field 'cuPhone'");
    target.cuPhone = finder.castView(view, R.id.cu_phone, "field 'cuPhone'");
    view = finder.findRequiredView(source, R.id.cu_address, "field 'cuAddress'");
    target.cuAddress = finder.castView(view, R.id.cu_address, "field 'cuAddress'");
    view = finder.findRequiredView(source, R.id.cu_state, "field 'cuState'");
    target.cuState = finder.castView(view, R.id.cu_state, "field 'cuState'");
    view = finder.findRequiredView(source, R.id.cu_title, "field 'cuTitle'");
    target.cuTitle = finder.castView(view, R.id.cu_title, "field 'cuTitle'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.cuBack = null;
    target.cuSave = null;
    target.cuName = null;
    target.cuPhone = null;
    target.cuAddress = null;
    target.cuState = null;
    target.cuTitle = null;
  }
}
