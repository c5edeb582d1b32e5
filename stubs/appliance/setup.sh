#!/bin/bash
# Stand-in for the appliance host: lays out, on this machine, the files and commands that the
# project's jobs read and run at the paths their code names. Idempotent; run as root after the
# build (`mvn -q package -DskipTests`), from any directory:
#   bash stubs/appliance/setup.sh            lay out files, commands and keystores
#   bash stubs/appliance/setup.sh --factory  the same with new keystores left at the factory
#                                            password (before the first-boot re-key)
set -e
HERE="$(cd "$(dirname "$0")" && pwd)"
ROOT="$(cd "$HERE/../.." && pwd)"
STATE=/var/lib/appliance-standin
CERT=/opt/ibm/identity/cert
BUILD="${BUILD_DIR:-$ROOT/target}"
CP="$BUILD/classes:$BUILD/lib/*"
JAVA="java --add-exports java.base/sun.net.www.protocol.http=ALL-UNNAMED -cp $CP"
# the obfuscator's keystore password while UID.conf holds its default (MesaObfuscator seed)
FACTORY_PWD='IdentityApplianceObfuscatorSeed.0123456789.abcdefghijklmnopqrst'
mkdir -p "$STATE" "$CERT" /opt/ibm/identity/conf

# keytool where the appliance's IBM JDK keeps it
mkdir -p /opt/ibm/java-x86_64-80/jre/bin
ln -sf "$(readlink -f "$(command -v keytool)")" /opt/ibm/java-x86_64-80/jre/bin/keytool

# the obfuscator's keystores: made at the factory password, then re-keyed from UID.conf
# by the project's own first-boot step (SystemUtils updateKeystorePwd)
if [ "$1" = "--factory" ] || [ ! -f "$CERT/obfu.jks" ]; then
  rm -f "$CERT/obfu.jks" "$CERT/settingsFileKeystore.jck"
  keytool -genkeypair -alias obfu -keyalg RSA -keysize 2048 -dname "CN=obfu" -validity 3650 \
    -keystore "$CERT/obfu.jks" -storetype JKS -storepass "$FACTORY_PWD" -keypass "$FACTORY_PWD" >/dev/null 2>&1
  keytool -genseckey -alias settingsfilekey -keyalg AES -keysize 256 \
    -keystore "$CERT/settingsFileKeystore.jck" -storetype JCEKS -storepass "$FACTORY_PWD" -keypass "$FACTORY_PWD" >/dev/null 2>&1
  keytool -exportcert -rfc -alias obfu -keystore "$CERT/obfu.jks" -storepass "$FACTORY_PWD" > "$STATE/obfu.pem" 2>/dev/null
  [ -f /opt/ibm/identity/conf/UID.conf ] || head -c 63 /dev/urandom | base64 -w0 > /opt/ibm/identity/conf/UID.conf
  if [ "$1" != "--factory" ]; then
    $JAVA com.ibm.identity.utils.SystemUtils updateKeystorePwd >/dev/null
  fi
fi

# obfuscate a clear text the way MesaObfuscator.obfuscate does (RSA/PKCS#1 with the obfu key)
obf() { printf '%s' "$1" | openssl pkeyutl -encrypt -certin -inkey "$STATE/obfu.pem" | base64 -w0; }

# the sample files, with @@OBF:clear@@ stored obfuscated and @@HOST@@ as this host's name
HOST="$(hostname -f 2>/dev/null || hostname)"
cd "$HERE/files"
find . -type f | while read -r f; do
  dest="/${f#./}"
  mkdir -p "$(dirname "$dest")"
  if grep -q '@@' "$f"; then
    content="$(cat "$f")"
    while [[ "$content" =~ @@OBF:([^@]*)@@ ]]; do
      content="${content/"${BASH_REMATCH[0]}"/$(obf "${BASH_REMATCH[1]}")}"
    done
    printf '%s\n' "${content//@@HOST@@/$HOST}" > "$dest"
  else
    cp "$f" "$dest"
  fi
done

# the appliance's commands
for c in "$HERE"/bin/*; do install -m 755 "$c" /usr/sbin/; done
mkdir -p /usr/lib/appliance-standin/mesa_config.d
for c in "$HERE"/mesa_config.d/*; do [ -f "$c" ] && install -m 755 "$c" /usr/lib/appliance-standin/mesa_config.d/; done
# the project's classes, for the commands that hand on to its programs ($(cat .../classpath))
echo "$CP" > /usr/lib/appliance-standin/classpath

# further parts of the stand-in (keystores, servers' trust, ...), one script each
for s in "$HERE"/setup.d/*.sh; do [ -f "$s" ] && . "$s"; done
echo "appliance stand-in laid out"
