/*
 * Maps the XML answer to a single refund request onto flat fields: the order's identifiers, the
 * refund's own identifiers, and the amounts in fen split into cash and coupon parts. Unlike the
 * refund query result it has no numbered slots, so each field holds one value. All amounts are
 * Integer and stay null when their element is missing, and nothing here validates, signs or
 * compares values.
 */
package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 退款返回类.
 */
@XStreamAlias("xml")
public class RefundResponse extends BaseRespsone {

    /**
     * The explicit alias repeats the field name, so renaming the field still keeps it bound to the
     * appid element.
     */
    @XStreamAlias("appid")
    private String appid;//公众账号ID   是  String(32)   微信分配的公众账号ID（企业号corpid即为此appId）
    @XStreamAlias("cash_fee")
    private Integer cashFee;//现金支付金额   是  Int  订单现金支付金额。
    /**
     * The cash part of the refund, in fen. By the note on coupon_refund_fee, the refund amount
     * minus the coupon part gives the cash part, so 1000 refunded with 200 from coupons leaves
     * 800. Nothing here computes it; it is read as sent.
     */
    @XStreamAlias("cash_refund_fee")
    private Integer cashRefundFee;//现金退款金额   是  Int  退款总金额,单位为分,可以做部分退款
    /**
     * Null when the element is absent; unbox it only after a null check.
     */
    @XStreamAlias("coupon_refund_count")
    private Integer couponRefundCount;//代金券或立减优惠使用数量  是  Int  代金券或立减优惠使用数量
    //代金券或立减优惠退款金额<=退款金额，退款金额-代金券或立减优惠退款金额为现金，说明详见代金券或立减优惠
    @XStreamAlias("coupon_refund_fee")
    private Integer couponRefundFee;//代金券或立减优惠退款金额   是  Int
    @XStreamAlias("coupon_refund_id")
    private Integer couponRefundId;//代金券或立减优惠ID  是  String(20)  代金券或立减优惠ID, $n为下标，从0开始编号
    @XStreamAlias("device_info")
    private String deviceInfo;//设备号   否  String(32)  微信支付分配的终端设备号，
    @XStreamAlias("err_code")
    private String errCode;//错误代码    否  String(32)  详细参见第6节错误列表
    @XStreamAlias("err_code_des")
    private String errCodeDes;//错误代码描述   否  String(128)  错误返回的信息描述
    @XStreamAlias("fee_type")
    private String feeType;//货币类型    否  String(8)  符合ISO4217标准的三位字母代码，默认人民币：CNY,其他值列表详见货币类型
    @XStreamAlias("mch_id")
    private String mchId;//商户号   是  String(32)  微信支付分配的商户号
    @XStreamAlias("nonce_str")
    private String nonceStr;//随机字符串   是  String(32)  随机字符串，不长于32位
    //商户退款单号 是  String(32)  商户退款单号
    @XStreamAlias("out_refund_no")
    private String outRefundNo;
    @XStreamAlias("out_trade_no")
    private String outTradeNo;//商户订单号   是  String(32)  商户系统内部的订单号,28个字符内
    //退款渠道  否 String(16)
    @XStreamAlias("refund_channel")
    private String refundChannel;
    /**
     * The amount the merchant asked to refund, in fen, where 500 stands for 5.00 yuan; compare it
     * with totalFee to tell a partial refund from a full one.
     */
    @XStreamAlias("refund_fee")
    private Integer refundFee;//申请退款金额   是  Int  申请退款总金额,单位为分,可以做部分退款
    /**
     * The identifier the platform gives this refund, paired with the merchant's outRefundNo above.
     */
    @XStreamAlias("refund_id")
    private String refundId;//微信退款单号    是  String(32)  微信退款单号
    /**
     * Must be checked separately, because isSuccessed in the parent reads return_code only.
     */
    @XStreamAlias("result_code")
    private String resultCode;//业务结果 是  String(16)  SUCCESS/FAIL
    /**
     * Has no alias, so it is bound by its field name, which already equals the sign element.
     */
    private String sign;//签名   是  String(32)  详见签名生成算法
    //总金额    是  Int  订单总金额，单位为分，详见支付金额
    @XStreamAlias("total_fee")
    private Integer totalFee;
    //微信订单号 是  String(32)  微信订单号
    @XStreamAlias("transaction_id")
    private String transactionId;

    /**
     * 获取公众账号ID
     * @return
     */
    public String getAppid() {
        return appid;
    }

    public Integer getCashFee() {
        return cashFee;
    }

    public Integer getCashRefundFee() {
        return cashRefundFee;
    }

    public Integer getCouponRefundCount() {
        return couponRefundCount;
    }

    public Integer getCouponRefundFee() {
        return couponRefundFee;
    }

    public Integer getCouponRefundId() {
        return couponRefundId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrCodeDes() {
        return errCodeDes;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getMchId() {
        return mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    /**
     * The merchant refund number from the reply; matching it to the out_refund_no of the request
     * is left to the caller.
     */
    public String getOutRefundNo() {
        return outRefundNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getRefundChannel() {
        return refundChannel;
    }

    /**
     * Null if refund_fee was missing, and unboxing that to int would throw NullPointerException.
     */
    public Integer getRefundFee() {
        return refundFee;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getSign() {
        return sign;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * The setters assign values as given, with no range or null check, so negative amounts are
     * accepted.
     */
    public void setCashFee(Integer cashFee) {
        this.cashFee = cashFee;
    }

    public void setCashRefundFee(Integer cashRefundFee) {
        this.cashRefundFee = cashRefundFee;
    }

    public void setCouponRefundCount(Integer couponRefundCount) {
        this.couponRefundCount = couponRefundCount;
    }

    public void setCouponRefundFee(Integer couponRefundFee) {
        this.couponRefundFee = couponRefundFee;
    }

    public void setCouponRefundId(Integer couponRefundId) {
        this.couponRefundId = couponRefundId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrCodeDes(String errCodeDes) {
        this.errCodeDes = errCodeDes;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOutRefundNo(String outRefundNo) {
        this.outRefundNo = outRefundNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setRefundChannel(String refundChannel) {
        this.refundChannel = refundChannel;
    }

    public void setRefundFee(Integer refundFee) {
        this.refundFee = refundFee;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * The payment platform's order number, as opposed to the merchant's outTradeNo; it is stored
     * unchanged.
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
