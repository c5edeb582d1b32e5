# Stand-in for the appliance's LDAP directory server certificate: the server key of the LDAPS
# test server (UnboundID in-memory directory, started by the tests) and its trust in the
# appliance trust stores that Ldap_Utils uses (password: the stored truststore password).
LDAP_KS="$STATE/ldap-server.jks"
if [ ! -f "$LDAP_KS" ]; then
  keytool -genkeypair -alias ldap -keyalg RSA -keysize 2048 -dname "CN=$HOST" -validity 3650 \
    -ext "SAN=ip:127.0.0.1,dns:localhost,dns:$HOST" \
    -keystore "$LDAP_KS" -storetype JKS -storepass ldapserverpass -keypass ldapserverpass >/dev/null 2>&1
fi
keytool -exportcert -rfc -alias ldap -keystore "$LDAP_KS" -storepass ldapserverpass > "$STATE/ldap-server.pem" 2>/dev/null
for ts in /opt/IBM/identity/cert/ldaptrust.jks /opt/IBM/WebSphere/AppServer/java/jre/lib/security/cacerts; do
  mkdir -p "$(dirname "$ts")"
  keytool -delete -alias ldapserver -keystore "$ts" -storepass trustpass >/dev/null 2>&1 || true
  keytool -importcert -noprompt -alias ldapserver -file "$STATE/ldap-server.pem" \
    -keystore "$ts" -storetype JKS -storepass trustpass >/dev/null 2>&1
done
