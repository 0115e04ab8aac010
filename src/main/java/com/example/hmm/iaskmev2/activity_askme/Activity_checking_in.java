/*
 * Shows a check-in screen whose title text doubles as the record of which view is shown, and whose
 * body is a frame that holds one fragment at a time. At start, and whenever back is pressed away
 * from the home title, initUI restores the home title and puts in the all-records fragment, or a
 * no-network fragment if offline. Tapping the title row opens a full-screen popup whose three
 * entries each set a title, close the popup and swap the fragment after the same connectivity
 * check. Back first closes an open popup, then either returns to the home view or finishes.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.fragment_askme.fragment_checking_in_all;
import com.example.hmm.iaskmev2.fragment_askme.fragment_checking_in_detail;
import com.example.hmm.iaskmev2.fragment_askme.fragment_checking_in_my;
import com.example.hmm.iaskmev2.fragment_askme.fragment_no_wifi;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;

public
class
Activity_checking_in                           extends AppCompatActivity
{
    /**
     * Flipped by every popup entry click.
     */
    boolean                         isShow                          = false;
    private
    PopupWindow mPopWindow;
    /**
     * These three are passed to the fragment-loading overloads; while one is null, each call
     * builds a fresh fragment of that type.
     */
    private
    fragment_checking_in_my         mfragment_checking_in_my;
    private
    fragment_checking_in_detail     mfragment_checking_in_detail;
    private
                                   fragment_checking_in_all        mfragment_checking_in_all;

    private
                                        fragment_no_wifi                mFragment_no_wifi               ;

    /**
     * setContentView must come before ButterKnife.bind, which looks the views up in the content
     * view, and bind must come before initUI, which writes to mTvTitlename.
     */
    @Override
    protected
    void
    onCreate                            ( Bundle    _savedInstanceState )
    {
        super.onCreate( _savedInstanceState                 );
        setContentView( R.layout.activity_checking_in_askme );
        ButterKnife.bind( this              );
        initUI();
    }

    /**
     * Resets the screen to its home state: the home title plus either the all-records fragment or,
     * when offline, the no-network fragment.
     */
    private
    void
    initUI                              (                   )
    {
        mTvTitlename.setText( "我的考勤" );
        // 没网络 initNoWifi

        if (  NetWorkUtil.isNetworkConnected( this )    )
            init_fragment_all(mfragment_checking_in_all          );
        else
            initNoWifi();
    }


    /**
     * Called by the generated binder's listeners.
     */
    public
    void
    onClick                             ( View      _view       )
    {
        switch ( _view.getId()                          )
        {
            case R.id.tv_back:
            case R.id.tv_back_text:
                 // The title is the only state checked: the home title means the home view is
                 // shown, so back leaves the activity; any other title means a popup choice was
                 // made, and initUI returns to the home view instead.
                 if ( mTvTitlename.getText().toString().equals( "我的考勤" ) )
                     finish();
                else
                     initUI();
                 break;
            case R.id.p_name:
            case R.id.ll_p_name:
                 showPopupWindow();
                 break;
        }
    }

    /**
     * Back is handled in order of precedence: close the open popup, else leave from the home view,
     * else return to it. For back the method returns false without calling super; any other key
     * goes to the default handling.
     */
    @Override
    public
    boolean
    onKeyDown                           ( int       _keyCode  , KeyEvent        _event      )
    {
        if ( _keyCode == KeyEvent.KEYCODE_BACK          )
        {
            // the popup only exists once it has been shown
            if ( mPopWindow != null && mPopWindow.isShowing() )
                 mPopWindow.dismiss();
            else
                 if ( mTvTitlename.getText().toString().equals( "我的考勤" ) )
                      finish();
                 else
                     initUI();


            return false;
        }

        return super.onKeyDown( _keyCode, _event            );
    }

   /**
    * Builds the popup on first use and shows it full width and height, anchored below the title
    * row. Each of the three entries follows the same order: set the title, dismiss, then load the
    * matching fragment if connected or show the no-network fragment otherwise.
    */
   private
   void
   showPopupWindow                         (                                   )
   {
       View                                        view                        ;

       TextView                                    myCheckingInText            ;
       TextView                                    detailCheckingInText        ;
       TextView                                    allCheckingInText           ;

       view = LayoutInflater.from( this ).inflate( R.layout.popuplayout, null  );
       if ( mPopWindow == null     )
            mPopWindow = new PopupWindow( view                                              );
       mPopWindow.setWidth( ViewGroup.LayoutParams.MATCH_PARENT                             );
       mPopWindow.setHeight ( ViewGroup.LayoutParams.MATCH_PARENT                           );
       // Touches outside do not dismiss the popup, so it closes only through an entry or the back
       // key.
       mPopWindow.setOutsideTouchable( false                                                );

       myCheckingInText = ( TextView ) view.findViewById( R.id.my_checking_in       );
       detailCheckingInText = ( TextView ) view.findViewById( R.id.detail_checking_in );
       allCheckingInText = ( TextView ) view.findViewById( R.id.all_checking_in );

       mPopWindow.showAsDropDown( mRlChecking                   );

       myCheckingInText.setOnClickListener
       (
           new
           View.OnClickListener()
           {
               @Override
               public
               void
               onClick( View _view)
               {
                   isShow = !isShow;

                   mTvTitlename.setText                                                              ( "我的考勤" );

                   mPopWindow.dismiss();

                   // The static type of the field argument picks the overload, so this call runs
                   // the overload that loads the my-records fragment.
                   if (  NetWorkUtil.isNetworkConnected( Activity_checking_in.this ) )
                       init_fragment_all(mfragment_checking_in_my          );
                   else
                       initNoWifi();
               }
           }
       );

       detailCheckingInText.setOnClickListener
       (
           new
           View.OnClickListener()
           {
               @Override
               public
               void
               onClick                         (View       _view   )
               {
                   isShow = !isShow;

                   mTvTitlename.setText                                                       ( "考勤总汇" );
                   mPopWindow.dismiss();

                   if (  NetWorkUtil.isNetworkConnected( Activity_checking_in.this ) )
                      init_fragment_all(mfragment_checking_in_detail          );
                   else
                      initNoWifi();
               }
           }
       );

       allCheckingInText.setOnClickListener
       (
           new
           View.OnClickListener()
           {
               @Override
               public void onClick(View view) {
                   isShow = !isShow;

                   mTvTitlename.setText                                                       ( "考勤明细" );
                   mPopWindow.dismiss();
                   if (  NetWorkUtil.isNetworkConnected( Activity_checking_in.this ) )
                      init_fragment_all( mfragment_checking_in_all );
                   else
                      initNoWifi();
               }
           }
       );
   }

     // bound by the generated ViewBinder
     TextView mTvBack                     ;
     TextView mTvBackText                 ;
     TextView mTvTitlename               ;
     ImageView mPName                    ;
     RelativeLayout mRlChecking           ;
    FrameLayout mFrameContent            ;
    LinearLayout mLlPName                ;

    /**
     * Replaces whatever fragment currently fills frame_content; a null argument makes it build a
     * new all-records fragment. The other two overloads follow the same steps for their own
     * fragment types.
     */
    private
    void
    init_fragment_all           ( fragment_checking_in_all mfragment_checking_in_all                )
    {
        fragment_checking_in_all     mfragment;
        FragmentManager             fragmentManager;
        FragmentTransaction         transaction;

        mfragment = ( mfragment_checking_in_all == null ) ? new fragment_checking_in_all() : mfragment_checking_in_all;

        fragmentManager = getSupportFragmentManager();
        transaction     = fragmentManager.beginTransaction();
        transaction.replace( R.id.frame_content, mfragment );
        // commit schedules the transaction rather than running it at once, so the new fragment
        // appears on a later pass of the main thread.
        transaction.commit();
    }

    private
    void
    init_fragment_all           ( fragment_checking_in_my mfragment_checking_in_my                )
    {
        fragment_checking_in_my     mfragment;
        FragmentManager             fragmentManager;
        FragmentTransaction         transaction;

        mfragment = ( mfragment_checking_in_my == null ) ? new fragment_checking_in_my() : mfragment_checking_in_my;

        fragmentManager = getSupportFragmentManager();
        transaction     = fragmentManager.beginTransaction();
        transaction.replace( R.id.frame_content, mfragment );
        transaction.commit();
    }

    private
    void
    init_fragment_all           ( fragment_checking_in_detail mfragment_checking_in_detail                )
    {
        fragment_checking_in_detail     mfragment;
        FragmentManager                 fragmentManager;
        FragmentTransaction             transaction;

        mfragment = ( mfragment_checking_in_detail == null ) ? new fragment_checking_in_detail() : mfragment_checking_in_detail;

        fragmentManager = getSupportFragmentManager();
        transaction     = fragmentManager.beginTransaction();
        transaction.replace( R.id.frame_content, mfragment );
        transaction.commit();
    }

    /**
     * Warns with a toast, then puts the no-network fragment into the frame. Unlike the overloads
     * above, it stores the fragment it creates in its field, so later calls reuse that instance.
     */
    private
    void
    initNoWifi                  (                                                         )
    {
        FragmentTransaction     transaction;

        ToastUtil.showToast( this,  "网络断开连接!");

        if ( mFragment_no_wifi == null )
             mFragment_no_wifi = new fragment_no_wifi();

        transaction     = getSupportFragmentManager().beginTransaction();
        transaction.replace( R.id.frame_content, mFragment_no_wifi );
        transaction.commit();
    }
}
