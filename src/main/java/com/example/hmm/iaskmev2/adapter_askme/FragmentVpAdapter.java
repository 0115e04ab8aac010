/*
 * Shows one page per GetCarousel entry in a ViewPager, each a centered TextView with the entry's
 * title on the bg color. Tapping a page opens an AlertDialog with that entry's title and message
 * and one confirm button. instantiateItem builds and adds each page view and returns it as the
 * page key. destroyItem removes that same view, and isViewFromObject matches it by identity.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetCarousel;

import java.util.ArrayList;

public class FragmentVpAdapter extends PagerAdapter {

    private Context context;

    /**
     * Held by reference; getCount reads its size on every call.
     */
    private ArrayList<GetCarousel> getCarousels;

    public FragmentVpAdapter(Context context, ArrayList<GetCarousel> getCarousels) {
        this.context = context;
        this.getCarousels = getCarousels;
    }

    @Override
    public int getCount() {
        return getCarousels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Final so the click listener can capture this exact entry.
        final GetCarousel getCarousel = getCarousels.get(position);
        TextView textView = new TextView(context);
        textView.setText(getCarousel.getTitle());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(ContextCompat.getColor(context,R.color.bg));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(getCarousel);
            }
        });
        // The pager does not add page views itself, so the view is added here; returning the same
        // view is what makes isViewFromObject match it.
        container.addView(textView);
        return textView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the TextView returned by instantiateItem, so this cast holds.
        container.removeView((View) object);
    }

    private void showDialog(GetCarousel getCarousel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getCarousel.getTitle());
        builder.setMessage(getCarousel.getMessage());
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming only closes the dialog; no other action follows.
                dialog.cancel();
            }
        });
        builder.create().show();
    }

}
