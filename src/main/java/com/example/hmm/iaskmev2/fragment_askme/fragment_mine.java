/*
 * Builds the personal-centre screen inside a host activity: when attached it copies the user's
 * name, full name, company and a further user string from the host. If that last string is empty,
 * it opens MainActivity and closes the host. After inflation it binds views, fills in profile text
 * and shows a tracking switch only when a full name exists. Its one click handler opens the
 * change-password, settings, PIN, contact, test-web or help screens.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_ChangePsw;
import com.example.hmm.iaskmev2.activity_askme.Activity_contact_us;
import com.example.hmm.iaskmev2.activity_askme.Activity_demo_changping;
import com.example.hmm.iaskmev2.activity_askme.Activity_set_up;
import com.example.hmm.iaskmev2.activity_askme.Activity_web_testofh;
import com.example.hmm.iaskmev2.activity_askme.MainActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;
import com.example.hmm.iaskmev2.util.MapUtil;

/**
 * The view fields stay package-private because the binder in this package assigns them directly.
 * They are null before onCreateView binds them and after onDestroyView unbinds them.
 */
public class fragment_mine extends Fragment {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mEtCName;
    TextView mEtCCompany;
    TextView mTvChangepsw;
    ImageView mIvChangepsw;
    TextView mTvAboutUs;
    ImageView mIvAboutUs;
    TextView mTvResetPwdAdmin;
    ImageView mIvResetPwdAdmin;
    LinearLayout mLlResetPwdAdmin;
    TextView mTvSetUp;
    ImageView mIvSetUp;
    TextView mTvContactUs;
    TextView mTvChangpin;
    ImageView mIvChangpin;
    ImageView mIvContactUs;
    LinearLayout mLlTestWeb;
    Switch ivSetSwitch;
    LinearLayout linSetSwitch;

    /**
     * Filled in onAttach, so they hold values before onCreateView reads them in initUI.
     */
    private String mUsername;
    private String mFullName;
    private String mUsercompany;
    private String mUsername_cos;
/**
 * Created only in initUI when the full name is non-empty, and stays null otherwise.
 */
private MapUtil mapUtil;

    /**
     * The host must be a MainActivity_fragment_demo_view. Any other activity makes the cast below
     * throw.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        MainActivity_fragment_demo_view activity_fragment_demo_view= (MainActivity_fragment_demo_view)activity;
        mUsername=activity_fragment_demo_view.getUsername();
        mFullName=activity_fragment_demo_view.getmFullName();
        mUsercompany=activity_fragment_demo_view.getUsercompany();
        mUsername_cos=activity_fragment_demo_view.getUsername_cos();
        // An empty or null value sends the user to MainActivity with two string extras and
        // finishes the host. The user fields are already set either way.
        if (TextUtils.isEmpty(mUsername_cos)){
            Intent intent=new Intent(getContext(),MainActivity.class);
            intent.putExtra("one","one");
            intent.putExtra("fragmentNum","四");
            getContext().startActivity(intent);
            // The host is reached through a static instance reference, which is checked for null
            // before finish is called.
            if(MainActivity_fragment_demo_view.instance != null) {
                MainActivity_fragment_demo_view.instance.finish();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView=inflater.inflate(R.layout.fragment_mine, container, false );
        // Binding has to come before initUI, which writes to the bound fields.
        ButterKnife.bind(fragment_mine.this,rootView);
        initUI();
        return rootView;
    }

    private void initUI() {
        mEtCName.setText(mFullName);
        mEtCCompany.setText(mUsercompany);
        mTvTitlename.setText("个人中心");
        mTvBack.setVisibility(View.GONE);
        mTvBackText.setVisibility(View.GONE);
        // The switch row appears only with a full name. For a full name "X" and company "Y" the
        // tracker key is "X-Y", and a null company gives "X-null" by string concatenation.
        if (TextUtils.isEmpty(mFullName)){
            linSetSwitch.setVisibility(View.GONE);
        }else {
            linSetSwitch.setVisibility(View.VISIBLE);
            mapUtil=new MapUtil(getContext(),mFullName+"-"+mUsercompany);
        }
        // Checking the switch calls startTrace. Unchecking calls stopGather and then stopTrace, in
        // that order.
        ivSetSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                mapUtil.startTrace();
            }else {
                mapUtil.stopGather();
                mapUtil.stopTrace();
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the binder's unbind, so view references do not outlive
        // the fragment's view.
        ButterKnife.unbind(this);
    }

    /**
     * Called by the binder for both the text and the icon of each row, which is why the cases are
     * paired and share one branch.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_changepsw:
            case R.id.iv_changepsw:
                // Each target screen except contact-us receives the username under the extra key
                // "mUsername".
                Intent intent=new Intent(getContext(), Activity_ChangePsw.class);
                intent.putExtra("mUsername",mUsername);
                getContext().startActivity(intent);
                break;
            case R.id.tv_about_us:
            case R.id.iv_about_us:
                // Uses an implicit ACTION_VIEW intent, so the system chooses an app such as a
                // browser to open the fixed help address.
                Intent intent_contact_us =new Intent();
                intent_contact_us.setAction(Intent.ACTION_VIEW);
                intent_contact_us.setData(Uri.parse("https://support.example:8444/help/help.aspx"));
                startActivity(intent_contact_us);
                break;
            case R.id.tv_set_up:
            case R.id.iv_set_up:
                Intent intent_set_up=new Intent(getContext(), Activity_set_up.class);
                intent_set_up.putExtra("mUsername",mUsername);
                getContext().startActivity(intent_set_up);
                break;
            case R.id.tv_changpin:
            case R.id.iv_changpin:
                Intent intent_changpin=new Intent(getContext(), Activity_demo_changping.class);
                intent_changpin.putExtra("mUsername",mUsername);
                getContext().startActivity(intent_changpin);
                break;
            case R.id.tv_contact_us:
            case R.id.iv_contact_us:
                Intent intent_mine_tv_contact_us=new Intent(getContext(), Activity_contact_us.class);
                getContext().startActivity(intent_mine_tv_contact_us);
                break;
            case R.id.ll_test_web:
                Intent intent_mine_ll_test_web=new Intent(getContext(), Activity_web_testofh.class);
                intent_mine_ll_test_web.putExtra("mUsername",mUsername);
                getContext().startActivity(intent_mine_ll_test_web);
                break;
            // Ids with no matching case, including any wired to this method later without a new
            // case, are ignored.
            default:
                break;
        }
    }
}
