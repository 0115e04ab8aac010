/*
 * Shows the dialog_statement layout with three tappable text views. The confirm view stores
 * statement = 1 through SpUtility and dismisses; the decline view dismisses and finishes the host,
 * which must be a MainActivity; the text view opens Activity_web_text with the stored url and a
 * fixed title.
 */
package com.example.hmm.iaskmev2.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_text;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;

public class SelfDialog extends Dialog {

    private Context context;

    private TextView selfContext,selfBtnNo,selfBtn;

    private String mUrl;


    public SelfDialog(Context context,String url) {
        super(context);
        // Kept for the decline cast to MainActivity, for starting the web page and for writing the
        // preference.
        this.context = context;
        this.mUrl = url;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_statement);



        // Must follow setContentView, because findViewById finds these views only after the layout
        // is set.
        initView();


    }

    private void initView() {
        selfContext = (TextView) findViewById(R.id.self_context);


        selfBtnNo = (TextView) findViewById(R.id.self_btn_no);
        selfBtn = (TextView) findViewById(R.id.self_btn);


        selfBtn.setOnClickListener(view ->
                {
                    save1go();
                }
        );
        selfBtnNo.setOnClickListener(view ->
                {
                    dismiss();
                    ((MainActivity)context).finish();
                }
        );
        selfContext.setOnClickListener(v ->{

            Intent intent = new Intent(context, Activity_web_text.class);
            intent.putExtra("url", mUrl);
            intent.putExtra("title", "用户协议");
            context.startActivity(intent);
        });

    }


    private void save1go() {
        //保存表示数据
        SpUtility.putInt(context, "statement", 1);
        dismiss();

    }
}
