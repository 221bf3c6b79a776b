cd "$(mktemp -d)"
out=$(printf 'onlyproxyconnection\nlogin 127.0.0.1\nlogin 127.0.0.12\nlogin 10.0.0.1\nonlyproxyconnection reload\n' |
  MAVEN_OPTS=-Dfile.encoding=UTF-8 mvn -q -f "$OLDPWD/pom.xml" compile exec:java -Dexec.mainClass=org.bukkit.Server 2>&1)
fail=0
for want in 'uses [OnlyProxyConnections v1.0]' §ev1.0 $'true\nALLOWED' $'KICK_OTHER §cUse the proxy.\n§e10.0.0.1' \
  'Kicked 10.0.0.1' 'OPC has been reloaded.' §e127.0.0.12; do
  [[ $out == *"$want"* ]] || { ((++fail)); echo "missing: $want"; }
done
echo "$((7 - fail)) passed, $fail failed"
exit $fail
