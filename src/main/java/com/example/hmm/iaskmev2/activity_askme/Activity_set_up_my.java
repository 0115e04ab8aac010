/*
 * Screen whose onCreate sets its layout and then shows a MySelfDialog, keeping it in mDialog so
 * onDestroy can dismiss it if it is still showing.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;

public class Activity_set_up_my extends AppCompatActivity {

	
	
	private MySelfDialog mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_up_my);
		initDialog();
	}

	private void initDialog() {
		MySelfDialog dialog = new MySelfDialog(Activity_set_up_my.this);
		
		dialog.show();
		mDialog = dialog;
	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed before super.onDestroy so it does not outlive its window;
		// mDialog is cleared either way.
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		mDialog = null;
		super.onDestroy();
	}
	
	
	
}
