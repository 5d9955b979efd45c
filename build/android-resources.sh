#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (no SDK, no Gradle): unpacks the AARs that
# maven-dependency-plugin copied, links the app's and the libraries' resources with Debian's aapt 1,
# writes R (the app's, and a thin R per library package) and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
aars=target/aar
gen=target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$aars/unpacked" "$aars/test-classes" "$aars/ids" "$gen"
mkdir -p "$aars/unpacked" "$aars/test-classes" "$aars/ids/res/values" "$gen" target/classes

# Main AARs: classes into target/classes, res/ rewritten to what aapt 1 with API 29 reads.
res_dirs=()
packages=()
for aar in "$aars"/main/*.aar; do
  dir=$aars/unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
  done
  packages+=("$(sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q;}' "$dir/AndroidManifest.xml")")
  [ -d "$dir/res" ] || continue
  find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{(<attr\s+name="android:[^"]+")\s+format="[^"]*"}{$1}g;
    s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
    s{<dimen\s+name="([^"]+)">([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
  ' {} +
  res_dirs+=(-S "$dir/res")
done

# Libraries use @id/x before their @+id/x: declare every @+id once.
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$aars"/unpacked/*/res 2>/dev/null | sort -u |
    sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$aars/ids/res/values/ids.xml"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_dirs[@]}" -S "$aars/ids/res" \
  -A src/main/assets -J "$gen" -F target/resources.ap_

# The libraries' R classes: nested classes that extend the app's, whose fields the JVM finds there.
app_r=$gen/com/obrovo/app_icon/R.java
sed -i 's/public static final class/public static class/' "$app_r"
types=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$app_r")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = com.obrovo.app_icon ] && continue
  mkdir -p "$gen/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $types; do echo "  public static class $t extends com.obrovo.app_icon.R.$t {}"; done
    echo "}"
  } > "$gen/${pkg//.//}/R.java"
done

# Test-only AARs (androidx.test): classes into the folder that surefire adds to the class path.
for aar in "$aars"/test/*.aar; do
  [ -f "$aars/main/$(basename "$aar")" ] && continue
  unzip -q -o -p "$aar" classes.jar > "$aars/test.jar"
  unzip -q -o "$aars/test.jar" -d "$aars/test-classes"
  rm "$aars/test.jar"
done

# Robolectric reads the linked resources, manifest and assets from here.
mkdir -p "$aars/test-classes/com/android/tools"
cat > "$aars/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.obrovo.app_icon
PROPS
