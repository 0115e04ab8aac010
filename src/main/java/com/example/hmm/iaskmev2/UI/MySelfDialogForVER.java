/*
 * Confirmation dialog with one or two buttons and a message. Callers set texts and button
 * listeners before the first show, because onCreate reads them once: initView finds the views,
 * initData copies stored texts and picks button visibility from the constructor flag, and
 * initEvent forwards button clicks to the listeners. Button clicks only call the listeners, so
 * dismissing is left to them.
 */
package com.example.hmm.iaskmev2.UI;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;

public class MySelfDialogForVER extends Dialog {




    /**
     * A null text keeps any earlier text, but the listener is always replaced, even by null.
     */
    public void setNoOnclickListener(String noStr,onNoOnclickListener noOnclickListener) {
        if (noStr!=null){
            this.noStr = noStr;
        }
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(String yesStr,onYesOnclickListener yesOnclickListener) {
        if (yesStr!=null){
            this.yesStr = yesStr;
        }
        this.yesOnclickListener = yesOnclickListener;
    }

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    private Button yes;
    private Button no;
    private boolean b_change = false;
    private TextView mTv_change;
    private TextView mTv_change2;
    private View mV_line;
    private String noStr;
    private String yesStr;
    private String changeString;
    private String changeString2;
    /**
     * When true the no button and its divider line are shown; when false only the yes button
     * remains.
     */
    boolean IsShow = false;

    /**
     * @param context
     * @param Isshow  设置为true则 需要 设置 两个按钮 点击的方法
     */
    public MySelfDialogForVER(Context context, boolean Isshow) {
        super(context, R.style.MyDialog);
        this.IsShow = Isshow;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_dialog_ver);
        // Touches outside do not close the dialog.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing and the dialog stays open.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });

    }


    private void initData() {
        // Null means the layout's own text is kept.
        if (changeString != null) {
            mTv_change.setText(changeString);
        }
        if (changeString2 != null) {
            mTv_change2.setText(changeString2);
        }
        //如果用户自定了按钮文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }

        if (IsShow) {
            no.setVisibility(View.VISIBLE);
            mV_line.setVisibility(View.VISIBLE);
        } else {
            no.setVisibility(View.GONE);
            mV_line.setVisibility(View.GONE);
        }
        // The second message is hidden whatever changeString2 holds, even though its text may have
        // been set above.
        mTv_change.setVisibility(View.VISIBLE);
        mTv_change2.setVisibility(View.GONE);

    }

    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        mV_line = findViewById(R.id.v_line);
        mTv_change = (TextView) findViewById(R.id.tv_change);
        mTv_change2 = (TextView) findViewById(R.id.tv_change2);
    }


    public void setVisibilit(boolean change) {
        this.b_change = change;
    }

    /**
     * Stored only; the text reaches the view in initData, so a call after onCreate does not change
     * the shown text.
     */
    public void setmTvchange(String change) {
        changeString = change;
    }

    public void setmTvchange2(String change2) {
        changeString2 = change2;
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }


}
