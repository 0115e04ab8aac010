/*
 * Menu of analysis screens. After the views are bound and the title is set, each button opens one
 * of four detail activities and passes it a type string that differs per button, while the back
 * views close this screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_order_analyzing extends AppCompatActivity {


    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    Button mCompanyWideOrder;
    Button mCompanyWideProject;
    Button mPersonSaleroom;
    Button mCentreSaleroom;
    Button mPersonOrder;
    Button mCentreOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_analyzing_askme);
        // Binding must happen before initUI, which writes to mTvTitlename.
        ButterKnife.bind(this);

        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("分析实例");
    }

    /**
     * Handles every listener the binder attaches; the type extra is the only data passed on to the
     * next screen.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            // Two buttons share each of the company-wide, person and centre screens and differ
            // only in type: company-wide gets "1" or "4", person gets "5" or "7", and centre gets
            // "6" or "8".
            case R.id.company_wide_order:
                Intent intent0 = new Intent(this, Activity_order_analyzing_Company_wide.class);
                intent0.putExtra("type","1");
                startActivity(intent0);
                break;
            case R.id.company_wide_project:
                Intent intent1 = new Intent(this, Activity_order_analyzing_Company_wide.class);
                intent1.putExtra("type","4");
                startActivity(intent1);
                break;
            case R.id.person_saleroom:
                Intent intent2 = new Intent(this, Activity_order_analyzing_person.class);
                intent2.putExtra("type","5");
                startActivity(intent2);
                break;
            case R.id.centre_saleroom:
                Intent intent3 = new Intent(this, Activity_order_analyzing_centre.class);
                intent3.putExtra("type","6");
                startActivity(intent3);
                break;
            case R.id.person_order:
                Intent intent4 = new Intent(this, Activity_order_analyzing_person.class);
                intent4.putExtra("type","7");
                startActivity(intent4);
                break;
            case R.id.centre_order:
                Intent intent5 = new Intent(this, Activity_order_analyzing_centre.class);
                intent5.putExtra("type","8");
                startActivity(intent5);
                break;
            // The has screen receives type "9", and no other button opens it.
            case R.id.has_order:
                Intent intent6 = new Intent(this, Activity_order_analyzing_has.class);
                intent6.putExtra("type","9");
                startActivity(intent6);
                break;
            // Ids not wired by the binder fall through to here and do nothing.
            default:
                break;
        }
    }
}
