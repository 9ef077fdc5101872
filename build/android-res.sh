#!/usr/bin/env bash
# Unpacks the AAR libraries (classes into target/classes, res for aapt), rewrites the three
# things Debian's aapt v1 can't read in their res, and runs aapt over src/main/res and every
# library's res: R.java for the app and each library package, and the resource file target/app.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T
exec 9>$T/android-res.lock
flock 9
stamp=$T/android-res.stamp
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aar -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf $T/aar-res $T/r-new
mkdir -p $T/aar-res $T/r-new $T/generated-sources $T/classes $T/test-classes
packages=(com.onesignal com.torviren.ticketbutton com.torviren.maxheightscrollview com.torviren.paginationbar com.torviren.paginationdots)
resdirs=()
unpack() { # aar, classes dir
  local aar=$1 out=$2 name tmp
  name=$(basename "$aar" .aar); tmp=$T/aar-res/$name
  mkdir -p "$tmp"
  unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$tmp" 2>/dev/null || true
  [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$out"
  rm -f "$tmp/classes.jar"
}
for aar in $T/aar/*.aar; do
  unpack "$aar" $T/classes
  tmp=$T/aar-res/$(basename "$aar" .aar)
  [ -d "$tmp/res" ] || continue
  # 1. <id name="x"/> -> <item type="id" name="x"/>; 2. no format= on android: attrs in styleables
  find "$tmp/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
    's{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g; s{(<attr\b[^>]*name="android:[^"]*"[^>]*>)}{($x=$1)=~s/\s+format="[^"]*"//; $x}ge; s{(<attr\b[^>]*)\s+format="[^"]*"([^>]*name="android:)}{$1$2}g' {} +
  # 3. pre-declare each @+id of the library's XML that its values don't declare
  declared=$(grep -rhoE '<item [^>]*type="id"[^>]*name="[^"]+"|<item [^>]*name="[^"]+"[^>]*type="id"' "$tmp/res" --include='*.xml' 2>/dev/null | grep -oE 'name="[^"]+"' | sort -u || true)
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$tmp/res" --include='*.xml' --exclude-dir='values*' 2>/dev/null | sed 's/@+id\///' | sort -u || true)
  if [ -n "$ids" ]; then
    mkdir -p "$tmp/res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
      for i in $ids; do grep -qx "name=\"$i\"" <<<"$declared" || echo "<item type=\"id\" name=\"$i\"/>"; done
      echo '</resources>'; } > "$tmp/res/values/aapt1_predeclared_ids.xml"
  fi
  resdirs+=(-S "$tmp/res")
  packages+=("$(grep -oE 'package="[^"]+"' "$tmp/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
for aar in $T/aar-test/*.aar; do [ -e "$aar" ] && unpack "$aar" $T/test-classes; done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m -J $T/r-new -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  --auto-add-overlay --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F $T/app.ap_
rm -rf $T/generated-sources/r && mv $T/r-new $T/generated-sources/r
touch "$stamp"
