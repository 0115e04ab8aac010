/*
 * Shows paged results of an order search whose filters arrive in a serialized bean on the
 * launching intent, and opens a detail screen for a tapped order. Blocking network calls run on
 * plain background threads and post raw JSON to mHandler, which parses it on the main thread and
 * updates the list, the refresh spinner and the load-more state. mPage is the shared paging
 * cursor: pull-to-refresh resets it to 1, each non-empty page advances it, page 1 replaces the
 * list and later pages are appended. The adapter reads the same list object the activity edits, so
 * list positions map directly to orders.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.bean_askme.LastProject;
import com.example.hmm.iaskmev2.bean_askme.ViewProject;
import com.example.hmm.iaskmev2.bean_askme.ViewProjectJson;
import com.example.hmm.iaskmev2.poductbean.SearchResultbean;
import com.example.hmm.iaskmev2.poductbean.checkallsearch;
import com.example.hmm.iaskmev2.poductbean.checkallsearchJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class Activity_check_all_order_search extends AppCompatActivity {

	/**
	 * Left package-visible because the generated view binder in this package assigns these fields
	 * during ButterKnife.bind.
	 */
	TextView mTvBack,mTvBackText,mTvTitlename,mPName;
	LoadMoreListView mLvInfo;
	SwipeRefreshLayout mSrl;
	/**
	 * Next page to request. It starts at 1 and is reset to 1 by pull-to-refresh.
	 */
	private int mPage=1;
	private ViewProjectJson mViewProjectJson;
	private MyAdapter mMyAdapter;
	private ArrayList<ViewProject> mList;
	/**
	 * Message codes for mHandler: OK_ORDERSEARCH carries a result page and OK carries one order's
	 * detail.
	 */
	private static final int OK_ORDERSEARCH=1,OK=2;
	/**
	 * Stays null until the first non-empty page arrives. After that it is the same object the
	 * adapter shows.
	 */
	private ArrayList<checkallsearch> mList_checkallsearch;
	/**
	 * Filter values copied once from the intent's bean and sent unchanged with every page request.
	 */
	private String mMBegintime_text,mMEndtime_text,mMEtYewu_text,mMEtYisheng_text,mMHaunzhe_text,mMShegnheBegin_text,mMDingdan_text
			,mMShegnheEnd_text,mMBaogaoBegin_text,mMBaogaoEnd_text,mMChanpingxian_text,mMJainceleibie_text,mMJiancexiangmu_text,mMEtJaincedi_text,mMJianceleixing_text
			,mMDingdanleixing_text,mMZhognxinmingcheng_text;
	@SuppressLint("ResourceType")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_check_all_order_search_askme);
		// Must run before initUI, because the view fields stay null until the binder fills them.
		ButterKnife.bind(this);
		Intent intent=getIntent();
		// The extra must be present, because its getters are called with no null check.
		SearchResultbean searchResultbean= (SearchResultbean) intent.getSerializableExtra("searchResultbean");
		mMBegintime_text=searchResultbean.getBegintime_text();
		mMEndtime_text=searchResultbean.getEndtime_text();
		mMEtYewu_text=searchResultbean.getEtYewu_text();
		mMEtYisheng_text=searchResultbean.getEtYisheng_text();
		mMHaunzhe_text=searchResultbean.getHaunzhe_text();
		mMDingdan_text=searchResultbean.getDingdan_text();
		mMShegnheBegin_text=searchResultbean.getShegnheBegin_text();
		mMShegnheEnd_text=searchResultbean.getShegnheEnd_text();
		mMBaogaoBegin_text=searchResultbean.getBaogaoBegin_text();
		mMBaogaoEnd_text=searchResultbean.getBaogaoEnd_text();
		mMChanpingxian_text=searchResultbean.getChanpingxian_text();
		mMJainceleibie_text=searchResultbean.getJainceleibie_text();
		mMJiancexiangmu_text=searchResultbean.getJiancexiangmu_text();
		mMZhognxinmingcheng_text=searchResultbean.getZhognxinmingcheng_text();
		mMEtJaincedi_text=searchResultbean.getEtJaincedi_text();
		mMJianceleixing_text=searchResultbean.getJianceleixing_text();
		mMDingdanleixing_text=searchResultbean.getDingdanleixing_text();
		initUI();
	}
	/**
	 * Sets the title, prepares the dialog, starts loading page 1 and then installs the click,
	 * load-more and refresh listeners.
	 */
	private void initUI() {
		mTvTitlename.setText("订单查询结果");
		initDialog();
		getData();
		//点击订单查看详情
		mLvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes mList_checkallsearch directly, which is the list the
				// adapter shows.
				final String orderNo=mList_checkallsearch.get(position).getOrderNo();
				// requestForDetail blocks on the network, so it runs on a new thread. Only an
				// IOException comes back here, and it is moved to the UI thread before touching
				// the dialog.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							requestForDetail("https://service.example/AjaxItem/GetMainItemListForQuick.cspx",orderNo);
						} catch (IOException e) {
							e.printStackTrace();
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									closeDialog();
									ToastUtil.showToast(Activity_check_all_order_search.this,"当前无数据");
								}
							});
						}
					}
				}).start();
			}

		});
		//加载更多listview
		mLvInfo.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
			@Override
			public void onloadMore() {
				// Requests mPage, which already points one past the last page loaded.
				getData();
			}
		});
		//下拉刷新
		mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting to 1 makes the handler replace the list and build a new adapter
				// instead of appending.
				mPage=1;
				getData();
			}
		});

	}

	/**
	 * Starts a new thread per call. The page size is fixed at "10", isOld at "0" and GetType is
	 * empty, and the rest come from the stored filters.
	 */
	private void getData() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					requestfororder("https://service.example/AjaxgetSelect/Get.cspx",mMChanpingxian_text,
							"0","",mMJainceleibie_text,mMJiancexiangmu_text,mMEtJaincedi_text,mMEtYewu_text,mMEtYisheng_text,mMHaunzhe_text,mMDingdan_text,
							mMJianceleixing_text,mMDingdanleixing_text,mPage,"10",mMBaogaoBegin_text,mMBaogaoEnd_text,mMShegnheBegin_text,mMShegnheEnd_text,
							mMBegintime_text,mMEndtime_text,mMZhognxinmingcheng_text);
				} catch (IOException e) {
					e.printStackTrace();
					// On a network error the list is left as it is, and only the dialog and
					// loading indicators are reset on the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							closeDialog();
							mLvInfo.setLoadCompleted();
							mSrl.setRefreshing(false);
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Created during field setup on the main thread, so handleMessage runs there and may update
	 * views directly.
	 */
	Handler mHandler=new Handler(){
		@SuppressLint("HandlerLeak")
		public void  handleMessage(Message msg){
			super.handleMessage(msg);
			Gson gson = new Gson();
			switch(msg.what){
				case OK_ORDERSEARCH://处理订单查询结果数据
					try {
						// A body that is empty or exactly "false" counts as no match. The second
						// toast depends on whether earlier pages already filled the list.
						if (TextUtils.isEmpty(msg.obj + "")||msg.obj.toString().equals("false")) {
							ToastUtil.showToast(Activity_check_all_order_search.this, "没有符合该条件的订单");
							closeDialog();
							if (mList_checkallsearch!=null&&mList_checkallsearch.size()>0) {
								ToastUtil.showToast(Activity_check_all_order_search.this,"所有内容均已加载完毕!");
								mLvInfo.setLoadCompleted();
								mSrl.setRefreshing(false);
							}else {
								ToastUtil.showToast(Activity_check_all_order_search.this,"暂无数据!");
								mLvInfo.setLoadCompleted();
								mSrl.setRefreshing(false);
							}
							return;
						}
						checkallsearchJson checkallsearchJson=gson.fromJson(msg.obj.toString(),com.example.hmm.iaskmev2.poductbean.checkallsearchJson.class);
						// A failed or empty page resets the indicators first. When nothing was
						// ever loaded (list null) it returns with no toast.
						if (!checkallsearchJson.getSuccess()||checkallsearchJson.getRows().size()==0) {
							mLvInfo.setLoadCompleted();
							mSrl.setRefreshing(false);
							closeDialog();
							if (mList_checkallsearch==null) {
								return;
							}else if (mList_checkallsearch.size()>0) {
								ToastUtil.showToast(Activity_check_all_order_search.this,"所有内容均已加载完毕!");
								mLvInfo.setLoadCompleted();
							}else {
								ToastUtil.showToast(Activity_check_all_order_search.this,"暂无数据!");
								mLvInfo.setLoadCompleted();
							}
							return;
						}
						// First page: for example mPage 1 with 10 rows sets mPage to 2, so the
						// next load-more asks for page 2.
						if (mPage==1) {
							mPage++;
							mList_checkallsearch=checkallsearchJson.getRows();
							// Drops earlier rows whose order number repeats later. For order
							// numbers [A,B,A], i=0 matches j=2, and A at index 0 is removed to
							// give [B,A]. Then j is reset to the new size so the shifted row at i
							// is checked against the whole tail.
							for(int i=0;i<mList_checkallsearch.size();i++){
								for(int j=mList_checkallsearch.size()-1;j>i;j--){
									if(mList_checkallsearch.get(i).getOrderNo().equals(mList_checkallsearch.get(j).getOrderNo())){
										mList_checkallsearch.remove(i);
										j=mList_checkallsearch.size();
									}
								}
							}
							// The adapter keeps a reference to this same list, which lets later
							// pages just append and notify.
							mMyAdapter=new MyAdapter(mList_checkallsearch);
							mLvInfo.setAdapter(mMyAdapter);
							closeDialog();
							mLvInfo.setLoadCompleted();
							mSrl.setRefreshing(false);
						} else {
							mPage++;
							// Appends to the list the adapter already holds. The dedup pass then
							// spans all pages, so an order repeated on a later page removes its
							// earlier row.
							mList_checkallsearch.addAll(checkallsearchJson.getRows());
							for(int i=0;i<mList_checkallsearch.size();i++){
								for(int j=mList_checkallsearch.size()-1;j>i;j--){
									if(mList_checkallsearch.get(i).getOrderNo().equals(mList_checkallsearch.get(j).getOrderNo())){
										mList_checkallsearch.remove(i);
										j=mList_checkallsearch.size();
									}
								}
							}
							//刷新界面
							mMyAdapter.notifyDataSetChanged();
							closeDialog();
							mLvInfo.setLoadCompleted();
							mSrl.setRefreshing(false);
						}
					} catch (Exception e1) {
						// Catches any parse or data error. The indicators are reset and the list
						// keeps its previous rows.
						e1.printStackTrace();
						ToastUtil.showToast(Activity_check_all_order_search.this, "数据解析失败!");
						mLvInfo.setLoadCompleted();
						mSrl.setRefreshing(false);
					}break;
				// Handles the detail response for one tapped order.
				case OK:
					try {
						if (TextUtils.isEmpty(msg.obj + "")||msg.obj.toString().equals("false")) {
							ToastUtil.showToast(Activity_check_all_order_search.this, "没有符合该条件的订单");
							closeDialog();
							return;
						}
						mViewProjectJson = gson.fromJson(msg.obj.toString(), ViewProjectJson.class);
						// No rows shows a message and keeps the result list.
						if (!mViewProjectJson.getSuccess() || mViewProjectJson.getRows().isEmpty()) {
							closeDialog();
							ToastUtil.showToast(Activity_check_all_order_search.this, "当前无数据");
							return;
						}
						if (mViewProjectJson.getSuccess()) {
							// Extra diagnostic toast, controlled by the Constant_askme.isToast
							// flag.
							if (Constant_askme.isToast) {
								ToastUtil.showToast(Activity_check_all_order_search.this, "数据获取成功了!" + mViewProjectJson.toString());
							}
							List<String> mList_view_detail = new ArrayList<String>();
							List<String> mList_view_item_name = new ArrayList<>();
							ArrayList<LastProject> listLastProject = new ArrayList<>();
							// A working copy of the rows, pruned by order number, whose first
							// remaining entry selects the order to show.
							mList = new ArrayList<ViewProject>();
							mList.addAll(mViewProjectJson.getRows());
							//去重项目
							for (int i = 0; i < mList.size(); i++) {
								for (int j = mList.size() - 1; j > i; j--) {
									if (mList.get(i).getOrderNo().equals(mList.get(j)
											.getOrderNo())) {
										mList.remove(i);
									}
								}
							}
							// Every row of the raw response with this order number adds one entry
							// to each list below. At least one row always matches, because
							// viewProject is itself one of those rows.
							ViewProject viewProject = mList.get(0);
							for (int i = 0; i < mViewProjectJson.getRows().size(); i++) {
								if (viewProject.getOrderNo().equals(mViewProjectJson.getRows().get(i).getOrderNo())) {
									ViewProject viewJsonProject = mViewProjectJson.getRows().get(i);
									viewJsonProject.getId();
									String aid = viewJsonProject.getCategory();
									String bName = viewJsonProject.getItem_name();
									viewJsonProject.getPrice();
									String yesxuanzhong = viewJsonProject.getSampleTypeCodeList();//取样类型
									String yesName = viewJsonProject.getMainName();//主项名称
									String yesMainPrice = viewJsonProject.getMainPrice();//主项价格
									// Entries are joined with "@": names as mainName@itemName,
									// details as category@mainName@mainPrice@sampleTypeCodeList.
									mList_view_item_name.add(yesName + "@" + bName);
									mList_view_detail.add(aid + "@" + yesName + "@" + yesMainPrice + "@" + yesxuanzhong);
									LastProject lastProject = new LastProject(viewJsonProject.getMainCode(), viewJsonProject.getMainName(), viewJsonProject.getMainPrice(), viewJsonProject.getSampleTypeCode(),viewJsonProject.getSrcSampleTypeCode(),viewJsonProject.getSampleTypeCodeList());
									listLastProject.add(lastProject);
								}
							}
							//去除相邻的同名项目
							String  last=listLastProject.get(0).getName();
							for (int i=1;i<listLastProject.size();i++){
								String next=listLastProject.get(i).getName();
								if (next.equals(last)){
									listLastProject.remove(i--);
								}
								last=next;
							}

							// Removes duplicate detail strings and keeps the last copy, in the
							// same way as the result-list pass.
							for (int i = 0; i < mList_view_detail.size(); i++) {
								for (int j = mList_view_detail.size() - 1; j > i; j--) {
									if (mList_view_detail.get(i).equals(mList_view_detail.get(j))) {
										mList_view_detail.remove(i);
										j = mList_view_detail.size();
									}
								}
							}

							// Hands the chosen row, both string lists and the project list to the
							// detail screen, with "function" set to "search".
							Intent intent = new Intent(Activity_check_all_order_search.this, Activity_view_detail.class);
							intent.putExtras(new Bundle());
							intent.putExtra("view", viewProject);
							intent.putExtra("mList_view_detail", (Serializable) mList_view_detail);
							intent.putExtra("mList_view_item_name", (Serializable) mList_view_item_name);
							intent.putExtra("LastProject",listLastProject);
							intent.putExtra("function", "search");
							startActivity(intent);
							mList_view_detail.clear();
						}
						closeDialog();

					} catch (JsonSyntaxException e) {
						// Only a JSON syntax error is caught here. It resets the indicators and
						// closes the dialog.
						e.printStackTrace();
						ToastUtil.showToast(Activity_check_all_order_search.this, "数据解析失败!");
						mLvInfo.setLoadCompleted();
						mSrl.setRefreshing(false);
						closeDialog();
					}

					break;
			}
		};
	};
	//订单
	private void requestfororder(String url, String sys_product, String isOld,
								 String GetType, String sys_category_dept, String sys_mainItem_dept,
								 String sys_dept, String userName, String docName, String patientId,
								 String orderNo, String testType, String orderType, int page,
								 String pagesize, String finishTime, String
											 finishTimeEnd, String checkTime, String checkTimeEnd,
								 String submitTime, String submitEnd, String userAreaCode) throws IOException{
		// Maps each argument to a form parameter and calls execute, which blocks. An IOException
		// goes back to the caller's thread.
		PostRequest postRequest = OkHttpUtils.post(url);
		// viewRoleId is read from the launching intent on each request rather than stored.
		postRequest.params("GetType",GetType).params("viewRoleId",getIntent().getStringExtra("viewRoleId"));
		postRequest.params("isOld",isOld).params("functionName","SuperSelectResult").params("productCode", sys_product);
		postRequest.params("category",sys_category_dept).params("mainItem",sys_mainItem_dept).params("testAreaCode",sys_dept);
		postRequest.params("orderNo",orderNo).params("userName",userName).params("docName",docName).params("patientId",patientId).params("testType",testType).params("orderType",orderType);
		// The page number is sent as its decimal text, for example 2 becomes "2".
		postRequest.params("page", page + "").params("pagesize", pagesize).params("finishTime",finishTime).params("finishTimeEnd",finishTimeEnd).params("checkTime",checkTime).params("checkTimeEnd",checkTimeEnd).params("submitTime",submitTime).params("submitEnd",submitEnd).params("userAreaCode",userAreaCode);
		postRequest.tag(this).cacheKey("OrderSearch").cacheMode(CacheMode.DEFAULT);
		Response response = postRequest.execute();

		// A response that is not successful posts no message; the loading state is reset directly.
		if (response.isSuccessful()) {
			// The body is read on the background thread so the handler gets a plain String.
			String jsonString = response.body().string();
			mHandler.obtainMessage(OK_ORDERSEARCH, jsonString).sendToTarget();
		}else{
			// Closes the response whose body is never read here.
			response.close();
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					closeDialog();
					mLvInfo.setLoadCompleted();
					mSrl.setRefreshing(false);
					ToastUtil.showToast(Activity_check_all_order_search.this,"当前无数据");
				}
			});
		}

	}

	/**
	 * Both back views are wired to this method by the view binder, and either one closes the
	 * screen.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_back:
			case R.id.tv_back_text:
				finish();
				break;
		}
	}

	/**
	 * Fetches the project rows for one order, with isCheck "1", and posts the body to mHandler as
	 * OK. It follows the same success and failure paths as requestfororder.
	 */
	private void requestForDetail(String url, String orderNo) throws IOException {
		//项目
		PostRequest postRequest = OkHttpUtils.post(url);
		postRequest.params("isCheck","1");
		postRequest.params("orderNo", orderNo);
		postRequest.tag(this).cacheKey("projectview").cacheMode(CacheMode.DEFAULT);
		Response response = postRequest.execute();

		if (response.isSuccessful()) {
			String jsonString = response.body().string();
			mHandler.obtainMessage(OK, jsonString).sendToTarget();
		}else{
			response.close();
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					closeDialog();
					ToastUtil.showToast(Activity_check_all_order_search.this,"当前无数据");
				}
			});
		}
	}
	/**
	 * Shows the shared result list, one row per order, with its number, patient name, submit time
	 * and a status label.
	 */
	private class MyAdapter extends BaseAdapter {

		private final ArrayList<checkallsearch> rows;

		public MyAdapter(ArrayList<checkallsearch> rows) {
			this.rows=rows;
		}

		@Override
		public int getCount() {
			return rows.size();
		}

		@Override
		public Object getItem(int position) {
			return rows.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position serves as the id, so ids change whenever the list changes.
			return position;
		}

		@SuppressLint("ResourceType")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			String mstatusNo="";
			// A new row layout and holder are made only when no recycled view is supplied.
			// Otherwise the holder stored in the tag is reused.
			if(convertView == null) {
				convertView = View.inflate(Activity_check_all_order_search.this, R.layout.info_detal_item, null);
				holder = new ViewHolder();
				holder.mTvOrderNo = (TextView) convertView.findViewById(R.id.tv_orderNo);
				holder.mTvPatientName = (TextView) convertView.findViewById(R.id.tv_patient_name);
				holder.mTvStatusNo = (TextView) convertView.findViewById(R.id.tv_statusNo);
				holder.mTvSubmitTime = (TextView) convertView.findViewById(R.id.tv_submitTime);
				convertView.setTag(holder);
			}else{
				holder= (ViewHolder) convertView.getTag();
			}
			checkallsearch data = rows.get(position);
			holder.mTvOrderNo.setText(data.getOrderNo());
			holder.mTvPatientName.setText(data.getPatName());
			holder.mTvSubmitTime.setText(data.getSubmitTime());
			String statusNo=data.getStatusNo();
			// Status codes "1" to "4" map to fixed labels, and any other value gets the default
			// label.
			switch (statusNo){
				case "1":
					mstatusNo="已提交";break;
				case "2":
					mstatusNo="已初审";break;
				case "3":
					mstatusNo="已终审";break;
				case "4":
					mstatusNo="完成报告";break;
				default:
					mstatusNo="暂无信息";
			}
			holder.mTvStatusNo.setText(mstatusNo);
			return convertView;
		}
	}
	/**
	 * Caches the four TextView lookups for a row so recycled views skip findViewById.
	 */
	private class ViewHolder {
		TextView mTvOrderNo,mTvPatientName,mTvStatusNo,mTvSubmitTime;
	}

	/**
	 * Called on every end path of the requests, success or failure, to dismiss the loading dialog.
	 */
	private void closeDialog(){
		DialogUtils.dismissDialog();
	}
	private void initDialog(){
		DialogUtils.initDialog(this);
	}
}
