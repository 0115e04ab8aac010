/*
 * Binds the views of ProjectSubmitActivity's layout to its fields and sends their clicks to one
 * handler. bind looks up each view by id, casts it into the matching field of the target, and
 * gives four of the views a click listener that calls target.onViewClicked: the back icon, the
 * back text, p_name and submit_ok. unbind sets the same seven fields back to null. bind must run
 * after the layout is set, because findRequiredView throws when an id is not in the view tree.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * The binder is generic over T, so it writes straight into the activity's fields or a subclass's
 * fields; those fields therefore have to stay non-private.
 */
public class ProjectSubmitActivity$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.ProjectSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each clickable view, because the same reference is needed for the cast and
    // for attaching the listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // A debouncing listener collapses rapid repeated taps into a single doClick call, so a double
    // tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes along the view that was clicked, and onViewClicked switches on its
        // id, so one method serves all four views.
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
    // The title, the recycler and the review label are bound without listeners, so they only
    // display content.
    target.tvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'"), R.id.tv_titlename, "field 'tvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'pName' and method 'onViewClicked'");
    target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.submitRecycler = finder.castView(finder.findRequiredView(source, R.id.submit_recycler, "field 'submitRecycler'"), R.id.submit_recycler, "field 'submitRecycler'");
    target.tvReviewPname = finder.castView(finder.findRequiredView(source, R.id.tv_review_pname, "field 'tvReviewPname'"), R.id.tv_review_pname, "field 'tvReviewPname'");
    view = finder.findRequiredView(source, R.id.submit_ok, "field 'submitOk' and method 'onViewClicked'");
    target.submitOk = finder.castView(view, R.id.submit_ok, "field 'submitOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are cleared here; the listeners stay attached to the views
    // themselves.
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.pName = null;
    target.submitRecycler = null;
    target.tvReviewPname = null;
    target.submitOk = null;
  }
}
