/*
 * Carries a refund query with four identifier fields: transaction id, merchant order number,
 * merchant refund number and refund id. The example sets only outTradeNo, and the test sets only
 * outRefundNo and checks that it is posted as out_refund_no. Each identifier has its own setter,
 * and nothing in this class requires one of them or limits how many are set.
 */
package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 退款查询请求类.
 */
@XStreamAlias("xml")
public class RefundQueryRequest extends BaseRequest {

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

    /* 微信订单号   是  String(32)  微信的订单号 */
    @XStreamAlias("transaction_id")
    private String transactionId;

    /* 商户订单号   是  String(32)  商户系统内部的订单号,32个字符内 */
    @XStreamAlias("out_trade_no")
    private String outTradeNo;

    /* 商户退款单号   否  String(32)  商户系统内部的退款单号 */
    @XStreamAlias("out_refund_no")
    private String outRefundNo;

    /* 微信退款单号   否  String(28)  微信生成的退款单号 */
    @XStreamAlias("refund_id")
    private String refundId;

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

    public String getTransactionId() {
        return transactionId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getOutRefundNo() {
        return outRefundNo;
    }

    public String getRefundId() {
        return refundId;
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

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * Takes the merchant's own refund number, such as the example's RF prefix plus the order
     * number, which is the value given to RefundRequest.setOutRefundNo.
     */
    public void setOutRefundNo(String outRefundNo) {
        this.outRefundNo = outRefundNo;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}
