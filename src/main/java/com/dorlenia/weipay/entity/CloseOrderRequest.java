/*
 * Carries a close-order request, which names the order by merchant order number. The class alias
 * makes xml the root element, and the field aliases give snake_case element names such as
 * out_trade_no, which the test finds in the posted body. appid has no alias and keeps its field
 * name, and sign comes from BaseRequest.
 */
package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 关闭订单请求类.
 */
@XStreamAlias("xml")
public class CloseOrderRequest extends BaseRequest {

    /* 公众账号ID   是    String(32)  微信分配的公众账号ID */
    private String appid;

    /* 商户号   是  String(32)  微信支付分配的商户号 */
    @XStreamAlias("mch_id")
    private String mchId;

    /* 商户订单号   是  String(32)  商户系统内部的订单号,32个字符内 */
    @XStreamAlias("out_trade_no")
    private String outTradeNo;

    /* 随机字符串   是  String(32)  随机字符串，不长于32位 */
    @XStreamAlias("nonce_str")
    private String nonceStr;

    public String getAppid() {
        return appid;
    }

    public String getMchId() {
        return mchId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }
}
