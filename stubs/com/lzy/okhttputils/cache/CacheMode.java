// Stand-in for the cache mode of the outside library com.lzy.okhttputils (not served by any registry),
// written for this app from its callers. The stand-in keeps no cache: every request goes to the network.
package com.lzy.okhttputils.cache;

public enum CacheMode {
    DEFAULT,
    NO_CACHE
}
