/*
 * Maps the XML answer of a refund query onto fields. Scalar fields describe the order and its
 * totals, and six numbered groups of fields with suffixes 0 to 5 each describe one refund of that
 * order. refund_count tells how many of those groups were sent; unsent slots stay null, and no
 * field exists for a refund numbered above 5. The class only holds values, so checking return_code
 * before result_code and reading the slots is up to the caller.
 */
package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 退款查询返回类.
 * 注意：同一笔交易可能会有多次退款申请。
 */
@XStreamAlias("xml")
public class RefundQueryResponse extends BaseRespsone {

    /**
     * Has no alias, so it is bound by its field name, which is already the element name appid.
     */
    private String appid;//公众账号ID   是  String(32)   微信分配的公众账号ID（企业号corpid即为此appId）
    /**
     * Integer rather than int, so a missing element leaves null instead of 0; callers must
     * null-check before unboxing, and the same holds for every Integer field here.
     */
    @XStreamAlias("cash_fee")
    private Integer cashFee;//现金支付金额   是  Int  订单现金支付金额。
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
    @XStreamAlias("out_trade_no")
    private String outTradeNo;//商户订单号   是  String(32)  商户系统内部的订单号,28个字符内
    //退款笔数
    @XStreamAlias("refund_count")
    private Integer refundCount;
    /**
     * The total requested refund across the order, in fen: 250 stands for 2.50 yuan when fee_type
     * is CNY.
     */
    @XStreamAlias("refund_fee")
    private Integer refundFee;//申请退款金额   是  Int  申请退款总金额,单位为分,可以做部分退款
    /**
     * isSuccessed in the parent reads return_code only, so this value has to be compared with
     * SUCCESS separately.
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
     * First of six fixed slots: the numeric suffix of the XML element picks the field, so
     * out_refund_no_0 through out_refund_no_5 land in outRefundNo0 through outRefundNo5, and a
     * seventh refund has no field to go into.
     */
    @XStreamAlias("out_refund_no_0")
    private String outRefundNo0;
    @XStreamAlias("out_refund_no_1")
    private String outRefundNo1;
    @XStreamAlias("out_refund_no_2")
    private String outRefundNo2;
    @XStreamAlias("out_refund_no_3")
    private String outRefundNo3;
    @XStreamAlias("out_refund_no_4")
    private String outRefundNo4;
    @XStreamAlias("out_refund_no_5")
    private String outRefundNo5;
    /**
     * Indexed like the out_refund_no slots, so values with the same suffix come from the same
     * numbered group in the XML.
     */
    @XStreamAlias("refund_id_0")
    private String refundId0;
    @XStreamAlias("refund_id_1")
    private String refundId1;
    @XStreamAlias("refund_id_2")
    private String refundId2;
    @XStreamAlias("refund_id_3")
    private String refundId3;
    @XStreamAlias("refund_id_4")
    private String refundId4;
    @XStreamAlias("refund_id_5")
    private String refundId5;
    //退款渠道 是  String(16)  ORIGINAL—原路退款
    //BALANCE—退回到余额
    @XStreamAlias("refund_channel_0")
    private String refundChannel0;
    @XStreamAlias("refund_channel_1")
    private String refundChannel1;
    @XStreamAlias("refund_channel_2")
    private String refundChannel2;
    @XStreamAlias("refund_channel_3")
    private String refundChannel3;
    @XStreamAlias("refund_channel_4")
    private String refundChannel4;
    @XStreamAlias("refund_channel_5")
    private String refundChannel5;
    //退款金额 是  Int  退款总金额,单位为分
    @XStreamAlias("refund_fee_0")
    private Integer refundFee0;
    /**
     * The amount for one refund, in fen. With two refunds of 300 and 200, refundFee0 is 300,
     * refundFee1 is 200, and refundFee2 to refundFee5 stay null.
     */
    @XStreamAlias("refund_fee_1")
    private Integer refundFee1;
    @XStreamAlias("refund_fee_2")
    private Integer refundFee2;
    @XStreamAlias("refund_fee_3")
    private Integer refundFee3;
    @XStreamAlias("refund_fee_4")
    private Integer refundFee4;
    @XStreamAlias("refund_fee_5")
    private Integer refundFee5;
    //退款状态   是  String(16)  退款状态：
    //SUCCESS—退款成功
    //FAIL—退款失败
    //PROCESSING—退款处理中
    //NOTSURE—未确定，需要商户原退款单号重新发起
    //CHANGE—转入代发，退款到银行发现用户的卡作为异常，退款任	然进行再次退款
    @XStreamAlias("refund_status_0")
    private String refundStatus0;
    @XStreamAlias("refund_status_1")
    private String refundStatus1;
    @XStreamAlias("refund_status_2")
    private String refundStatus2;
    @XStreamAlias("refund_status_3")
    private String refundStatus3;
    @XStreamAlias("refund_status_4")
    private String refundStatus4;
    @XStreamAlias("refund_status_5")
    private String refundStatus5;
    //退款入账账户 是 String(64) 取当前退款单的退款入账方
    //1)退回银行卡：
    //{银行名称}{卡类型}{卡尾号}
    //2)退回支付用户零钱:
    //支付用户零钱
    //3)退回商户:
    //商户基本账户
    //商户结算银行账户
    //4)退回支付用户零钱通:
    //支付用户零钱通
    @XStreamAlias("refund_recv_accout_0")
    private String refundRecvAccout0;
    @XStreamAlias("refund_recv_accout_1")
    private String refundRecvAccout1;
    @XStreamAlias("refund_recv_accout_2")
    private String refundRecvAccout2;
    @XStreamAlias("refund_recv_accout_3")
    private String refundRecvAccout3;
    @XStreamAlias("refund_recv_accout_4")
    private String refundRecvAccout4;
    @XStreamAlias("refund_recv_accout_5")
    private String refundRecvAccout5;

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
     * The merchant's refund number for slot 0; null when the XML had no out_refund_no_0 element.
     */
    public String getOutRefundNo0() {
        return outRefundNo0;
    }

