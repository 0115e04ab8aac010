/*
 * Connects FollowUpActivity's widget fields to its layout through ButterKnife. bind looks up six
 * views in source by id, casts each one to its field's type and stores it on the target. The
 * cancel, add and search-clear views also get click listeners that forward to the target's
 * onViewClicked, which tells them apart by view id. unbind clears the same six fields, so it
 * belongs after bind, once the views are no longer used.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;
import com.hsy.refershloading.view.OrdinaryPDLView;

public class FollowUpActivity$$ViewBinder<T extends FollowUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description rather than returning null when the id is
    // missing from the layout, and castView reports the field name if the view has another type.
    view = (View) finder.findRequiredView(source, R.id.follow_up_cancel, "field 'followUpCancel' and method 'onViewClicked'");
    target.followUpCancel = (TextView) finder.castView(view, R.id.follow_up_cancel, "field 'followUpCancel'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.follow_up_add, "field 'followUpAdd' and method 'onViewClicked'");
    target.followUpAdd = (TextView) finder.castView(view, R.id.follow_up_add, "field 'followUpAdd'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text, list and pull-to-load view get no listeners here; FollowUpActivity attaches
    // its own text watcher, adapter and refresh listener in initUI.
    target.followUpEdt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.follow_up_edt, "field 'followUpEdt'"), R.id.follow_up_edt, "field 'followUpEdt'");
    target.followUpRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.follow_up_recyclerView, "field 'followUpRecyclerView'"), R.id.follow_up_recyclerView, "field 'followUpRecyclerView'");
    target.followUpOrdinary = (OrdinaryPDLView) finder.castView((View) finder.findRequiredView(source, R.id.follow_up_ordinary, "field 'followUpOrdinary'"), R.id.follow_up_ordinary, "field 'followUpOrdinary'");
    view = (View) finder.findRequiredView(source, R.id.et_search_clear, "field 'etSearchClear' and method 'onViewClicked'");
    target.etSearchClear = (ImageView) finder.castView(view, R.id.et_search_clear, "field 'etSearchClear'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views.
    target.followUpCancel = null;
    target.followUpAdd = null;
    target.followUpEdt = null;
    target.followUpRecyclerView = null;
    target.followUpOrdinary = null;
    target.etSearchClear = null;
  }
}
