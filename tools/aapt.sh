#!/usr/bin/env bash
# Makes R (final ids) for the app and the AAR packages with Debian's aapt, and the resource APK Robolectric loads.
# Also unpacks each AAR that Maven copied to target/aars and puts its classes.jar (and libs/*.jar) into target/classes, so they are on the compile and test class path.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
RES_ARGS=() PKGS=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar) d="$T/aar-unpacked/$name/"
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$aar" -d "$d"; }
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] || continue
    stamp="$T/classes/.aar-$name-$(basename "$jar")"
    [ -f "$stamp" ] || { unzip -qo "$jar" -d "$T/classes" -x 'module-info.class' || true; touch "$stamp"; }
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    case "$pkg" in com.google.android.gms.maps|com.google.android.play.core.client|'') continue;; esac
    cp -r "$d/res" "$T/aar-res/$name"
    # aapt (v1) reads neither aapt2's <id name=".."/> nor android:lStar (API 31)
    find "$T/aar-res/$name" -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\/>/d' {} +
    RES_ARGS+=(-S "$T/aar-res/$name")
    PKGS+=("$pkg")
  fi
done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -A src/main/assets -I "$FRAMEWORK_RES" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
# core's ColorStateListInflaterCompat reads ColorStateListItem_android_lStar, dropped above: alias it to the app attribute
find "$T/generated-sources/r" -name R.java -exec sed -i \
  's#^\(\s*\)public static final int ColorStateListItem_lStar *= *\([0-9]*\);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' {} +
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=jp.co.calronix.android
PROPS
