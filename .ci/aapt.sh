#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AAR dependencies onto the class path and makes the R
# classes and resources.ap_ with Debian's aapt. Args: the AAR files (':'-separated), framework-res.apk.
set -euo pipefail
aars=$1; framework=$2
cd "$(dirname "$0")/.."
out=target/aar; rm -rf "$out"; mkdir -p "$out" target/classes target/generated-sources/r
res_args=(); pkgs=()
IFS=':' read -ra files <<< "$aars"
for aar in "${files[@]}"; do
  [ -f "$aar" ] || continue
  dir="$out/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=':'; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -I "$framework" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.brameza.onecleaner
PROPS
