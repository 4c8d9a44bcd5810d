#!/usr/bin/env bash
# Android build steps Maven lacks. Run by exec-maven-plugin (phase generate-sources) in the
# project's folder (the app, or the library module phoneshow/), after maven-dependency-plugin
# copied every AAR of the dependency graph (transitive and test ones too) to target/aars/*.aar.
# $1 = class path of jetifier-processor. Then either --library (this project is a library: its R
# ids are not final, so its classes read the app's ids at run time instead of inlining their own)
# or the folders of the library modules whose res and assets go under this project's.
#  1. Jetifier: android.support.* -> androidx.* in third-party AARs (as android.enableJetifier);
#  2. unzip each AAR: classes.jar + libs/*.jar -> target/classes (on the compile AND test
#     class path); res/ -> an aapt -S dir (after fixing two aapt2-only forms);
#  3. aapt: own res, then the modules', then all AAR res (the first wins) -> R.java for the
#     manifest's package, each module's and every AAR's (target/generated-sources/r) and the
#     resource package target/resources.ap_ with the assets;
#  4. com/android/tools/test_config.properties tells Robolectric where that package is.
set -euo pipefail
shopt -s nullglob
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] ||
  { echo "need Debian's aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }
T=$PWD/target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

"${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$1" "$(dirname "$0")/Jetify.java" "$T/aars"

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
res=(-S src/main/res)   # the first -S wins when a resource is defined twice
if [ -d stubs/res ]; then res+=(-S stubs/res); fi   # stand-ins' attrs
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
pkgs=()    # R classes to generate besides the manifest package
library=()
for m in "${@:2}"; do
  if [ "$m" = --library ]; then library=(--non-constant-id); continue; fi
  res+=(-S "$m/src/main/res")
  if [ -d "$m/src/main/assets" ]; then assets+=(-A "$m/src/main/assets"); fi
  pkgs+=("$(manifest_package "$m/src/main/AndroidManifest.xml")")
done
for aar in "$T"/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qqo "$aar" -d "$d" && rm "$aar"   # rm: next build copies afresh, no stale AARs
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt 1 rejects <id name=".."/> and a format= on an android: attr in a declare-styleable
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    res+=(-S "$d/res")
  fi
  p=$(manifest_package "$d/AndroidManifest.xml")
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"

# aapt 1 (unlike aapt2) fails on @id/x before any @+id/x: declare every id used anywhere.
mkdir -p "$T/aapt-ids/values"
{ echo '<resources>'
  for r in "${res[@]}"; do [ "$r" = -S ] || grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$r" --include='*.xml' || true; done |
    sed -E 's#@\+?id/##' | sort -u | sed -E 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
res+=(-S "$T/aapt-ids")

aapt package -f -m --auto-add-overlay --no-version-vectors "${library[@]}" \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(manifest_package src/main/AndroidManifest.xml)
PROPS
