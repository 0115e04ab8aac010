/*
 * Shows a paged, searchable list of customer records fetched from a remote grid endpoint, and lets
 * the user open, add or delete one. Each load or delete runs a blocking request on a new thread.
 * Results come back as Messages to mHandler, which parses the JSON with Gson and updates
 * customerJsonList and the adapter on the main thread. The text watcher, the pull-to-refresh
 * callbacks and the handler share the search text, page counter and list. A new search clears the
 * list and restarts at page 1, while later pages are appended, skipping ids already shown.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.CustomerAdapter;
import com.example.hmm.iaskmev2.bean_askme.CrmCustomer;
import com.example.hmm.iaskmev2.bean_askme.CrmJson;
import com.google.gson.Gson;
import com.hsy.refershloading.view.OrdinaryPDLView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

public class CustomerActivity extends AppCompatActivity {


    TextView customerCancel;

    TextView customerAdd;

    EditText customerEdt;

    RecyclerView customerRecyclerView;

    OrdinaryPDLView customerOrdinary;

    ImageView etSearchClear;

    private CustomerAdapter customerAdapter;

    /**
     * Backing list for the adapter. Rows are appended by loads, replaced after an edit and removed
     * after a delete, and the adapter is handed this same list each time.
     */
    private List<CrmCustomer.CrmCustomerJson> customerJsonList;
    /**
     * Message codes for mHandler: one for a page of search results, one for the reply to a delete.
     */
    private final int OK_CUSTOMER = 987;
    private final int OK_CUSTOMER_DELETE = 982;
    /**
     * Current search text. mHandler compares each reply's key against it to drop out-of-date
     * pages.
     */
    private String SearchKey = "";

    /**
     * Next page to request. Refresh and every text change reset it to 1, and load-more increments
     * it.
     */
    private int page = 1;
    public final static int OK_RESULT = 988;
    public final static int OK_RESULTADD = 983;

    /**
     * Row chosen for deletion, kept until the delete reply arrives so it can then be removed from
     * the list.
     */
    private CrmCustomer.CrmCustomerJson mDetleteCrm;



    /**
     * Index of the row opened for editing; onActivityResult writes the returned record back at
     * this index.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initUI relies on the bound fields.
        ButterKnife.bind(this);
        initUI();
        // The first load uses an empty key and page 1, which asks for the unfiltered list.
        getSearch(SearchKey, 1);


    }


    private void initUI() {
        customerOrdinary.setMoveDistanceTop(-1);
        customerOrdinary.setMoveDistanceBtn(-2);
        customerJsonList = new ArrayList<>();
        customerAdapter = new CustomerAdapter(this);



        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customerRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.custom_divider));
        customerRecyclerView.addItemDecoration(decoration);

        customerRecyclerView.setAdapter(customerAdapter);


        customerOrdinary.setOnRefreshListener(new com.hsy.refershloading.view.OrdinaryPDLView.onRefreshListener() {
            @Override
            public void onRefresh() {
                customerJsonList.clear();
                page = 1;
                getSearch(SearchKey, page);
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps the existing rows; the next page is appended, with duplicates by
                // id skipped in mHandler.
                page++;
                getSearch(SearchKey, page);
            }
        });

        customerAdapter.setClickListener(new CustomerAdapter.OnItemClickListener() {
            @Override
            public void gc(int position) {
                mPosition = position;
                Intent intent = new Intent(CustomerActivity.this, AddCustomerActivity.class);
                CrmCustomer.CrmCustomerJson beanS = customerJsonList.get(position);
                intent.putExtra("customer", beanS);
                startActivityForResult(intent, OK_RESULT);
            }
        });

        customerAdapter.setClearListener(new CustomerAdapter.OnItemClearListener() {
            @Override
            public void clear_item(int position) {
                CrmCustomer.CrmCustomerJson beanS = customerJsonList.get(position);
                // The delete only goes ahead after the dialog is confirmed; until then the chosen
                // row waits in mDetleteCrm.
                mDetleteCrm = beanS;
                showDelete();

            }
        });

        customerEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change restarts the search from page 1 with the full text. The clear icon
                // shows for two or more characters while the field has focus and hides for fewer
                // than two. At two or more characters without focus, its visibility is left as it
                // was.
                SearchKey = customerEdt.getText().toString();
                if (SearchKey.length() >= 2 && customerEdt.hasFocus()) {
                    etSearchClear.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(SearchKey) || SearchKey.length() < 2) {
                    etSearchClear.setVisibility(View.GONE);
                }
                // Old rows are dropped before the new query. Replies still in flight for earlier
                // text are discarded in mHandler by key.
                customerJsonList.clear();
                page = 1;
                getSearch(SearchKey, page);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.customer_cancel:
                finish();
                break;
            case R.id.customer_add:
                startActivityForResult(new Intent(this, AddCustomerActivity.class), OK_RESULTADD);
                break;

            case R.id.et_search_clear:
                // Emptying the field fires the text watcher, which resets the page and reloads the
                // unfiltered list.
                customerEdt.setText("");
                SearchKey = "";
                break;
        }
    }


    /**
     * Copies the arguments into finals for the worker thread. Each call starts its own thread, so
     * several requests can be in flight at once.
     */
    private void getSearch(String skey, int page) {

        final String key = skey;
        final int count = page;

        new Thread(new Runnable() {
            @Override
            public void run() {

                ThreadSearch(key, count);
            }
        }).start();


    }

    /**
     * Runs on a worker thread and blocks on the request. The key picks the query: an empty key
     * fetches all rows, a digits-only key goes in the tel parameter (e.g. "1380" gives tel=1380),
     * and anything else goes URL-encoded in company (e.g. "ab 1" gives company=ab%201). Pages hold
     * 30 rows.
     */
    private void ThreadSearch(String skey, int count) {


        String url;
        if (TextUtils.isEmpty(skey)) {
            url = "https://crm.example:8666/crm/Customer/CRM_Customer.grid.xhd?page=" + count + "&pagesize=30";
        } else if (isNumeric(skey)) {
            url = "https://crm.example:8666/crm/Customer/CRM_Customer.grid.xhd?tel=" + skey + "&page=" + count + "&pagesize=30";
        } else {
            url = "https://crm.example:8666/crm/Customer/CRM_Customer.grid.xhd?company=" + Uri.encode(skey) + "&page=" + count + "&pagesize=30";
        }

        try {
            Response response = OkHttpUtils
                    .get(url)
                    .tag(this)
                    .cacheKey("CrmCustomer")
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();

            // Only a successful response is posted as data. On failure or IOException the
            // loading indicators are stopped and a message is shown.
            if (response.isSuccessful()) {
                String s = response.body().string();
                Message msg = mHandler.obtainMessage(OK_CUSTOMER, s);
                // The key travels with the reply so mHandler can check it still matches the search
                // text.
                msg.getData().putString("key", skey);
                msg.sendToTarget();
            } else {
                response.body().close();
                // Passing true means a failed load also stops the refresh and load-more
                // indicators.
                postFailure(true);
            }

        } catch (IOException e) {
            e.printStackTrace();
            postFailure(true);

        }

    }

    private void getDelete(String id) {

        final String key = id;

        new Thread(new Runnable() {
            @Override
            public void run() {


                ThreadDelete(key);

            }
        }).start();


    }

    /**
     * Blocking request on a worker thread. A successful body goes to mHandler as
     * OK_CUSTOMER_DELETE; otherwise only the failure toast is posted, with no indicators stopped.
     */
    private void ThreadDelete(String skey) {

        String url;

        url = "https://crm.example:8666/crm/Customer/CRM_Customer.AdvanceDelete.xhd";
        try {
            Response response = OkHttpUtils
                    .get(url)
                    .tag(this)
                    .cacheKey("CrmCustomerDelete")
                    .params("id", skey)
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            if (response.isSuccessful()) {
                String s = response.body().string();
                mHandler.obtainMessage(OK_CUSTOMER_DELETE, s).sendToTarget();
            } else {
                response.body().close();
                postFailure(false);
            }
        } catch (IOException e) {
            e.printStackTrace();
            postFailure(false);
        }


    }

    /**
     * Called from worker threads. Posting to mHandler moves the view and toast work onto the main
     * thread.
     */
    private void postFailure(final boolean stopLoading) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (stopLoading) {
                    customerOrdinary.stopRefresh();
                    customerOrdinary.stopLoadMore();
                }
                Toast.makeText(CustomerActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Built on the main thread with the no-argument constructor, so handleMessage runs there and
     * can touch the list and views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_CUSTOMER:
                    // Responses for a key that is no longer current are dropped.
                    if (!TextUtils.equals(msg.getData().getString("key"), SearchKey)) break;
                    try {
                        Gson gson = new Gson();
                        // If parsing throws, the exception is only logged and the stop calls below
                        // are skipped, so the indicators keep running.
                        CrmCustomer crm = gson.fromJson(msg.obj.toString(), CrmCustomer.class);

                        if (crm != null){
                            List<CrmCustomer.CrmCustomerJson> data = crm.getRows();
                            // Rows are matched by id, so rows already present from an earlier
                            // load are not added twice.
                            for (CrmCustomer.CrmCustomerJson beanS : data
                            ) {
                                // Example: with ids 1–30 already listed, a reply holding ids 25–54
                                // adds only 31–54.
                                boolean isHave = false;
                                for (CrmCustomer.CrmCustomerJson old : customerJsonList) if (TextUtils.equals(old.getId(), beanS.getId())) isHave = true;
                                if (!isHave) customerJsonList.add(beanS);
                            }
                            customerAdapter.setList(customerJsonList);

                        }

                        // The indicators stop whether or not rows came back, including when Gson
                        // returns null.
                        customerOrdinary.stopRefresh();
                        customerOrdinary.stopLoadMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_CUSTOMER_DELETE:
                    try {
                        Gson gson = new Gson();
                        CrmJson crmJson = gson.fromJson(msg.obj.toString(), CrmJson.class);

                        // Success is read from the parsed body, not the HTTP status; on failure
                        // the server's message is shown instead.
                        if (crmJson.isSuccess()) {
                            Toast.makeText(CustomerActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            // List.remove matches the remembered row by equals, and the list is
                            // not reloaded from the server.
                            customerJsonList.remove(mDetleteCrm);
                            customerAdapter.setList(customerJsonList);
                        } else {
                            Toast.makeText(CustomerActivity.this, crmJson.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // An edit result that carries data overwrites the row at mPosition with the returned
            // record; without data, the row is left as is.
            case OK_RESULT:

                if (data != null) {
                    CrmCustomer.CrmCustomerJson beanS = (CrmCustomer.CrmCustomerJson) data.getSerializableExtra("customer");
                    customerJsonList.set(mPosition, beanS);
                    customerAdapter.setList(customerJsonList);
                }
                break;
            case OK_RESULTADD:
                // Clearing the field fires the text watcher, which empties the list and reloads
                // page 1 unfiltered.
                SearchKey = "";
                page = 1;
                customerEdt.setText("");
                break;

        }
    }

    /**
     * The confirm button dismisses the dialog and sends the delete for mDetleteCrm; the cancel
     * button only dismisses.
     */
    private void showDelete() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否删除？")
                .setTitle("温馨提示")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getDelete(mDetleteCrm.getId());
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();

    }

    /**
     * True when every character is a digit, e.g. "0571" gives true and "12a" false. An empty
     * string also matches, but ThreadSearch handles empty keys before calling this.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


}
