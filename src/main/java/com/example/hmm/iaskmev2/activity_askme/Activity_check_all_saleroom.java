/*
 * Inflates the activity_check_all_saleroom_askme layout in onCreate and does nothing else, with no
 * views looked up or listeners set.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;

//所有人员销量界面
public class Activity_check_all_saleroom extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_saleroom_askme);
    }
}
