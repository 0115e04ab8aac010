/*
 * Shows each Project as a row with a check box, a price field, its suggested and selected sample
 * types, and edit, detail and check buttons, and writes the check state and typed price back into
 * the Project. Row clicks are handed to four optional listener interfaces, which receive the row
 * position and the lists they need. The edit path uses the shared RemoveProposalType list: the
 * click handler copies mSampleTypeProjects into it, ProposalSampleType moves the project's
 * suggested types out of it, and the remainder goes to the edit listener. Whether the price can be
 * edited depends on the order type code given to the constructor.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.example.hmm.iaskmev2.bean_askme.Requied;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProject;

import java.util.ArrayList;

public class ProjectSubmitAdapter extends RecyclerView.Adapter<ProjectSubmitAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Starts empty so getItemCount returns 0 before setList is called.
     */
    private ArrayList<Project> list = new ArrayList<>();
    /**
     * Working copy rebuilt on each edit click; ProposalSampleType removes matched entries from it,
     * so it must be filled before that method runs.
     */
    private ArrayList<SampleTypeProject> RemoveProposalType;
    private AjaxOrderType mAjaxOrderType;
    private ArrayList<SampleTypeProject> mSampleTypeProjects;
    private Context context;
    private OnItemClickListener clickListener;//条目点击
    private OnItemDetailListener detailListener;//条目详情
    private OnItemEditListener editListener;//条目编辑
    private OnItemYanZhengListener yanZhengListener;//条目验证
    public ProjectSubmitAdapter(Context context, AjaxOrderType ajaxOrderType, ArrayList<SampleTypeProject> mSampleTypeProjects) {
        this.context = context;
        this.mSampleTypeProjects = mSampleTypeProjects;
        this.mAjaxOrderType = ajaxOrderType;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_project_submit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The click handlers below capture this project and this position as they are at bind
        // time.
        final Project project = list.get(position);
        holder.item_submit_sample.setText("建议样本类型:" + ScreenTypeName(project.getSample()));
        holder.item_submit_price.setText(project.getPrice());
        holder.item_submit_selected.setText(SelectScreenTypeCode(project.getSampleTypeProjectArrayList()));
        //CheckBox 设置回显
        holder.item_submit_check.setText(project.getName());
        // Clearing the listener first stops setChecked from firing the listener left by an earlier
        // bind, which would write this row's state into another Project.
        holder.item_submit_check.setOnCheckedChangeListener(null);
        holder.item_submit_check.setChecked(project.getIschecked());
        holder.item_submit_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                project.setIschecked(isChecked);//设置回显 勾选状态
            }
        });

        // Only this order type code allows the price to be changed; the watcher then copies each
        // edit into the bound Project's price.
        if ("30-Cxx-04".equals(mAjaxOrderType.getCode())) {
            //价格可编辑
            if (holder.customTextWatcher == null) {
                // 初始化一个TextWatcher对象，获取到改变的属性值
                holder.customTextWatcher = new CustomTextWatcher(project);
            }
            // Attached after setText above, so filling in the stored price on this bind is not
            // sent back through this watcher.
            holder.item_submit_price.addTextChangedListener(holder.customTextWatcher);
        } else {
            //默认不可以编辑
            holder.item_submit_price.setEnabled(false);
            holder.item_submit_price.setFocusable(false);
            holder.item_submit_price.setKeyListener(null);
        }
        // The check button is only shown when the project has at least one required item to fill
        // in.
        if (project.getRequied() != null && project.getRequied().size() > 0) {
            holder.item_submit_yanzheng.setVisibility(View.VISIBLE);
        } else {
            holder.item_submit_yanzheng.setVisibility(View.GONE);
        }


        holder.item_submit_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener._item(position);
                }
            }
        });

        holder.item_submit_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null) {
                    detailListener.detail_item(position);
                }
            }
        });

        holder.item_submit_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    // A fresh copy per click, so removals made by ProposalSampleType never touch
                    // mSampleTypeProjects itself. Java evaluates ProposalSampleType before the
                    // call, so the fourth argument is this same list with the suggested types
                    // already taken out.
                    RemoveProposalType = new ArrayList<>();
                    RemoveProposalType.addAll(mSampleTypeProjects);
                    editListener.edit_item(position,
                            ProposalSampleType(project.getSampleTypeCode(), project.getSample()),
                            project.getSampleTypeProjectArrayList(), RemoveProposalType);
                }
            }
        });

        holder.item_submit_yanzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yanZhengListener != null) {
                    yanZhengListener.requied_item(position, project.getRequied());
                }
            }
        });
    }

    /**
     * Holds the Project whose price it updates; only afterTextChanged acts, storing the field's
     * full text each time.
     */
    final class CustomTextWatcher implements TextWatcher {
        Project mProject;

        public CustomTextWatcher(Project project) {
            mProject = project;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //s:变化前的文本，start:文字开始变化的位置  count :将被替换的文字数量  after：替换后文字的数量
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mProject.setPrice(s.toString());
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list object itself rather than a copy, and redraws every row.
     */
    public void setList(ArrayList<Project> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //将自定义监听器注册使用
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout item_submit_rel;
        private CheckBox item_submit_check;
        private TextView item_submit_detail;
        private EditText item_submit_price;
        private TextView item_submit_sample;
        private TextView item_submit_edit;
        private TextView item_submit_selected;
        private TextView item_submit_yanzheng;
        /**
         * Null until a bind in the editable-price mode, and set back to null when the holder is
         * recycled.
         */
        private ProjectSubmitAdapter.CustomTextWatcher customTextWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_submit_rel = itemView.findViewById(R.id.item_submit_rel);
            item_submit_check = itemView.findViewById(R.id.item_submit_check);
            item_submit_detail = itemView.findViewById(R.id.item_submit_detail);
            item_submit_price = itemView.findViewById(R.id.item_submit_price);
            item_submit_sample = itemView.findViewById(R.id.item_submit_sample);
            item_submit_edit = itemView.findViewById(R.id.item_submit_edit);
            item_submit_selected = itemView.findViewById(R.id.item_submit_selected);
            item_submit_yanzheng = itemView.findViewById(R.id.item_submit_yanzheng);
            customTextWatcher = null;
        }
    }

    /**
     * Detaching the watcher here keeps a reused holder from writing typed prices into the Project
     * it showed before.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        if (holder.customTextWatcher != null) {
            holder.item_submit_price.removeTextChangedListener(holder.customTextWatcher);
            holder.customTextWatcher = null;
        }

        super.onViewRecycled(holder);
    }

    /**
     * Called with the position of the row container that was tapped.
     */
    public interface OnItemClickListener {
        void _item(int position);
    }

    public interface OnItemDetailListener {
        void detail_item(int position);
    }

    /**
     * Gets the suggested sample types, the project's currently selected types, and the remaining
     * types left after the suggested ones were removed.
     */
    public interface OnItemEditListener {
        void edit_item(int position,
                       ArrayList<SampleTypeProject> proposalSampleTypeProjects,
                       ArrayList<SampleTypeProject> SampleTypeProjects,
                       ArrayList<SampleTypeProject> mSampleTypeProjects);
    }

    /**
     * Gets the position and the project's required items list.
     */
    public interface OnItemYanZhengListener {
        void requied_item(int position, ArrayList<Requied> requieds);
    }

    public void setDetailListener(OnItemDetailListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setEditListener(OnItemEditListener editListener) {
        this.editListener = editListener;
    }

    public void setYanZhengListener(OnItemYanZhengListener yanZhengListener) {
        this.yanZhengListener = yanZhengListener;
    }


    //样本类型格式数据处理（根据名字）
    private String ScreenTypeName(ArrayList<SampleTypeProject> list) {
        String ScreenType = "";
        if (list == null || list.size() == 0) {
            return ScreenType;
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                ScreenType += list.get(i).getName();
            } else {
                ScreenType = ScreenType + list.get(i).getName() + "/";
            }
        }
        return ScreenType;
    }

    //样本类型格式数据处理（根据编码）
    private String ScreenTypeCode(String SampleTypeCode, ArrayList<SampleTypeProject> list) {
        String ScreenType = "";
        if (TextUtils.isEmpty(SampleTypeCode)) {
            return ScreenType;
        }
        if (list == null || list.size() == 0) {
            return ScreenType;
        }

        String[] split = SampleTypeCode.split("/");
        for (String s : split) {
            for (int i = 0; i < list.size(); i++) {
                if (s.equals(list.get(i).getCode())) {
                    ScreenType = ScreenType + list.get(i).getName() + "/";
                }
            }
        }

        ScreenType = ScreenType.substring(0, ScreenType.length() - 1);
        return ScreenType;
    }

    //建议样本类型（根据编码），匹配项从 RemoveProposalType 中移除
    private ArrayList<SampleTypeProject> ProposalSampleType(String SampleTypeCode, ArrayList<SampleTypeProject> list) {
        ArrayList<SampleTypeProject> Types = new ArrayList<>();
        if (TextUtils.isEmpty(SampleTypeCode)) {
            return null;
        }
        if (SampleTypeCode.contains("&")) {
            return list;
        }

        String[] split = SampleTypeCode.split("/");
        for (String s : split) {
            for (int i = 0; i < RemoveProposalType.size(); i++) {
                if (s.equals(RemoveProposalType.get(i).getCode())) {
                    Types.add(RemoveProposalType.get(i));
                    RemoveProposalType.remove(RemoveProposalType.get(i));
                }
            }
        }
        return Types;
    }

    //已选择样本条目
    private String SelectScreenTypeCode(ArrayList<SampleTypeProject> list) {
        String ScreenType = "";
        if (list == null || list.size() == 0) {
            return ScreenType;
        }
        if (list.size() == 1) {
            return list.get(0).getName();
        } else {
            for (SampleTypeProject s : list) {
                ScreenType = ScreenType + s.getName() + "\n";
            }
        }
        ScreenType = ScreenType.substring(0, ScreenType.length() - 1);
        return ScreenType;
    }

}
