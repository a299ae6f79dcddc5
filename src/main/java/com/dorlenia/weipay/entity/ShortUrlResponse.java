/*
 * Receives a short URL reply: the superclass holds the return code and message, and this class
 * holds the result code, error code and converted URL. Aliases map result_code, err_code and
 * short_url, while appid and sign keep their field names. The example passes the unified order's
 * code_url as the long URL and prints getShortUrl, and the test parses a short URL from a mock
 * reply.
 */
package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 短网址返回类.
 */
@XStreamAlias("xml")
public class ShortUrlResponse extends BaseRespsone {

    /* 公众账号ID   是    String(32)  微信分配的公众账号ID */
    private String appid;

    /* 商户号   是  String(32)  微信支付分配的商户号 */
    @XStreamAlias("mch_id")
    private String mchId;

    /* 随机字符串   是  String(32)  随机字符串，不长于32位 */
    @XStreamAlias("nonce_str")
    private String nonceStr;

    /* 签名   是  String(32)  详见签名生成算法 */
    private String sign;

    /* 业务结果   是  String(16)  SUCCESS/FAIL */
    @XStreamAlias("result_code")
    private String resultCode;

    /* 错误代码   否  String(32)  详细参见错误列表 */
    @XStreamAlias("err_code")
    private String errCode;

    /* URL链接   是  String(64)  转换后的URL */
    @XStreamAlias("short_url")
    private String shortUrl;

    public String getAppid() {
        return appid;
    }

    public String getMchId() {
        return mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSign() {
        return sign;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getErrCode() {
        return errCode;
    }

    /**
     * Null when the reply has no short_url element; the example prints it without checking.
     */
    public String getShortUrl() {
        return shortUrl;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }
}
