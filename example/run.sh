#!/usr/bin/env bash
# Runs example/WeipayExample.java against the stand-in API server (stubs/WeipayServer.java) on
# this machine, over HTTPS with a client certificate. Everything it makes goes under target/.
set -euo pipefail
cd "$(dirname "$0")/.."

mvn -B -q -DskipTests package
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt

password=changeit
host=api.mch.weixin.qq.com
rm -rf target/example && mkdir -p target/example/cert
cd target/example
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -storetype PKCS12 -keystore server.p12 \
    -storepass "$password" -dname "CN=$host" -ext "SAN=dns:$host" -validity 2 2>/dev/null
keytool -exportcert -alias server -keystore server.p12 -storepass "$password" -file server.cer 2>/dev/null
keytool -importcert -noprompt -alias server -file server.cer -storetype PKCS12 -keystore truststore.p12 \
    -storepass "$password" 2>/dev/null
keytool -genkeypair -alias client -keyalg RSA -keysize 2048 -storetype PKCS12 -keystore cert/apiclient_cert.p12 \
    -storepass "$password" -dname "CN=10000100" -validity 2 2>/dev/null
echo "127.0.0.1 $host" > hosts
cd ../..

java stubs/WeipayServer.java target/example/server.p12 "$password" &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for _ in $(seq 1 60); do
    kill -0 $server 2>/dev/null || { echo "the stand-in server did not start" >&2; exit 1; }
    (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break
    sleep 1
done

java -Djdk.net.hosts.file=target/example/hosts \
    -Djavax.net.ssl.trustStore=target/example/truststore.p12 -Djavax.net.ssl.trustStorePassword="$password" \
    -cp "target/classes:target/example/cert:$(cat target/classpath.txt)" \
    example/WeipayExample.java apiclient_cert.p12 "$password"
