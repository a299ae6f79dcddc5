/*
 * Tests each client call against mock replies. setUp binds a fresh MockRestServiceServer to a
 * RestTemplate and builds the client around that same template. Each test's expect call then
 * queues one URL, required body fragments and a reply, and verify fails any test whose expected
 * request was never made. reply builds the success form; the two download tests write their own
 * bodies. The concurrency test uses its own request factory instead, so two threads can share one
 * client without ordered expectations.
 */
package com.dorlenia.weipay.client;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.content;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.dorlenia.weipay.entity.CloseOrderRequest;
import com.dorlenia.weipay.entity.DownloadBillRequest;
import com.dorlenia.weipay.entity.DownloadBillResponse;
import com.dorlenia.weipay.entity.OrderQueryRequest;
import com.dorlenia.weipay.entity.RefundQueryRequest;
import com.dorlenia.weipay.entity.RefundRequest;
import com.dorlenia.weipay.entity.RefundResponse;
import com.dorlenia.weipay.entity.ShortUrlRequest;
import com.dorlenia.weipay.entity.UnifiedOrderRequest;
import com.dorlenia.weipay.entity.UnifiedOrderResponse;
import com.dorlenia.weipay.spring.WeipayClientFactoryBean;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.mock.http.client.MockClientHttpRequest;
import org.springframework.mock.http.client.MockClientHttpResponse;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.test.web.client.ResponseActions;
import org.springframework.web.client.RestTemplate;

/**
 * Each endpoint through a client that the factory bean wraps around an injected RestTemplate,
 * answered by MockRestServiceServer in WeChat's reply form.
 */
public class WeipayClientTest {
	/**
	 * Host that every expected URL starts with; expect appends the endpoint path, such as
	 * /pay/orderquery.
	 */
	private static final String API = "https://api.mch.weixin.qq.com";

	private MockRestServiceServer server;
	private WeipayClient client;

	/**
	 * Runs before each test, so no expectation or client carries over between tests. The factory
	 * bean receives the RestTemplate through its constructor, and getObject is called directly,
	 * with no Spring container and no certificate properties.
	 */
	@Before
	public void setUp() throws Exception {
		RestTemplate restTemplate = new RestTemplate();
		// bindTo installs the mock server's request factory, so each request this template sends,
		// including the client's, is matched against the queued expectations instead of going out.
		server = MockRestServiceServer.bindTo(restTemplate).build();
		client = new WeipayClientFactoryBean(restTemplate).getObject();
	}

	@After
	public void verify() {
		server.verify();
	}

	/**
	 * Each posted fragment is matched as a plain substring of the request body, so element order
	 * and other fields are ignored; with no fragments, only the URL is checked. The reply is
	 * returned as a success with content type text/xml.
	 */
	private void expect(String path, String reply, String... posted) {
		ResponseActions request = server.expect(requestTo(API + path));
		for (String element : posted)
			request.andExpect(content().string(containsString(element)));
		request.andRespond(withSuccess(reply, MediaType.TEXT_XML));
	}

	/** WeChat's reply: CDATA values under a root xml element. */
	private static String reply(String... namesAndValues) {
		// Arguments alternate between name and value: reply("trade_state", "NOTPAY") appends
		// trade_state with NOTPAY in CDATA after the fixed return_code and return_msg. An odd
		// count throws ArrayIndexOutOfBoundsException for the missing last value.
		StringBuilder xml = new StringBuilder("<xml><return_code><![CDATA[SUCCESS]]></return_code><return_msg><![CDATA[OK]]></return_msg>");
		for (int i = 0; i < namesAndValues.length; i += 2)
			xml.append('<').append(namesAndValues[i]).append("><![CDATA[").append(namesAndValues[i + 1])
					.append("]]></").append(namesAndValues[i]).append('>');
		return xml.append("</xml>").toString();
	}

	@Test
	public void unifiedOrderPostsUtf8AndParsesPrepayId() {
		UnifiedOrderRequest request = new UnifiedOrderRequest();
		request.setOutTradeNo("T1");
		request.setTotalFee(100);
		request.setTradeType("NATIVE");
		// The body is non-ASCII: it reaches the wire as UTF-8 only through the converter swap.
		request.setBody("测试");
		expect("/pay/unifiedorder", reply("prepay_id", "wx201", "code_url", "weixin://wxpay/bizpayurl?pr=abc", "result_code", "SUCCESS"),
				"<out_trade_no>T1</out_trade_no>", "<total_fee>100</total_fee>", "<body>测试</body>");

		UnifiedOrderResponse response = client.unifiedOrderForResponse(request);
		assertEquals("wx201", response.getPrepayId());
		assertEquals("weixin://wxpay/bizpayurl?pr=abc", response.getCodeUrl());
	}

	@Test
	public void orderQueryParsesTradeState() {
		OrderQueryRequest request = new OrderQueryRequest();
		request.setOutTradeNo("T1");
		expect("/pay/orderquery", reply("trade_state", "NOTPAY", "total_fee", "100"), "<out_trade_no>T1</out_trade_no>");

		assertEquals("NOTPAY", client.orderQueryForResponse(request).getTradeState());
	}

