/*
 * One run through the library: an order placed, queried, shortened, refunded, closed, and a bill
 * asked for, then the reply to a payment notification. Run by example/run.sh against the
 * stand-in server in stubs/; the client certificate's name on the classpath and its password are
 * the two arguments. Requests are not signed here: the stand-in checks no signature.
 */

import com.dorlenia.weipay.client.WeipayClient;
import com.dorlenia.weipay.entity.CloseOrderRequest;
import com.dorlenia.weipay.entity.CloseOrderResponse;
import com.dorlenia.weipay.entity.DownloadBillRequest;
import com.dorlenia.weipay.entity.DownloadBillResponse;
import com.dorlenia.weipay.entity.NotifyCallback;
import com.dorlenia.weipay.entity.OrderQueryRequest;
import com.dorlenia.weipay.entity.OrderQueryResponse;
import com.dorlenia.weipay.entity.RefundQueryRequest;
import com.dorlenia.weipay.entity.RefundQueryResponse;
import com.dorlenia.weipay.entity.RefundRequest;
import com.dorlenia.weipay.entity.RefundResponse;
import com.dorlenia.weipay.entity.ShortUrlRequest;
import com.dorlenia.weipay.entity.ShortUrlResponse;
import com.dorlenia.weipay.entity.UnifiedOrderRequest;
import com.dorlenia.weipay.entity.UnifiedOrderResponse;
import com.dorlenia.weipay.spring.WeipayClientFactoryBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;

/**
 * Runs one merchant order through each client call in turn and prints the key fields of each
 * reply. The client comes from a bare Spring bean factory. The order number made at the start
 * links the unified order, both order queries, the refund, the refund query and the close. The
 * calls must keep this order: the short URL request reuses the code URL from the unified order's
 * reply, and the second order query follows the close so that it prints the state after closing.
 * Every request carries APPID and MCH_ID plus a fresh nonce from nonce().
 */
public class WeipayExample {
    private static final String APPID = "wx2421b1c4370ec43b";
    private static final String MCH_ID = "10000100";

