/*
 * Promotional image dialog: onCreate inflates the layout, sizes the clickable header area to three
 * fifths of the screen height, then initUI loads the tankuang image with Glide and wires taps. A
 * tap on the header goes to the item listener and a tap on message2 goes to the close listener;
 * neither handler dismisses the dialog, so callers decide what happens.
 */
package com.example.hmm.iaskmev2.UI;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.example.hmm.iaskmev2.R;

public class MySelfDialogForIMG extends Dialog {
    private final Context context;
    private OnItemClickListener onItemClickListener;
    private OnCloseClickListener onCloseClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    private ImageView mIvLoadingDialog;
    int mWidth;
    int mHeight;

    String img;
    private ImageView mMessage2;
    private LinearLayout mll_head;

    public MySelfDialogForIMG(Context context) {
        // 指定样式style
        super(context, R.style.MyDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_self_dialog_forimg);
        mIvLoadingDialog = (ImageView) findViewById(R.id.iv_loading_dialog);
        mMessage2 = (ImageView) findViewById(R.id.message2);
        mll_head = (LinearLayout) findViewById(R.id.ll_head);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);//获取管理器
        mWidth = wm.getDefaultDisplay().getWidth();//获取屏幕宽度
        mHeight = wm.getDefaultDisplay().getHeight();//获取屏幕高度
        // Integer math multiplies before dividing, so a 1920-pixel-high screen gives 5760 / 5 =
        // 1152 pixels.
        mll_head.getLayoutParams().height = mHeight*3/5;

        initUI();
    }

    private void initUI() {
        // Unlike the loading dialog, a touch outside closes this one.
        setCanceledOnTouchOutside(true);
        // The same resource serves as placeholder and error image, so a failed load still shows
        // it.
        Glide.with(context).load(R.mipmap.tankuang).placeholder(R.mipmap.tankuang).error(R.mipmap.tankuang).into(mIvLoadingDialog);
        mll_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners must be set before the dialog is shown; the click handlers call
                // them without a null check.
                onItemClickListener.OnItemClick();
            }
        });
        mMessage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClickListener.OnCloseClick();
            }
        });

    }

    public void setImg(String img) {
        this.img = img;
    }

    public interface OnItemClickListener{
        void OnItemClick();
    }
    public interface OnCloseClickListener{
        void OnCloseClick();
    }

}
