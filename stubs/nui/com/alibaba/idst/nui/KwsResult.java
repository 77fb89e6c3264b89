// STAND-IN for com.alibaba.idst.nui.KwsResult of the Alibaba NUI speech SDK (keyword spotting; the
// app only passes it on, and this stand-in always hands null).
package com.alibaba.idst.nui;

public class KwsResult {
    public String kws;
}
