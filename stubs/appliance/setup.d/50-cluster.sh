# Stand-in for the cluster of appliance nodes: the peer node isig-peer on 127.0.0.2 (its files are laid out
# under $STATE/peer/ from files/var/lib/appliance-standin/peer/) and this node's own management REST API, both
# served by com.ibm.identity.standin.PeerNode; here their server keys (node.p12 under each node's root), their
# trust in temptrust.jks (the appliance's REST clients) and igicertstore.jks (NPSConfig), and the folders the
# cluster jobs write to.
grep -q '[[:space:]]isig-peer$' /etc/hosts || echo '127.0.0.2 isig-peer' >> /etc/hosts
# this node's REST API listens on the loopback address of this host's name: give the name one, first, if it has none
case "$(getent hosts "$HOST" | awk 'NR == 1 { print $1 }')" in
  127.*|::1) ;;
  *) { echo "127.0.1.1 $HOST"; cat /etc/hosts; } > "$STATE/hosts" && cat "$STATE/hosts" > /etc/hosts ;;
esac
# node_key <root> <host name> <ip>: the node's server key, made once
node_key() {
  local ks="$1/var/lib/appliance-standin/node.p12"
  local pwd="$(sed -n 's/^keystore\.password=//p' "$1/var/lib/appliance-standin/node.properties")"
  [ -f "$ks" ] || keytool -genkeypair -alias node -keyalg RSA -keysize 2048 -dname "CN=$2" -validity 3650 \
    -ext "SAN=dns:$2,dns:localhost,ip:$3" -keystore "$ks" -storetype PKCS12 -storepass "$pwd" -keypass "$pwd" >/dev/null 2>&1
  keytool -exportcert -rfc -alias node -keystore "$ks" -storepass "$pwd" > "$1/var/lib/appliance-standin/node.pem" 2>/dev/null
}
# trust <store> <password> <alias> <pem>
trust() {
  keytool -delete -alias "$3" -keystore "$1" -storepass "$2" >/dev/null 2>&1 || true
  keytool -importcert -noprompt -alias "$3" -file "$4" -keystore "$1" -storetype JKS -storepass "$2" >/dev/null
}
node_key "" "$HOST" 127.0.0.1
node_key "$STATE/peer" isig-peer 127.0.0.2
mkdir -p /opt/IBM/identity/cert
trust /opt/IBM/identity/cert/temptrust.jks trustpass clusternode-local "$STATE/node.pem"
trust /opt/IBM/identity/cert/temptrust.jks trustpass clusternode-peer "$STATE/peer/var/lib/appliance-standin/node.pem"
trust $CERT/igicertstore.jks igipass clusternode-local "$STATE/node.pem"
mkdir -p /var/support /var/www/lmi/datastore/state
