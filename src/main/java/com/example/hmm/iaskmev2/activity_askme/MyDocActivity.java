/*
 * Hosts a four-page ViewPager driven by a RadioGroup of four tabs, plus an icon placed according
 * to the screen size. onCreate binds the views through ButterKnife and records the display width
 * and height. It then calls initUI, which attaches the checked-change listener, sets an adapter
 * over fragmentList, positions the icon, and only then fills the list with four fragments and
 * hands it to the adapter. Checking a tab moves the pager to the matching page and recolours the
 * tab texts so that only the checked one uses the selected colour.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.MyDocFragmentAdaoter;
import com.example.hmm.iaskmev2.fragment_home_askme.fragment_myDoc_doc;
import com.example.hmm.iaskmev2.fragment_home_askme.fragment_myDoc_message;
import com.example.hmm.iaskmev2.fragment_home_askme.fragment_myDoc_saoma;
import com.example.hmm.iaskmev2.fragment_home_askme.fragment_myDoc_sj;

import java.util.ArrayList;
import java.util.List;

public class MyDocActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    RadioButton myDocRbOne;
    RadioButton myDocRbTwo;
    RadioButton myDocRbThree;
    RadioButton myDocRbFour;
    RadioGroup myDocRg;
    ViewPager muDocVp;
    ImageView myDocRbImg;
    /**
     * Horizontal anchor for the icon: three quarters of the screen width, computed in onCreate
     * before initUI reads it.
     */
    private double mViewX;
    private int mWidth;
    private int mHeight;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyDocFragmentAdaoter fragmentAdaoter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_doc);
        // Binding has to happen before initUI, which dereferences every bound field.
        ButterKnife.bind(this);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mWidth = windowManager.getDefaultDisplay().getWidth();
        mHeight = windowManager.getDefaultDisplay().getHeight();
        mViewX = mWidth * 0.75;
        initUI();
    }

    private void initUI() {
        //设置监听
        myDocRg.setOnCheckedChangeListener(this);
        fragmentAdaoter=new MyDocFragmentAdaoter(getSupportFragmentManager(),fragmentList);
        muDocVp.setAdapter(fragmentAdaoter);
        //按屏幕尺寸放置图标
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Example: on a 1080 by 1920 display mViewX is 810.0, so leftMargin is 810 - 114 = 696 and
        // topMargin is 1920 - 214 = 1706. The cast applies to mViewX before the subtraction.
        params.leftMargin = (int) mViewX-114;
        params.topMargin = mHeight - 214;
        myDocRbImg.setLayoutParams(params);
        //设置fragmentlist
        setFragemt();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // All four texts are reset to the unselected colour first, so each case below only has to
        // colour the newly checked tab. A checkedId outside the four cases leaves every tab
        // unselected and the page unchanged.
        resetBtText();
        switch (checkedId) {
            case R.id.my_doc_rb_one:
                muDocVp.setCurrentItem(0);
                myDocRbOne.setTextColor(ContextCompat.getColor(this,R.color.mydoc_text_se));
                break;
            case R.id.my_doc_rb_two:
                muDocVp.setCurrentItem(1);
                myDocRbTwo.setTextColor(ContextCompat.getColor(this,R.color.mydoc_text_se));
                break;
            case R.id.my_doc_rb_three:
                muDocVp.setCurrentItem(2);
                myDocRbThree.setTextColor(ContextCompat.getColor(this,R.color.mydoc_text_se));
                break;
            case R.id.my_doc_rb_four:
                muDocVp.setCurrentItem(3);
                myDocRbFour.setTextColor(ContextCompat.getColor(this,R.color.mydoc_text_se));
                break;
        }
    }

    private void resetBtText() {
        myDocRbOne.setTextColor(ContextCompat.getColor(this,R.color.mydoc_text_no));
        myDocRbTwo.setTextColor(ContextCompat.getColor(this,R.color.mydoc_text_no));
        myDocRbThree.setTextColor(ContextCompat.getColor(this,R.color.mydoc_text_no));
        myDocRbFour.setTextColor(ContextCompat.getColor(this,R.color.mydoc_text_no));
    }

    /**
     * The tab switch relies on this order: list indexes 0 to 3 are the pages for tabs one to four.
     */
    private void setFragemt() {
        fragmentList.add(new fragment_myDoc_sj());
        fragmentList.add(new fragment_myDoc_doc());
        fragmentList.add(new fragment_myDoc_message());
        fragmentList.add(new fragment_myDoc_saoma());
        fragmentAdaoter.setFragmentList(fragmentList);
    }


}
