/*
 * Shows the outcome of a payment. onCreate inflates the layout and lets ButterKnife fill the view
 * fields. initview then reads the pay_result extra and picks the icon and message. The pName view,
 * wired by the binder, calls onViewClicked to close the screen.
 */
package com.example.hmm.iaskmev2.wxapi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class PayResultActivity extends AppCompatActivity {

    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    ImageView payResultImg;
    TextView payResultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        // Binding must follow setContentView, because the views are found in the inflated layout.
        // It must also come before initview, which uses the bound fields.
        ButterKnife.bind(this);

        initview();
    }

    private void initview() {
        String payResult=getIntent().getStringExtra("pay_result");
        tvBack.setVisibility(View.INVISIBLE);
        tvBackText.setVisibility(View.INVISIBLE);
        pName.setVisibility(View.VISIBLE);
        tvTitlename.setText("支付结果");

        pName.setText("完成");

        if("success".equals(payResult)){
            payResultImg.setImageResource(R.mipmap.pay_success);
            payResultText.setText("支付成功");
        }else if("cancel".equals(payResult)){
            payResultImg.setImageResource(R.mipmap.pay_fail);
            payResultText.setText("支付取消");
        }else {
            payResultImg.setImageResource(R.mipmap.pay_fail);
            payResultText.setText("支付失败");
        }

    }

    public void onViewClicked() {
        this.finish();
    }
}
