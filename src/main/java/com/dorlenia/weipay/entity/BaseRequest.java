/*
 * Holds the signature that every request class here inherits; subclasses add the payload fields,
 * and callers fill sign through setSign.
 */
package com.dorlenia.weipay.entity;

import java.io.Serializable;

/**
 * 基础请求类.
 */
public abstract class BaseRequest implements Serializable {

    /* 签名   是  String(32)  详见签名生成算法 */
    protected String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
