#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Args: <basedir> <build dir> <app package>
# 1) unzips the AARs copied by maven-dependency-plugin; their classes.jar (+ libs/*.jar) go into target/classes
#    (test-only AARs into target/test-classes), which are on the javac/kotlinc/surefire class paths
# 2) app res + AAR res -> Debian's aapt v1 against framework-res.apk (API 29) -> R.java for the app package and
#    every library package, plus a binary resources apk
# 3) writes com/android/tools/test_config.properties, which Robolectric reads from the test class path
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
bash "$BASE/tools/app-sources.sh" "$BASE" "$OUT"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "aapt/framework-res missing: run tools/setup-debian.sh" >&2; exit 1; }
AND=$OUT/android; GEN=$OUT/generated-sources/r
rm -rf "$AND" "$GEN" "$OUT/aars"; mkdir -p "$AND/res" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"
for kind in main test; do for f in "$OUT/aar-files/$kind"/*.aar; do
  [ -f "$f" ] && d="$OUT/aars/$kind/$(basename "$f" .aar)" && mkdir -p "$d" && unzip -qo "$f" -d "$d"; done; done
unjar() { for j in "$1"/classes.jar "$1"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
          rm -rf "$2/META-INF/MANIFEST.MF" "$2/META-INF/versions" "$2/module-info.class"; }

cp -r "$BASE/src/main/res" "$AND/res/0-app"; RES=(-S "$AND/res/0-app"); PKGS=()   # app first = highest priority
for d in "$OUT"/aars/main/*/; do
  unjar "$d" "$OUT/classes"
  if [ -d "$d/res" ]; then r="$AND/res/$(basename "$d")"; cp -r "$d/res" "$r"; RES+=(-S "$r"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
for d in "$OUT"/aars/test/*/; do [ -d "$d" ] && unjar "$d" "$OUT/test-classes"; done
# framework-res.apk is API 29: drop resource dirs qualified for API 30+ (they reference newer framework resources)
find "$AND/res" -mindepth 2 -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[0-9])(-.*)?$' -exec rm -rf {} +

M=$AND/AndroidManifest.xml   # aapt v1 needs a package attribute (AGP 7+ manifests have none)
if grep -q 'package=' "$BASE/src/main/AndroidManifest.xml"; then cp "$BASE/src/main/AndroidManifest.xml" "$M"
else sed "0,/<manifest /s//<manifest package=\"$PKG\" /" "$BASE/src/main/AndroidManifest.xml" > "$M"; fi
python3 "$BASE/tools/fix-res.py" "$AND/res" "$M"; RES+=(-S "$AND/res/ids")

aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 26 --target-sdk-version 35 \
  -M "$M" -I "$FW" "${RES[@]}" -J "$GEN" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$AND/resources.apk"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$M
android_resource_apk=$AND/resources.apk
android_custom_package=$PKG
P
