/*
 * Shows a dialog with a number field and yes, no and scan buttons whose click handlers come from
 * the caller. The listeners and the number can be set before or after creation. Each setter stores
 * its value and, once the views exist, applies it at once; onCreate applies whatever was stored
 * before. getNumber reads the field once it exists and the stored value before that.
 */
package com.example.hmm.iaskmev2.UI;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.hmm.iaskmev2.R;

/**
 * 输入或扫描快递单号的对话框
 */
public class SelfDialogExpress extends Dialog {

    private EditText mEtNumber;
    private Button mBtYes;
    private Button mBtNo;
    private Button mBtSao;
    private View.OnClickListener onClickListenerYes;
    private View.OnClickListener onClickListenerNo;
    private View.OnClickListener onClickListenerSao;
    private String number;

    public SelfDialogExpress(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.self_dialog_express);
        setCanceledOnTouchOutside(false);
        mEtNumber = (EditText) findViewById(R.id.self_dialog_express_number);
        mBtYes = (Button) findViewById(R.id.self_dialog_express_yes);
        mBtNo = (Button) findViewById(R.id.self_dialog_express_no);
        mBtSao = (Button) findViewById(R.id.self_dialog_express_sao);
        // A number set before creation is copied into the field here.
        if (number != null) {
            mEtNumber.setText(number);
        }
        // Listeners may still be null at this point; a setter called later attaches its listener
        // directly.
        mBtYes.setOnClickListener(onClickListenerYes);
        mBtNo.setOnClickListener(onClickListenerNo);
        mBtSao.setOnClickListener(onClickListenerSao);
    }

    public void setOnClickListenerYes(View.OnClickListener onClickListenerYes) {
        this.onClickListenerYes = onClickListenerYes;
        if (mBtYes != null) {
            mBtYes.setOnClickListener(onClickListenerYes);
        }
    }

    public void setOnClickListenerNo(View.OnClickListener onClickListenerNo) {
        this.onClickListenerNo = onClickListenerNo;
        if (mBtNo != null) {
            mBtNo.setOnClickListener(onClickListenerNo);
        }
    }

    public void setOnClickListenerSao(View.OnClickListener onClickListenerSao) {
        this.onClickListenerSao = onClickListenerSao;
        if (mBtSao != null) {
            mBtSao.setOnClickListener(onClickListenerSao);
        }
    }

    public String getNumber() {
        // Once the field exists, the typed text is returned trimmed; before creation the stored
        // value comes back as given, possibly null.
        return mEtNumber != null ? mEtNumber.getText().toString().trim() : number;
    }

    /**
     * 填入扫描得到的单号
     */
    public void setNumber(String number) {
        this.number = number;
        if (mEtNumber != null) {
            mEtNumber.setText(number);
        }
    }
}
