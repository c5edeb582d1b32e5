# Stand-in for the LTPA keys that each Liberty OIDC provider server (openid.conf) generates at its first start
# and the appliance's folder for temporary and uploaded files
mkdir -p /userdata/tmp
for s in igi igiadmin; do
  f=/opt/IBM/wlp/usr/servers/$s/resources/security/ltpa.keys
  [ -f "$f" ] && continue
  mkdir -p "$(dirname "$f")"
  {
    echo "#$(date)"
    echo "com.ibm.websphere.CreationDate=$(date)"
    echo "com.ibm.websphere.ltpa.version=1.0"
    echo "com.ibm.websphere.ltpa.3DESKey=$(openssl rand -base64 48 | tr -d '\n')"
    echo "com.ibm.websphere.CreationHost=$HOST"
    echo "com.ibm.websphere.ltpa.PrivateKey=$(openssl rand -base64 240 | tr -d '\n')"
    echo "com.ibm.websphere.ltpa.Realm=defaultRealm"
    echo "com.ibm.websphere.ltpa.PublicKey=$(openssl rand -base64 120 | tr -d '\n')"
  } > "$f"
done
# the backup of the appliance configuration that the cluster version bumps keep in step with ispim.conf
cp /home/www-data/ispim-configuration/ispim.conf /home/www-data/ispim-configuration/ispim.conf.bak
