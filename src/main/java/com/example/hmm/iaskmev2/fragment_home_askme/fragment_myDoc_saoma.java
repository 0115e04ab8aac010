/*
 * Starts the capture screen from a button and shows what it returns: either the decoded text in
 * the result view or a failure toast. The button launches Activity_capture under REQUEST_SAOMA,
 * and onActivityResult reads the returned extras only for that request.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_capture;

/**
 * 扫码: scans a document's code with Activity_capture and shows what was read.
 */
public class fragment_myDoc_saoma extends Fragment {

    /**
     * Request code that lets onActivityResult ignore results of any other request started from
     * this fragment.
     */
    private static final int REQUEST_SAOMA = 1;

    Button btMydocSaoma;
    TextView tvMydocSaomaResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydoc_saoma_askme, container, false);
        btMydocSaoma = (Button) view.findViewById(R.id.bt_mydoc_saoma);
        tvMydocSaomaResult = (TextView) view.findViewById(R.id.tv_mydoc_saoma_result);
        btMydocSaoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getContext(), Activity_capture.class), REQUEST_SAOMA);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stops on a foreign request code, a missing intent or missing extras, since each lookup
        // below would otherwise dereference null.
        if (requestCode != REQUEST_SAOMA || data == null || data.getExtras() == null) {
            return;
        }
        // result_type 1 carries the decoded text in result_string and 2 means decoding failed. Any
        // other value changes nothing, including the 0 that getInt returns for a missing key.
        if (data.getExtras().getInt("result_type") == 1) {
            tvMydocSaomaResult.setText(data.getExtras().getString("result_string"));
        } else if (data.getExtras().getInt("result_type") == 2) {
            Toast.makeText(getContext(), "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }
}
