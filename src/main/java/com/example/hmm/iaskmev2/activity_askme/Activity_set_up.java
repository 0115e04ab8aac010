/*
 * Settings screen that switches the saved "isMemory" flag, logs the user out with an HTTP POST and
 * opens the user agreement page. onCreate binds views with ButterKnife before initUI, so iniPSW
 * can load the saved flag into isselect and the icon. Every click goes through onClick. Both quit
 * and back_to_main ask for confirmation, then send the logout on a new thread. That thread hands
 * the reply text to mHandler, which parses it on the UI thread and either restarts at MainActivity
 * or shows a failure toast.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetLoginOutJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;

import okhttp3.Response;

public class Activity_set_up extends AppCompatActivity {
	
	TextView mTvBack;
	TextView mTvBackText;
	TextView mTvTitlename;
	TextView mPName;
	TextView mTvSelfMotion;
	ImageView mIvSelfMotion;
	Button mQuit;
	/**
	 * isselect mirrors the stored flag: iniPSW sets it from preferences, and each toggle click
	 * flips it before remenber saves it.
	 */
	boolean isselect=false;
	static String YES="yes",NO="no";
	/**
	 * iniPSW opens sp during onCreate; remenber reopens it only if it is still null.
	 */
	private SharedPreferences sp = null;
	private String FILE = "saveWIFI";
	private String isMemory="";
	
	/**
	 * One message code serves both the logout reply and the IOException path.
	 */
	private static final int OK_INSERTILL = 1;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_up);
		// Views must be bound before initUI, because iniPSW writes to mIvSelfMotion.
		ButterKnife.bind(this);
		initUI();
	}
	
	private void initUI() {
		iniPSW();
		mTvTitlename.setText("设置");
		
	}
	
	/**
	 * The no-argument Handler attaches to the thread that builds the activity, so handleMessage
	 * runs on the UI thread and may finish activities and start MainActivity.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			super.handleMessage(message);
			// On the IOException path message.obj is null, so toString throws and the catch shows
			// the same failure toast as an unsuccessful reply.
			try {
				//解析退出结果
				GetLoginOutJson getLoginOutJson = new Gson().fromJson(message.obj.toString(), GetLoginOutJson.class);
				if (getLoginOutJson.isSuccess()){ //如果提交成功
					finish();
					MainActivity_fragment_demo_view.instance.finish();
					Intent intent=new Intent(Activity_set_up.this, MainActivity.class);
					intent.putExtra("isloading", true);
					startActivity(intent);
				}
				else {
					ToastUtil.showToast(Activity_set_up.this, "退出失败");
				}
				
			} catch (Exception e) {
				ToastUtil.showToast(Activity_set_up.this, "退出失败");
				e.printStackTrace();
			}
		}
	};
	
	
	
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_back:
		case R.id.tv_back_text:
			finish();
			break;
		case R.id.tv_self_motion:
		case R.id.iv_self_motion:
			// XOR with true flips the flag: false becomes true and true becomes false. The icon
			// and the saved value then follow the new state.
			isselect=isselect ^true;
			if(isselect) {
				mIvSelfMotion.setBackgroundResource(R.mipmap.icon_on);
			}else {
				mIvSelfMotion.setBackgroundResource(R.mipmap.icon_off);
			}
			remenber(isselect);
			break;
		case R.id.quit:
			// The quit and back_to_main branches do the same thing: confirm first, then log out
			// away from the UI thread, because requestToInsertIll blocks on execute.
			new AlertDialog.Builder(this)
					.setTitle("退出提示")
					.setMessage("您是否现在退出系统!")
					.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Android does not allow network calls on the main thread, so the
							// request runs on its own thread and reports back only through
							// mHandler.
							new Thread(new Runnable() {
								@Override
								public void run() {
									try {
										String URL = "https://service.example/AjaxUser/Logout.cspx";
										requestToInsertIll(URL);
									} catch (IOException e) {
										e.printStackTrace();
										mHandler.sendEmptyMessage(OK_INSERTILL);
									}
								}
							}).start();
						}
					})
					.setNegativeButton("稍后",new DialogInterface.OnClickListener() {
						// 稍后 only closes the dialog, which AlertDialog does by itself after a
						// button click.
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					})
					.show();
			break;
		case R.id.back_to_main:
			new AlertDialog.Builder(this)
					.setTitle("退出提示")
					.setMessage("您是否现在退出系统!")
					.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							new Thread(new Runnable() {
								@Override
								public void run() {
									try {
										String URL = "https://service.example/AjaxUser/Logout.cspx";
										requestToInsertIll(URL);
									} catch (IOException e) {
										e.printStackTrace();
										mHandler.sendEmptyMessage(OK_INSERTILL);
									}
								}
							}).start();
						}
					})
					.setNegativeButton("稍后",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					})
					.show();
			break;
		case R.id.rl_statement_us:
			// Activity_web_text receives the page to load under "url" and its title under "title".
			Intent intent_ill = new Intent(Activity_set_up.this, Activity_web_text.class);
			intent_ill.putExtra("url","https://service.example/note.html");
			intent_ill.putExtra("title","用户协议");
			startActivity(intent_ill);
		}
			
			
	}
	/**
	 * Stores "yes" or "no" under isMemory in the saveWIFI file; the two branches differ only in
	 * that value. commit writes synchronously, so the value is saved before the click returns.
	 */
	public void remenber(boolean isselect){
		 if(isselect){
			if(sp == null)
	            sp = this.getSharedPreferences(FILE, MODE_PRIVATE);
	        SharedPreferences.Editor edit = sp.edit();
	        edit.putString("isMemory", YES);
	        edit.commit();
		}else{
			if(sp == null)
	            sp = this.getSharedPreferences(FILE, MODE_PRIVATE);
	        SharedPreferences.Editor edit = sp.edit();
	        edit.putString("isMemory", NO);
	        edit.commit();
		}
	}
	
	private void iniPSW() {
        sp = this.getSharedPreferences(FILE, MODE_PRIVATE);
        // A missing key counts as "yes" (the splash logs in by itself unless this is "no"). Only
        // "yes" switches the icon on; otherwise the layout's default image stays.
        isMemory = sp.getString("isMemory", YES);
        if(isMemory.equals(YES)){
        	isselect=true;
        	mIvSelfMotion.setBackgroundResource(R.mipmap.icon_on);
        }
	}
	
	
	/**
	 * 提交退出登录请求
	 *
	 * @param URL
	 * @throws IOException
	 */
	private void requestToInsertIll(String URL) throws IOException {
		// The request is tagged with this activity and given the cache key hos with the default
		// cache mode. execute blocks the calling thread until the reply arrives.
		Response response = OkHttpUtils
				.post(URL)
				.tag(this)
				.cacheKey("hos")//设置当前请求的缓存key,建议每个不同功能的请求设置一个
				.cacheMode(CacheMode.DEFAULT)
				.execute();
		// Only a successful HTTP response reaches the handler. Otherwise nothing is shown, and an
		// IOException is left to the calling thread.
		if (response.isSuccessful()) {
			// The body is read here on the worker thread because string() does I/O and a body can
			// be read only once, so only the text is passed to the handler.
			String result = response.body().string();
			mHandler.obtainMessage(OK_INSERTILL, result).sendToTarget();
		} else {
			// Closing the unread body releases the connection.
			response.body().close();
		}
	}
	
}
