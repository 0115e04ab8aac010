/*
 * Shows a detail screen whose views ButterKnife binds in onCreate. Its only behaviour is in
 * onViewClicked, which the binder calls for the back icon and the content button.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class MyDocContentActivity extends AppCompatActivity {

    ImageView myDocAback;
    LinearLayout mydocActivityTitle;
    TextView myDocContentTitle;
    TextView myDocContentSt;
    TextView myDocContentSc;
    TextView myDocContentVersion;
    TextView myDocContentSecret;
    Button myDocContentBtn;
    TextView myDocContentRtime;
    TextView myDocContentCtime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_doc_content);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // The back icon closes the screen. The content button's case is empty, so a tap on it
        // changes nothing.
        switch (view.getId()) {
            case R.id.my_doc_aback:
                this.finish();
                break;
            case R.id.my_doc_content_btn:
                break;
        }
    }
}
