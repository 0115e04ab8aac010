/*
 * Fetches four lists over HTTP, each on a new background thread, and hands the raw response body
 * string to a Handler the caller supplies. getCustomerList, getObjectiveList and getModeList run
 * ThreadOther with a fixed URL, cache key and message code. getContactsList runs ThreadContacts,
 * which adds the customer id both to the query and to the message's data. The receiving Handler
 * tells the results apart by msg.what. On an HTTP error status or an IOException, no message is
 * sent at all.
 */
package com.example.hmm.iaskmev2.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;

import okhttp3.Response;

public class AddFollowUpUtil {

    /**
     * The four codes are distinct, so one Handler can switch on msg.what to route each list.
     */
    public static final int CUSTOMER = 880;
    public static final int OBJECTIVE = 881;
    public static final int MODE = 882;
    public static final int CONTACTS = 883;
    /**
     * Created eagerly when the class loads. getInstance ignores its Activity argument and returns
     * this one instance.
     */
    private static AddFollowUpUtil addFollowUpUtil = new AddFollowUpUtil();


    public static AddFollowUpUtil getInstance(Activity activity) {

        return addFollowUpUtil;
    }

    //获取客户列表
    public void getCustomerList(final Handler mHandler){
        // Each call starts a new thread, so repeated calls run at the same time and their messages
        // may arrive in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadOther(Constant_askme.CRM_FOLLOW_CUSTOMER,mHandler,"CrmFollowCustomer",CUSTOMER );
            }
        }).start();
    }

    //获取目的列表
    public void getObjectiveList(final Handler mHandler){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadOther(Constant_askme.CRM_FOLLOW_OBJECTIVE_AND_MODE + "?type=follow_aim&isApp=1",mHandler,"CrmFollowObjective",OBJECTIVE );
            }
        }).start();
    }
    //获取跟进方式
    public void getModeList(final Handler mHandler){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadOther(Constant_askme.CRM_FOLLOW_OBJECTIVE_AND_MODE + "?type=follow_type&isApp=1",mHandler,"CrmFollowMode",MODE );
            }
        }).start();
    }
    //获取联系人列表
    public void getContactsList(final Handler mHandler,final String CustomerId){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadContacts(mHandler,CustomerId);
            }
        }).start();
    }

    private void ThreadOther(String url, Handler mHandler, String sgin, int HandlerSgin) {

        try {
            Response response = OkHttpUtils.get(url)
                    .tag(this)
                    .cacheKey(sgin)
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            if (response.isSuccessful()) {
                // string() reads the whole body into memory. sendToTarget then queues the message
                // on the Handler's own thread, where the caller processes it.
                mHandler.obtainMessage(HandlerSgin,response.body().string()).sendToTarget();
            } else {
                // Closing the unread body releases the connection, and the caller gets no message
                // for this request.
                response.body().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void ThreadContacts(Handler mHandler,String CustomerId) {

        try {
            Response response = OkHttpUtils.get(Constant_askme.CRM_FOLLOW_CONTACTS +
                    "?customerid=" +
                    CustomerId)
                    .tag(this)
                    .cacheKey("CrmContactsList")
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            if (response.isSuccessful()) {
                Message message = mHandler.obtainMessage(CONTACTS,response.body().string());
                // getData() creates the message's Bundle if it has none, so the id can be stored
                // before sending and read back by the receiver.
                message.getData().putString("customerid", CustomerId);
                message.sendToTarget();
            } else {
                response.body().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }




}
