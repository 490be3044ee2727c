/*
 * Public static string constants whose values match their field names, giving shared key names
 * such as url, skuId, unionId, skuIds, skuCounts and subUnionId.
 */
package com.kepler.sdk;

public class KeplerParams {
	public static String url = "url";
	public static String skuId = "skuId";
	public static String scheme = "scheme";
	public static String blackListUrl = "blackListUrl";
	public static String keplerParameter = "keplerParameter";
	public static String isBatch = "isBatch";
	public static String unionId = "unionId";
	public static String webId = "webId";
	public static String refer = "refer";

	public static String skuIds = "skuIds";
	public static String skuCounts = "skuCounts";

	public static String subUnionId = "subUnionId";

}