    public String getOutRefundNo1() {
        return outRefundNo1;
    }

    public String getOutRefundNo2() {
        return outRefundNo2;
    }

    public String getOutRefundNo3() {
        return outRefundNo3;
    }

    public String getOutRefundNo4() {
        return outRefundNo4;
    }

    public String getOutRefundNo5() {
        return outRefundNo5;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    /**
     * The channel for slot 0 as raw text, such as ORIGINAL or BALANCE; null when the element is
     * absent.
     */
    public String getRefundChannel0() {
        return refundChannel0;
    }

    public String getRefundChannel1() {
        return refundChannel1;
    }

    public String getRefundChannel2() {
        return refundChannel2;
    }

    public String getRefundChannel3() {
        return refundChannel3;
    }

    public String getRefundChannel4() {
        return refundChannel4;
    }

    public String getRefundChannel5() {
        return refundChannel5;
    }

    /**
     * Use this to bound a loop over the numbered slots: a count of 2 points to suffixes 0 and 1,
     * and a count above 6 means some refunds have no field here. It is null when refund_count was
     * not sent.
     */
    public Integer getRefundCount() {
        return refundCount;
    }

    /**
     * The order-wide requested refund, not a per-slot value; per-refund amounts come from
     * getRefundFee0 to getRefundFee5.
     */
    public Integer getRefundFee() {
        return refundFee;
    }

    /**
     * May return null for an unused slot, and unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getRefundFee0() {
        return refundFee0;
    }

    public Integer getRefundFee1() {
        return refundFee1;
    }

    public Integer getRefundFee2() {
        return refundFee2;
    }

    public Integer getRefundFee3() {
        return refundFee3;
    }

    public Integer getRefundFee4() {
        return refundFee4;
    }

    public Integer getRefundFee5() {
        return refundFee5;
    }

    public String getRefundId0() {
        return refundId0;
    }

    public String getRefundId1() {
        return refundId1;
    }

    public String getRefundId2() {
        return refundId2;
    }

    public String getRefundId3() {
        return refundId3;
    }

    public String getRefundId4() {
        return refundId4;
    }

    public String getRefundId5() {
        return refundId5;
    }

    /**
     * Returned untouched, so the bank name, card type and tail number arrive as one string and are
     * not split into parts.
     */
    public String getRefundRecvAccout0() {
        return refundRecvAccout0;
    }

    public String getRefundRecvAccout1() {
        return refundRecvAccout1;
    }

    public String getRefundRecvAccout2() {
        return refundRecvAccout2;
    }

    public String getRefundRecvAccout3() {
        return refundRecvAccout3;
    }

    public String getRefundRecvAccout4() {
        return refundRecvAccout4;
    }

    public String getRefundRecvAccout5() {
        return refundRecvAccout5;
    }

    /**
     * Raw status text such as SUCCESS or PROCESSING, with no enum mapping or case change, so
     * compare it with equals against the exact value.
     */
    public String getRefundStatus0() {
        return refundStatus0;
    }

    public String getRefundStatus1() {
        return refundStatus1;
    }

    public String getRefundStatus2() {
        return refundStatus2;
    }

    public String getRefundStatus3() {
        return refundStatus3;
    }

    public String getRefundStatus4() {
        return refundStatus4;
    }

    public String getRefundStatus5() {
        return refundStatus5;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * Returns the signature exactly as received; nothing in this class recomputes it or compares
     * it.
     */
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
     * The setters assign values as given, with no range, format or null check, so negative or zero
     * amounts are accepted.
     */
    public void setCashFee(Integer cashFee) {
        this.cashFee = cashFee;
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

    public void setOutRefundNo0(String outRefundNo0) {
        this.outRefundNo0 = outRefundNo0;
    }

    public void setOutRefundNo1(String outRefundNo1) {
        this.outRefundNo1 = outRefundNo1;
    }

    public void setOutRefundNo2(String outRefundNo2) {
        this.outRefundNo2 = outRefundNo2;
    }

    public void setOutRefundNo3(String outRefundNo3) {
        this.outRefundNo3 = outRefundNo3;
    }

    public void setOutRefundNo4(String outRefundNo4) {
        this.outRefundNo4 = outRefundNo4;
    }

    public void setOutRefundNo5(String outRefundNo5) {
        this.outRefundNo5 = outRefundNo5;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setRefundChannel0(String refundChannel0) {
        this.refundChannel0 = refundChannel0;
    }

    public void setRefundChannel1(String refundChannel1) {
        this.refundChannel1 = refundChannel1;
    }

    public void setRefundChannel2(String refundChannel2) {
        this.refundChannel2 = refundChannel2;
    }

    public void setRefundChannel3(String refundChannel3) {
        this.refundChannel3 = refundChannel3;
    }

    public void setRefundChannel4(String refundChannel4) {
        this.refundChannel4 = refundChannel4;
    }

    public void setRefundChannel5(String refundChannel5) {
        this.refundChannel5 = refundChannel5;
    }

    /**
     * Changing the count does not clear or fill any slot; the count and the numbered fields stay
     * in step only if whoever sets them keeps them so.
     */
    public void setRefundCount(Integer refundCount) {
        this.refundCount = refundCount;
    }

    public void setRefundFee(Integer refundFee) {
        this.refundFee = refundFee;
    }

    /**
     * A zero or negative amount is stored unchanged, and null empties the slot.
     */
    public void setRefundFee0(Integer refundFee0) {
        this.refundFee0 = refundFee0;
    }

    public void setRefundFee1(Integer refundFee1) {
        this.refundFee1 = refundFee1;
    }

    public void setRefundFee2(Integer refundFee2) {
        this.refundFee2 = refundFee2;
    }

    public void setRefundFee3(Integer refundFee3) {
        this.refundFee3 = refundFee3;
    }

    public void setRefundFee4(Integer refundFee4) {
        this.refundFee4 = refundFee4;
    }

    public void setRefundFee5(Integer refundFee5) {
        this.refundFee5 = refundFee5;
    }

    public void setRefundId0(String refundId0) {
        this.refundId0 = refundId0;
    }

    public void setRefundId1(String refundId1) {
        this.refundId1 = refundId1;
    }

    public void setRefundId2(String refundId2) {
        this.refundId2 = refundId2;
    }

    public void setRefundId3(String refundId3) {
        this.refundId3 = refundId3;
    }

    public void setRefundId4(String refundId4) {
        this.refundId4 = refundId4;
    }

    public void setRefundId5(String refundId5) {
        this.refundId5 = refundId5;
    }

    public void setRefundRecvAccout0(String refundRecvAccout0) {
        this.refundRecvAccout0 = refundRecvAccout0;
    }

    public void setRefundRecvAccout1(String refundRecvAccout1) {
        this.refundRecvAccout1 = refundRecvAccout1;
    }

    public void setRefundRecvAccout2(String refundRecvAccout2) {
        this.refundRecvAccout2 = refundRecvAccout2;
    }

    public void setRefundRecvAccout3(String refundRecvAccout3) {
        this.refundRecvAccout3 = refundRecvAccout3;
    }

    public void setRefundRecvAccout4(String refundRecvAccout4) {
        this.refundRecvAccout4 = refundRecvAccout4;
    }

    public void setRefundRecvAccout5(String refundRecvAccout5) {
        this.refundRecvAccout5 = refundRecvAccout5;
    }

    public void setRefundStatus0(String refundStatus0) {
        this.refundStatus0 = refundStatus0;
    }

    public void setRefundStatus1(String refundStatus1) {
        this.refundStatus1 = refundStatus1;
    }

    public void setRefundStatus2(String refundStatus2) {
        this.refundStatus2 = refundStatus2;
    }

    public void setRefundStatus3(String refundStatus3) {
        this.refundStatus3 = refundStatus3;
    }

    public void setRefundStatus4(String refundStatus4) {
        this.refundStatus4 = refundStatus4;
    }

    public void setRefundStatus5(String refundStatus5) {
        this.refundStatus5 = refundStatus5;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Stores the value only; no signature is computed or checked here.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * An amount in fen for the whole order, independent of how much has been refunded.
     */
    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
