/*
 * Writes debug and error lines to the Android log under the single tag "ChannelSdk".
 */
package net.jalrolix.channelsdkinterface;

import android.util.Log;

public class Logger
{
	private static final String TAG = "ChannelSdk";
	
	public static void d(String msg) {
		Log.d(TAG, msg);
	}
	
	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
