/*
 * Receives a unified order reply: the superclass holds the return code and message, and this class
 * holds the result, error fields, trade type, prepay id and code URL. Each field is filled from
 * the element its alias names, so an element the reply omits leaves its field null. The test
 * parses prepay_id and code_url from a mock reply, and the example prints both and passes the code
 * URL on to the short URL call.
 */
package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 统一下单返回类.
 */
@XStreamAlias("xml")
public class UnifiedOrderResponse extends BaseRespsone {

    /* 公众账号ID   是    String(32)  微信分配的公众账号ID */
    private String appid;

    /* 商户号   是  String(32)  微信支付分配的商户号 */
    @XStreamAlias("mch_id")
    private String mchId;

    /* 设备号   否  String(32)  微信支付分配的终端设备号 */
    @XStreamAlias("device_info")
    private String deviceInfo;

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

    /* 错误代码描述   否  String(128)  错误返回的信息描述 */
    @XStreamAlias("err_code_des")
    private String errCodeDes;

    /* 交易类型   是  String(16)  JSAPI，NATIVE，APP */
    @XStreamAlias("trade_type")
    private String tradeType;

    /* 预支付交易会话标识   是  String(64)  微信生成的预支付回话标识，有效期为2小时 */
    @XStreamAlias("prepay_id")
    private String prepayId;

    /* 二维码链接   否  String(64)  trade_type为NATIVE时有返回 */
    @XStreamAlias("code_url")
    private String codeUrl;

    public String getAppid() {
        return appid;
    }

    public String getMchId() {
        return mchId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSign() {
        return sign;
    }

    /**
     * The example prints this next to getReturnCode, which comes from the superclass.
     */
    public String getResultCode() {
        return resultCode;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrCodeDes() {
        return errCodeDes;
    }

    public String getTradeType() {
        return tradeType;
    }

    /**
     * The concurrency test checks that this comes back as wx201 in every one of 2000 calls made
     * alongside 2000 order queries on the same client.
     */
    public String getPrepayId() {
        return prepayId;
    }

    /**
     * The example feeds this straight into ShortUrlRequest.setLongUrl, so a reply without code_url
     * leaves the long URL null.
     */
    public String getCodeUrl() {
        return codeUrl;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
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

    public void setErrCodeDes(String errCodeDes) {
        this.errCodeDes = errCodeDes;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }
}
