# Stand-in for the appliance's mail server certificate and for the keystores whose certificates the
# certificate-expiry jobs watch (CertificateDetails, IgiCertificateDetails).
# - the key of the SMTPS/STARTTLS test server (GreenMail, started by the mail tests; "changeit" is GreenMail's
#   default keystore password), trusted by MailUtils through ldaptrust.jks and by EMailer's JavaMail through the
#   default trust store of the JVM that runs the jobs (on the appliance, its JRE's cacerts)
# - WebSphere's cacerts, trust.p12 (deployment manager and node profile) and key.p12, igicertstore.jks and lmi.jks:
#   made again on every run, so that one certificate expires within 7 days, one within 30 and the others later
MAIL_KS="$STATE/mail-server.p12"
if [ ! -f "$MAIL_KS" ]; then
  keytool -genkeypair -alias mail -keyalg RSA -keysize 2048 -dname "CN=$HOST" -validity 3650 \
    -ext "SAN=ip:127.0.0.1,dns:localhost,dns:$HOST" \
    -keystore "$MAIL_KS" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
fi
keytool -exportcert -rfc -alias mail -keystore "$MAIL_KS" -storepass changeit > "$STATE/mail-server.pem" 2>/dev/null
mkdir -p /opt/IBM/identity/cert
keytool -delete -alias mailcert -keystore /opt/IBM/identity/cert/ldaptrust.jks -storepass trustpass >/dev/null 2>&1 || true
keytool -importcert -noprompt -alias mailcert -file "$STATE/mail-server.pem" \
  -keystore /opt/IBM/identity/cert/ldaptrust.jks -storetype JKS -storepass trustpass >/dev/null 2>&1
keytool -delete -alias appliance-mailcert -cacerts -storepass changeit >/dev/null 2>&1 || true
keytool -importcert -noprompt -alias appliance-mailcert -file "$STATE/mail-server.pem" -cacerts -storepass changeit >/dev/null 2>&1

# expiring_cert <keystore> <type> <password> <alias> <days>: a new self-signed certificate valid for <days> days
expiring_cert() {
  mkdir -p "$(dirname "$1")"
  keytool -delete -alias "$4" -keystore "$1" -storetype "$2" -storepass "$3" >/dev/null 2>&1 || true
  keytool -genkeypair -alias "$4" -keyalg RSA -keysize 2048 -dname "CN=$4" -validity "$5" \
    -keystore "$1" -storetype "$2" -storepass "$3" -keypass "$3" >/dev/null 2>&1
}
WAS_DIR=/opt/IBM/WebSphere/AppServer
WAS_NODE=isimNode
expiring_cert $WAS_DIR/java/jre/lib/security/cacerts JKS trustpass dbcert 400
expiring_cert $WAS_DIR/java/jre/lib/security/cacerts JKS trustpass ldapcert 400
for WAS_PROFILE in isimDmgr $WAS_NODE; do
  expiring_cert $WAS_DIR/profiles/$WAS_PROFILE/config/cells/isimCell/trust.p12 PKCS12 trustpass extregcert 400
  expiring_cert $WAS_DIR/profiles/$WAS_PROFILE/config/cells/isimCell/trust.p12 PKCS12 trustpass tdiSSLcert 20
done
expiring_cert $WAS_DIR/profiles/$WAS_NODE/config/cells/isimCell/nodes/$WAS_NODE/key.p12 PKCS12 trustpass default 5
# the WebSphere SSL store and the TDI SSL certificate are in use
touch /opt/IBM/identity/cert/wasSSLStore /opt/IBM/identity/cert/tdiSSLCert
# igicertstore.jks: the password IgiCertificateDetails is given (the "igi" store of the certstores policy)
expiring_cert $CERT/igicertstore.jks JKS igipass default 5
expiring_cert /opt/ibm/wlp/usr/servers/default/certs/lmi.jks JKS trustpass lmi 20
