/*
 * Loading dialog that plays the loading_data animation on its image at a linear rate and cannot be
 * dismissed by touching outside; stopAnim clears the animation.
 */
package com.example.hmm.iaskmev2.UI;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.example.hmm.iaskmev2.R;

public class MySelfDialog extends Dialog {
    private final Context context;
    private ImageView mIvLoadingDialog;
    public MySelfDialog(Context context) {
        // 指定样式style
        super(context, R.style.MyDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_self_dialog);
        mIvLoadingDialog = (ImageView) findViewById(R.id.iv_loading_dialog);
        // initUI needs mIvLoadingDialog, so the view lookup must come first.
        initUI();
    }

    private void initUI() {
        setCanceledOnTouchOutside(false);
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_data);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // Linear interpolation keeps the animation speed even instead of easing in and out.
        loadAnimation.setInterpolator(linearInterpolator);
        if (loadAnimation != null) {
            mIvLoadingDialog.setAnimation(loadAnimation);
        }

    }

    /**
     * Call only after onCreate has run; before that mIvLoadingDialog is still null.
     */
    public void stopAnim(){
        mIvLoadingDialog.clearAnimation();
    }

}