    public static void main(String[] args) {
        DefaultListableBeanFactory beans = new DefaultListableBeanFactory();
        // Because the definition names a FactoryBean class, getBean below returns the WeipayClient
        // that its getObject produces, not the factory bean itself, and Spring applies the two
        // property values first. With fewer than two program arguments, args[0] or args[1] throws
        // ArrayIndexOutOfBoundsException here.
        beans.registerBeanDefinition("weipayClient", BeanDefinitionBuilder.genericBeanDefinition(WeipayClientFactoryBean.class)
                .addPropertyValue("certFilename", args[0])
                .addPropertyValue("certPassword", args[1])
                .getBeanDefinition());
        WeipayClient client = beans.getBean("weipayClient", WeipayClient.class);
        // A millisecond timestamp currently has 13 digits, so the number is 15 characters, within
        // the 32-character limit; two runs that start in the same millisecond would get the same
        // number.
        String outTradeNo = "EX" + System.currentTimeMillis();

        UnifiedOrderRequest order = new UnifiedOrderRequest();
        order.setAppid(APPID);
        order.setMchId(MCH_ID);
        order.setNonceStr(nonce());
        order.setBody("测试商品");
        order.setOutTradeNo(outTradeNo);
        // This is one unit of the smallest denomination. The refund further down passes the same 1
        // as both total and refund fee, so it covers the whole order.
        order.setTotalFee(1);
        order.setSpbillCreateIp("127.0.0.1");
        order.setNotifyUrl("https://example.com/weipay/notify");
        order.setTradeType("NATIVE");
        order.setProductId("P1");
        UnifiedOrderResponse placed = client.unifiedOrderForResponse(order);
        System.out.println("unifiedorder: " + placed.getReturnCode() + " " + placed.getResultCode()
                + " prepay_id=" + placed.getPrepayId() + " code_url=" + placed.getCodeUrl());

        OrderQueryResponse queried = client.orderQueryForResponse(orderQuery(outTradeNo));
        System.out.println("orderquery: " + queried.getResultCode() + " trade_state=" + queried.getTradeState()
                + " total_fee=" + queried.getTotalFee());

        ShortUrlRequest shortUrl = new ShortUrlRequest();
        shortUrl.setAppid(APPID);
        shortUrl.setMchId(MCH_ID);
        shortUrl.setNonceStr(nonce());
        // This depends on the unified order above: if that reply carried no code_url, getCodeUrl
        // returns null and the long URL is left null.
        shortUrl.setLongUrl(placed.getCodeUrl());
        ShortUrlResponse shortened = client.shorturlForResponse(shortUrl);
        System.out.println("shorturl: " + shortened.getResultCode() + " short_url=" + shortened.getShortUrl());

        RefundRequest refund = new RefundRequest();
        refund.setAppid(APPID);
        refund.setMchId(MCH_ID);
        refund.setNonceStr(nonce());
        refund.setOutTradeNo(outTradeNo);
        refund.setOutRefundNo("RF" + outTradeNo);
        refund.setTotalFee(1);
        refund.setRefundFee(1);
        refund.setOpUserId(MCH_ID);
        RefundResponse refunded = client.refundForResponse(refund);
        // Prints the return-level code and message as well as the result code and error fields, so
        // a failure at either level shows up.
        System.out.println("refund: " + refunded.getReturnCode() + " " + refunded.getReturnMsg() + " "
                + refunded.getResultCode() + " " + refunded.getErrCode() + ": " + refunded.getErrCodeDes());

        RefundQueryRequest refundQuery = new RefundQueryRequest();
        refundQuery.setAppid(APPID);
        refundQuery.setMchId(MCH_ID);
        refundQuery.setNonceStr(nonce());
        // Names the refunds by order number only; no refund number or refund id is set.
        refundQuery.setOutTradeNo(outTradeNo);
        RefundQueryResponse refunds = client.refundQueryForResponse(refundQuery);
        System.out.println("refundquery: " + refunds.getResultCode() + " " + refunds.getErrCode());

        CloseOrderRequest close = new CloseOrderRequest();
        close.setAppid(APPID);
        close.setMchId(MCH_ID);
        close.setNonceStr(nonce());
        close.setOutTradeNo(outTradeNo);
        CloseOrderResponse closed = client.closeOrderForResponse(close);
        System.out.println("closeorder: " + closed.getResultCode());
        // A second query, built by orderQuery with a new nonce, shows the trade state after the
        // close.
        System.out.println("orderquery: trade_state=" + client.orderQueryForResponse(orderQuery(outTradeNo)).getTradeState());

        DownloadBillRequest bill = new DownloadBillRequest();
        bill.setAppid(APPID);
        bill.setMchId(MCH_ID);
        bill.setNonceStr(nonce());
        bill.setBillDate(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        DownloadBillResponse downloaded = client.downloadBillForResponse(bill);
        // A failure reply leaves content null, so the ternary adds nothing after the return
        // message; a raw bill is printed on the lines below it.
        System.out.println("downloadbill: " + downloaded.getReturnCode() + " " + downloaded.getReturnMsg()
                + (downloaded.getContent() == null ? "" : "\n" + downloaded.getContent()));

        System.out.println("notify reply: " + new NotifyCallback("SUCCESS", "OK").toXML());
    }

    /**
     * Builds a query by merchant order number alone. Each call draws a new nonce, so the two
     * queries in main never share one.
     */
    private static OrderQueryRequest orderQuery(String outTradeNo) {
        OrderQueryRequest query = new OrderQueryRequest();
        query.setAppid(APPID);
        query.setMchId(MCH_ID);
        query.setNonceStr(nonce());
        query.setOutTradeNo(outTradeNo);
        return query;
    }

    /**
     * A random UUID string is 36 characters long, including four dashes; removing them leaves 32
     * hex digits, the length limit for nonce_str.
     */
    private static String nonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
