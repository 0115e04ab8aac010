/*
 * Binds the express lookup screen's six views into an Activity_express_result instance and
 * releases them. bind finds each view by id and casts it into its field. Clicks from the back
 * icon, the back text and pName all go to the target's onViewClicked, which tells them apart by
 * view id. unbind nulls the same six fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_express_result$$ViewBinder<T extends Activity_express_result> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener ignores repeat taps that land before it re-enables itself, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
    target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'");
    target.tvTitlename = finder.castView(view, R.id.tv_titlename, "field 'tvTitlename'");
    // Unlike the explanation screen, pName here also takes clicks, and onViewClicked opens the
    // number input dialog for it.
    view = finder.findRequiredView(source, R.id.p_name, "field 'pName' and method 'onViewClicked'");
    target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.express_result_cyc, "field 'expressResultCyc'");
    target.expressResultCyc = finder.castView(view, R.id.express_result_cyc, "field 'expressResultCyc'");
    view = finder.findRequiredView(source, R.id.express_check, "field 'expressCheck'");
    target.expressCheck = finder.castView(view, R.id.express_check, "field 'expressCheck'");
  }

  /**
   * Must clear every field that bind set; a field left out here would keep its view after unbind.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.pName = null;
    target.expressResultCyc = null;
    target.expressCheck = null;
  }
}
