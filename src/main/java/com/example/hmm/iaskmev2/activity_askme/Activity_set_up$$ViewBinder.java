/*
 * Connects Activity_set_up's layout to its fields and its click handler. bind looks up each view
 * id in source, stores the cast view in the matching field of target, and gives each clickable
 * view a DebouncingOnClickListener that forwards to target.onClick. Two ids, back_to_main and
 * rl_statement_us, get only the listener and no field. unbind later clears the seven stored
 * fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_set_up$$ViewBinder<T extends Activity_set_up> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field or method when the id is absent,
   * so every listed id must exist in the bound layout. All listeners share the single
   * target.onClick, which then chooses its action by view id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvTitlename and mPName are only displayed, so they are stored but get no listener.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.tv_self_motion, "field 'mTvSelfMotion' and method 'onClick'");
    target.mTvSelfMotion = finder.castView(view, R.id.tv_self_motion, "field 'mTvSelfMotion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_self_motion, "field 'mIvSelfMotion' and method 'onClick'");
    target.mIvSelfMotion = finder.castView(view, R.id.iv_self_motion, "field 'mIvSelfMotion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quit, "field 'mQuit' and method 'onClick'");
    target.mQuit = finder.castView(view, R.id.quit, "field 'mQuit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field exists for this id or for rl_statement_us, so the view is used only to attach the
    // listener and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_to_main, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_statement_us, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners attached in bind stay on the views and still call
   * target.onClick.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvSelfMotion = null;
    target.mIvSelfMotion = null;
    target.mQuit = null;
  }
}
