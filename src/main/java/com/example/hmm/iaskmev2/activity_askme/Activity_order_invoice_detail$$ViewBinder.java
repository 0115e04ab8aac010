/*
 * Binds the invoice-detail activity's view fields to views found by id in its layout, routes
 * clicks on five of them to the activity's onClick, and clears those fields again on unbind.
 * ButterKnife.bind(this) in the activity reaches bind, which looks up each required view in
 * source, casts it to the field's type and stores it on target. unbind is the matching teardown
 * and sets each field that bind assigned back to null. The strings passed to the finder only
 * describe the field or method in the error raised when a view is missing or has the wrong type.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_order_invoice_detail$$ViewBinder<T extends Activity_order_invoice_detail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the listener is
    // attached to the same instance that was just stored.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // The debouncing listener filters rapid repeat clicks before forwarding to doClick, which
    // passes the clicked view to the activity so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler are looked up and cast in one expression; a missing id or a
    // view of another class fails the bind here rather than at first use.
    target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    target.mTvFullname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fullname, "field 'mTvFullname'"), R.id.tv_fullname, "field 'mTvFullname'");
    // The order-number text gets a listener too, but the activity's onClick has no case for this
    // id, so its click reaches onClick and does nothing there.
    view = finder.findRequiredView(source, R.id.tv_orderNo, "field 'mTvOrderNo' and method 'onClick'");
    target.mTvOrderNo = (TextView) finder.castView(view, R.id.tv_orderNo, "field 'mTvOrderNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPatientName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_patientName, "field 'mTvPatientName'"), R.id.tv_patientName, "field 'mTvPatientName'");
    target.mTvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'");
    target.mTvSubmitTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_submitTime, "field 'mTvSubmitTime'"), R.id.tv_submitTime, "field 'mTvSubmitTime'");
    target.mTvInvoiceTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invoiceTime, "field 'mTvInvoiceTime'"), R.id.tv_invoiceTime, "field 'mTvInvoiceTime'");
    target.mTvPriceSum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_priceSum, "field 'mTvPriceSum'"), R.id.tv_priceSum, "field 'mTvPriceSum'");
    target.mTvRealPriceSum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_realPriceSum, "field 'mTvRealPriceSum'"), R.id.tv_realPriceSum, "field 'mTvRealPriceSum'");
    target.mTvInvoicePriceSum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invoicePriceSum, "field 'mTvInvoicePriceSum'"), R.id.tv_invoicePriceSum, "field 'mTvInvoicePriceSum'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = (Button) finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlInvoiceTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_invoiceTime, "field 'mLlInvoiceTime'"), R.id.ll_invoiceTime, "field 'mLlInvoiceTime'");
    target.mTvInvoiceSn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invoiceSn, "field 'mTvInvoiceSn'"), R.id.tv_invoiceSn, "field 'mTvInvoiceSn'");
    target.mLlInvoiceSn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_invoiceSn, "field 'mLlInvoiceSn'"), R.id.ll_invoiceSn, "field 'mLlInvoiceSn'");
    // Same as the order number: the click is forwarded, but onClick has no case for iv_more.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'mIvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the eighteen fields that bind assigned, so the activity no longer refers to
    // those views after unbind; the click listeners set in bind stay on the views themselves.
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvFullname = null;
    target.mTvOrderNo = null;
    target.mTvPatientName = null;
    target.mTvStatus = null;
    target.mTvSubmitTime = null;
    target.mTvInvoiceTime = null;
    target.mTvPriceSum = null;
    target.mTvRealPriceSum = null;
    target.mTvInvoicePriceSum = null;
    target.mBack = null;
    target.mLlInvoiceTime = null;
    target.mTvInvoiceSn = null;
    target.mLlInvoiceSn = null;
    target.mIvMore = null;
  }
}
