/*
 * Connects the activity's layout to its fields and click handling. bind looks up each required
 * view by id in the source, casts it to the field's type and stores it on the target. For the tab
 * controls, the search bar and the report layout, it also attaches a listener that forwards clicks
 * to target.onClick. unbind later nulls every field bind assigned. bind must run after the layout
 * is inflated, because a missing id makes findRequiredView fail, and the quoted description then
 * names the field in the error.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Typed on the activity so it can write the activity's package-private view fields directly. T may
 * be the activity itself or a subclass of it.
 */
public class MainActivity_fragment_demo_view$$ViewBinder<T extends MainActivity_fragment_demo_view> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind. The source is what the finder searches, here the activity passed to
   * ButterKnife.bind after its content view was set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Views without a listener are fetched and cast in one expression. castView fails if the view
    // found for the id is not the field's declared type, for example an ImageView id bound to a
    // TextView field.
    target.mFrameContent = finder.castView(finder.findRequiredView(source, R.id.frame_content, "field 'mFrameContent'"), R.id.frame_content, "field 'mFrameContent'");
    // Holds each view that needs both a field and a click listener, so one lookup serves both the
    // cast and the listener registration.
    View view;
    // The description names both the field and onClick, so a missing view reports every binding
    // that depends on it.
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    // DebouncingOnClickListener drops further clicks that arrive after it delivers one and before
    // it re-enables itself, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, which tells the controls apart by view id.
        target.onClick(p0);
      }
    });
    // The offline image and its container, the pager and the carousel row are bound only as plain
    // fields with no click handling.
    target.mIvNowifi = finder.castView(finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi'"), R.id.iv_nowifi, "field 'mIvNowifi'");
    target.mLlShowNowifi = finder.castView(finder.findRequiredView(source, R.id.ll_show_nowifi, "field 'mLlShowNowifi'"), R.id.ll_show_nowifi, "field 'mLlShowNowifi'");
    target.mViewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'"), R.id.viewpager, "field 'mViewpager'");
    target.mLlHomeLunbo = finder.castView(finder.findRequiredView(source, R.id.ll_home_lunbo, "field 'mLlHomeLunbo'"), R.id.ll_home_lunbo, "field 'mLlHomeLunbo'");
    // Home tab: the icon, label, inner row and outer frame each get their own listener, so a tap
    // anywhere in the tab reaches onClick. The order, company and mine tabs below repeat this
    // pattern.
    view = finder.findRequiredView(source, R.id.image_home, "field 'mImageHome' and method 'onClick'");
    target.mImageHome = finder.castView(view, R.id.image_home, "field 'mImageHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home, "field 'mTvHome' and method 'onClick'");
    target.mTvHome = finder.castView(view, R.id.tv_home, "field 'mTvHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home, "field 'mLlHome' and method 'onClick'");
    target.mLlHome = finder.castView(view, R.id.ll_home, "field 'mLlHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_home, "field 'mLayoutHome' and method 'onClick'");
    target.mLayoutHome = finder.castView(view, R.id.layout_home, "field 'mLayoutHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_order, "field 'mImageOrder' and method 'onClick'");
    target.mImageOrder = finder.castView(view, R.id.image_order, "field 'mImageOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
    target.mTvOrder = finder.castView(view, R.id.tv_order, "field 'mTvOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order, "field 'mLlOrder' and method 'onClick'");
    target.mLlOrder = finder.castView(view, R.id.ll_order, "field 'mLlOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_order, "field 'mLayoutOrder' and method 'onClick'");
    target.mLayoutOrder = finder.castView(view, R.id.layout_order, "field 'mLayoutOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_company, "field 'mImageCompany' and method 'onClick'");
    target.mImageCompany = finder.castView(view, R.id.image_company, "field 'mImageCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany' and method 'onClick'");
    target.mTvCompany = finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_company, "field 'mLlCompany' and method 'onClick'");
    target.mLlCompany = finder.castView(view, R.id.ll_company, "field 'mLlCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_company, "field 'mLayoutCompany' and method 'onClick'");
    target.mLayoutCompany = finder.castView(view, R.id.layout_company, "field 'mLayoutCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_mine, "field 'mImageMine' and method 'onClick'");
    target.mImageMine = finder.castView(view, R.id.image_mine, "field 'mImageMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'mTvMine' and method 'onClick'");
    target.mTvMine = finder.castView(view, R.id.tv_mine, "field 'mTvMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine, "field 'mLlMine' and method 'onClick'");
    target.mLlMine = finder.castView(view, R.id.ll_mine, "field 'mLlMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_mine, "field 'mLayoutMine' and method 'onClick'");
    target.mLayoutMine = finder.castView(view, R.id.layout_mine, "field 'mLayoutMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFrameMenu = finder.castView(finder.findRequiredView(source, R.id.frameMenu, "field 'mFrameMenu'"), R.id.frameMenu, "field 'mFrameMenu'");
    // In the report tab only the outer layout is clickable. Its icon, label and row are bound as
    // plain fields, so taps on them reach onClick only if they fall through to that layout.
    target.mImageBaogao = finder.castView(finder.findRequiredView(source, R.id.image_baogao, "field 'mImageBaogao'"), R.id.image_baogao, "field 'mImageBaogao'");
    target.mTvBaogao = finder.castView(finder.findRequiredView(source, R.id.tv_baogao, "field 'mTvBaogao'"), R.id.tv_baogao, "field 'mTvBaogao'");
    target.mLlBaogao = finder.castView(finder.findRequiredView(source, R.id.ll_baogao, "field 'mLlBaogao'"), R.id.ll_baogao, "field 'mLlBaogao'");
    view = finder.findRequiredView(source, R.id.layout_baogao, "field 'mLayoutBaogao' and method 'onClick'");
    target.mLayoutBaogao = finder.castView(view, R.id.layout_baogao, "field 'mLayoutBaogao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tuijianText = finder.castView(finder.findRequiredView(source, R.id.tuijian_text, "field 'tuijianText'"), R.id.tuijian_text, "field 'tuijianText'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the target no longer holds the views. The click
    // listeners stay attached to the views themselves and still point at the target.
    target.mFrameContent = null;
    target.mLlSearch = null;
    target.mIvNowifi = null;
    target.mLlShowNowifi = null;
    target.mViewpager = null;
    target.mLlHomeLunbo = null;
    target.mImageHome = null;
    target.mTvHome = null;
    target.mLlHome = null;
    target.mLayoutHome = null;
    target.mImageOrder = null;
    target.mTvOrder = null;
    target.mLlOrder = null;
    target.mLayoutOrder = null;
    target.mImageCompany = null;
    target.mTvCompany = null;
    target.mLlCompany = null;
    target.mLayoutCompany = null;
    target.mImageMine = null;
    target.mTvMine = null;
    target.mLlMine = null;
    target.mLayoutMine = null;
    target.mFrameMenu = null;
    target.mImageBaogao = null;
    target.mTvBaogao = null;
    target.mLlBaogao = null;
    target.mLayoutBaogao = null;
    target.tuijianText = null;
  }
}
