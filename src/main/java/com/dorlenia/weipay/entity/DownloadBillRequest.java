/*
 * Carries the parameters of a bill-download request as plain fields. XStream aliases map them to
 * underscore-named elements, and the class-level alias makes the root element xml. Nothing in this
 * class signs, validates or sends the request, and the setters store values unchanged.
 */
package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 下载对账单请求类.
 */
@XStreamAlias("xml")
public class DownloadBillRequest extends BaseRequest {

    /* 公众账号ID   是    String(32)  详见“商户平台-账户设置－开发者信息”   */
    private String appid;

    /* 商户号   是  String(32)  微信支付分配的商户号 */
    @XStreamAlias("mch_id")
    private String mchId;

    /* 设备号   否  String(32)  微信支付分配的终端设备号， */
    @XStreamAlias("device_info")
    private String deviceInfo;

    /**
     * The random string of the request, written as the nonce_str element; the setter stores it as
     * given, with no length check.
     */
    @XStreamAlias("nonce_str")
    private String nonceStr;

    /* 对账单日期    是  String(8)  下载对账单的日期，格式：20140603 */
    @XStreamAlias("bill_date")
    private String billDate;


    // 【账单类型 否    String(8)   ALL，返回当日所有订单信息，默认值 SUCCESS，返回当日成功支付的订单  REFUND，返回当日退款订单  REVOKED，已撤销的订单
    @XStreamAlias("bill_type")
    private String billType;

    public DownloadBillRequest() {
        super();
    }

    /**
     * 获取公众账号ID
     * @return
     */
    public String getAppid() {
        return appid;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getBillType() {
        return billType;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getMchId() {
        return mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * The date is kept as a plain string and is never parsed or checked here, so a wrong format is
     * not caught by this class.
     */
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    /**
     * Any string is accepted; the allowed values listed above are not enforced, and null is stored
     * as null.
     */
    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }
}
