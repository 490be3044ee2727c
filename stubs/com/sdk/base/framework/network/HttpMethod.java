/* Stand-in for the carrier sign-in SDK's base framework: the HTTP methods its cache tells apart. */
package com.sdk.base.framework.network;

public enum HttpMethod {
    GET, POST
}
