# Stand-in for the appliance's Java TLS policy: the appliance's IBM Java allows the TLS_RSA suite that the
# project's TLS socket factories fall back to when /etc/settings.txt names no cipher (TLS_RSA_WITH_AES_128_CBC_SHA);
# this machine's JDK lists TLS_RSA_* in jdk.tls.disabledAlgorithms, so take it off that list.
SEC="$(readlink -f "$(dirname "$(readlink -f "$(command -v java)")")/../conf/security/java.security")"
sed -i '/^jdk.tls.disabledAlgorithms=/,/[^\\]$/ s/ TLS_RSA_\*,//' "$SEC"
