/*
 * Shows a notifications screen: a fixed title and a vertical, divided RecyclerView inside a
 * pull-to-refresh view, filled by MyDocMessageAdapter with a list built in code. The fragment
 * itself listens to the refresh view, and both refresh and load-more end at once without changing
 * the data.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.MyDocMessageAdapter;
import com.example.hmm.iaskmev2.bean_askme.MyDocMessage;
import com.hsy.refershloading.view.OrdinaryPDLView;

import java.util.ArrayList;
import java.util.List;

public class fragment_myDoc_message extends Fragment implements OrdinaryPDLView.onRefreshListener {
    RecyclerView messageMydocCyc;
    OrdinaryPDLView messageMydocPd;
    TextView mydocFragmentTitle;

    private List<MyDocMessage> messageList;
    private MyDocMessageAdapter docMessageAdapter;
    /**
     * Set in onAttach, which runs before onCreateView, so initUI can use it for the layout
     * manager, the divider and the adapter.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydoc_message, container, false);
        ButterKnife.bind(this,view);
        // Called right after binding, because initUI uses every bound view.
        initUI();
        return view;
    }

    private void initUI() {
        mydocFragmentTitle.setText("通知");

        messageList=new ArrayList<>();

        messageMydocPd.setMoveDistanceTop(-1);
        messageMydocPd.setMoveDistanceBtn(-1);
        messageMydocPd.setOnRefreshListener(this);
        //设置布局管理器
        LinearLayoutManager messageLayoutManager=new LinearLayoutManager(mContext);
        messageLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageMydocCyc.setLayoutManager(messageLayoutManager);
        //设置分割线
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL);
        messageMydocCyc.addItemDecoration(dividerItemDecoration);
        //设置适配器
        docMessageAdapter=new MyDocMessageAdapter(mContext,messageList);
        messageMydocCyc.setAdapter(docMessageAdapter);

        docMessageAdapter.setMessageList(getdate());
        // The item click callback is registered with an empty body, so taps have no effect.
        docMessageAdapter.setOnDocItemClick(new MyDocMessageAdapter.OnDocMessageItemClick() {
            @Override
            public void DocMessageItem(int position, MyDocMessage myDocMessage) {
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields once the view is gone.
        ButterKnife.unbind(this);
    }


    /**
     * Returns a new list of six fixed messages whose flags are true for the first, third, fourth
     * and sixth entries.
     */
    private List<MyDocMessage> getdate(){
        List<MyDocMessage> list=new ArrayList<>();
        MyDocMessage docMessage=new MyDocMessage("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa","111111111111",true);
        list.add(docMessage);
        MyDocMessage docMessage2=new MyDocMessage("bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb","111111111111",false);
        list.add(docMessage2);
        MyDocMessage docMessage3=new MyDocMessage("cccccccccccccccccccccccccccccccccccccc","111111111111",true);
        list.add(docMessage3);
        MyDocMessage docMessage4=new MyDocMessage("dddddddddddddddddddddddddddddddddddddd","111111111111",true);
        list.add(docMessage4);
        MyDocMessage docMessage5=new MyDocMessage("eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee","111111111111",false);
        list.add(docMessage5);
        MyDocMessage docMessage6=new MyDocMessage("ffffffffffffffffffffffffffffffffffffff","111111111111",true);
        list.add(docMessage6);
        return list;
    }

    /**
     * Ends the pull at once, so refreshing never changes the list.
     */
    @Override
    public void onRefresh() {
        messageMydocPd.stopRefresh();
    }

    /**
     * Likewise ends load-more at once without adding items.
     */
    @Override
    public void onLoadMore() {
        messageMydocPd.stopLoadMore();
    }
}
