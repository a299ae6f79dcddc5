/*
 * Carries a unified order request. The root element is xml, the aliases give snake_case element
 * names, and fields without an alias (appid, body, detail, attach, openid) keep their own names,
 * with sign from BaseRequest. Every field is a String except totalFee, which is a primitive int.
 * Nothing here checks lengths, formats or which fields go together. The example fills the NATIVE
 * fields, and the test checks out_trade_no, total_fee and a non-ASCII body in the posted XML.
 */
package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 统一下单请求类.
 */
@XStreamAlias("xml")
public class UnifiedOrderRequest extends BaseRequest {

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

    /* 商品描述   是  String(128)  商品或支付单简要描述 */
    private String body;

    /* 商品详情   否  String(6000)  商品名称明细列表 */
    private String detail;

    /* 附加数据   否  String(127)  在查询API和支付通知中原样返回 */
    private String attach;

    /* 商户订单号   是  String(32)  商户系统内部的订单号,32个字符内 */
    @XStreamAlias("out_trade_no")
    private String outTradeNo;

    /* 货币类型   否  String(16)  符合ISO4217标准的三位字母代码，默认人民币：CNY */
    @XStreamAlias("fee_type")
    private String feeType;

    /* 总金额   是  Int  订单总金额，单位为分 */
    @XStreamAlias("total_fee")
    private int totalFee;

    /* 终端IP   是  String(16)  APP和网页支付提交用户端ip，Native支付填调用微信支付API的机器IP */
    @XStreamAlias("spbill_create_ip")
    private String spbillCreateIp;

    /* 交易起始时间   否  String(14)  格式为yyyyMMddHHmmss */
    @XStreamAlias("time_start")
    private String timeStart;

    /* 交易结束时间   否  String(14)  格式为yyyyMMddHHmmss */
    @XStreamAlias("time_expire")
    private String timeExpire;

    /* 商品标记   否  String(32)  代金券或立减优惠功能的参数 */
    @XStreamAlias("goods_tag")
    private String goodsTag;

    /* 通知地址   是  String(256)  接收微信支付异步通知回调地址 */
    @XStreamAlias("notify_url")
    private String notifyUrl;

    /* 交易类型   是  String(16)  JSAPI，NATIVE，APP */
    @XStreamAlias("trade_type")
    private String tradeType;

    /* 商品ID   否  String(32)  trade_type=NATIVE时此参数必传 */
    @XStreamAlias("product_id")
    private String productId;

    /* 指定支付方式   否  String(32)  no_credit--指定不能使用信用卡支付 */
    @XStreamAlias("limit_pay")
    private String limitPay;

    /* 用户标识   否  String(128)  trade_type=JSAPI时此参数必传 */
    private String openid;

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

    public String getBody() {
        return body;
    }

    public String getDetail() {
        return detail;
    }

    public String getAttach() {
        return attach;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getFeeType() {
        return feeType;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public String getSpbillCreateIp() {
        return spbillCreateIp;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeExpire() {
        return timeExpire;
    }

    public String getGoodsTag() {
        return goodsTag;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getProductId() {
        return productId;
    }

    public String getLimitPay() {
        return limitPay;
    }

    public String getOpenid() {
        return openid;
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

    /**
     * The example draws a fresh 32-character value from a UUID with its dashes removed for each
     * request.
     */
    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    /**
     * The test sets a Chinese body and finds the same characters in the posted XML.
     */
    public void setBody(String body) {
        this.body = body;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    /**
     * In the example, the later order query, refund, refund query and close all name the order by
     * this same value.
     */
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    /**
     * The amount is in the smallest currency unit, so the test's 100 is one yuan, posted as
     * total_fee 100, and the example's 1 is the smallest positive amount. As a primitive int it
     * reads 0 when never set, while the unset String fields stay null.
     */
    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }

    /**
     * Stored as given; a 14-digit string is expected, and no Date conversion happens here.
     */
    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTimeExpire(String timeExpire) {
        this.timeExpire = timeExpire;
    }

    public void setGoodsTag(String goodsTag) {
        this.goodsTag = goodsTag;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    /**
     * The example pairs NATIVE with setProductId, and the reply then carries the code URL that the
     * example shortens next.
     */
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setLimitPay(String limitPay) {
        this.limitPay = limitPay;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
