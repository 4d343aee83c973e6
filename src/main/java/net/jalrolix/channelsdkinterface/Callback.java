/*
 * Receives results from the channel SDK: the end of the splash screen, and int-coded outcomes of
 * unfinished-payment preprocessing and of payment completion.
 */
package net.jalrolix.channelsdkinterface;

import org.json.JSONObject;

/**
 * 游戏的回调，由游戏实现
 */
public interface Callback
{
	void onSplashEnd(JSONObject extra);
	
	void onPreprocessUnfinishedPaymentResult(int result, String msg, JSONObject extra);
	
	void onPaymentCompleteResult(int result, String msg, JSONObject extra);
}
