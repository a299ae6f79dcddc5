/*
 * Receives an order query reply: the superclass holds the return code and message, and this class
 * holds the result, error and order details. Each field is filled from the element its alias
 * names, so any element the reply leaves out keeps its field null. Amounts and counts are Integer
 * rather than int, so a missing value stays apart from zero, and times stay plain strings. The
 * example reads trade_state before and after closing an order, and the test parses NOTPAY from a
 * reply that also carries total_fee 100.
 */
package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 查询订单返回类.
 */
@XStreamAlias("xml")
public class OrderQueryResponse extends BaseRespsone {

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

    /* 设备号   否  String(32)  微信支付分配的终端设备号 */
    @XStreamAlias("device_info")
    private String deviceInfo;

    /* 用户标识   否  String(128)  trade_type=JSAPI时此参数必传 */
    private String openid;

    /* 是否关注公众账号   否  String(1)  Y-关注，N-未关注 */
    @XStreamAlias("is_subscribe")
    private String isSubscribe;

    /* 交易类型   是  String(16)  JSAPI，NATIVE，APP */
    @XStreamAlias("trade_type")
    private String tradeType;

    /* 交易状态   是  String(32)  SUCCESS，REFUND，NOTPAY，CLOSED，REVOKED，USERPAYING，PAYERROR */
    @XStreamAlias("trade_state")
    private String tradeState;

    /* 付款银行   是  String(16)  银行类型 */
    @XStreamAlias("bank_type")
    private String bankType;

    /* 总金额   是  Int  订单总金额，单位为分 */
    @XStreamAlias("total_fee")
    private Integer totalFee;

    /* 货币类型   否  String(16)  符合ISO4217标准的三位字母代码，默认人民币：CNY */
    @XStreamAlias("fee_type")
    private String feeType;

    /* 现金支付金额   是  Int  订单现金支付金额 */
    @XStreamAlias("cash_fee")
    private Integer cashFee;

    /* 现金支付货币类型   否  String(16)  默认人民币：CNY */
    @XStreamAlias("cash_fee_type")
    private String cashFeeType;

    /* 代金券金额   否  Int  代金券或立减优惠金额<=订单总金额 */
    @XStreamAlias("coupon_fee")
    private Integer couponFee;

    /* 代金券使用数量   否  Int  代金券或立减优惠使用数量 */
    @XStreamAlias("coupon_count")
    private Integer couponCount;

    /* 微信订单号   是  String(32)  微信的订单号 */
    @XStreamAlias("transaction_id")
    private String transactionId;

    /* 商户订单号   是  String(32)  商户系统内部的订单号,32个字符内 */
    @XStreamAlias("out_trade_no")
    private String outTradeNo;

    /* 附加数据   否  String(127)  在查询API和支付通知中原样返回 */
    private String attach;

    /* 支付完成时间   是  String(14)  格式为yyyyMMddHHmmss */
    @XStreamAlias("time_end")
    private String timeEnd;

    /* 交易状态描述   是  String(256)  对当前查询订单状态的描述和下一步操作的指引 */
    @XStreamAlias("trade_state_desc")
    private String tradeStateDesc;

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

    public String getErrCodeDes() {
        return errCodeDes;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getOpenid() {
        return openid;
    }

    /**
     * Returns the flag as text, not as a boolean, and it is null when the reply has no
     * is_subscribe element.
     */
    public String getIsSubscribe() {
        return isSubscribe;
    }

    public String getTradeType() {
        return tradeType;
    }

    /**
     * Kept as the string the reply sent, such as NOTPAY; putting the constant first, as in
     * "NOTPAY".equals(getTradeState()), avoids a NullPointerException when the element was
     * missing.
     */
    public String getTradeState() {
        return tradeState;
    }

    public String getBankType() {
        return bankType;
    }

    /**
     * Parsed from text into an Integer, so the test's total_fee 100 becomes 100. It is null when
     * the element is absent, and unboxing it into an int then throws NullPointerException.
     */
    public Integer getTotalFee() {
        return totalFee;
    }

    public String getFeeType() {
        return feeType;
    }

    public Integer getCashFee() {
        return cashFee;
    }

    public String getCashFeeType() {
        return cashFeeType;
    }

    public Integer getCouponFee() {
        return couponFee;
    }

    /**
     * An Integer like the amounts, so a reply without coupon_count gives null here rather than 0.
     */
    public Integer getCouponCount() {
        return couponCount;
    }

    /**
     * This value can be passed to OrderQueryRequest.setTransactionId to name the same order in a
     * later query.
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Echoes the merchant order number, so a caller can match the reply to the order it asked
     * about.
     */
    public String getOutTradeNo() {
        return outTradeNo;
    }

    /**
     * Returns the attach value that was set through UnifiedOrderRequest.setAttach when the order
     * was placed.
     */
    public String getAttach() {
        return attach;
    }

    /**
     * Kept as the 14-character text the reply sends; nothing here parses it, so a caller that
     * needs a date must parse it with the pattern given on the field.
     */
    public String getTimeEnd() {
        return timeEnd;
    }

    /**
     * Free text meant for display; branch on getTradeState instead.
     */
    public String getTradeStateDesc() {
        return tradeStateDesc;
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

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setCashFee(Integer cashFee) {
        this.cashFee = cashFee;
    }

    public void setCashFeeType(String cashFeeType) {
        this.cashFeeType = cashFeeType;
    }

    public void setCouponFee(Integer couponFee) {
        this.couponFee = couponFee;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTradeStateDesc(String tradeStateDesc) {
        this.tradeStateDesc = tradeStateDesc;
    }
}
