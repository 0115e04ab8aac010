/*
 * Binds the check-in screen's views into the activity's package-visible fields and sends clicks on
 * four of them to the activity's single onClick method. bind looks up each view by resource id in
 * source, casts it to the field's widget type and, for clickable views, attaches a debouncing
 * listener. unbind clears the same seven fields. The activity's onCreate binds right after
 * setContentView, so these fields are filled before anything in the activity reads them.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public
class
Activity_checking_in$$ViewBinder<T extends Activity_checking_in>                    implements ButterKnife.ViewBinder<T>
{
    /**
     * The quoted descriptions name the field and method for the finder's error message when a
     * required id is missing from source or has the wrong widget type.
     */
    @Override
    public
    void
    bind                            ( final ButterKnife.Finder      _finder, final T target, Object source )
    {
        // Reused for each clickable lookup so that the same view instance is both cast into its
        // field and given the click listener.
        View                        view    ;

        view = (View) _finder.findRequiredView( source, R.id.tv_back, "field 'mTvBack' and method 'onClick'" );
        target.mTvBack = (TextView) _finder.castView( view, R.id.tv_back, "field 'mTvBack'" );
        // The debouncing listener drops a repeat click that arrives too soon after the previous
        // one. Each handler here forwards to target.onClick, which tells the views apart by id.
        view.setOnClickListener(
                new
                        DebouncingOnClickListener() {
                            @Override
                            public void doClick( View p0) {
                                target.onClick( p0             );
                            }
                        } );

        view = (View) _finder.findRequiredView( source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'"  );
        target.mTvBackText = (TextView) _finder.castView( view, R.id.tv_back_text, "field 'mTvBackText'"  );
        view.setOnClickListener(
                new
                        DebouncingOnClickListener() {
                            @Override
                            public void doClick( View p0) {
                                target.onClick( p0             );
                            }
                        } );

        // This view gets no listener, so lookup and cast happen in one expression with no shared
        // local.
        target.mTvTitlename =
                (TextView) _finder.castView(
                        (View) _finder.findRequiredView( source, R.id.tv_titlename, "field 'mTvTitlename'"  )
                        , R.id.tv_titlename, "field 'mTvTitlename'"  );

        view = (View) _finder.findRequiredView( source, R.id.p_name, "field 'mPName' and method 'onClick'"  );
        target.mPName = (ImageView) _finder.castView( view, R.id.p_name, "field 'mPName'" );
        view.setOnClickListener(
                new
                        DebouncingOnClickListener() {
                            @Override
                            public void doClick( View p0) {
                                target.onClick( p0             );
                            }
                        } );

        target.mRlChecking =
                (RelativeLayout) _finder.castView(
                        (View) _finder.findRequiredView( source, R.id.rl_checking, "field 'mRlChecking'"  )
                        , R.id.rl_checking, "field 'mRlChecking'"  );

        target.mFrameContent =
                (FrameLayout) _finder.castView(
                        (View) _finder.findRequiredView( source, R.id.frame_content, "field 'mFrameContent'"  ), R.id.frame_content, "field 'mFrameContent'"  );

        // The row and the image inside it both forward to onClick, and onClick treats both ids
        // alike, so a tap on either opens the popup.
        view = (View) _finder.findRequiredView( source, R.id.ll_p_name, "field 'mLlPName' and method 'onClick'"  );
        target.mLlPName = (LinearLayout) _finder.castView(
                view,
                R.id.ll_p_name, "field 'mLlPName'" );
        view.setOnClickListener(
                new
                        DebouncingOnClickListener() {
                            @Override
                            public void doClick( View p0 ) {
                                target.onClick( p0 );
                            }
                        } );
    }

    /**
     * Nulls exactly the fields bind assigned; a field added to bind needs a matching line here,
     * and any use of these fields after unbind gets null.
     */
    @Override
    public void unbind( T target )
    {

        target.mTvBack = null                       ;
        target.mTvBackText = null                   ;
        target.mTvTitlename = null                  ;
        target.mPName = null                        ;
        target.mRlChecking = null                   ;
        target.mFrameContent = null                 ;
        target.mLlPName = null                      ;
    }
}
