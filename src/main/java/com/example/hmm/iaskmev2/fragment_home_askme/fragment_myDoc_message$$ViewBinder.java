/*
 * Binds the notifications fragment's title text, RecyclerView and pull-to-refresh view: bind finds
 * each required view by layout id in the source and casts it into the matching field, and unbind
 * sets the three fields back to null once the fragment's view is destroyed.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.hsy.refershloading.view.OrdinaryPDLView;

public class fragment_myDoc_message$$ViewBinder<T extends fragment_myDoc_message> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mydoc_fragment_title, "field 'mydocFragmentTitle'");
    target.mydocFragmentTitle = finder.castView(view, R.id.mydoc_fragment_title, "field 'mydocFragmentTitle'");
    // The quoted description names the field in the error raised when this id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.message_mydoc_cyc, "field 'messageMydocCyc'");
    target.messageMydocCyc = finder.castView(view, R.id.message_mydoc_cyc, "field 'messageMydocCyc'");
    view = finder.findRequiredView(source, R.id.message_mydoc_pd, "field 'messageMydocPd'");
    target.messageMydocPd = finder.castView(view, R.id.message_mydoc_pd, "field 'messageMydocPd'");
  }

  @Override public void unbind(T target) {
    target.mydocFragmentTitle = null;
    target.messageMydocCyc = null;
    target.messageMydocPd = null;
  }
}
