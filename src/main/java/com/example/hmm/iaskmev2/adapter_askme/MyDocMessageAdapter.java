/*
 * Lists MyDocMessage entries in a RecyclerView, each row showing a title, a creation time and an
 * unread marker. Taps on a row's LinearLayout go to an optional OnDocMessageItemClick listener
 * with the row position and its message. setMessageList swaps in a new list and rebinds every row.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.MyDocMessage;

import java.util.List;

/**
 * ①数据展示
 */

public class MyDocMessageAdapter extends RecyclerView.Adapter<MyDocMessageAdapter.ViewHolder> {

    private Context context;
    private List<MyDocMessage> messageList;
    private LayoutInflater inflater;
    /**
     * Null until setOnDocItemClick runs; taps are ignored while it is null.
     */
    private OnDocMessageItemClick onDocItemClick;

    public MyDocMessageAdapter(Context context, List<MyDocMessage> messageList) {
        this.context = context;
        this.messageList = messageList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyDocMessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it twice.
        View view = inflater.inflate(R.layout.mydoc_message_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyDocMessageAdapter.ViewHolder holder, final int position) {
        final MyDocMessage myDocMessage = messageList.get(position);
        holder.doc_msg_item_title.setText(myDocMessage.getTitle());
        holder.doc_msg_item_ctime.setText(myDocMessage.getC_time());
        // Both branches set visibility because holders are reused: a holder that last showed an
        // unread message would otherwise keep its marker. INVISIBLE rather than GONE keeps the
        // marker's space, so the row layout does not shift.
        if (myDocMessage.isRead()) {
            holder.doc_msg_sign.setVisibility(View.INVISIBLE);
        } else {
            holder.doc_msg_sign.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind so a reused holder reports its current message.
        // The field is checked at tap time, so a listener set after binding still receives taps.
        holder.doc_msg_item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onDocItemClick) {
                    onDocItemClick.DocMessageItem(position, myDocMessage);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView doc_msg_sign;
        private final TextView doc_msg_item_title;
        private final TextView doc_msg_item_ctime;
        private final LinearLayout doc_msg_item_lin;

        public ViewHolder(View itemView) {
            super(itemView);
            doc_msg_sign = itemView.findViewById(R.id.doc_msg_sign);
            doc_msg_item_title = itemView.findViewById(R.id.doc_msg_item_title);
            doc_msg_item_ctime = itemView.findViewById(R.id.doc_msg_item_ctime);
            doc_msg_item_lin = itemView.findViewById(R.id.doc_msg_item_lin);
        }
    }

    /**
     * 刷新数据
     *
     * @param messageList
     */
    public void setMessageList(List<MyDocMessage> messageList) {
        // No finer change details are known, so notifyDataSetChanged rebinds every visible row.
        this.messageList = messageList;
        notifyDataSetChanged();
    }


    /**
     * 点击事件
     */
    public interface OnDocMessageItemClick {
        /**
         * Receives the position and the message captured when the row was bound.
         */
        void DocMessageItem(int position, MyDocMessage myDocMessage);
    }

    /**
     * 监听方法
     *
     * @param onDocItemClick
     */

    public void setOnDocItemClick(OnDocMessageItemClick onDocItemClick) {
        this.onDocItemClick = onDocItemClick;
    }
}
