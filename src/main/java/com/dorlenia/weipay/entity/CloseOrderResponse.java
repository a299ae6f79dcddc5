/*
 * Receives the close-order reply. The superclass holds the return code and message, and this class
 * holds the result-level fields. A reply can carry return_code SUCCESS together with result_code
 * FAIL, as in the test where the close fails with err_code ORDERNOTEXIST. Elements map through
 * aliases as in the requests, so an element the reply omits leaves its field null.
 */
package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 关闭订单返回类.
 */
@XStreamAlias("xml")
public class CloseOrderResponse extends BaseRespsone {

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

    /* 错误代码描述   否  String(128)  错误返回的信息描述 */
    @XStreamAlias("err_code_des")
    private String errCodeDes;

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

    /**
     * The example prints only this value after closing, so a FAIL shows there without its error
     * code.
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

    public void setErrCodeDes(String errCodeDes) {
        this.errCodeDes = errCodeDes;
    }
}
