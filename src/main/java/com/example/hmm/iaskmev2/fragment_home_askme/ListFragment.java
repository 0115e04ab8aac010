/*
 * Shows one feed in a pull-to-refresh list that loads more rows on scroll. typeNo picks the feed:
 * a paged news category, the paged OA document list for "11", or a single OA workflow-count card
 * for "10". Each load shows a progress dialog and runs a blocking HTTP POST on a new thread, and
 * the reply body goes to mHandler as a message whose what names the feed. The handler parses it,
 * builds or extends the adapter, advances PageNum and stops the dialog, the refresh spinner and
 * the load-more footer. The views must be bound in onCreateView before initUI runs in
 * onViewCreated, and onDestroyView cancels requests tagged with this fragment.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.activity_askme.Activity_oa_demo;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.bean_askme.CompanyNews;
import com.example.hmm.iaskmev2.bean_askme.CompanyNewsJson;
import com.example.hmm.iaskmev2.bean_askme.GetOANews;
import com.example.hmm.iaskmev2.bean_askme.GetOANewsJson;
import com.example.hmm.iaskmev2.bean_askme.GetWorkflow;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class ListFragment extends Fragment
{
    /**
     * Both are set by the ViewBinder when onCreateView binds, and set back to null on unbind.
     */
    LoadMoreListView mLvRecently;
    SwipeRefreshLayout mSrl;
    /**
     * Next page index to request. It is reset to 1 before a fresh load, and each non-empty reply
     * raises it by one, so after the first page it is 2 and the next load-more asks for page 2.
     */
    private int PageNum = 1;
    /**
     * Feed selector: "11" is the OA document list, "10" the workflow counts, and any other value
     * is sent to the news service as its category; empty becomes "1" on the first load.
     */
    private String typeNo = "";
    private MyAdapterofLast mYAdapterofLast;
    private ArrayList<CompanyNews> mCompanyNewsArrayList;
    /**
     * Message what codes, one per feed, so the handler knows which parser applies to msg.obj.
     */
    private static final int OK_NEWS = 3;
    private static final int OK_OANEWS = 4;
    private static final int OK_OAWORKFLOW = 5;
    private ArrayList<GetOANews> mGetOANewses;
    private MyAdapterofOA mMyAdapterofOA1;
    private MyAdapterofOA mMyAdapterofOA;
    private MyAdapterofOAWorkFlow mMyAdapterofOAWorkFlow;
    /**
     * Raw comma-separated workflow reply as last received.
     */
    private String mWoekflows;
    /**
     * Name shown on the workflow card, read from the host activity in onAttach.
     */
    private String mUsername_cos;
    /**
     * Holds only the most recently created dialog.
     */
    private MySelfDialog mMySelfDialog;
    private ArrayList<GetWorkflow> mGetWorkflows;

    /**
     * Used when the system recreates the fragment: typeNo comes back from its arguments in
     * onCreateView. Without arguments it stays empty, so the default category "1" is loaded.
     */
    public ListFragment()
    {
    }

    /**
     * The feed type is also kept in the arguments, so a recreated fragment shows the same feed.
     */
    @SuppressLint("ValidFragment")
    public ListFragment(String typeNo)
    {
        this.typeNo = typeNo;
        Bundle args = new Bundle();
        args.putString("typeNo", typeNo);
        setArguments(args);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The host must be MainActivity_fragment_demo_view or this cast throws ClassCastException;
        // the name is read once here.
        mUsername_cos = ((MainActivity_fragment_demo_view) activity).getUsername_cos();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (getArguments() != null)
        {
            // Arguments take precedence over the constructor value, so a fragment the system
            // recreated with the no-arg constructor still knows its feed.
            typeNo = getArguments().getString("typeNo", "");
        }
        View view = inflater.inflate(R.layout.list_fragment, container, false);
        // Binding here fills mLvRecently and mSrl, which initUI uses in onViewCreated; binding any
        // later would leave them null there.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    /**
     * Starts the first load and wires the three list callbacks: item tap, load-more at the bottom,
     * and pull-to-refresh.
     */
    private void initUI()
    {
        // 先出现dialog
        initDialog();
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // The first load always starts at page 1. For type 11 the literal "1" below
                    // matches this value, and type 10 has no pages.
                    PageNum = 1;
                    if (TextUtils.isEmpty(typeNo))
                    {
                        // Defaulting writes the field, so later taps, load-more and refresh all
                        // use category "1" too.
                        typeNo = "1";
                    }
                    if (typeNo.equals("11"))
                    {
                        RequestToOANews("https://portal.example/AjaxOA/GetDoc.cspx", 1 + "");
                    } else if (typeNo.equals("10"))
                    {
                        RequestToOAWORKFLOW("https://portal.example/AjaxOA/GetWorkflow.cspx", 1 + "");
                    } else
                    {
                        // Each request blocks until the reply arrives, which is why all three run
                        // on this worker thread and not on the main thread.
                        RequestToNews("https://portal.example/AjaxNews/Get.cspx", typeNo, PageNum + "");
                    }
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }).start();
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position indexes straight into the list behind the current adapter, so the feed
                // checked here has to match the one last loaded.
                if (typeNo.equals("11"))
                {
                    // OA links are relative, so the portal host is put in front; news links below
                    // are used as given.
                    String url = "https://portal.example" + mGetOANewses.get(position).getLink();

                    String text = mGetOANewses.get(position).getOverview();
                    String title = mGetOANewses.get(position).getCategory();
                    String time = mGetOANewses.get(position).getDate();
                    Intent intent = new Intent(getContext(), Activity_web.class);
                    intent.putExtra("url", url);
                    // 这是home
                    intent.putExtra("category", "home");
                    intent.putExtra("text", text);
                    intent.putExtra("title", title);
                    intent.putExtra("time", time);
                    intent.putExtra("typeNo", typeNo);
                    getContext().startActivity(intent);
                } else if (typeNo.equals("10"))
                {
                    // The workflow card has its own clickable counts; a tap on the row itself only
                    // opens the OA screen with the feed type.
                    Intent intent = new Intent(getContext(), Activity_oa_demo.class);
                    intent.putExtra("typeNo", typeNo);
                    getContext().startActivity(intent);
                } else
                {
                    String url = mCompanyNewsArrayList.get(position).getLink();
                    String text = mCompanyNewsArrayList.get(position).getOverview();
                    String title = mCompanyNewsArrayList.get(position).getTitle();
                    String time = mCompanyNewsArrayList.get(position).getTime();
                    Intent intent = new Intent(getContext(), Activity_web.class);
                    intent.putExtra("url", url);
                    // 这是home
                    intent.putExtra("category", "home");
                    intent.putExtra("text", text);
                    intent.putExtra("title", title);
                    intent.putExtra("time", time);
                    intent.putExtra("typeNo", typeNo);
                    // Only news items send isShow as gone; the OA branch leaves it out.
                    intent.putExtra("isShow", "gone");
                    getContext().startActivity(intent);
                }
            }
        });
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener()
        {
            @Override
            public void onloadMore()
            {
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            // Load-more uses the current PageNum, which the handler has already
                            // moved past the last page shown.
                            if (typeNo.equals("11"))
                                RequestToOANews("https://portal.example/AjaxOA/GetDoc.cspx", PageNum + "");
                            else if (typeNo.equals("10"))
                            {
                                // The workflow feed is one card with no further pages, so only the
                                // footer is reset.
                                mLvRecently.setLoadCompleted();
                            } else
                                RequestToNews("https://portal.example/AjaxNews/Get.cspx", typeNo, PageNum + "");
                        } catch (IOException e)
                        {
                            e.printStackTrace();
                            // An IOException sends no reply message, so the dialog is closed
                            // here instead.
                            mHandler.post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    closeDialog();
                                }
                            });
                        }
                    }
                }).start();
            }
        });
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                mSrl.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_red_light, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
                // Resetting to 1 makes the handler replace the adapter instead of appending, so
                // the list starts over at page one.
                PageNum = 1;
                getData(typeNo, PageNum + "");
            }
        });
    }

    /**
     * Refresh path. Unlike initUI it checks connectivity first and closes the dialog if a request
     * throws. Type 11 reads the PageNum field, not pageIndex, but onRefresh sets the field to 1
     * before calling, so both hold the same value.
     */
    private void getData(final String typeNo, final String pageIndex)
    {
        initDialog();
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                //提前判断一下网络是否通畅!活动需要网络！
                if (!NetWorkUtil.isNetworkConnected(getContext()))
                {
                    // The dialog and the toast touch the UI, so they are posted to the handler
                    // instead of run on this worker thread.
                    mHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            closeDialog();
                            ToastUtil.showToast(getContext(), "网络断开连接!");
                        }
                    });
                    return;
                }
                try
                {
                    if (typeNo.equals("11"))
                        RequestToOANews("https://portal.example/AjaxOA/GetDoc.cspx", PageNum + "");
                    else if (typeNo.equals("10"))
                    {
                        // Workflow counts are requested with isCount 1 every time, whatever page
                        // was passed.
                        RequestToOAWORKFLOW("https://portal.example/AjaxOA/GetWorkflow.cspx", 1 + "");
                    } else
                        RequestToNews("https://portal.example/AjaxNews/Get.cspx", typeNo, pageIndex);
                } catch (IOException e)
                {
                    e.printStackTrace();
                    mHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            closeDialog();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // A reply that comes after the views are unbound has nothing to fill: the request is
        // cancelled and what is queued dropped. initUI loads again when the view is recreated.
        OkHttpUtils.getInstance().cancelTag(this);
        mHandler.removeCallbacksAndMessages(null);
        // Unbinding runs the ViewBinder's unbind, which sets mLvRecently and mSrl to null.
        ButterKnife.unbind(this);
    }

    /**
     * Built with the no-argument constructor, so it delivers messages on the looper of the thread
     * that constructs the fragment. For each what value, msg.obj carries the raw response body as
     * text.
     */
    android.os.Handler mHandler = new android.os.Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case OK_NEWS:
                    Gson gson = new Gson();
                    // An empty body or the literal text false means the server had nothing. The
                    // toast then depends on whether rows are already shown ("all loaded") or not
                    // ("no data").
                    if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false"))
                    {
                        getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                closeDialog();
                            }
                        });
                        if (mCompanyNewsArrayList != null && mCompanyNewsArrayList.size() > 0)
                        {
                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } else
                        {
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }
                        return;
                    }
                    CompanyNewsJson newsJson = gson.fromJson(msg.obj.toString(), CompanyNewsJson.class);
                    // Rows are shown only when success is true and at least one row came back; an
                    // empty row list is handled below like the end of the feed.
                    if (newsJson.getSuccess() && newsJson.getRows().size() != 0)
                    {
                        // PageNum 1 means a fresh load: a new list and adapter replace the old
                        // ones. Any other value is a load-more, so rows are appended to the
                        // existing list and the adapter is notified. Example: refresh sets 1, the
                        // reply installs page one and sets 2; load-more then asks for 2, appends
                        // it and sets 3.
                        if (PageNum != 1)
                        {
                            PageNum += 1;
                            mCompanyNewsArrayList.addAll(newsJson.getRows());
                            mYAdapterofLast.notifyDataSetChanged();
                            getActivity().runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    closeDialog();
                                }
                            });
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } else
                        {
                            PageNum += 1;
                            mCompanyNewsArrayList = newsJson.getRows();
                            mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
                            mLvRecently.setAdapter(mYAdapterofLast);
                            getActivity().runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    closeDialog();
                                }
                            });
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }
                    } else
                    {
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        //隐藏dialog
                        getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                closeDialog();
                            }
                        });
                        // With no list yet nothing was ever shown, so this returns without a
                        // toast.
                        if (mCompanyNewsArrayList == null)
                            return;
                        if (mCompanyNewsArrayList.size() > 0)
                        {
                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();

                        } else
                        {
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();

                        }
                    }
                    break;
                // Same flow as the news case, but with OA document rows and their own list and
                // adapter.
                case OK_OANEWS:
                    Gson oagson = new Gson();
                    if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false"))
                    {
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        //隐藏dialog
                        getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                closeDialog();
                            }
                        });
                        if (mGetOANewses != null && mGetOANewses.size() > 0)
                        {
                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } else
                        {
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        }
                        return;
                    }
                    GetOANewsJson getOANewsJson = oagson.fromJson(msg.obj.toString(), GetOANewsJson.class);
                    if (getOANewsJson.getSuccess() && getOANewsJson.getRows().size() != 0)
                    {
                        if (PageNum != 1)
                        {
                            PageNum += 1;
                            mGetOANewses.addAll(getOANewsJson.getRows());
                            mMyAdapterofOA1.notifyDataSetChanged();
                            getActivity().runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    closeDialog();
                                }
                            });
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                        } else
                        {
                            PageNum += 1;
                            mGetOANewses = getOANewsJson.getRows();
                            mMyAdapterofOA1 = new MyAdapterofOA(mGetOANewses);
                            mLvRecently.setAdapter(mMyAdapterofOA1);
                            mLvRecently.setLoadCompleted();
                            mSrl.setRefreshing(false);
                            getActivity().runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    closeDialog();
                                }
                            });
                        }
                    } else
                    {
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        //隐藏dialog
                        getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                closeDialog();
                            }
                        });
                        if (mGetOANewses == null)
                            return;
                        if (mGetOANewses.size() > 0)
                        {
                            ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                            mLvRecently.setLoadCompleted();
                        } else
                        {
                            ToastUtil.showToast(getContext(), "暂无数据!");
                            mLvRecently.setLoadCompleted();
                        }
                    }
                    break;
                case OK_OAWORKFLOW:
                    if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false"))
                    {
                        //隐藏dialog
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                closeDialog();
                            }
                        });
                        return;
                    }
                    // The body needs at least one comma to be taken as counts. Otherwise only the
                    // spinners and the dialog are stopped and the old adapter stays.
                    if (!msg.obj.toString().contains(","))
                    {
                        //隐藏dialog
                        mLvRecently.setLoadCompleted();
                        mSrl.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                closeDialog();
                            }
                        });
                        return;
                    }
                    mWoekflows = msg.obj.toString();
                    // Each comma-separated field becomes one count; the adapter uses them only
                    // when there are exactly four.
                    String[] split = mWoekflows.split(",");
                    mMyAdapterofOAWorkFlow = new MyAdapterofOAWorkFlow(split);
                    mLvRecently.setAdapter(mMyAdapterofOAWorkFlow);
                    mLvRecently.setLoadCompleted();
                    mSrl.setRefreshing(false);
                    getActivity().runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            closeDialog();
                        }
                    });
                    break;
            }

        }
    };

    /**
     * Replaces every <br/> with a space and returns the placeholder text for null or empty input,
     * so cells never show a blank title or body.
     */
    private String getTextIsEmpty(String str)
    {
        if (!TextUtils.isEmpty(str))
        {
            if (str.contains("<br/>"))
            {
                str = str.replace("<br/>", " ");
            }
        }
        return TextUtils.isEmpty(str) ? "暂无数据" : str;
    }

    private void RequestToNews(String url, String typeNo, String pageIndex) throws IOException
    {
        // Runs synchronously on the caller's thread; the tag lets onDestroyView cancel it through
        // cancelTag(this).
        Response execute = OkHttpUtils.post(url)// 请求方式和请求url
                .tag(this)                       // 请求的 tag, 用于取消
                .cacheKey("news")            // 设置当前请求的缓存key,建议每个不同功能的请求设置一个
                .params("typeNo", typeNo, new boolean[]{})    // 参数可以接受所有类型的参数
                .params("pageIndex", pageIndex, new boolean[]{})    // 参数可以接受所有类型的参数
                .cacheMode(CacheMode.DEFAULT)    // 缓存模式
                .execute();

        // Only a successful status sends a message, and the body is read into a string here on the
        // worker thread so the handler gets plain text.
        if (execute.isSuccessful())
        {
            String s = execute.body().string();
            mHandler.obtainMessage(OK_NEWS, s).sendToTarget();
        } else
        {
            // On a failed status the body is closed unread and only the dialog is dismissed,
            // because no message reaches the handler.
            execute.body().close();
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    closeDialog();
                }
            });
        }
    }

    /**
     * Same pattern as RequestToNews, but posts only the page number, caches under its own key and
     * replies with OK_OANEWS.
     */
    private void RequestToOANews(String url, String page) throws IOException
    {
        Response execute = OkHttpUtils.post(url)// 请求方式和请求url
                .tag(this)                       // 请求的 tag, 用于取消
                .cacheKey("oanews")            // 设置当前请求的缓存key,建议每个不同功能的请求设置一个
                .params("page", page, new boolean[]{})    // 参数可以接受所有类型的参数
                .cacheMode(CacheMode.DEFAULT)    // 缓存模式
                .execute();
        if (execute.isSuccessful())
        {
            String s = execute.body().string();
            mHandler.obtainMessage(OK_OANEWS, s).sendToTarget();
        } else
        {
            execute.body().close();
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    closeDialog();
                }
            });
        }
    }

    /**
     * Same pattern with isCount as the only parameter; the reply is the comma-separated counts
     * handled under OK_OAWORKFLOW.
     */
    private void RequestToOAWORKFLOW(String url, String isCount) throws IOException
    {
        Response execute = OkHttpUtils.post(url)// 请求方式和请求url
                .tag(this)                       // 请求的 tag, 用于取消
                .cacheKey("oaworkflow")            // 设置当前请求的缓存key,建议每个不同功能的请求设置一个
                .params("isCount", isCount, new boolean[]{})    // 参数可以接受所有类型的参数
                .cacheMode(CacheMode.DEFAULT)    // 缓存模式
                .execute();
        if (execute.isSuccessful())
        {
            String s = execute.body().string();
            mHandler.obtainMessage(OK_OAWORKFLOW, s).sendToTarget();
        } else
        {
            execute.body().close();
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    closeDialog();
                }
            });
        }
    }

    /**
     * Shows OA document rows. The handler appends to this same list object, so new rows appear
     * after notifyDataSetChanged.
     */
    public class MyAdapterofOA extends android.widget.BaseAdapter
    {
        private final ArrayList<GetOANews> list;

        public MyAdapterofOA(ArrayList<GetOANews> companyNewsArrayList)
        {
            this.list = companyNewsArrayList;
        }

        @Override
        public int getCount()
        {
            return this.list.size();
        }

        @Override
        public Object getItem(int position)
        {
            return this.list.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder viewHolder;
            // A row is inflated only when the list has none to reuse; its views are looked up once
            // and kept in the tag.
            if (convertView == null)
            {
                viewHolder = new ViewHolder();
                convertView = View.inflate(getContext(), R.layout.list_item_card_main_oa, null);
                viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                viewHolder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(viewHolder);
            } else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            GetOANews companyNews = this.list.get(position);
            // The category serves as the title, with " : " appended.
            viewHolder.tv_title.setText(companyNews.getCategory() + " : ");
            viewHolder.tv_time.setText(companyNews.getDate());
            viewHolder.tv_text.setText(companyNews.getOverview());
            return convertView;
        }
    }

    /**
     * Shows news rows from the same list object the handler appends to on load-more.
     */
    public class MyAdapterofLast extends android.widget.BaseAdapter
    {
        private final ArrayList<CompanyNews> list;

        public MyAdapterofLast(ArrayList<CompanyNews> companyNewsArrayList)
        {
            this.list = companyNewsArrayList;
        }

        @Override
        public int getCount()
        {
            return this.list.size();
        }

        @Override
        public Object getItem(int position)
        {
            return this.list.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder viewHolder;
            if (convertView == null)
            {
                viewHolder = new ViewHolder();
                convertView = View.inflate(getContext(), R.layout.list_item_card_main, null);
                viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                viewHolder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(viewHolder);
            } else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            CompanyNews companyNews = this.list.get(position);
            // A null entry leaves a reused row showing its old text.
            if (companyNews != null)
            {
                viewHolder.tv_title.setText(getTextIsEmpty(companyNews.getTitle()));
                // Overviews longer than 40 characters are cut to their first 39, and every
                // overview gets "..." after it. A 50-character text shows 39 characters plus the
                // dots; a 20-character one shows all 20 plus the dots.
                String overview = getTextIsEmpty(companyNews.getOverview()).length() > 40 ?
                        getTextIsEmpty(companyNews.getOverview()).substring(0, 40 - 1) :
                        getTextIsEmpty(companyNews.getOverview());
                viewHolder.tv_text.setText("\t\t\t\t" + overview + "...");
                if (!TextUtils.isEmpty(companyNews.getTime()))
                {
                    // Only the part before the first space is shown, so a value like "D T" shows
                    // "D"; an empty time falls through to the placeholder instead.
                    String[] split = companyNews.getTime().split(" ");
                    viewHolder.tv_time.setText(split[0]);
                } else
                {
                    viewHolder.tv_time.setText(getTextIsEmpty(companyNews.getTime()));
                }
            }
            return convertView;
        }
    }

    /**
     * Keeps a row's three text views on the row itself, so reused rows skip findViewById.
     */
    private class ViewHolder
    {
        TextView tv_title;
        TextView tv_time;
        TextView tv_text;
    }

    private class ViewHolderofOAWorkFlow
    {
        TextView tv_name;
        TextView tv_all_num;
        TextView tv_end_num;
        TextView tv_run_num;
        TextView tv_todo_num;
        LinearLayout ll_end_num;
        LinearLayout ll_run_num;
        LinearLayout ll_todo_num;
    }

    /**
     * Always one row built from the split counts. getItem returns null since no object backs the
     * card.
     */
    public class MyAdapterofOAWorkFlow extends BaseAdapter
    {
        private final String[] list;

        public MyAdapterofOAWorkFlow(String[] companyNewsArrayList)
        {
            this.list = companyNewsArrayList;
        }

        @Override
        public int getCount()
        {
            return 1;
        }

        @Override
        public Object getItem(int position)
        {
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolderofOAWorkFlow holder = null;
            if (convertView == null)
            {
                holder = new ViewHolderofOAWorkFlow();
                convertView = View.inflate(getContext(), R.layout.list_item_oa_workflow, null);
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tv_all_num = (TextView) convertView.findViewById(R.id.tv_all_num);
                holder.tv_end_num = (TextView) convertView.findViewById(R.id.tv_end_num);
                holder.tv_run_num = (TextView) convertView.findViewById(R.id.tv_run_num);
                holder.tv_todo_num = (TextView) convertView.findViewById(R.id.tv_todo_num);
                holder.ll_end_num = (LinearLayout) convertView.findViewById(R.id.ll_end_num);
                holder.ll_run_num = (LinearLayout) convertView.findViewById(R.id.ll_run_num);
                holder.ll_todo_num = (LinearLayout) convertView.findViewById(R.id.ll_todo_num);
                convertView.setTag(holder);
            } else
            {
                holder = (ViewHolderofOAWorkFlow) convertView.getTag();
            }
            // Exactly four fields map as 0 total, 1 running, 2 ended and 3 to-do, so the ended and
            // running counts come from indexes 2 and 1. Any other field count shows zeros.
            if (this.list.length == 4)
            {
                holder.tv_name.setText(mUsername_cos);
                holder.tv_all_num.setText(this.list[0]);
                holder.tv_end_num.setText(this.list[2]);
                holder.tv_run_num.setText(this.list[1]);
                holder.tv_todo_num.setText(this.list[3]);
            } else
            {
                holder.tv_name.setText(mUsername_cos);
                holder.tv_all_num.setText("0");
                holder.tv_end_num.setText("0");
                holder.tv_run_num.setText("0");
                holder.tv_todo_num.setText("0");
            }
            // Listeners are set on every getView call, including for reused views. Each one passes
            // its own status to the OA screen.
            holder.ll_end_num.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(getContext(), Activity_oa_demo.class);
                    intent.putExtra("status", "end");
                    getContext().startActivity(intent);
                }
            });
            holder.ll_run_num.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(getContext(), Activity_oa_demo.class);
                    intent.putExtra("status", "run");
                    getContext().startActivity(intent);
                }
            });
            holder.ll_todo_num.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(getContext(), Activity_oa_demo.class);
                    intent.putExtra("status", "todo");
                    getContext().startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Each call makes and shows a new dialog and overwrites the field, so closeDialog reaches only
     * the most recent one. The back key can cancel it.
     */
    private void initDialog()
    {
        mMySelfDialog = new MySelfDialog(getContext());
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    private void closeDialog()
    {
        // The field is null until the first initDialog, so closing before any load does nothing.
        if (mMySelfDialog != null)
        {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }
}
