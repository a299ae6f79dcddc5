/*
 * Callback message that carries only return_code and return_msg; the two-argument constructor
 * fills both, and the parent's toXML renders it under the root element xml.
 */
package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 交易回调消息类
 */
@XStreamAlias("xml")
public class NotifyCallback extends BaseRespsone {

    public NotifyCallback() {
    }

    /**
     * @param returnCode 返回代码
     * @param returnMsg  错误描述
     */
    public NotifyCallback(String returnCode, String returnMsg) {
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
    }
}
