/*
 * Connects CustomerActivity to its layout. bind looks up six views by id inside source, casts each
 * one to the type of its field and stores it in target. Three of those views also get a click
 * listener that forwards to target.onViewClicked. unbind clears the same six fields, so bind has
 * to run first, and the views are no longer held once unbind runs.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import com.example.hmm.iaskmev2.R;

public class CustomerActivity$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.CustomerActivity> implements butterknife.ButterKnife.ViewBinder<T>{


  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field and method in that error message.
    view = finder.findRequiredView(source, R.id.customer_cancel, "field 'customerCancel' and method 'onViewClicked'");
    target.customerCancel = finder.castView(view, R.id.customer_cancel, "field 'customerCancel'");
    // The debouncing listener passes the clicked view on, so onViewClicked tells the buttons apart
    // by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customer_add, "field 'customerAdd' and method 'onViewClicked'");
    target.customerAdd = finder.castView(view, R.id.customer_add, "field 'customerAdd'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customer_edt, "field 'customerEdt'");
    target.customerEdt = finder.castView(view, R.id.customer_edt, "field 'customerEdt'");
    view = finder.findRequiredView(source, R.id.customer_recyclerView, "field 'customerRecyclerView'");
    target.customerRecyclerView = finder.castView(view, R.id.customer_recyclerView, "field 'customerRecyclerView'");
    view = finder.findRequiredView(source, R.id.customer_ordinary, "field 'customerOrdinary'");
    target.customerOrdinary = finder.castView(view, R.id.customer_ordinary, "field 'customerOrdinary'");
    view = finder.findRequiredView(source, R.id.et_search_clear, "field 'etSearchClear' and method 'onViewClicked'");
    target.etSearchClear = finder.castView(view, R.id.et_search_clear, "field 'etSearchClear'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.customerCancel = null;
    target.customerAdd = null;
    target.customerEdt = null;
    target.customerRecyclerView = null;
    target.customerOrdinary = null;
    target.etSearchClear = null;
  }
}
