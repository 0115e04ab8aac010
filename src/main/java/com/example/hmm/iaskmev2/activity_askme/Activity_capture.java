package com.example.hmm.iaskmev2.activity_askme;

// Stand-in for the camera QR/barcode scanner: the camera is a device, so this screen takes the
// code as typed text. It answers the caller as the scanner does: result_type 1 with result_string
// when a code is given, result_type 2 when the scan is given up (back or cancel).

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;

/**
 * 扫一扫. Started for a result; the caller reads result_type and result_string from the returned
 * Intent's extras, so every way out returns an Intent that carries both.
 */
public class Activity_capture extends AppCompatActivity implements View.OnClickListener {

    private static final int RESULT_TYPE_OK = 1;
    private static final int RESULT_TYPE_FAILED = 2;

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    EditText mEtCaptureCode;
    Button mBtCaptureOk;
    Button mBtCaptureCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_askme);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvBackText = (TextView) findViewById(R.id.tv_back_text);
        mTvTitlename = (TextView) findViewById(R.id.tv_titlename);
        mEtCaptureCode = (EditText) findViewById(R.id.et_capture_code);
        mBtCaptureOk = (Button) findViewById(R.id.bt_capture_ok);
        mBtCaptureCancel = (Button) findViewById(R.id.bt_capture_cancel);
        mTvTitlename.setText("扫一扫");
        mTvBack.setOnClickListener(this);
        mTvBackText.setOnClickListener(this);
        mBtCaptureOk.setOnClickListener(this);
        mBtCaptureCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_capture_ok:
                String code = mEtCaptureCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    // Nothing decoded yet: stay on the scanner.
                    return;
                }
                sendResult(RESULT_TYPE_OK, code);
                break;
            case R.id.bt_capture_cancel:
            case R.id.tv_back:
            case R.id.tv_back_text:
                sendResult(RESULT_TYPE_FAILED, "");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        sendResult(RESULT_TYPE_FAILED, "");
    }

    private void sendResult(int resultType, String resultString) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", resultType);
        bundle.putString("result_string", resultString);
        intent.putExtras(bundle);
        setResult(resultType == RESULT_TYPE_OK ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }
}
