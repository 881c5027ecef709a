#!/bin/bash
# Run by Maven (initialize phase) after maven-dependency-plugin copied every AAR to target/aar/*.aar.
# 1. unzips each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#    which Maven puts on the compile, test-compile and test class paths;
# 2. compiles src/main/res + every AAR's res/ into one resource APK with Debian's aapt and generates
#    R.java for the app package and for every AAR's package (--extra-packages);
# 3. copies src/main/java to target/main-src, less the files named in out-of-build.txt, for both compilers;
# 4. writes Robolectric's com/android/tools/test_config.properties pointing at that APK.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target; A=$T/aar; CLASSES=$T/classes
GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/robolectric/com/android/tools
# Robolectric (binary resources) reads activities from the manifest compiled into the APK; there is no
# manifest merger, so tests that launch e.g. androidx.activity.ComponentActivity need it declared here:
# use src/test/AndroidManifest.xml (main manifest + test activities) when present.
MANIFEST=$PWD/src/main/AndroidManifest.xml
if [ -f src/test/AndroidManifest.xml ]; then MANIFEST=$PWD/src/test/AndroidManifest.xml; fi
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
rm -rf "$GEN" "$T/aapt"; mkdir -p "$GEN" "$T/aapt" "$CFG" "$CLASSES"
RES=(-S src/main/res); PKGS=()
for aar in "$A"/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"
  done
  if [ -d "$d/res" ]; then
    # aapt 1 rejects <id name=".."/> written by newer build tools: spell it <item type="id" name=".."/>
    # and framework-res.apk (API 29) has no android:lStar (API 31): keep the R.styleable field name
    # (ColorStateListItem_android_lStar, used by androidx.core) via an app attr of that name
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
    RES+=(-S "$d/res")
  fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/aapt/resources.ap_" -J "$GEN" --extra-packages "$EXTRA"
# a hand-written R.java for the app package (fixed ids pinned with res/values/public.xml) wins over the generated one
APP_R=${APP_PKG//.//}/R.java
if [ -f "src/main/java/$APP_R" ]; then rm -f "$GEN/$APP_R"; fi
rm -rf "$T/main-src"; cp -r src/main/java "$T/main-src"
grep -v '^#' out-of-build.txt | while read -r f; do [ -n "$f" ] && rm -f "$T/main-src/$f"; done
cat > "$CFG/test_config.properties" <<P
android_resource_apk=$T/aapt/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
P
