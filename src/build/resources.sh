#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the androidx AARs that Maven copied,
# puts their classes into the classes folder, and makes the R classes of the app and of every
# library with Debian's aapt, which also packs the resources for Robolectric.
# Usage: resources.sh <aar dir> <generated R dir> <classes dir>
set -euo pipefail
cd "$(dirname "$0")/../.."
aars=$1 gen=$2 classes=$3
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$gen" "$aars/unpacked"
mkdir -p "$gen" "$classes" "$aars/unpacked"
res_args=()
packages=()
for aar in "$aars"/*.aar; do
  dir="$aars/unpacked/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 reads neither <id name=".."/>, a format on an android: attr of a styleable,
    # nor android:lStar (API 31, newer than the framework it builds against).
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -J "$gen" -F target/resources.ap_ -S src/main/res "${res_args[@]}" --extra-packages "$extra"
