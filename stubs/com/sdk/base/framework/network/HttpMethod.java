// Stand-in for a class of the unidentified vendor SDK under com.sdk.base.framework (not served by
// any registry): the HTTP methods HttpCache keys its cacheable methods by.
package com.sdk.base.framework.network;

public enum HttpMethod {
    GET, POST
}
