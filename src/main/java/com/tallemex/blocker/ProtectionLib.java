package com.tallemex.blocker;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.tallemex.blocker.core.BatteryInfo;
import com.tallemex.blocker.core.DeviceChecks;
import com.tallemex.blocker.core.SensorHelper;
import com.tallemex.blocker.core.SensorData;
import com.tallemex.blocker.core.SystemProperties;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProtectionLib {

    private ProtectionLib() {}

    public static JSONObject  getFraudInfo(Context context) throws JSONException {
        JSONObject mapParams = new JSONObject();

        try {
            //返回当前虚拟机架构
            mapParams.put("arch", SystemProperties.get("os.arch"));
            mapParams.put("cpu_abi2", SystemProperties.get("ro.product.cpu.abi2"));
            //返回可用处理器的Java虚拟机。
            mapParams.put("dc", Runtime.getRuntime().availableProcessors());
            //返回当前CPU架构
            mapParams.put("aa", SystemProperties.get("ro.arch"));

            //返回ro.dalvik.vm.native.bridge属性
            mapParams.put("ac", SystemProperties.get("ro.dalvik.vm.native.bridge"));

            mapParams.put("ah", SystemProperties.get("ro.zygote"));
            mapParams.put("ai", SystemProperties.get("ro.allow.mock.location"));
            //ARM指令集和硬件浮点运算
            mapParams.put("ak", SystemProperties.get("dalvik.vm.isa.arm.features"));
            mapParams.put("al", SystemProperties.get("dalvik.vm.isa.arm.variant"));
            mapParams.put("am", SystemProperties.get("dalvik.vm.isa.arm64.features"));
            mapParams.put("an", SystemProperties.get("dalvik.vm.isa.arm64.variant"));
            mapParams.put("ap", SystemProperties.get("ro.build.user"));
            mapParams.put("aq", SystemProperties.get("ro.kernel.qemu"));
            mapParams.put("ar", SystemProperties.get("ro.hardware"));
            mapParams.put("as", SystemProperties.get("ro.product.cpu.abi"));
            mapParams.put("at", SystemProperties.get("ro.product.cpu.abilist"));
            mapParams.put("au", SystemProperties.get("ro.product.cpu.abilist32"));
            mapParams.put("av", SystemProperties.get("ro.product.cpu.abilist64"));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        Log.d("getCpuInfo", mapParams.toString());

        //电池电量
        //返回电池电量
        long batteryLevel = 0;
        try {
            BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            batteryLevel = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Throwable ignored) {}
        mapParams.put("btl",String.valueOf(batteryLevel));

        int sensorCount;
        SensorHelper sensorHelper = SensorHelper.Holder.instance;
        try {
            // SensorManager is created lazily and kept on the helper
            if (sensorHelper.sensorManager == null) {
                sensorHelper.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            }
            SensorManager sensorManager = sensorHelper.sensorManager;
            if (sensorManager != null) {
                List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
                sensorCount = sensorList != null ? sensorList.size() : 0;
            } else {
                sensorCount = 0;
            }
        } catch (Throwable e) {
            Log.w("PelvoVik.DevLog", "SensorHelper getSensorCount error: " + e.getMessage());
            sensorCount = 0;
        }
        mapParams.put("sc", sensorCount);

        JSONArray ssor = new JSONArray();
        try {
            SensorHelper.Holder.instance.load(context);
            for (Integer sensorId : SensorHelper.Holder.instance.sensorIds) {
                SensorData data = SensorHelper.Holder.instance.sensorMap.get(sensorId);
                if (null == data) {
                    continue;
                }
                JSONObject values = data.toJson();
                Log.d("PelvoVik.DevLog", "SensorHelper values: " +values);
                if (null != values) {
                    ssor.put(values);
                }
            }
        } catch (Throwable ignored) {}
        SensorHelper.Holder.instance.release(context);
        if (ssor.length() > 0) {
            mapParams.put("ssor", ssor.toString());
        }
        BatteryInfo info = null;
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryIntent = context.registerReceiver(null, ifilter);
            if(batteryIntent != null) {
                int temp = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
                int chargePlug = -1;
                int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
                if (isCharging) {
                    chargePlug = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                }
                info = new BatteryInfo();
                info.temperature = temp;
                String chargeSource = "no";
                switch (chargePlug) {
                    case BatteryManager.BATTERY_PLUGGED_AC:
                        chargeSource = "ac";
                        break;
                    case BatteryManager.BATTERY_PLUGGED_USB:
                        chargeSource = "usb";
                        break;
                    case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                        chargeSource = "wireless";
                        break;
                    default:
                        if (chargePlug > 0) {
                            chargeSource = "other";
                        }
                        break;
                }
                info.powerSource = chargeSource;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            info = null;
        }
        if (null != info) {
            mapParams.put("btch", info.powerSource);
            mapParams.put("bttp", info.temperature);
        }
        DisplayMetrics d = new DisplayMetrics();
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(d);

        float xdpi = d.xdpi;

        mapParams.put("xdp", String.valueOf(xdpi));
        DisplayMetrics d2 = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(d2);

        float ydpi = d2.ydpi;

        mapParams.put("ydp", String.valueOf(ydpi));

        int xp = context.getResources().getDisplayMetrics().widthPixels;
        int yp = context.getResources().getDisplayMetrics().heightPixels;

        mapParams.put("x_px", String.valueOf(xp));
        mapParams.put("y_px", String.valueOf(yp));

        int densityDpi = (int) context.getResources().getDisplayMetrics().densityDpi;
        mapParams.put("d_dpi", String.valueOf(densityDpi));

        int screenSize = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        mapParams.put("size", String.valueOf(screenSize));

        StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        long totalBlocks = stat.getBlockCountLong();
        availableBlocks = availableBlocks * blockSize;
        totalBlocks = totalBlocks * blockSize;
        double byte2mb = Math.pow(2, 20);
        long available = (long) (availableBlocks / byte2mb);
        long total= (long) (totalBlocks / byte2mb);
        String disk = available+"/"+ total;
        mapParams.put("disk", disk);

        boolean totalMemFlag = false;
        Field totalMem = null;
        String tm = "";
        try {

            // get ActivityManager
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            // create MemoryInfo object
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

            // fill MemoryInfo object
            activityManager.getMemoryInfo(memoryInfo);

            totalMem = memoryInfo.getClass().getDeclaredField("totalMem");
            if (!totalMem.isAccessible()) {
                totalMem.setAccessible(true);
                totalMemFlag = true;
            }

            tm = String.valueOf(totalMem.get(memoryInfo));
        } catch (Exception ignored) {
        } finally {
            // restore accessibility only if it was changed here
            if (totalMem != null && totalMemFlag) {
                totalMem.setAccessible(false);
            }
        }

        mapParams.put("tm", tm);

        //计算最后启动时间
        long lastBootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        mapParams.put("lbt", lastBootTime);
        return mapParams;
    }

    /**
     * 返回设备指纹字符串
     *
     * @param context     Android Context
     * @param enableOemId 作为第 5 位写入标志
     * @return 36 进制的标志位，与两个空字段以 U+0001 连接
     */
    public static String getIdentity(Context context, boolean enableOemId) {
        String bodyString = "";
        try {
            int tamper = DeviceChecks.isTampered(context) ? 1 : 0;

            int su = 0;
            if (new File("/system/bin/su").exists()) {
                try {
                    if (new File("/system/bin/su").canExecute()) su = 1;
                } catch (Throwable ignored) {}
            }
            if (su == 0 && new File("/system/xbin/su").exists()) {
                try {
                    if (new File("/system/xbin/su").canExecute()) su = 1;
                } catch (Throwable ignored) {}
            }

            int proxy = 0;
            try {
                String proxy_url = System.getProperty("http.proxyHost");
                String port_str = System.getProperty("http.proxyPort");
                port_str = port_str != null ? port_str : "-1";
                int port = Integer.parseInt(port_str);
                if (!TextUtils.isEmpty(proxy_url) && port != -1) proxy = 1;
            } catch (Exception ignored) {}

            int mocked = DeviceChecks.isMocked(context) ? 1 : 0;

            int adb_enabled = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
            int is_usb_debug = (adb_enabled != 0) ? 1 : 0;

            int airplane_enabled = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
            int is_airplane_on = airplane_enabled != 0 ? 1 : 0;

            int rooted = DeviceChecks.isRooted() ? 1 : 0;

            long batteryLevel = 0;
            try {
                BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                batteryLevel = manager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            } catch (Throwable ignored) {}

            int isLowBattery = batteryLevel <= 20 ? 1 : 0;

            int isCharging = 0;
            try {
                BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                int status;
                if (Build.VERSION.SDK_INT >= 26) {
                    status = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
                } else {
                    status = 0;
                }

                isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) ? 1 : 0;
            } catch (Throwable ignored) {}

            int[] bits = {
                    tamper,
                    su,
                    proxy,
                    mocked,
                    is_usb_debug,
                    (enableOemId ? 1 : 0),
                    is_airplane_on,
                    rooted,
                    isLowBattery,
                    isCharging
            };

            int identityInt = 0;
            for (int i = 0; i < bits.length; i++) {
                if (bits[i] == 1) {
                    identityInt |= (1 << i);
                }
            }
            bodyString = Integer.toString(identityInt, 36);

            String oemArgs = "";

            bodyString = TextUtils.join("\u0001", new Object[]{bodyString, oemArgs, ""});

        } catch (Throwable e) {
            Log.w("PelvoVik.DevLog", "ProtectionUtils buildFraudRequestBody error: " + e.getMessage());
        }
        return bodyString;
    }
}
