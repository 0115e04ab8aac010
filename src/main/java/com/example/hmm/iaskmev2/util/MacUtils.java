/*
 * Returns a per-install id: a random UUID created on the first call, saved with SPutils under
 * "uuid" and read back on later calls. It needs BTApp to have run onCreate, because it reads
 * BTApp.getInstance().
 */
package com.example.hmm.iaskmev2.util;

import com.example.hmm.iaskmev2.global.BTApp;

import java.util.UUID;

public class MacUtils {

    /**
     * 设备唯一标识:第一次生成后保存在SPutils的uuid中,以后一直使用同一个
     */
    public static String GetGUID() {
        BTApp app = BTApp.getInstance();
        String uuid = SPutils.getData(app, "uuid", "-1").toString();
        // The "-1" default passed to getData marks that no id has been saved yet.
        if ("-1".equals(uuid)) {
            uuid = UUID.randomUUID().toString();
            SPutils.saveData(app, "uuid", uuid);
        }
        return uuid;
    }
}
