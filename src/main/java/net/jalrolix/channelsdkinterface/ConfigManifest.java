/*
 * Static accessors that read named meta-data entries from the host application's manifest and
 * return them as text. Each public getter passes a fixed key to getMetaData. getMetaData queries
 * the PackageManager on every call, so nothing is cached.
 */
package net.jalrolix.channelsdkinterface;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 读取游戏AndroidManifest.xml中application的meta-data
 */
public class ConfigManifest
{
	/**
	 * A boolean true or the string "true" both become "true" after toString. Any other value,
	 * including a missing key, gives false.
	 */
	public static boolean isDebug(Activity activity) {
		return "true".equals(getMetaData(activity, "sdk_debug"));
	}
	
	public static String getAppId(Activity activity) {
		return getMetaData(activity, "sdk_app_id");
	}
	
	public static String getAppKey(Activity activity) {
		return getMetaData(activity, "sdk_app_key");
	}
	
	public static String getAppKey2(Activity activity) {
		return getMetaData(activity, "sdk_app_key2");
	}
	
	public static String getAppKey3(Activity activity) {
		return getMetaData(activity, "sdk_app_key3");
	}
	
	public static String getAppKey4(Activity activity) {
		return getMetaData(activity, "sdk_app_key4");
	}
	
	public static String getAppKey5(Activity activity) {
		return getMetaData(activity, "sdk_app_key5");
	}
	
	public static String getAppKey6(Activity activity) {
		return getMetaData(activity, "sdk_app_key6");
	}
	
	public static String getNotifyUrl(Activity activity) {
		return getMetaData(activity, "sdk_notify_url");
	}
	
	/**
	 * meta-data的值按文本返回，无论Android解析成何种类型；不存在时返回空字符串
	 */
	private static String getMetaData(Activity activity, String key) {
		try {
			ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
			// metaData is null when the application declares no meta-data at all; that case falls
			// through to the empty-string result.
			Object value = info.metaData == null ? null : info.metaData.get(key);
			if (value != null)
				return value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			Logger.e("getMetaData error, key " + key);
		}
		return "";
	}
}
