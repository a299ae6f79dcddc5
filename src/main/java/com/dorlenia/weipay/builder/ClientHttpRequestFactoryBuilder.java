/*
 * Builds a Spring request factory backed by Apache HttpClient that presents a PKCS12 client
 * certificate on TLS connections. The constructors and setter only store the inputs; build() loads
 * the key store from a byte array or a classpath resource, turns it into an SSL context and
 * attaches it to a pooled connection manager. A manager passed in or set before build() is used as
 * given; otherwise build() creates one and keeps it in the field.
 */
package com.dorlenia.weipay.builder;

import com.dorlenia.weipay.spring.WeipayClientFactoryBean;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;

import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.ssl.SSLContextBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;

public class ClientHttpRequestFactoryBuilder {
    private static final Logger logger = LoggerFactory.getLogger(WeipayClientFactoryBean.class);
    private String certFilename;
    private String certPassword;
    /**
     * Raw PKCS12 bytes; when non-null they take precedence over certFilename, which is then never
     * read.
     */
    private byte[] certFilebody;
    /**
     * Shared between the setter and build(); once build() has filled it, later builds reuse the
     * same pool.
     */
    private PoolingHttpClientConnectionManager poolingHttpClientConnectionManager;
    
    /**
     * 读取classpath中的证书文件
     * @param certPassword	证书密码
     * @param certFilename	证书文件在classpath中的路径
     */
    public ClientHttpRequestFactoryBuilder(String certPassword, String certFilename) {
    	// Delegates with a null manager, so build() creates its own pool unless the setter is
    	// called first.
    	this(certPassword, certFilename, null);
    }
    
    /**
     * 读取文本中的证书文件（二进制流）
     * @param certPassword	证书密码
     * @param certFilebody      证书文件body
     */
    public ClientHttpRequestFactoryBuilder(String certPassword, byte[] certFilebody) {
    	// Passes a null filename, so the certificate can only come from the supplied bytes.
    	this(certPassword, null, certFilebody, null);
    }
    
    /**
     * 读取classpath中的证书文件
     * @param certPassword	证书密码
     * @param certFilename	证书文件在classpath中的路径
     * @param poolingHttpClientConnectionManager PoolingHttpClientConnectionManager
     */
    public ClientHttpRequestFactoryBuilder(String certPassword, String certFilename, PoolingHttpClientConnectionManager poolingHttpClientConnectionManager) {
    	this(certPassword, certFilename, null, poolingHttpClientConnectionManager);
    }
    
    /**
     * 完整构造函数
     * @param certPassword	证书密码
     * @param certFilename	证书文件在classpath中的路径
     * @param certFilebody	证书文件body
     * @param poolingHttpClientConnectionManager PoolingHttpClientConnectionManager
     */
    public ClientHttpRequestFactoryBuilder(String certPassword, String certFilename, byte[] certFilebody, PoolingHttpClientConnectionManager poolingHttpClientConnectionManager) {
    	this.certPassword = certPassword;
    	this.certFilename = certFilename;
    	this.certFilebody = certFilebody;
    	this.poolingHttpClientConnectionManager = poolingHttpClientConnectionManager;
    }
    
    /**
     * Sets the PoolingHttpClientConnectionManager
     * @param poolingHttpClientConnectionManager PoolingHttpClientConnectionManager
     */
    public void setPoolingHttpClientConnectionManager(PoolingHttpClientConnectionManager poolingHttpClientConnectionManager) {
    	this.poolingHttpClientConnectionManager = poolingHttpClientConnectionManager;
    }
    
    /**
     * Each call loads the certificate again and returns a new factory wrapping a new HttpClient,
     * but a pool created by an earlier call is reused.
     */
    public ClientHttpRequestFactory build() throws Exception {
        HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();
        KeyStore keyStore  = KeyStore.getInstance("PKCS12");
        // 使用证书文本或者证书文件
        InputStream fileInputStream = certFilebody != null ? new ByteArrayInputStream(certFilebody) : this.getClass().getClassLoader().getResourceAsStream(certFilename);
        try {
            // The same password both opens the key store here and unlocks the private key in
            // loadKeyMaterial below.
            keyStore.load(fileInputStream, certPassword.toCharArray());
        } catch(Exception e){
            logger.error(e.getMessage());
            e.printStackTrace();
        } finally {
            // Closes the stream whether or not loading succeeded; a failure while closing is
            // ignored.
            try{ fileInputStream.close(); } catch(Exception ex){}
        }
        // Load the client certificate as key material
        SSLContext sslContext = new SSLContextBuilder()
                .loadKeyMaterial(keyStore, certPassword.toCharArray())
                .build();
        httpClientBuilder.setSSLContext(sslContext);
        SSLConnectionSocketFactory sslSocketFactory = new SSLConnectionSocketFactory(sslContext);
        
        // A pool created here stays in the field, so a second build() reuses it along with the SSL
        // factory from the first call.
        if (poolingHttpClientConnectionManager == null) {
            // The pool must carry the client-certificate socket factory, since HttpClientBuilder ignores its own one when a connection manager is set
            Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder.<ConnectionSocketFactory>create()
                    .register("http", PlainConnectionSocketFactory.getSocketFactory())
                    .register("https", sslSocketFactory)
                    .build();
            poolingHttpClientConnectionManager = new PoolingHttpClientConnectionManager(socketFactoryRegistry);
            // With 200 in total and 100 per route, one host can take at most half of the pool.
            poolingHttpClientConnectionManager.setMaxTotal(200);// Increase max total connection to 200
            poolingHttpClientConnectionManager.setDefaultMaxPerRoute(100);// Increase default max connection per route to 100
        }
        
        // For a manager supplied by the caller, https connections use whatever socket factories
        // that manager was created with.
        httpClientBuilder.setConnectionManager(poolingHttpClientConnectionManager);
        httpClientBuilder.setSSLSocketFactory(sslSocketFactory);
        
        // Wraps the finished client so that Spring's RestTemplate can send its requests through
        // it.
        return new HttpComponentsClientHttpRequestFactory(httpClientBuilder.build());
    }
}
