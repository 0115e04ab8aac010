/*
 * Lists follow-up records from the CRM server page by page, filters them with a search box, and
 * lets the user add, edit and delete records. Each fetch runs on a new thread and builds a grid
 * request from the search key and page. It hands the raw body to mHandler, which parses it with
 * Gson on the main thread, merges rows into mCrmFollowJsons and pushes that list to FollowAdapter.
 * Refresh, typing and returning from the add screen reset page to 1, and load-more increments it.
 * Deletion goes through a confirmation dialog, a background request and the same handler.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.FollowAdapter;
import com.example.hmm.iaskmev2.bean_askme.CrmFollow;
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

/**
 * 跟进管理
 */
public class FollowUpActivity extends AppCompatActivity {
    /**
     * These request codes are used to start the add and edit screens, and onActivityResult
     * compares them with the returned result code.
     */
    public static final int FOLLOW_REQUEST = 896;
    public static final int FOLLOW_REQUESTADD = 897;
    TextView followUpCancel;
    TextView followUpAdd;
    EditText followUpEdt;
    RecyclerView followUpRecyclerView;
    OrdinaryPDLView followUpOrdinary;
    ImageView etSearchClear;
    private FollowAdapter followAdapter;
    /**
     * Row index of the last item opened for editing; onActivityResult replaces the row at this
     * index.
     */
    private int mPosition;
    /**
     * Backing list shared by the handler, the adapter and the click listeners; every change to it
     * happens on the main thread.
     */
    private List<CrmFollow.CrmFollowJson> mCrmFollowJsons;
    /**
     * Message what codes for the list body and the delete response.
     */
    private final int FOLLOW_LIST = 899;
    private final int FOLLOW_DELETE = 898;
    private Handler mHandler;
    /**
     * Current search text; the handler drops list replies whose key no longer equals it.
     */
    private String SearchKey = "";
    /**
     * Row picked for deletion, kept until the delete reply arrives so List.remove can take it out
     * by equality.
     */
    private CrmFollow.CrmFollowJson mCrmFollow;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up);
        ButterKnife.bind(this);
        initUI();
        // The first load uses an empty key and page 1, so the unfiltered list is fetched.
        getFollowList(SearchKey, 1);
    }

    private void initUI() {
        followUpOrdinary.setMoveDistanceTop(-1);
        followUpOrdinary.setMoveDistanceBtn(-2);
        mCrmFollowJsons = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        followUpRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        followUpRecyclerView.addItemDecoration(dividerItemDecoration);
        followAdapter = new FollowAdapter(this);
        followUpRecyclerView.setAdapter(followAdapter);
        followUpOrdinary.setOnRefreshListener(new OrdinaryPDLView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the fetch makes the list rebuild from page 1 instead of merging
                // with the old rows.
                mCrmFollowJsons.clear();
                page = 1;
                getFollowList(SearchKey, page);
            }

            @Override
            public void onLoadMore() {
                // Example: after two load-mores page is 3, so the request asks for page=3 with
                // pagesize=30.
                page++;
                getFollowList(SearchKey, page);
            }
        });
        followAdapter.setClickListener(new FollowAdapter.OnItemClickListener() {
            @Override
            public void gc(int position) {
                mPosition = position;
                // position indexes mCrmFollowJsons directly; this works because every setList call
                // passes this same list, so adapter rows match it.
                CrmFollow.CrmFollowJson crmFollowJson = mCrmFollowJsons.get(position);
                Intent intent = new Intent(FollowUpActivity.this, AddFollowUpActivity.class);
                intent.putExtra("follow", crmFollowJson);
                startActivityForResult(intent, FOLLOW_REQUESTADD);
            }
        });
        followAdapter.setClearListener(new FollowAdapter.OnItemClearListener() {
            @Override
            public void clear_item(int position) {
                mCrmFollow = mCrmFollowJsons.get(position);
                showDelete();
            }
        });
        followUpEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SearchKey = followUpEdt.getText().toString();
                // The clear icon shows once two or more characters are typed while the field has
                // focus, and it hides below two. With two or more characters and no focus, the
                // icon keeps its current state.
                if (SearchKey.length() >= 2 && followUpEdt.hasFocus()) {
                    etSearchClear.setVisibility(View.VISIBLE);

                } else if (TextUtils.isEmpty(SearchKey) || SearchKey.length() < 2) {
                    etSearchClear.setVisibility(View.GONE);
                }
                // Every text change, including a programmatic setText, restarts from page 1 with
                // the new key; the handler discards replies for older keys.
                mCrmFollowJsons.clear();
                page = 1;
                getFollowList(SearchKey, page);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.follow_up_cancel:
                finish();
                break;
            case R.id.follow_up_add:
                Intent intent = new Intent(this, AddFollowUpActivity.class);
                startActivityForResult(intent, FOLLOW_REQUEST);
                break;
            case R.id.et_search_clear:
                // setText runs the watcher, which clears the list and reloads page 1 with an empty
                // key.
                followUpEdt.setText("");
                SearchKey = "";
                break;
        }
    }

    /**
     * execute() blocks, and network calls are not allowed on the main thread, so each fetch gets a
     * fresh thread.
     */
    private void getFollowList(final String key, final int page) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadFollowList(key, page);
            }
        }).start();
    }

    /**
     * The key picks the query: empty gives paging only, all digits such as "13800" goes as tel,
     * and anything else, such as "abc12", goes URL-encoded as company.
     */
    private void ThreadFollowList(String key, int page) {
        String url;
        if (TextUtils.isEmpty(key)) {
            url = "https://crm.example:8666/crm/Contact/CRM_follow.grid.xhd" + "?page=" + page + "&pagesize=30";
        } else {
            if (isNumeric(key)) {
                url = "https://crm.example:8666/crm/Contact/CRM_follow.grid.xhd" + "?tel=" + key + "&page=" + page + "&pagesize=30";
            } else {
                url = "https://crm.example:8666/crm/Contact/CRM_follow.grid.xhd" + "?company=" + Uri.encode(key) + "&page=" + page + "&pagesize=30";
            }

        }
        try {
            Response response = OkHttpUtils.get(url)
                    .tag(this)
                    .cacheKey("CrmFollowList")
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            // Any failure, whether an HTTP error or an IOException, is sent as an empty body under
            // the same key, so the handler still shows the load-failed toast and stops the
            // indicators.
            if (response.isSuccessful()) {
                String string = response.body().string();
                sendFollowList(key, string);
            } else {
                response.close();
                sendFollowList(key, "");
            }
        } catch (IOException e) {
            e.printStackTrace();
            sendFollowList(key, "");
        }
    }

    private void sendFollowList(String key, String string) {
        // The key travels in the message's Bundle so the main thread can compare it with SearchKey
        // when the message is delivered.
        Message message = mHandler.obtainMessage(FOLLOW_LIST, string);
        message.getData().putString("key", key);
        message.sendToTarget();
    }

    private void deleteFollow(final String id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadDeleteFollow(id);
            }
        }).start();
    }

    private void ThreadDeleteFollow(String id) {
        try {
            // The id is sent as a query parameter; a successful body is parsed as CrmJson on the
            // main thread.
            Response response = OkHttpUtils.get("https://crm.example:8666/crm/Contact/CRM_follow.del.xhd")
                    .tag(this)
                    .cacheKey("CrmFollowDelete")
                    .params("id", id)
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            if (response.isSuccessful()) {
                String string = response.body().string();
                mHandler.obtainMessage(FOLLOW_DELETE, string).sendToTarget();
            } else {
                response.close();
                // The toast is posted through mHandler so that it is shown from the main thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(FollowUpActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (IOException e) {
            // An IOException here is only logged; the user gets no message and the row stays in
            // the list.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch depends on the result code set by the launched screen. FOLLOW_REQUEST
        // replaces the row at mPosition with the returned "follow" extra. FOLLOW_REQUESTADD clears
        // the search and reloads from page 1.
        switch (resultCode) {
            case FOLLOW_REQUEST:
                if (data != null) {
                    CrmFollow.CrmFollowJson follow = (CrmFollow.CrmFollowJson) data.getSerializableExtra("follow");
                    mCrmFollowJsons.set(mPosition, follow);
                    followAdapter.setList(mCrmFollowJsons);
                }
                break;
            case FOLLOW_REQUESTADD:
                SearchKey = "";
                page = 1;
                followUpEdt.setText("");
                break;
            default:
                break;
        }
    }

    {
        // The handler is created in an instance initializer, so it exists before onCreate starts
        // any thread. The no-argument Handler uses the constructing thread's looper, so messages
        // are handled on the main thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case FOLLOW_DELETE:
                        try {
                            CrmJson crmJson = new Gson().fromJson(msg.obj.toString(), CrmJson.class);
                            if (crmJson.isSuccess()) {
                                Toast.makeText(FollowUpActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                // This removes the row captured in clear_item; if a reload has
                                // dropped that row in the meantime, nothing is removed.
                                mCrmFollowJsons.remove(mCrmFollow);
                                followAdapter.setList(mCrmFollowJsons);
                            } else {
                                Toast.makeText(FollowUpActivity.this, crmJson.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case FOLLOW_LIST:
                        // Stale-reply check: typing "ab" and then "abc" starts two fetches, and
                        // the reply for "ab" is ignored once SearchKey is "abc".
                        if (!TextUtils.equals(msg.getData().getString("key"), SearchKey)) {
                            break;
                        }
                        try {
                            // An empty body parses to null and shows the load-failed toast;
                            // malformed JSON throws and is only logged.
                            CrmFollow crmFollow = new Gson().fromJson(msg.obj.toString(), CrmFollow.class);
                            if (crmFollow != null) {
                                for (CrmFollow.CrmFollowJson row : crmFollow.getRows()) {
                                    // contains uses the row's equals, so a row that is already
                                    // present from an earlier page is not added again.
                                    if (!mCrmFollowJsons.contains(row)) {
                                        mCrmFollowJsons.add(row);
                                    }
                                }
                                followAdapter.setList(mCrmFollowJsons);
                            } else {
                                Toast.makeText(FollowUpActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Both indicators are stopped whichever gesture started the load.
                            followUpOrdinary.stopRefresh();
                            followUpOrdinary.stopLoadMore();
                        }

                        break;
                    default:
                        break;

                }
            }
        };
    }

    private void showDelete() {
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")    //标题
                .setMessage("是否删除？")    //对话框内容
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // This uses mCrmFollow as set by the clear_item call that opened the
                        // dialog.
                        deleteFollow(mCrmFollow.getId());


                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    public boolean isNumeric(String str) {
        // "[0-9]*" also matches an empty string, but ThreadFollowList checks for empty first, so
        // only non-empty all-digit keys reach the tel query.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }
}
