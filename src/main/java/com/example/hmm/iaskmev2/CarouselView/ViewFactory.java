/*
 * Builds a banner ImageView from a data-URI style string by Base64-decoding the part after the
 * first comma into a Bitmap.
 */
package com.example.hmm.iaskmev2.CarouselView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.example.hmm.iaskmev2.R;

public class ViewFactory {
    public static ImageView getImageViews(Context context, String url){
        // A string with no comma makes index 1 out of bounds; "data:image/png;base64,AAA" yields
        // "AAA".
        String sub1 = url.split(",")[1];
        //将base64编码转换成byte数组，Base64加密与解密都是利用Base64类的相关方法
        byte[] base64Decode = Base64.decode(sub1, Base64.DEFAULT);
        //由byte数组得到bitmap
        Bitmap bitmap = BitmapFactory.decodeByteArray(base64Decode, 0, base64Decode.length);
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_banner,null);
        imageView.setImageBitmap(bitmap);
        return imageView;
    }

}
