/*
 * Lets the user pick sample types from a two-column grid and returns the picks to the caller. The
 * starting selection, the suggested types and the remaining types arrive as serializable list
 * extras. integration groups the remaining types by type name, and getIntegration flattens
 * everything into one list: selected types, then suggested types, then one section per type name,
 * each under a header row. Tapping a row adds or removes its code in SelectSampleTypeProjects and
 * rebuilds the whole grid, and the save view returns that list with RESULT_OK.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.EditSampleAdapter;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeIntegrantion;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class EditSampleTypeActivity extends AppCompatActivity {


    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;
    RecyclerView editRv;
    private ArrayList<SampleTypeProject> mSampleTypeProjects;
    private ArrayList<SampleTypeProject> mRemoveProposalType;
    private ArrayList<SampleTypeProject> mProposalSampleType;
    /**
     * The working selection: it starts from the "Select" extra, changes with each tap and is
     * returned on save.
     */
    private ArrayList<SampleTypeProject> SelectSampleTypeProjects;

    private ArrayList<SampleTypeIntegrantion> mSampleTypeIntegrantions;
    private EditSampleAdapter mIntegrantionsAdapter;
    /**
     * Distinct type names from mRemoveProposalType; getIntegration writes one header per name.
     */
    private ArrayList<String> mStringList;
    GridLayoutManager gridLayoutManager;

    private int mSampleTypeIntegrantionsSize = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_sample_type);
        ButterKnife.bind(this);
        // initData must run first, because it fills mStringList and the lists that initUI's first
        // setAdapterData reads.
        initData();
        initUI();


    }

    private void initData() {
        Intent intent = getIntent();
        SelectSampleTypeProjects = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("Select");
        mProposalSampleType = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("Proposal");
        mRemoveProposalType = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("RemoveProposal");
        mSampleTypeProjects = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("All");

        // A missing extra becomes an empty list, so the loops here and in getIntegration never
        // meet null.
        if (SelectSampleTypeProjects == null) {
            SelectSampleTypeProjects = new ArrayList<>();
        }
        if (mProposalSampleType == null) {
            mProposalSampleType = new ArrayList<>();
        }
        if (mRemoveProposalType == null) {
            mRemoveProposalType = new ArrayList<>();
        }
        if (mSampleTypeProjects == null) {
            mSampleTypeProjects = new ArrayList<>();
        }
        Log.e("tag", "mRemoveProposalType=" + mRemoveProposalType.size() + "mSampleTypeProjects=" + mSampleTypeProjects.size());

        mStringList = integration();
    }

    private void initUI() {
        tvTitlename.setText("编辑样本类型");
        pName.setText("保存");
        pName.setVisibility(View.VISIBLE);
        mIntegrantionsAdapter = new EditSampleAdapter(this);
        editRv.setAdapter(mIntegrantionsAdapter);
        mIntegrantionsAdapter.setClickListener(new EditSampleAdapter.OnItemClickListener() {
            @Override
            public void _item(int position, SampleTypeIntegrantion _integrantion) {
                // A fresh project built from the tapped row's code and name, used both for the add
                // case and for matching by code.
                SampleTypeProject sampleTypeProject = new SampleTypeProject(_integrantion.getCode(), _integrantion.getName());
                if (_integrantion.isCheck()) {
                    // Unchecking removes the selection entries whose code equals the tapped row's
                    // code.
                    for (int i = 0; i < SelectSampleTypeProjects.size(); i++) {
                        SampleTypeProject sampleTypeProject1 = SelectSampleTypeProjects.get(i);
                        if (sampleTypeProject.getCode().equals(sampleTypeProject1.getCode())) {
                            SelectSampleTypeProjects.remove(sampleTypeProject1);
                        }
                    }
                    _integrantion.setCheck(false);
                    setAdapterData(_integrantion);
                } else {
                    // Checking adds the new project flagged as checked, so setAdapterData marks
                    // every row with that code.
                    sampleTypeProject.setCheck(true);
                    SelectSampleTypeProjects.add(sampleTypeProject);
                    _integrantion.setCheck(true);
                    setAdapterData(_integrantion);
                }

            }
        });
        setAdapterData(null);
    }


    /**
     * Rows with an empty type name take one of the two columns; all others take the full width of
     * two.
     */
    private int setSpanSize(int position, ArrayList<SampleTypeIntegrantion> IntegrantionList) {
        if (TextUtils.isEmpty(IntegrantionList.get(position).getTypeName())) {
            return 1;
        } else {
            return 2;
        }
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_back_text:
            case R.id.tv_back:
                finish();
                break;
            // Save sends the selection back to the caller under "Select". The back views finish
            // without setting a result.
            case R.id.p_name:
                intent = new Intent(EditSampleTypeActivity.this, ProjectSubmitActivity.class);
                intent.putExtra("Select", SelectSampleTypeProjects);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Rebuilds the full list, then copies the check flag from the selection onto every row whose
     * code matches. For example, a selected code that also appears among the suggestions shows as
     * checked in both places.
     */
    private void setAdapterData(SampleTypeIntegrantion _integrantion) {
        mSampleTypeIntegrantions = getIntegration(_integrantion);
        for (int i = 0; i < mSampleTypeIntegrantions.size(); i++) {
            ArrayList<SampleTypeProject> _pIntegrantions = SelectSampleTypeProjects;
            for (SampleTypeProject sampleTypeProject : _pIntegrantions
            ) {
                String code_Select = sampleTypeProject.getCode();
                if (mSampleTypeIntegrantions.get(i).getCode().equals(code_Select)) {
                    mSampleTypeIntegrantions.get(i).setCheck(sampleTypeProject.isCheck());
                }
            }
        }

        // One layout manager is kept; its span lookup reads the field, so it follows the newly built list.
        mIntegrantionsAdapter.setmSampleTypeProjects(mSampleTypeIntegrantions);
        mIntegrantionsAdapter.notifyDataSetChanged();
        // Created only once; later calls just swap the adapter's list and notify it.
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return setSpanSize(position, mSampleTypeIntegrantions);
                }
            });
            editRv.setLayoutManager(gridLayoutManager);
        }


    }

    /**
     * Collects the type names of mRemoveProposalType without repeats. The HashSet gives no fixed
     * order, so names A, B, A yield two groups in either order.
     */
    private ArrayList<String> integration() {

        Set<String> set = new HashSet<>();
        for (SampleTypeProject sampleTypeProject : mRemoveProposalType
        ) {
            set.add(sampleTypeProject.getTYPE_NAME());

        }

        ArrayList<String> result = new ArrayList<>(set);
        return result;
    }

    /**
     * The result starts with a header, then one checked row per selected project, then a second
     * header and the suggested projects unchecked. For each name from mStringList it then adds a
     * "| name" header followed by every project in mRemoveProposalType with that type name.
     * setAdapterData adjusts the check flags afterwards.
     */
    private ArrayList<SampleTypeIntegrantion> getIntegration(SampleTypeIntegrantion _integrantion) {
        ArrayList<SampleTypeIntegrantion> result = new ArrayList<>();
        result.add(new SampleTypeIntegrantion("| 已选样本类型"));

        //显示已选的样本检测类型
        for (SampleTypeProject _sampleTypeProject : SelectSampleTypeProjects
        ) {
            result.add(new SampleTypeIntegrantion(_sampleTypeProject.getCode(), _sampleTypeProject.getName(), _sampleTypeProject.getTYPE_NAME(), true, "", "已选"));

        }

        result.add(new SampleTypeIntegrantion("| 建议样本类型"));
        //显示建议的样本检测
        for (SampleTypeProject _sampleTypeProject : mProposalSampleType
        ) {

            result.add(new SampleTypeIntegrantion(_sampleTypeProject.getCode(), _sampleTypeProject.getName(), _sampleTypeProject.getTYPE_NAME(), false, ""));

        }

        //显示开始所有项目
        for (String string : mStringList
        ) {
            result.add(new SampleTypeIntegrantion("| " + string));

            for (SampleTypeProject sampleTypeProject : mRemoveProposalType
            ) {
                String s = sampleTypeProject.getTYPE_NAME();
                if (string.equals(s)) {
                    result.add(new SampleTypeIntegrantion(sampleTypeProject.getCode(), sampleTypeProject.getName(), sampleTypeProject.getTYPE_NAME(), false, ""));
                }
            }
        }


        return result;
    }

}
