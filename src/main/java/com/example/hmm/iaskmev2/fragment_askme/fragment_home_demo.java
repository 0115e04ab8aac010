/*
 * Shows a news list for one type number, fetched page by page, plus an image carousel filled from
 * a banner request. When the view is created it checks connectivity; if connected, initUI builds a
 * main-thread Handler and starts a worker that requests page 1, then initData starts a worker that
 * requests banners. Workers block on OkHttpUtils and post the raw JSON to the Handler, which
 * parses it with Gson and either creates the adapter (first page) or appends to the shared list
 * (later pages), advancing PageNum each time. Reaching the list end requests the current PageNum,
 * and tapping a row opens Activity_web.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.CarouselView.CycleViewPager;
import com.example.hmm.iaskmev2.CarouselView.ViewFactory;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.activity_askme.Activity_web;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.bean_askme.Advert;
import com.example.hmm.iaskmev2.bean_askme.ArrayOfHeroImageLiteDTOJson;
import com.example.hmm.iaskmev2.bean_askme.CompanyNews;
import com.example.hmm.iaskmev2.bean_askme.CompanyNewsJson;
import com.example.hmm.iaskmev2.bean_askme.LastProject;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

@Deprecated
public class fragment_home_demo extends Fragment {

    /**
     * Created in initUI and used by every worker to hand results to the main thread; it stays null
     * while offline because no request is started then.
     */
    Handler mHandler = null;
    ImageView mIvNowifi;
    LinearLayout mLlShowNowifi;
    LoadMoreListView mLvRecently;
    LinearLayout mLlShow;
    ImageView mIvSeartHome;
    private Context mContext;
    private MySelfDialog mMySelfDialog;
    /**
     * Next page index to request: set to 1 before the first fetch and increased once per non-empty
     * page handled in OK_NEWS, so after pages 1 and 2 arrive it is 3.
     */
    private int PageNum = 1;
    private MyAdapterofLast mYAdapterofLast;
    /**
     * Rows behind the adapter and the click handler; replaced by page 1's rows, then appended to
     * on the main thread for later pages.
     */
    private ArrayList<CompanyNews> mCompanyNewsArrayList;
    private int width;
    /**
     * Sent as the typeNo request parameter; copied from the host in onAttach and replaced by "1"
     * when empty before the first fetch.
     */
    private String typeNo = "";
    private int[] imgResIDs = {R.mipmap.banner0, R.mipmap.banner1, R.mipmap.banner2, R.mipmap.banner3};
    private String[] imgUrls = {"http://www.news-site.example/news_content_app.php?nid=1&id=214",
            "http://www.news-site.example/news_content_app.php?nid=1&id=286",
            "http://www.news-site.example/news_content_app.php?nid=1&id=261",
            "http://www.news-site.example/news_content_app.php?nid=1&id=276"};
    private ArrayList<LastProject> mLastProject;
    private ArrayList<MostProject> mMostProject;
    private CycleViewPager cycleViewPager;
    private Runnable mPagerAction;
    private boolean mIsdaili;
    private String mUsername_cos;
    private ArrayList<View> items = new ArrayList<View>();
    private int mCurrentItem = 0;
    private int mItem;
    private boolean isFrist = true;
    /**
     * Message codes telling handleMessage whether msg.obj holds news page JSON or banner JSON.
     */
    private static final int OK_NEWS = 1;
    private static final int OK_BANNER = 2;
    private ArrayList<ImageView> views = new ArrayList<>();

    /**
     * Casts the host to MainActivity_fragment_demo_view, so any other host activity throws
     * ClassCastException here; user name, the getIsdaili flag and the type number are read before
     * any view exists.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        MainActivity_fragment_demo_view mMainActivityFragmentDemoView = (MainActivity_fragment_demo_view) activity;
        mUsername_cos = mMainActivityFragmentDemoView.getUsername_cos();
        mIsdaili = mMainActivityFragmentDemoView.getIsdaili();
        typeNo = mMainActivityFragmentDemoView.getmTypeNo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_demo, container, false);
        // Binding right after inflation sets the view fields before onViewCreated reads them in
        // hasWifi.
        ButterKnife.bind(this, view);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        // Kept for building carousel ImageViews later in initialize.
        mContext = getContext();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasWifi();
    }

    /**
     * Chooses once per view creation between the no-network image and the content area; there is
     * no retry here when the connection returns.
     */
    private void hasWifi() {
        if (!NetWorkUtil.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShow.setVisibility(View.GONE);
        } else {
            mLlShow.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            // initUI must run before initData, because the banner worker posts through mHandler,
            // which initUI creates.
            initUI();
            initData();
        }
    }

    private void initUI() {
        initDialog();
        // Built with no looper argument while onViewCreated runs on the main thread, so
        // handleMessage runs there and the worker threads reach views only through it.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case OK_BANNER:
                        ArrayOfHeroImageLiteDTOJson newsJsonlist = new Gson().fromJson(msg.obj.toString(), ArrayOfHeroImageLiteDTOJson.class);
                        // The carousel is built only when at least one advert came back, since
                        // initialize reads the first and last entries.
                        if (newsJsonlist != null && !newsJsonlist.getContent().isEmpty()) {
                            initialize(newsJsonlist.getContent());
                        }
                        break;
                    case OK_NEWS:
                        try {
                            CompanyNewsJson newsJson = new Gson().fromJson(msg.obj.toString(), CompanyNewsJson.class);
                            //无数据或已全部加载
                            if (!newsJson.getSuccess() || (newsJson.getRows().size() == 0)) {
                                // With rows already shown, this marks the list's loading as
                                // completed; with nothing shown it only reports no data. PageNum
                                // is left unchanged either way.
                                closeDialog();
                                if (mCompanyNewsArrayList != null && mCompanyNewsArrayList.size() > 0) {
                                    ToastUtil.showToast(getContext(), "所有内容均已加载完毕!");
                                    mLvRecently.setLoadCompleted();
                                } else
                                    ToastUtil.showToast(getContext(), "暂无数据!");
                                return;
                            }
                            // PageNum is 1 only before the first page is handled. For example,
                            // page 1 arrives with PageNum 1, takes the else branch and leaves
                            // PageNum at 2, so page 2's rows are then appended here.
                            if (PageNum != 1) {
                                PageNum++;
                                //加载更多数据
                                mCompanyNewsArrayList.addAll(newsJson.getRows());
                                mYAdapterofLast.notifyDataSetChanged();//刷新数据
                                closeDialog();
                                mLvRecently.setLoadCompleted();
                            } else {
                                PageNum++;
                                //第一次进入页面
                                //加载数据
                                mCompanyNewsArrayList = newsJson.getRows();
                                mYAdapterofLast = new MyAdapterofLast(mCompanyNewsArrayList);
                                mLvRecently.setAdapter(mYAdapterofLast);
                                closeDialog();
                                mLvRecently.setLoadCompleted();
                            }
                        } catch (Exception e) {
                            // Covers parse failures and missing fields in the reply; it closes the
                            // dialog and ends the list's loading state as the other branches do.
                            e.printStackTrace();
                            closeDialog();
                            if (mLvRecently != null) mLvRecently.setLoadCompleted();
                        }
                        break;
                }
            }
        };

        //初始化数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread because RequestToNews blocks on the network. PageNum is
                // reset to 1 here, right before the page-1 request.
                try {
                    //第一次获取最新
                    PageNum = 1;
                    if (TextUtils.isEmpty(typeNo))
                        typeNo = "1";
                    RequestToNews("https://iam.news-site.example/AjaxNews/Get.cspx", typeNo, PageNum + "");
                } catch (IOException e) {
                    e.printStackTrace();
                    closeDialog();
                }
            }
        }).start();

        //设置点击事件
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes mCompanyNewsArrayList directly, matching the adapter,
                // which shows that list in order.
                String url = mCompanyNewsArrayList.get(position).getLink();
                String text = mCompanyNewsArrayList.get(position).getOverview();
                String title = mCompanyNewsArrayList.get(position).getTitle();
                String time = mCompanyNewsArrayList.get(position).getTime();
                Intent intent = new Intent(getContext(), Activity_web.class);
                intent.putExtra("url", url);
                intent.putExtra("category", "home");
                intent.putExtra("text", text);
                intent.putExtra("title", title);
                intent.putExtra("time", time);
                intent.putExtra("typeNo", typeNo);
                // The host activity is finished through its static instance before Activity_web
                // starts, so it is not left on the back stack beneath it.
                MainActivity_fragment_demo_view.instance.finish();
                getContext().startActivity(intent);
            }
        });
        mLvRecently.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onloadMore() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Requests the current PageNum without resetting it, continuing after
                            // the last page the Handler counted.
                            RequestToNews("https://iam.news-site.example/AjaxNews/Get.cspx", typeNo, PageNum + "");
                        } catch (IOException e) {
                            e.printStackTrace();
                            closeDialog();
                        }
                    }
                }).start();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Adds one pager page per imgResIDs entry to items and stores the count in mItem; items is not
     * cleared first, so a second call appends another set.
     */
    private void initAllItems() {
        for (int i = 0; i < imgResIDs.length; i++) {
            items.add(initPagerItem(imgResIDs[i]));
        }
        mItem = items.size();
    }

    private View initPagerItem(int imgResID) {
        // 打气筒实例化布局资源
        View view = getActivity().getLayoutInflater().inflate(R.layout.tuijian_header, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.tuijian_header_img);
        imageView.setImageResource(imgResID);
        return view;
    }


    /**
     * Shows the loading dialog, then on a worker thread checks connectivity and requests the given
     * page. Type and page index come from the arguments (the typeNo parameter hides the field)
     * rather than from the fields.
     */
    private void getData(final String typeNo, final String pageIndex) {
        initDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(getContext())) {
                    closeDialog();
                    ToastUtil.showToast(getContext(), "网络断开连接!");
                    return;
                }
                try {
                    RequestToNews("https://iam.news-site.example/AjaxNews/Get.cspx", typeNo, pageIndex);
                } catch (IOException e) {
                    e.printStackTrace();
                    closeDialog();
                }
            }
        }).start();
    }

    /**
     * Styles a tab as unselected: normal text color and a 1-pixel hint-colored line in vv.
     * setSelected below uses the title color for both and a 2-pixel line.
     */
    private void setNoSelected(TextView tv, TextView vv) {
        tv.setTextColor(getContext().getResources().getColor(R.color.TextColor));
        vv.setBackgroundColor(getContext().getResources().getColor(R.color.HintTextColor));
        vv.setHeight(1);
    }

    private void setSelected(TextView tv, TextView vv) {
        tv.setTextColor(getContext().getResources().getColor(R.color.TitlebackColor));
        vv.setBackgroundColor(getContext().getResources().getColor(R.color.TitlebackColor));
        vv.setHeight(2);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels in-flight requests tagged with this fragment and drops messages already queued.
        // Unbinding comes last, so the view fields stay set until nothing queued can touch them.
        OkHttpUtils.getInstance().cancelTag(this);
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }


    /**
     * Adapter over the list it is given; it keeps that reference rather than a copy, so rows
     * appended to mCompanyNewsArrayList appear after notifyDataSetChanged.
     */
    public class MyAdapterofLast extends BaseAdapter {
        private final ArrayList<CompanyNews> list;

        public MyAdapterofLast(ArrayList<CompanyNews> companyNewsArrayList) {
            list = companyNewsArrayList;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Builds the row and its ViewHolder only for a new view; a recycled view reuses the
            // holder stored in its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(getContext(), R.layout.home_new_item, null);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                holder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final CompanyNews item = list.get(position);
            if (item != null) {
                holder.tv_title.setText(getTextIsEmpty(item.getTitle()));
                // An overview longer than 40 characters is cut to its first 39, and "..." is
                // always appended. For example, 50 characters show characters 0 to 38 plus "...",
                // while exactly 40 show in full plus "...". The leading tabs indent the text.
                String text = "\t\t\t\t" + (getTextIsEmpty(item.getOverview()).length() > 40 ? getTextIsEmpty(item.getOverview()).substring(0, 39) : getTextIsEmpty(item.getOverview())) + "...";
                holder.tv_text.setText(text);
                if (!TextUtils.isEmpty(item.getTime())) {
                    // Only the text before the first space is shown; a time "A B" displays "A". An
                    // empty time falls to the placeholder instead.
                    String[] time = item.getTime().split(" ");
                    holder.tv_time.setText(time[0]);
                } else
                    holder.tv_time.setText(getTextIsEmpty(item.getTime()));
            }
            return convertView;
        }
    }

    /**
     * Caches the three row TextViews so getView skips findViewById on recycled rows.
     */
    private class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_text;
    }

    /**
     * Returns a fixed placeholder for null or empty input, otherwise s itself, so title and
     * overview cells are not blank.
     */
    private String getTextIsEmpty(String s) {
        String out = "";
        if (TextUtils.isEmpty(s))
            out = "暂无数据";
        else
            out = s;
        return out;
    }

    private void initData() {
        //获取轮播图
        new Thread(() -> {
            try {
                getBanners();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void getBanners() throws IOException {
        // Blocking POST tagged with this fragment so onDestroyView can cancel it, cached under the
        // key "news_banner"; the body text goes to the Handler as OK_BANNER.
        Response mResponse = OkHttpUtils.post("http://www.news-site.example/api/Hero").tag(this)
                .cacheKey("news_banner").cacheMode(CacheMode.DEFAULT).execute();
        if (mResponse.isSuccessful()) {
            String s = mResponse.body().string();
            mHandler.obtainMessage(OK_BANNER, s).sendToTarget();
        } else {
            // A non-2xx reply releases the body and closes the dialog without posting anything.
            mResponse.body().close();
            closeDialog();
        }
    }

    /**
     * Scales each axis separately so the result is exactly ScreenWidth by ScreenHeight, not
     * keeping aspect ratio. For example, a 500×250 bitmap with 1000×1000 gives scales 2.0 and 4.0;
     * the filter flag smooths the result.
     */
    public static Bitmap FitTheScreenSizeImage(Bitmap m,
                                               int ScreenWidth,//屏幕的宽
                                               int ScreenHeight)//屏幕的高
    {
        int bitmapWidth = m.getWidth();
        int bitmapHeight = m.getHeight();
        float scaleWidth = (float) ScreenWidth / bitmapWidth;
        float scaleHeight = (float) ScreenHeight / bitmapHeight;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap bMapScale = Bitmap.createBitmap(m, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        return bMapScale;
    }

    /**
     * The cache key joins type and page, for example typeNo "1" and page "2" give "news_1_2", so
     * each page is cached separately. The body text is posted as OK_NEWS and parsed on the main
     * thread.
     */
    private void RequestToNews(String url, String typeNo, String pageIndex) throws IOException {
        // This is a blocking call, run from worker threads only. A non-2xx response releases its
        // body, closes the loading dialog and posts nothing.
        Response mResponse = OkHttpUtils.post(url).tag(this)
                .cacheKey("news_" + typeNo + "_" + pageIndex).params("typeNo", typeNo).params("pageIndex", pageIndex).cacheMode(CacheMode.DEFAULT).execute();
        if (mResponse.isSuccessful()) {
            String s = mResponse.body().string();
            mHandler.obtainMessage(OK_NEWS, s).sendToTarget();
        } else {
            mResponse.body().close();
            closeDialog();
        }
    }

    private void initialize(List<Advert> adverts) {
        //图片轮播
        cycleViewPager = (CycleViewPager) getActivity().getFragmentManager().findFragmentById(R.id.tuijian_pager);
        // Clearing first makes a later banner reply replace the pages rather than add to them.
        if (views != null) views.clear();
        // 将最后一个ImageView添加进来
        views.add(ViewFactory.getImageViews(mContext, adverts.get(adverts.size() - 1).getBase64Image()));
        for (int i = 0; i < adverts.size(); i++) {
            views.add(ViewFactory.getImageViews(mContext, adverts.get(i).getBase64Image()));
        }
        // 将第一个ImageView添加进来
        views.add(ViewFactory.getImageViews(mContext, adverts.get(0).getBase64Image()));
        // 设置循环，在调用setData方法前调用
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(views, adverts, new mAdCycleViewListener());
        //设置轮播
        cycleViewPager.setScrollable(true);
        cycleViewPager.setWheel(true);
        // 设置轮播时间
        cycleViewPager.setTime(3000);
        //设置圆点指示图标组居中显示
        cycleViewPager.setIndicatorCenter();
    }

    private class mAdCycleViewListener implements CycleViewPager.ImageCycleViewListener {

        @Override
        public void onImageClick(Advert info, int position, View imageView) {
        }
    }

    /**
     * Each call creates and shows a new dialog and overwrites mMySelfDialog, so closeDialog
     * dismisses only the latest one.
     */
    private void initDialog() {
        mMySelfDialog = new MySelfDialog(getContext());
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * Does nothing before any dialog is shown; otherwise the animation is stopped before the
     * dialog is dismissed.
     */
    private void closeDialog() {
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }
}
