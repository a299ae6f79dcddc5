package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 短网址请求类.
 */
@XStreamAlias("xml")
public class ShortUrlRequest extends BaseRequest {

    /* 公众账号ID   是    String(32)  详见“商户平台-账户设置－开发者信息”   */
    private String appid;

    /* 商户号   是  String(32)  微信支付分配的商户号 */
    @XStreamAlias("mch_id")
    private String mchId;

    /* 随机字符串   是   String(32) */
    @XStreamAlias("nonce_str")
    private String nonceStr;

    /* 需要转换的URL，签名用原串，传输需URLencode   否    String(512) */
    @XStreamAlias("long_url")
    private String longUrl;

    /**
     * All fields start null, and a null field produces no element when serialized.
     */
    public ShortUrlRequest() {
        super();
    }
    /**
     * 获取公众账号ID
     * @return
     */
    public String getAppid() {
        return appid;

    }

    /**
     * 获取长连接
     * @return
     */
    public String getLongUrl() {
        return longUrl;
    }

    /**
     * 获取商户号
     * @return
     */
    public String getMchId() {
        return mchId;
    }

    /**
     * 获取随机字符串
     * @return
     */
    public String getNonceStr() {
        return nonceStr;
    }

    /**
     * 设置公众账号ID
     */
    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * 设置长连接地址
     * @param longUrl
     */
    public void setLongUrl(String longUrl) {
        // Store the URL unencoded. The signature must be computed over the raw string, and
        // encoding it here would change what is signed.
        this.longUrl = longUrl;
    }

    /**
     * 设置商户号
     * @param mchId
     */
    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    /**
     * 设置随机字符串,少于32位
     * @param nonceStr
     */
    public void setNonceStr(String nonceStr) {
        // Keep the value within 32 characters.
        this.nonceStr = nonceStr;
    }
}
