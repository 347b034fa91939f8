#!/bin/bash
# Development check, safe to run several at once: makes R from the resources into a private folder and
# compiles every source (app, stubs, R) with javac, printing javac's errors. Needs one `mvn compile` first
# (target/aars, target/classes). Usage: build/check.sh [file-filter-regex]
set -uo pipefail
B=$(cd "$(dirname "$0")/.." && pwd); T=$B/target
tmp=$(mktemp -d /tmp/check.XXXXXX); trap 'rm -rf "$tmp"' EXIT
res=() pkgs=()
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$tmp/ids/values" "$tmp/r" "$tmp/out"
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' "$B/src/main/res" "$T"/aars/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'; echo '</resources>'; } > "$tmp/ids/values/ids.xml"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$T/framework-stub.apk" \
  -S "$B/src/main/res" "${res[@]}" -S "$tmp/ids" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$tmp/r" 2>&1 \
  | grep -v 'entry index\|^Warning\|warning:' 
[ -f "$T/cp.txt" ] || (cd "$B" && mvn -B -q dependency:build-classpath -Dmdep.outputFile="$T/cp.txt" >/dev/null)
CP="$T/classes:$(tr : "\n" < "$T/cp.txt" | grep -v "\.aar$" | tr "\n" :)"
find "$B/src/main/java" "$B/stubs/java" "$tmp/r" -name "*.java" 2>/dev/null > "$tmp/files"
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -d "$tmp/out" -cp "$CP" @"$tmp/files" > "$tmp/log" 2>&1
rc=$?
if [ -n "${1:-}" ]; then
  awk -v re="$1" '/^\/.*\.java:[0-9]+: error:/{p = ($0 ~ re)} p' "$tmp/log"
else cat "$tmp/log"; fi
echo "javac exit $rc; errors in all: $(grep -c ': error:' "$tmp/log")"
