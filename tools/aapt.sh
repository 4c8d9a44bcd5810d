#!/usr/bin/env bash
# Android build steps Maven lacks. Run by exec-maven-plugin (phase generate-sources) in the
# project root, after maven-dependency-plugin copied every AAR of the dependency graph
# (transitive and test ones too) to target/aars/*.aar. $1 = class path of jetifier-processor.
#  1. Jetifier: android.support.* -> androidx.* in third-party AARs (as android.enableJetifier);
#  2. unzip each AAR: classes.jar + libs/*.jar -> target/classes (on the compile AND test
#     class path); res/ -> an aapt -S dir (after fixing two aapt2-only forms);
#  3. aapt: app res + all AAR res -> R.java for the app, com.velvovan.phoneshow and every AAR
#     package (target/generated-sources/r) and the resource package target/resources.ap_;
#  4. com/android/tools/test_config.properties tells Robolectric where that package is.
set -euo pipefail
shopt -s nullglob
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] ||
  { echo "need Debian's aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }
T=$PWD/target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

"${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$1" tools/Jetify.java "$T/aars"

res=(-S src/main/res -S stubs/res)   # the first -S wins when a resource is defined twice; stubs/res: stand-ins' attrs
pkgs=(com.velvovan.phoneshow)    # R classes to generate besides the manifest package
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
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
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

assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.velvovan.wallpapermaster
PROPS
