/*
 * What the game hands to a channel SDK: its Activity, its Callback, and a shared, mutable info
 * object.
 */
package net.jalrolix.channelsdkinterface;

import android.app.Activity;

import org.json.JSONObject;

/**
 * 游戏提供给渠道sdk的对象，由游戏实现
 */
public interface IChannelSdk
{
	Activity getActivity();
	
	Callback getCallback();
	
	/**
	 * 游戏信息，setInfo写入，getUserId等读取
	 */
	JSONObject getInfo();
}
