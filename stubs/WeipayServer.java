/*
 * Stand-in for the WeChat Pay v2 API server (api.mch.weixin.qq.com), which can't be reached from
 * here. It is not the payment service: it checks no signature, keeps orders in memory, and never
 * marks one paid, since no payer exists here. It only lets the library run for real, over HTTPS
 * with the client certificate, on this machine.
 *
 * Run: java stubs/WeipayServer.java <keystore.p12> <password>
 * Listens on 127.0.0.1:443 with the key in the store; asks for a client certificate and accepts
 * any, but does not demand one.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WeipayServer {
    private static final String[] UNIFIEDORDER_REQUIRED = { "appid", "mch_id", "nonce_str", "body", "out_trade_no",
            "total_fee", "spbill_create_ip", "notify_url", "trade_type" };

    /** out_trade_no to the order's fields and its trade_state. The default executor runs one exchange at a time. */
    private static final Map<String, Map<String, String>> orders = new HashMap<>();
    private static long prepayCount;

    public static void main(String[] args) throws Exception {
        char[] password = args[1].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        TrustManager anyClient = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), new TrustManager[] { anyClient }, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            public void configure(HttpsParameters params) {
                SSLParameters parameters = getSSLContext().getDefaultSSLParameters();
                parameters.setWantClientAuth(true);
                params.setSSLParameters(parameters);
            }
        });
        server.createContext("/", WeipayServer::handle);
        server.start();
        System.out.println("WeipayServer listening on https://127.0.0.1:443");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> reply;
        try {
            Map<String, String> request = parse(exchange.getRequestBody());
            switch (path) {
                case "/pay/unifiedorder": reply = unifiedOrder(request); break;
                case "/pay/orderquery": reply = orderQuery(request); break;
                case "/pay/closeorder": reply = closeOrder(request); break;
                case "/secapi/pay/refund": reply = refund(request, hasClientCertificate(exchange)); break;
                // A refund query here always fails with REFUNDNOTEXIST. WeChat Pay reports the
                // refunds that the order actually has.
                case "/pay/refundquery": reply = business(request, "FAIL", "REFUNDNOTEXIST", "no refund exists"); break;
                // With a bill_date given, a bill download here always ends in a FAIL return_code
                // with "No Bill Exist". WeChat Pay returns the bill as text for a day that has
                // transactions.
                case "/pay/downloadbill": reply = request.get("bill_date") == null ? fail("bill_date is required") : fail("No Bill Exist"); break;
                case "/tools/shorturl": reply = shortUrl(request); break;
                default:
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
            }
        } catch (Exception e) {
            reply = fail("invalid request: " + e.getMessage());
        }
        // Replies here carry no sign element, while WeChat Pay signs its replies. A client that
        // checks reply signatures would reject these.
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> element : reply.entrySet())
            xml.append('<').append(element.getKey()).append("><![CDATA[").append(element.getValue())
                    .append("]]></").append(element.getKey()).append('>');
        byte[] body = xml.append("</xml>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The child elements of the posted root element, by name. */
    private static Map<String, String> parse(InputStream body) throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(body).getDocumentElement();
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling())
            if (node.getNodeType() == Node.ELEMENT_NODE)
                fields.put(node.getNodeName(), node.getTextContent().trim());
        return fields;
    }

    private static Map<String, String> fail(String returnMsg) {
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("return_code", "FAIL");
        reply.put("return_msg", returnMsg);
        return reply;
    }

    /** A reply that went through, with the business result; errCode null for success. */
    private static Map<String, String> business(Map<String, String> request, String resultCode, String errCode, String errCodeDes) {
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("return_code", "SUCCESS");
        reply.put("return_msg", "OK");
        reply.put("appid", request.getOrDefault("appid", ""));
        reply.put("mch_id", request.getOrDefault("mch_id", ""));
        reply.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        reply.put("result_code", resultCode);
        if (errCode != null) {
            reply.put("err_code", errCode);
            reply.put("err_code_des", errCodeDes);
        }
        return reply;
    }

    private static Map<String, String> unifiedOrder(Map<String, String> request) {
        for (String name : UNIFIEDORDER_REQUIRED)
            if (request.get(name) == null || request.get(name).isEmpty())
                return fail(name + " is required");
        String outTradeNo = request.get("out_trade_no");
        if (orders.containsKey(outTradeNo))
            return business(request, "FAIL", "OUT_TRADE_NO_USED", "out_trade_no " + outTradeNo + " is already used");
        Map<String, String> order = new HashMap<>(request);
        order.put("trade_state", "NOTPAY");
        orders.put(outTradeNo, order);

        Map<String, String> reply = business(request, "SUCCESS", null, null);
        String prepayId = String.format("wx%d%04d", System.currentTimeMillis(), ++prepayCount);
        reply.put("trade_type", request.get("trade_type"));
        reply.put("prepay_id", prepayId);
        if ("NATIVE".equals(request.get("trade_type")))
            reply.put("code_url", "weixin://wxpay/bizpayurl?pr=" + code(prepayId));
        return reply;
    }

    private static Map<String, String> orderQuery(Map<String, String> request) {
        Map<String, String> order = orders.get(request.get("out_trade_no"));
        if (order == null)
            return business(request, "FAIL", "ORDERNOTEXIST", "order does not exist");
        Map<String, String> reply = business(request, "SUCCESS", null, null);
        reply.put("out_trade_no", order.get("out_trade_no"));
        reply.put("total_fee", order.get("total_fee"));
        reply.put("trade_type", order.get("trade_type"));
        reply.put("trade_state", order.get("trade_state"));
        reply.put("trade_state_desc", "CLOSED".equals(order.get("trade_state")) ? "order is closed" : "order is not paid");
        return reply;
    }

    private static Map<String, String> closeOrder(Map<String, String> request) {
        Map<String, String> order = orders.get(request.get("out_trade_no"));
        if (order == null)
            return business(request, "FAIL", "ORDERNOTEXIST", "order does not exist");
        order.put("trade_state", "CLOSED");
        return business(request, "SUCCESS", null, null);
    }

    private static Map<String, String> refund(Map<String, String> request, boolean clientCertificate) {
        if (!clientCertificate)
            return fail("a client certificate is required for secapi");
        Map<String, String> order = orders.get(request.get("out_trade_no"));
        if (order == null)
            return business(request, "FAIL", "ORDERNOTEXIST", "order does not exist");
        return business(request, "FAIL", "TRADE_STATE_ERROR",
                "order " + order.get("out_trade_no") + " is not paid (" + order.get("trade_state") + "), so it can't be refunded");
    }

    private static Map<String, String> shortUrl(Map<String, String> request) {
        String longUrl = request.get("long_url");
        if (longUrl == null || longUrl.isEmpty())
            return fail("long_url is required");
        Map<String, String> reply = business(request, "SUCCESS", null, null);
        reply.put("short_url", "weixin://wxpay/s/" + code(longUrl));
        return reply;
    }

    private static boolean hasClientCertificate(HttpExchange exchange) {
        try {
            // Refund only checks that some certificate was presented. WeChat Pay also requires it
            // to be the merchant's own certificate for the mch_id.
            return ((HttpsExchange) exchange).getSSLSession().getPeerCertificates().length > 0;
        } catch (SSLPeerUnverifiedException e) {
            return false;
        }
    }

    /** A short code computed from the text: its SHA-256 digest, URL-safe Base64, first eight characters. */
    private static String code(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest).substring(0, 8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
