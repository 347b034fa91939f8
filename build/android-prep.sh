#!/bin/bash
# Run by Maven (generate-sources) after maven-dependency-plugin copied every AAR to target/aars/.
#  1. puts the classes of each AAR (classes.jar + libs/*.jar) into target/classes
#  2. runs aapt over src/main/res + every AAR's res: R.java for the app and each library
#     package (target/generated-sources/r) and the resource apk Robolectric loads (target/resources.ap_)
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=$B/target
AARS=$T/aars OUT=$T/classes GEN=$T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$OUT" "$GEN"
res=() pkgs=()
for aar in "$AARS"/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$OUT"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt (v1) does not know <id name=".."/> nor a format= on android: attrs (newer AGP/aapt2 output)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# aapt (v1) rejects forward @id/ references inside a layout: predeclare every @+id/ as a values item
IDS=$T/aapt-ids/values; mkdir -p "$IDS"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$B/src/main/res" "$AARS"/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/ids.xml"
res+=(-S "$T/aapt-ids")
assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
# framework attrs newer than API 29 (android:lStar ...) as a second "android" include package
aapt package -f -x -M "$B/build/framework-stub/AndroidManifest.xml" -S "$B/build/framework-stub/res" -F "$T/framework-stub.apk"
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" -I "$T/framework-stub.apk" \
  -S "$B/src/main/res" "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$GEN" -F "$T/resources.ap_"
# the certificate of the stand-in server (stubs/), trusted by the JVM that runs the app (surefire argLine)
[ -f "$T/stub.p12" ] || keytool -genkeypair -storetype PKCS12 -keystore "$T/stub.p12" -alias stub -keyalg RSA \
  -validity 3650 -dname CN=localhost -ext SAN=dns:localhost,ip:127.0.0.1 -storepass changeit -keypass changeit >/dev/null 2>&1
