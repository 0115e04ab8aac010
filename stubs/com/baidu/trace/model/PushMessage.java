// Stand-in for a type of the outside Baidu trace SDK (com.baidu.trace, not served by any registry),
// written for this app from its callers (util/MapUtil): a pushed message; the stand-in never pushes one.
package com.baidu.trace.model;

public class PushMessage {
}
