#!/bin/bash
# Stand-in for the appliance's local PostgreSQL data store: a server from Debian's packages in its own cluster
# "igi" on localhost:5433, with SSL on (a self-signed certificate for localhost, which the JVM's default trust
# store trusts), the database igidb, the IGI schema users and the tables the database jobs use (igidb.sql).
# Idempotent; run as root:  bash stubs/postgres/start.sh        create if missing, start, load igidb.sql
#                           bash stubs/postgres/start.sh stop   stop the server
set -e
HERE="$(cd "$(dirname "$0")" && pwd)"
NAME=igi
PORT=5433
command -v pg_createcluster >/dev/null ||
  { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null; }
VER="$(ls /usr/lib/postgresql | sort -n | tail -1)"
if [ "$1" = "stop" ]; then
  pg_ctlcluster "$VER" "$NAME" stop 2>/dev/null || true
  exit 0
fi

DATA=/var/lib/postgresql/$VER/$NAME
[ -d "$DATA" ] || pg_createcluster "$VER" "$NAME" --port "$PORT" --start-conf manual >/dev/null
if [ ! -f "$DATA/server.crt" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=localhost" \
    -addext "subjectAltName=DNS:localhost,IP:127.0.0.1" -keyout "$DATA/server.key" -out "$DATA/server.crt" 2>/dev/null
  chown postgres:postgres "$DATA/server.key" "$DATA/server.crt"
  chmod 600 "$DATA/server.key"
fi
cat > "/etc/postgresql/$VER/$NAME/conf.d/igi.conf" <<EOF
# the IGI data store: loopback only, SSL with its own certificate
listen_addresses = 'localhost'
port = $PORT
ssl = on
ssl_cert_file = '$DATA/server.crt'
ssl_key_file = '$DATA/server.key'
EOF
# the JDBC clients verify the server (sslmode verify-full) with the JVM's default trust store
keytool -delete -alias appliance-igidb -cacerts -storepass changeit >/dev/null 2>&1 || true
keytool -importcert -noprompt -alias appliance-igidb -file "$DATA/server.crt" -cacerts -storepass changeit >/dev/null 2>&1

if pg_ctlcluster "$VER" "$NAME" status >/dev/null 2>&1; then
  pg_ctlcluster "$VER" "$NAME" reload
else
  pg_ctlcluster "$VER" "$NAME" start
fi
(cd / && PGOPTIONS="-c client_min_messages=warning" runuser -u postgres -- psql -p "$PORT" -q -v ON_ERROR_STOP=1 <"$HERE/igidb.sql" >/dev/null)
echo "PostgreSQL $VER ($NAME) running on localhost:$PORT"
