/*
 * Wraps a track-recording client: the constructor builds one Trace and one LBSTraceClient for the
 * given entity, sets their gathering and packing intervals and registers mTraceListener for
 * service events. Calling startTrace starts the service, and when its callback reports status 0
 * the listener itself calls startGather, so callers do not start gathering by hand; stopGather and
 * stopTrace end each stage. selectTrack reuses the single historyTrackRequest field, fills in a
 * time range and sends it with mTrackListener as the receiver. The entity name is held by the
 * entityName field, mTrace and historyTrackRequest, and setEntityName updates all three.
 */
package com.example.hmm.iaskmev2.util;

import android.content.Context;
import android.util.Log;

import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.PushMessage;

/**
 * 轨迹类
 */

public class MapUtil {

    private final String TAG = this.getClass().getName();

    /**
     * 轨迹服务ID
     */
    private long serviceId = 0L;
    /**
     * Entity标识
     */
    private String entityName = "entity";
    /**
     * 是否需要对象存储服务，默认为：false，关闭对象存储服务。
     */
    private boolean isNeedObjectStorage = false;
    /**
     * 定位周期(单位:秒)
     */
    int gatherInterval = 10;

    /**
     * 打包周期(单位:秒)
     */
    int packInterval = 20;
    /**
     * 轨迹服务客户端
     */
    private LBSTraceClient mTraceClient;
    /**
     * 轨迹服务
     */
    private Trace mTrace;
    /**
     * 客户端context
     */
    private Context mContext;

    /**
     * 查询标记
     */
    int tag = 1;
    /**
     * 轨迹 创建 的 requset
     */
    HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest(tag,
            serviceId, entityName);

    //初始化轨迹客户端
    public MapUtil(Context mContext, String entityName) {
        this.mContext = mContext;
        // Field initializers ran before this body, so historyTrackRequest is given this argument
        // here in place of the default "entity" name.
        this.entityName = entityName;
        historyTrackRequest.setEntityName(entityName);

        mTrace = new Trace(serviceId, entityName, isNeedObjectStorage);
        mTraceClient = new LBSTraceClient(mContext);
        // With the values of 10 and 20 seconds, each pack covers two gathering periods.
        mTraceClient.setInterval(gatherInterval, packInterval);

        // mTraceListener is declared below the constructor, but all field initializers run before
        // this body, so it is already built when it is registered here.
        mTraceClient.setOnTraceListener(mTraceListener);
    }

    //开启服务
    public void startTrace() {
        // The null argument means no per-call listener; the result comes back through
        // mTraceListener.onStartTraceCallback.
        mTraceClient.startTrace(mTrace, null);
    }

    //开始采集
    public void startGather() {
        mTraceClient.startGather(null);
    }

    //结束服务
    public void stopTrace() {
        mTraceClient.stopTrace(mTrace, null);
    }

    //结束采集
    public void stopGather() {
        mTraceClient.stopGather(null);
    }

    /**
     * 跟新设置Entity标识
     *
     * @param entityName
     */
    public void setEntityName(String entityName) {
        // The field, mTrace and historyTrackRequest all take the new name.
        this.entityName = entityName;
        mTrace.setEntityName(entityName);
        historyTrackRequest.setEntityName(entityName);
    }

    /**
     * 查询轨迹
     */
    public void selectTrack(long mStartTime, long mEndTime) {
        // Because historyTrackRequest is one shared object, each call overwrites the time range of
        // the previous query.
        historyTrackRequest.setStartTime(mStartTime);
        historyTrackRequest.setEndTime(mEndTime);
        mTraceClient.queryHistoryTrack(historyTrackRequest, mTrackListener);
    }

    /**
     * 历史轨迹查询监听器
     */
    OnTrackListener mTrackListener = new OnTrackListener() {

        @Override
        public void onHistoryTrackCallback(HistoryTrackResponse response) {
        }
    };
    /**
     * 轨迹监听器(用于接收服务状态)
     */
    OnTraceListener mTraceListener = new OnTraceListener() {
        //绑定服务回调接口
        @Override
        public void onBindServiceCallback(int status, String message) {
            Log.e(TAG, "绑定服务连接status=" + status + ",message=" + message);
        }

        //服务启动回调接口
        @Override
        public void onStartTraceCallback(int status, String message) {
            // Gathering starts only after the service reports status 0, keeping the order service
            // first, gathering second; any other status is logged and gathering stays off.
            if (status == 0) {
                //启动采集
                startGather();
                Log.i(TAG, "开启服务成功");
            } else {
                Log.e(TAG, "开启服务失败status=" + status + ",message=" + message);
            }
        }
        //服务停止回调接口
        @Override
        public void onStopTraceCallback(int status, String message) {
            Log.e(TAG, "停止服务status=" + status + ",message=" + message);
        }
        //采集启动回调接口
        @Override
        public void onStartGatherCallback(int status, String message) {
            Log.e(TAG, "开启采集status=" + status + ",message=" + message);
        }
        //采集停止回调接口
        @Override
        public void onStopGatherCallback(int status, String message) {
            Log.e(TAG, "停止采集status=" + status + ",message=" + message);
        }
        //推送相关消息回调接口
        @Override
        public void onPushCallback(byte messageNo, PushMessage message) {
        }

        @Override
        public void onInitBOSCallback(int status, String message) {
            Log.e(TAG, "onInitBOSCallback——status=" + status + ",message=" + message);
        }
    };

}
