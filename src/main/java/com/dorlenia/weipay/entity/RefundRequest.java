package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 退款请求类.
 */
@XStreamAlias("xml")
public class RefundRequest extends BaseRequest {

    /* 公众账号ID   是    String(32)  详见“商户平台-账户设置－开发者信息”   */
    private String appid;

    /* 商户号   是  String(32)  微信支付分配的商户号 */
    @XStreamAlias("mch_id")
    private String mchId;

    /* 设备号   否  String(32)  微信支付分配的终端设备号， */
    @XStreamAlias("device_info")
    private String deviceInfo;

    /**
     * Random string, kept within 32 characters.
     */
    @XStreamAlias("nonce_str")
    private String nonceStr;

    /* 微信订单号   是    String(32)  微信订单号 */
    @XStreamAlias("transaction_id")
    private String transactionId;

    //商户订单号    是   String(32)  商户系统内部的订单号,32个字符内、可包含字母, 其他说明见商户订单号
    @XStreamAlias("out_trade_no")
    private String outTradeNo;

    //商户退款单号  是  String(32)  商户系统内部的退款单号，商户系统内部唯一，只能是数字、大小写字母_-|*@ ，同一退款单号多次请求只退一笔。
    @XStreamAlias("out_refund_no")
    private String outRefundNo;

    //订单金额  是   Int  订单总金额，单位为分，详见支付金额
    @XStreamAlias("total_fee")
    private int totalFee;

    //退款金额  是  Int  退款总金额，单位为分，可以做部分退款
    @XStreamAlias("refund_fee")
    private int refundFee;

    //货币种类  否  String(8)  货币类型，符合ISO4217标准的三位字母代码，默认人民币：CNY，其他值列表详见货币类型
    @XStreamAlias("refund_fee_type")
    private String refundFeeType;

    /* 操作员    是    String(32)  操作员帐号, 默认为商户号 */
    @XStreamAlias("op_user_id")
    private String opUserId;

    /**
     * String fields start null and the two int amounts start at 0. Set appid, mchId, nonceStr,
     * outRefundNo, totalFee, refundFee and one of the order numbers before sending.
     */
    public RefundRequest() {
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
     * 设备号
     * @return
     */
    public String getDeviceInfo() {
        return deviceInfo;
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
     * 获取操作员帐号
     * @return
     */
    public String getOpUserId() {
        return opUserId;
    }

    /**
     * 获取商户退款订单号
     * @return
     */
    public String getOutRefundNo() {
        return outRefundNo;
    }

    /**
     * 获取商户订单编号
     * @return
     */
    public String getOutTradeNo() {
        return outTradeNo;
    }

    /**
     * 获取退款金额
     * @return
     */
    public int getRefundFee() {
        return refundFee;
    }

    /**
     * 获取退款货币种类
     * @return
     */
    public String getRefundFeeType() {
        return refundFeeType;
    }

    /**
     * 获取订单金额
     * @return
     */
    public int getTotalFee() {
        return totalFee;
    }

    /**
     * 获取微信订单号
     * @return
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * 设置公众账号ID
     */
    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * 设置设备号
     * @param deviceInfo
     */
    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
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
        this.nonceStr = nonceStr;
    }

    /**
     * 设置操作员帐号
     * @param opUserId
     */
    public void setOpUserId(String opUserId) {
        this.opUserId = opUserId;
    }

    /**
     * 设置商户退款订单号
     * @param outRefundNo
     */
    public void setOutRefundNo(String outRefundNo) {
        // Use a new value for each new partial refund. Resending with the same value refunds only
        // once, so a retry of the same refund must reuse its value.
        this.outRefundNo = outRefundNo;
    }

    /**
     * 设置商户订单号
     * @param outTradeNo
     */
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * 设置退款金额
     * @param refundFee
     */
    public void setRefundFee(int refundFee) {
        // Amount in fen. No check here that it stays within totalFee. For example, totalFee 1000
        // with refundFee 250 refunds 2.50 of a 10.00 order.
        this.refundFee = refundFee;
    }

    /**
     * 设置货币种类
     * @param refundFeeType
     */
    public void setRefundFeeType(String refundFeeType) {
        this.refundFeeType = refundFeeType;
    }

    /**
     * 设置订单总金额，整型，单位分
     * @param totalFee
     */
    public void setTotalFee(int totalFee) {
        // The primitive int is always serialized, so an unset amount is sent as 0 rather than
        // omitted. It must equal the original order total in fen.
        this.totalFee = totalFee;
    }

    /**
     * 设置微信订单号
     * @param transactionId
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
