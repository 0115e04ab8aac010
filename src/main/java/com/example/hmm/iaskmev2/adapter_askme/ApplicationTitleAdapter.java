/*
 * Shows application entries, each an icon and a name taken from an ApplicationTitle, and reports
 * taps to an optional OnClickItemTitle callback. The list starts empty and is replaced as a whole
 * by setTitleList, which also refreshes every row. The callback may be set before or after the
 * data, because it is read at click time.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.ApplicationTitle;

import java.util.ArrayList;
import java.util.List;

public class ApplicationTitleAdapter extends RecyclerView.Adapter<ApplicationTitleAdapter.ViewHolder> {
    private List<ApplicationTitle> titleList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnClickItemTitle onClickItemTitle;

    public ApplicationTitleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_application_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ApplicationTitle title = titleList.get(position);
        holder.app_item_img.setImageResource(title.getImg_id());
        holder.app_item_text.setText(title.getName());
        // The listener captures the bound position and item and checks for the callback only when
        // tapped, so a callback set later still receives clicks on rows already bound.
        holder.app_item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemTitle!=null){
                    onClickItemTitle.appTitle(position, title);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }

    public void setTitleList(List<ApplicationTitle> titleList) {
        // Stores the caller's list itself rather than a copy, so later edits to that list reach
        // the screen only after another notify.
        this.titleList = titleList;
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout app_item_lin;
        private final ImageView app_item_img;
        private final TextView app_item_text;

        public ViewHolder(View itemView) {
            super(itemView);
            app_item_lin=(LinearLayout)itemView.findViewById(R.id.fragment_app_item_lin);
            app_item_img = (ImageView) itemView.findViewById(R.id.fragment_app_item_img);
            app_item_text = (TextView) itemView.findViewById(R.id.fragment_app_item_text);
        }
    }
    public void setOnClickItemTitle(OnClickItemTitle onClickItemTitle){
        this.onClickItemTitle=onClickItemTitle;
    }
    /**
     * Receives the tapped row's position together with its ApplicationTitle.
     */
    public interface OnClickItemTitle{
        void appTitle(int position,ApplicationTitle applicationTitle);
    }
}
