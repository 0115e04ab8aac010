/*
 * Shows the items passed in as zhinanNamelist as a checklist, lets the user toggle each row, and
 * hands the resulting selection on to Activity_choose_AjaxOrderType. onCreate copies the intent
 * extras into fields, and initUI seeds mEndList with every incoming item and wires up the list.
 * onClick forwards the saved extras plus mEndList to the next screen. The adapter and the item
 * listener share the same zhinanName objects, so a flag flipped in the listener is what getView
 * draws after notifyDataSetChanged.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.zhinanName;

import java.util.ArrayList;

public class Activity_PDinfo_JZYX extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvShow;
    TextView mTvSum;
    Button mBtNext;

    private SerializableMap mTreeMap;
    private ArrayList<String> mList;
    private ArrayList<zhinanName> mZhinanNamelist;
    /**
     * Items currently chosen; this is what the next screen receives as zhinanNamelist, and its
     * size drives the count text.
     */
    private ArrayList<zhinanName> mEndList;
    private String zhinanCode;
    private String[] splitzhinanCode;
    private String[] splitzhinanName;
    private String mUserxinxi;
    private String mIsAgency;
    private String mUserId;
    private MyAdapter mYAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdinfo_zyx_askme);
        // Binding has to happen before initUI, which writes to mTvTitlename, mTvSum and mLvShow.
        ButterKnife.bind(this);

        Intent mIntent = getIntent();

        mTreeMap = (SerializableMap) mIntent.getExtras().get("mTreeMap");
        mList = (ArrayList<String>) mIntent.getSerializableExtra("list");
        splitzhinanCode = (String[]) mIntent.getSerializableExtra("splitzhinanCode");
        splitzhinanName = (String[]) mIntent.getSerializableExtra("splitzhinanName");
        mZhinanNamelist = (ArrayList<zhinanName>) mIntent.getSerializableExtra("zhinanNamelist");
        zhinanCode = (String) mIntent.getStringExtra("zhinanCode");
        mUserxinxi = (String) mIntent.getStringExtra("mUserxinxi");
        mIsAgency = (String) mIntent.getStringExtra("mIsAgency");
        mUserId = (String) mIntent.getStringExtra("mUserId");

        mEndList = new ArrayList<>();
        initUI();

    }

    private void initUI() {
        mTvTitlename.setText("项目确认");
        // Every incoming item starts in the chosen list whatever its select flag, so the first
        // count equals the number of rows; for example, 3 items shows 3.
        mEndList.addAll(mZhinanNamelist);
        mTvSum.setText("已选择 :" + mEndList.size() + "个项目");

        mYAdapter = new MyAdapter(mZhinanNamelist);
        mLvShow.setAdapter(mYAdapter);
        mLvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A tap flips the row's flag and keeps mEndList in step: with 3 chosen, tapping a
                // selected row drops the count to 2, and tapping it again brings it back to 3.
                if (mZhinanNamelist.get(position).isSelect()){
                    mZhinanNamelist.get(position).setSelect(false);
                    mEndList.remove(mZhinanNamelist.get(position));
                }else{
                    mZhinanNamelist.get(position).setSelect(true);
                    mEndList.add(mZhinanNamelist.get(position));
                }
                mTvSum.setText("已选择 :" + mEndList.size() + "个项目");
                mYAdapter.notifyDataSetChanged();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            // Without a break, a tap on p_name falls through and does the same as the next button.
            case R.id.p_name:
                //点击进行下一步时
            case R.id.bt_next:
                Intent intent = new Intent(this, Activity_choose_AjaxOrderType.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mTreeMap", mTreeMap);
                intent.putExtras(bundle);
                intent.putExtra("zhinan", "zhinan");
                // Only the chosen items are sent on, not the full incoming list.
                intent.putExtra("zhinanNamelist", mEndList);
                intent.putExtra("zhinanCode", zhinanCode);
                intent.putStringArrayListExtra("list", mList);
                intent.putExtra("mUserxinxi", mUserxinxi);
                // Concatenating with an empty string always passes a String; if mIsAgency is null
                // the extra becomes the text null.
                intent.putExtra("mIsAgency", mIsAgency+"");
                intent.putExtra("mUserId", mUserId);
                startActivity(intent);
                // Closing this screen after starting the next one means going back from there
                // skips this confirmation step.
                finish();
                break;
        }
    }
    private class MyAdapter extends BaseAdapter {
        /**
         * Holds the same list object the activity edits, not a copy, so toggles show up on the
         * next redraw.
         */
        private final ArrayList<zhinanName> list;

        public MyAdapter(ArrayList<zhinanName> asList) {
            this.list  = asList;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated, and its two child views are cached in a ViewHolder tag, only when
            // no recycled view is offered; recycled rows reuse the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(Activity_PDinfo_JZYX.this, R.layout.pdinfo_jzyx_item_list, null);
                holder.tv_project = (TextView) convertView.findViewById(R.id.tv_project);
                holder.iv_isselect = (ImageView) convertView.findViewById(R.id.iv_isselect);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The icon is set in both branches on every call because a recycled row may still show
            // the previous item's state.
            if (list.get(position).isSelect()){
                holder.iv_isselect.setBackgroundResource(R.mipmap.icon_select);
            }else{
                holder.iv_isselect.setBackgroundResource(R.mipmap.icon_noselect);
            }
            holder.tv_project.setText(list.get(position).getZhinanName());

            return convertView;
        }

    }
    private class ViewHolder {
        TextView tv_project;
        ImageView iv_isselect;
    }

}