	/**
	 * Two threads each make 2000 calls of one kind on one shared client, so replies of both types
	 * are parsed at the same time, and each must arrive in its own response class with its field
	 * intact. An AssertionError inside a thread is wrapped by its Future and thrown again by get,
	 * which fails the test.
	 */
	@Test
	public void oneClientParsesConcurrentRepliesEachIntoItsOwnClass() throws Exception {
		RestTemplate restTemplate = new RestTemplate((uri, method) -> {
			MockClientHttpRequest request = new MockClientHttpRequest(method, uri);
			// Chooses the reply by path: a path ending in unifiedorder gets the prepay reply, and
			// any other path, here only orderquery, gets the trade-state reply.
			String reply = uri.getPath().endsWith("unifiedorder") ? reply("prepay_id", "wx201") : reply("trade_state", "NOTPAY");
			request.setResponse(new MockClientHttpResponse(reply.getBytes(StandardCharsets.UTF_8), HttpStatus.OK));
			return request;
		});
		WeipayClient shared = new WeipayClientFactoryBean(restTemplate).getObject();
		ExecutorService pool = Executors.newFixedThreadPool(2);
		try {
			Future<?> orders = pool.submit(() -> {
				for (int i = 0; i < 2000; i++)
					assertEquals("wx201", shared.unifiedOrderForResponse(new UnifiedOrderRequest()).getPrepayId());
			});
			Future<?> queries = pool.submit(() -> {
				for (int i = 0; i < 2000; i++)
					assertEquals("NOTPAY", shared.orderQueryForResponse(new OrderQueryRequest()).getTradeState());
			});
			orders.get();
			queries.get();
		} finally {
			// Sits in finally so the threads are interrupted even when the first get throws.
			pool.shutdownNow();
		}
	}

	@Test
	public void closeOrderParsesResultCode() {
		CloseOrderRequest request = new CloseOrderRequest();
		request.setOutTradeNo("T1");
		expect("/pay/closeorder", reply("result_code", "FAIL", "err_code", "ORDERNOTEXIST"), "<out_trade_no>T1</out_trade_no>");

		assertEquals("ORDERNOTEXIST", client.closeOrderForResponse(request).getErrCode());
	}

	/**
	 * Of the shown calls, only refund goes under /secapi, and the reply's refund_fee text 50 must
	 * come back as the Integer 50.
	 */
	@Test
	public void refundGoesToSecapiAndParsesCurrencyCode() {
		RefundRequest request = new RefundRequest();
		request.setOutRefundNo("R1");
		request.setRefundFee(50);
		expect("/secapi/pay/refund", reply("refund_id", "50001", "fee_type", "CNY", "refund_fee", "50"), "<out_refund_no>R1</out_refund_no>");

		RefundResponse response = client.refundForResponse(request);
		assertEquals("CNY", response.getFeeType());
		assertEquals(Integer.valueOf(50), response.getRefundFee());
	}

	@Test
	public void refundQueryParsesErrorCode() {
		RefundQueryRequest request = new RefundQueryRequest();
		request.setOutRefundNo("R1");
		expect("/pay/refundquery", reply("result_code", "FAIL", "err_code", "REFUNDNOTEXIST"), "<out_refund_no>R1</out_refund_no>");

		assertEquals("REFUNDNOTEXIST", client.refundQueryForResponse(request).getErrCode());
	}

	@Test
	public void shortUrlParsesShortUrl() {
		ShortUrlRequest request = new ShortUrlRequest();
		request.setLongUrl("weixin://wxpay/bizpayurl?pr=abc");
		expect("/tools/shorturl", reply("short_url", "weixin://wxpay/s/XyZ"), "<long_url>weixin://wxpay/bizpayurl?pr=abc</long_url>");

		assertEquals("weixin://wxpay/s/XyZ", client.shorturlForResponse(request).getShortUrl());
	}

	@Test
	public void downloadBillParsesFailureReply() {
		DownloadBillRequest request = new DownloadBillRequest();
		request.setBillDate("20261217");
		// Written by hand because reply always adds return_code SUCCESS, while this reply needs
		// FAIL.
		expect("/pay/downloadbill", "<xml><return_code><![CDATA[FAIL]]></return_code><return_msg><![CDATA[No Bill Exist]]></return_msg></xml>", "<bill_date>20261217</bill_date>");

		DownloadBillResponse response = client.downloadBillForResponse(request);
		assertEquals("FAIL", response.getReturnCode());
		assertEquals("No Bill Exist", response.getReturnMsg());
	}

	@Test
	public void downloadBillReturnsRawBillAsContent() {
		DownloadBillRequest request = new DownloadBillRequest();
		request.setBillDate("20261217");
		String bill = "交易时间,公众账号ID,商户号\n`2026-12-17 10:00:00,`wx1,`100\n";
		expect("/pay/downloadbill", bill, "<bill_date>20261217</bill_date>");

		// The reply is plain comma-separated text with no XML, so the assertions need the client
		// to report SUCCESS even though the text has no return_code. They also need the text
		// handed back unchanged, trailing newline included.
		DownloadBillResponse response = client.downloadBillForResponse(request);
		assertEquals("SUCCESS", response.getReturnCode());
		assertEquals(bill, response.getContent());
	}
}
