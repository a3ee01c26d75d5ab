/*
 * Holds product tables indexed by the same slot 0 to 3: two price arrays, display names and two
 * billing-code arrays.
 */
package org.cocos2dx.sdk;

public class GoodsData {
	public static int[] money =  new int[]{6,10,20,20};
	public static int[] oppomoney =  new int[]{6,10,20,20};
	public static String[] GoodName =  new String[]{"6元购买800金币","10元购买1800金币","20元购买4000金币", "欢庆大礼包"};
	public static String[] qindijifei = new String[]{"2759","2760","2761","2762"};
	public static String[] jifeidianXiaomi = new String[]{"cjld001","cjld002","cjld003","cjld004"};
}
