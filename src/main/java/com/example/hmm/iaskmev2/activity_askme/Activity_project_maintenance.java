/*
 * Lets the user pick a patient order type from a popup list on the project maintenance screen.
 * onCreate binds the views, and initUI attaches a click listener to the order-type text. Each
 * click rebuilds the popup from mPOrder, anchors it to that text and shows it. Choosing an entry
 * copies its text into the order-type view, while the trailing close entry leaves the text as it
 * is.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

import java.util.ArrayList;

public class Activity_project_maintenance extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mPatientOrderType;
    LinearLayout mLlPatientOrderType;
    ListView mLvProject1;
    ArrayList<String> mPOrder;
    PopupMenu mPopupMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_maintenance_askme);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mPOrder = new ArrayList<>();
        mPatientOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new PopupMenu is built on every click, so its entries match mPOrder's contents
                // at the moment of the click.
                initMenuforPatientorderType(mPOrder);
                mPopupMenu.show();

            }
        });
    }
    private void initMenuforPatientorderType(final ArrayList<String> rows) {

        mPopupMenu = new PopupMenu(this , mPatientOrderType);//第二个参数是绑定的那个view
        //获取菜单
        Menu menu = mPopupMenu.getMenu();
        //填充菜单
        for (int i = 0; i < rows.size(); i++) {
            menu.add(Menu.NONE, Menu.FIRST + i, i, rows.get(i));
        }
        // The close entry is added only when there is at least one choice, so an empty list gives
        // an empty menu.
        if (rows.size() > 0) {
            menu.add(Menu.NONE, rows.size() + 1, rows.size(), "关闭");
        }
        //绑定菜单项的点击事件
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Item ids start at Menu.FIRST, which is 1, so subtracting 1 gives the list index.
                // With three rows the ids are 1 to 3 and close is 4, giving position 3; that
                // equals rows.size(), so the text is left unchanged.
                int position = item.getItemId() - 1;
                if(position == rows.size()){
                    return false;
                }
                mPatientOrderType.setText(rows.get(position));
                return false;
            }
        });
    }
}
