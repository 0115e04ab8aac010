/*
 * Lays out sample types as a sectioned list. Entries with a type name become header rows, the rest
 * become selectable name cells, and tapping a cell passes its position and entry to an optional
 * OnItemClickListener. A cell's colours come from two values on the entry, its sign and its check
 * state, so callers change the selection by editing the entries and notifying the adapter.
 * setmSampleTypeProjects swaps in the caller's list and redraws.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeIntegrantion;

import java.util.ArrayList;

/**
 * @Description:编辑样品适配器
 */

public class EditSampleAdapter extends RecyclerView.Adapter{
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<SampleTypeIntegrantion> mSampleTypeIntegrantion = new ArrayList<>();
    private OnItemClickListener clickListener;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder: TYPE_ONE is a
     * header, TYPE_TWO is a name cell.
     */
    private final int TYPE_ONE = 0;
    private final int TYPE_TWO = 1;

    public EditSampleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null type name marks a content cell. For example, an entry with typeName
        // "Blood" becomes a header, while one with an empty typeName and the name "Serum" becomes
        // a selectable cell.
        if (TextUtils.isEmpty(mSampleTypeIntegrantion.get(position).getTypeName())){
            return TYPE_TWO;
        }else {
            return TYPE_ONE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==TYPE_ONE){
            View view = inflater.inflate(R.layout.item_edit_sample_title, parent, false);
            return new TitleHolder(view);
        }else {
            View view = inflater.inflate(R.layout.item_edit_sample, parent, false);
            return new ContentHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SampleTypeIntegrantion sampleTypeIntegrantion = mSampleTypeIntegrantion.get(position);
        // Headers only show the type name and get no click listener.
        if (holder instanceof TitleHolder){
            ((TitleHolder)holder).title_name.setText(sampleTypeIntegrantion.getTypeName());
        }
        if (holder instanceof ContentHolder){
            ((ContentHolder)holder).tv_name.setText(sampleTypeIntegrantion.getName());
            ((ContentHolder)holder).tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener!=null){
                        clickListener._item(position,sampleTypeIntegrantion);
                    }
                }
            });
            // Entries signed "已选" use a filled style when checked (white text on the title
            // colour), while the other style uses only a coloured frame. Every branch sets both
            // the text colour and the background, so a recycled cell never keeps the previous
            // entry's look.
            if ("已选".equals(sampleTypeIntegrantion.getSign())){
                if (sampleTypeIntegrantion.isCheck()){
                    ((ContentHolder) holder).tv_name.setTextColor(Color.WHITE);
                    ((ContentHolder) holder).tv_name.setBackgroundColor(ContextCompat.getColor(context, R.color.TitlebackColor));
                }else {
                    ((ContentHolder) holder).tv_name.setTextColor(ContextCompat.getColor(context, R.color.gTextColor));
                    ((ContentHolder) holder).tv_name.setBackground(ContextCompat.getDrawable(context, R.drawable.kuang_g));
                }
            }else {
                // For unsigned entries, checked shows title-coloured text in the kuang_b frame,
                // and unchecked shows the same grey kuang_g look as above.
                if (sampleTypeIntegrantion.isCheck()) {

                    ((ContentHolder) holder).tv_name.setTextColor(ContextCompat.getColor(context, R.color.TitlebackColor));
                    ((ContentHolder) holder).tv_name.setBackground(ContextCompat.getDrawable(context, R.drawable.kuang_b));
                } else {
                    ((ContentHolder) holder).tv_name.setTextColor(ContextCompat.getColor(context, R.color.gTextColor));
                    ((ContentHolder) holder).tv_name.setBackground(ContextCompat.getDrawable(context, R.drawable.kuang_g));
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return mSampleTypeIntegrantion == null ? 0 : mSampleTypeIntegrantion.size();
    }

    class ContentHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public ContentHolder(View itemView) {
            super(itemView);
            tv_name=(TextView)itemView.findViewById(R.id.tv_name);
        }
    }
    class TitleHolder extends RecyclerView.ViewHolder {
        private TextView title_name;

        public TitleHolder(View itemView) {
            super(itemView);
            title_name=(TextView) itemView.findViewById(R.id.title_name);
        }
    }

    public void setmSampleTypeProjects(ArrayList<SampleTypeIntegrantion> sampleTypeIntegrantion){
        this.mSampleTypeIntegrantion =sampleTypeIntegrantion;
        notifyDataSetChanged();
    }
    public void setClickListener(OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
    /**
     * Receives the tapped cell's position and entry; header rows never call it.
     */
    public interface OnItemClickListener {
        void _item(int position, SampleTypeIntegrantion sampleTypeIntegrantion);
    }
}
