/*
 * Builds a dialog in one of two layouts, chosen by b_change at creation. One is a plain message
 * layout. The other shows an order's title, name and order number, with optional payment and
 * discount radio groups. Setters mostly only store values; onCreate inflates the layout, and
 * initData copies the stored values into the views, so most setters must run before the dialog is
 * first shown. The buttons and radio groups forward to listener interfaces supplied by the caller.
 */
package com.example.hmm.iaskmev2.UI;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;

/**
 * 两种用法:
 * setVisibilit(true)+setmTvchange 为提示框(布局同MySelfDialogForVER);
 * 否则为提交订单后的提示框:标题、姓名、订单号,setIsPay/setIsZhe显示支付方式与打折选项
 */
public class SelfDialog extends Dialog {

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private onPayOnclickListener payOnclickListener;
    private onDaZheOnclickListener daZheOnclickListener;

    private Button yes;
    private Button no;
    private View mV_line;
    private TextView mTv_change;
    private TextView mTv_title;
    private TextView mTv_name;
    private TextView mTv_orderNo;
    private RadioGroup mRg_pay;
    private RadioGroup mRg_zhe;

    private boolean b_change = false;
    private String noStr;
    private String yesStr;
    private String changeString;
    private String titleStr;
    private String message1;
    private String messageName;
    private boolean isPay = false;
    private boolean isZhe = false;
    /**
     * Fixed at construction, it controls the visibility of both the no button and the v_line view.
     */
    boolean IsShow = false;

    /**
     * @param context
     * @param Isshow  设置为true则 需要 设置 两个按钮 点击的方法
     */
    public SelfDialog(Context context, boolean Isshow) {
        super(context, R.style.MyDialog);
        this.IsShow = Isshow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // b_change is read only at creation, so setVisibilit has no effect once the dialog has
        // been created.
        setContentView(b_change ? R.layout.my_dialog_ver : R.layout.self_dialog_pay);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        // These three ids are looked up in both layouts, so each layout must define them.
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        mV_line = findViewById(R.id.v_line);
        if (b_change) {
            mTv_change = (TextView) findViewById(R.id.tv_change);
            // In the plain layout the second message view is always hidden.
            findViewById(R.id.tv_change2).setVisibility(View.GONE);
        } else {
            mTv_title = (TextView) findViewById(R.id.self_dialog_title);
            mTv_name = (TextView) findViewById(R.id.self_dialog_name);
            mTv_orderNo = (TextView) findViewById(R.id.self_dialog_order_no);
            mRg_pay = (RadioGroup) findViewById(R.id.self_dialog_pay_group);
            mRg_zhe = (RadioGroup) findViewById(R.id.self_dialog_zhe_group);
        }
    }

    private void initData() {
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        no.setVisibility(IsShow ? View.VISIBLE : View.GONE);
        mV_line.setVisibility(IsShow ? View.VISIBLE : View.GONE);
        if (b_change) {
            if (changeString != null) {
                mTv_change.setText(changeString);
            }
            mTv_change.setVisibility(View.VISIBLE);
        } else {
            if (titleStr != null) {
                mTv_title.setText(titleStr);
            }
            if (messageName != null) {
                // The name and order number are each formatted into a one-argument string resource
                // rather than set as raw text.
                mTv_name.setText(getContext().getString(R.string.self_dialog_name, messageName));
            }
            if (message1 != null) {
                mTv_orderNo.setText(getContext().getString(R.string.self_dialog_order_no, message1));
            }
            // Visibility reflects isPay and isZhe at creation; after that, the setters update the
            // groups directly.
            mRg_pay.setVisibility(isPay ? View.VISIBLE : View.GONE);
            mRg_zhe.setVisibility(isZhe ? View.VISIBLE : View.GONE);
        }
    }

    private void initEvent() {
        //按钮不会自己关闭对话框,由监听中dismiss
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
        // The plain layout has no radio groups, so their listeners are attached only in the order
        // layout.
        if (b_change) {
            return;
        }
        //支付方式:isAli 支付宝, isWx 微信
        mRg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (payOnclickListener != null) {
                    // Any checked id other than self_dialog_pay_wx reports isAli, including -1
                    // when the group is cleared.
                    payOnclickListener.onPayClick(checkedId == R.id.self_dialog_pay_wx ? "isWx" : "isAli");
                }
            }
        });
        //打折:0 原价, 1 折扣价
        mRg_zhe.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (daZheOnclickListener != null) {
                    // In the same way, any id other than self_dialog_zhe_yes, including -1 on
                    // clear, reports 0.
                    daZheOnclickListener.onDaZheClick(checkedId == R.id.self_dialog_zhe_yes ? "1" : "0");
                }
            }
        });
    }

    public void setNoOnclickListener(String noStr, onNoOnclickListener noOnclickListener) {
        // A null text keeps the earlier or layout text, but the listener is replaced even when it
        // is null.
        if (noStr != null) {
            this.noStr = noStr;
        }
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(String yesStr, onYesOnclickListener yesOnclickListener) {
        if (yesStr != null) {
            this.yesStr = yesStr;
        }
        this.yesOnclickListener = yesOnclickListener;
    }

    public void setPayOnclickListener(onPayOnclickListener payOnclickListener) {
        this.payOnclickListener = payOnclickListener;
    }

    public void setDaZheOnclickListener(onDaZheOnclickListener daZheOnclickListener) {
        this.daZheOnclickListener = daZheOnclickListener;
    }

    public void setVisibilit(boolean change) {
        this.b_change = change;
    }

    public void setmTvchange(String change) {
        changeString = change;
    }

    /**
     * Stored for initData, which puts it in self_dialog_title; calling it after creation does not
     * change the view.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    /**
     * Like the title, the order number and name reach the views only if set before creation.
     */
    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    public void setMessage_name(String message_name) {
        this.messageName = message_name;
    }

    /**
     * 显示支付方式选项,show()之后调用也生效
     */
    public void setIsPay(boolean isPay) {
        this.isPay = isPay;
        // Before onCreate the group is null, so only the flag is kept, and initData applies it
        // later.
        if (mRg_pay != null) {
            mRg_pay.setVisibility(isPay ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 显示打折选项,show()之后调用也生效
     */
    public void setIsZhe(boolean isZhe) {
        this.isZhe = isZhe;
        if (mRg_zhe != null) {
            mRg_zhe.setVisibility(isZhe ? View.VISIBLE : View.GONE);
        }
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onPayOnclickListener {
        void onPayClick(String payType);
    }

    public interface onDaZheOnclickListener {
        void onDaZheClick(String daZhe);
    }
}
